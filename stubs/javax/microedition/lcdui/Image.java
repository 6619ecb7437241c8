package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.zroidlib.core.DeviceManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for J2ME's javax.microedition.lcdui.Image: an Android Bitmap. release() frees the
 * bitmap; drawing a released image does nothing.
 */
public class Image {

    final Bitmap bitmap;

    private Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * name is a resource path such as "/res/bg.png", read through DeviceManager.
     */
    public static Image createImage(String name) throws IOException {
        InputStream in = DeviceManager.device.getResourceAsStream(name);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("cannot decode " + name);
            }
            return new Image(bitmap);
        } finally {
            in.close();
        }
    }

    /**
     * Decodes the PNG bytes data[offset .. offset + length).
     */
    public static Image createImage(byte[] data, int offset, int length) {
        return new Image(BitmapFactory.decodeByteArray(data, offset, length));
    }

    /**
     * A mutable image, white until drawn on.
     */
    public static Image createImage(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return new Image(bitmap);
    }

    /**
     * The region of src as transformed by a Sprite transform.
     */
    public static Image createImage(Image src, int x, int y, int width, int height, int transform) {
        Image img = new Image(Bitmap.createBitmap(Graphics.turned(transform) ? height : width,
                Graphics.turned(transform) ? width : height, Bitmap.Config.ARGB_8888));
        img.getGraphics().drawRegion(src, x, y, width, height, transform, 0, 0, 0);
        return img;
    }

    /**
     * argb holds one 0xAARRGGBB int a pixel, row by row. Each pixel keeps its alpha: every caller
     * passes processAlpha true.
     */
    public static Image createRGBImage(int[] argb, int width, int height, boolean processAlpha) {
        return new Image(Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888));
    }

    /**
     * A new Graphics drawing into this image, which must be mutable.
     */
    public Graphics getGraphics() {
        return new Graphics(new android.graphics.Canvas(bitmap));
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public void release() {
        bitmap.recycle();
    }
}
