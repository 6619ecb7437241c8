package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import javax.microedition.lcdui.game.Sprite;

/**
 * Stands in for J2ME's javax.microedition.lcdui.Graphics, drawing at once into an Android Canvas.
 * Colours are 0xRRGGBB and drawn opaque; arcs take J2ME degrees, counter-clockwise from 3 o'clock.
 */
public class Graphics {

    public static final int HCENTER = 1, VCENTER = 2, LEFT = 4, RIGHT = 8, TOP = 16, BOTTOM = 32,
            BASELINE = 64;

    private final android.graphics.Canvas canvas;

    /** Save count to restore before a new clip. */
    private final int base;

    private final Paint paint = new Paint();

    private int color;

    Graphics(android.graphics.Canvas canvas) {
        this.canvas = canvas;
        base = canvas.getSaveCount();
        paint.setColor(0xff000000);
    }

    public android.graphics.Canvas getCanvas() {
        return canvas;
    }

    public void setColor(int rgb) {
        color = rgb;
        paint.setColor(0xff000000 | rgb);
    }

    public int getColor() {
        return color;
    }

    /**
     * Replaces the clip.
     */
    public void setClip(int x, int y, int width, int height) {
        canvas.restoreToCount(base);
        canvas.save();
        canvas.clipRect(x, y, x + width, y + height);
    }

    public void fillRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    public void drawRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(x, y, x + width, y + height, -startAngle, -arcAngle, false, paint);
    }

    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawArc(x, y, x + width, y + height, -startAngle, -arcAngle, true, paint);
    }

    /**
     * Drawn with the default Paint text size; anchor 0 means TOP | LEFT.
     */
    public void drawString(String str, int x, int y, int anchor) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign((anchor & HCENTER) != 0 ? Paint.Align.CENTER
                : (anchor & RIGHT) != 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float baseline = y;
        if ((anchor & BOTTOM) != 0) {
            baseline -= paint.descent();
        } else if ((anchor & BASELINE) == 0) {
            baseline -= paint.ascent();
        }
        canvas.drawText(str, x, baseline, paint);
    }

    public void drawImage(Image img, int x, int y, int anchor) {
        drawImage(img, x, y, anchor, null);
    }

    /**
     * paint may be null.
     */
    public void drawImage(Image img, int x, int y, int anchor, Paint paint) {
        Bitmap bitmap = live(img);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, x - shift(bitmap.getWidth(), anchor, HCENTER, RIGHT),
                    y - shift(bitmap.getHeight(), anchor, VCENTER, BOTTOM), paint);
        }
    }

    public void drawImage(Image img, int x, int y, Matrix matrix, int anchor) {
        drawImage(img, x, y, matrix, anchor, null);
    }

    /**
     * matrix works in the image's own coordinates; the result is then moved to the point that
     * anchors the untransformed image at x, y. The caller's matrix is left as it was.
     */
    public void drawImage(Image img, int x, int y, Matrix matrix, int anchor, Paint paint) {
        Bitmap bitmap = live(img);
        if (bitmap != null) {
            Matrix m = new Matrix(matrix);
            m.postTranslate(x - shift(bitmap.getWidth(), anchor, HCENTER, RIGHT),
                    y - shift(bitmap.getHeight(), anchor, VCENTER, BOTTOM));
            canvas.drawBitmap(bitmap, m, paint);
        }
    }

    /**
     * Draws the region xs, ys, width, height of img turned by a Sprite transform; the anchor
     * applies to the turned box.
     */
    public void drawRegion(Image img, int xs, int ys, int width, int height, int transform, int x,
            int y, int anchor) {
        Bitmap bitmap = live(img);
        if (bitmap == null) {
            return;
        }
        int w = turned(transform) ? height : width;
        int h = turned(transform) ? width : height;
        x -= shift(w, anchor, HCENTER, RIGHT);
        y -= shift(h, anchor, VCENTER, BOTTOM);
        // Where source point u, v (relative to xs, ys) lands in the turned box:
        // X = a*u + b*v + c, Y = d*u + e*v + f.
        float[] t;
        switch (transform) {
        case Sprite.TRANS_MIRROR_ROT180:
            t = new float[] {1, 0, 0, 0, -1, height};
            break;
        case Sprite.TRANS_MIRROR:
            t = new float[] {-1, 0, width, 0, 1, 0};
            break;
        case Sprite.TRANS_ROT180:
            t = new float[] {-1, 0, width, 0, -1, height};
            break;
        case Sprite.TRANS_MIRROR_ROT270:
            t = new float[] {0, 1, 0, 1, 0, 0};
            break;
        case Sprite.TRANS_ROT90:
            t = new float[] {0, -1, height, 1, 0, 0};
            break;
        case Sprite.TRANS_ROT270:
            t = new float[] {0, 1, 0, -1, 0, width};
            break;
        case Sprite.TRANS_MIRROR_ROT90:
            t = new float[] {0, -1, height, -1, 0, width};
            break;
        default:
            t = new float[] {1, 0, 0, 0, 1, 0};
        }
        Matrix m = new Matrix();
        m.setValues(new float[] {t[0], t[1], t[2] + x - t[0] * xs - t[1] * ys,
                t[3], t[4], t[5] + y - t[3] * xs - t[4] * ys, 0, 0, 1});
        canvas.save();
        canvas.clipRect(x, y, x + w, y + h);
        canvas.drawBitmap(bitmap, m, null);
        canvas.restore();
    }

    /** True for the transforms that swap width and height. */
    static boolean turned(int transform) {
        return transform >= Sprite.TRANS_MIRROR_ROT270;
    }

    /** The image's bitmap, or null if there is none to draw. */
    private static Bitmap live(Image img) {
        return img == null || img.bitmap.isRecycled() ? null : img.bitmap;
    }

    /** How far an anchor moves a box of this size back from the given point. */
    private static int shift(int size, int anchor, int center, int end) {
        return (anchor & center) != 0 ? size / 2 : (anchor & end) != 0 ? size : 0;
    }
}
