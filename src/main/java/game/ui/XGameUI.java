/*
 * Static drawing helpers that look up a frame in the shared uiManger array by id, read one block's
 * box from it (offset, width, height, animation index, scroll mode), and paint into that box on an
 * Android Canvas or a lcdui Graphics. Callers load a frame's resources with initFrame before
 * drawing it and free them with releaseFrame. uiManger must be filled elsewhere first, because
 * init does nothing. Scrolling text keeps its offset, last string and last step time in private
 * static fields, so only one horizontal and one vertical scroller are tracked at a time, across
 * calls.
 */
package game.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.util.Tools;

import javax.microedition.lcdui.Graphics;

public class XGameUI {
    /**
     * Holds one XAnimation per frame id, indexed by the Form_ values in dFormID. It stays null
     * until assigned, and the methods here without a try block throw when it or the chosen entry
     * is missing.
     */
    public static XAnimation[] uiManger = null;

    static public void init() {
    }

    static public void drawFrame(Canvas g, short frame_id) {
        // Any exception, such as an id past the array or a missing frame, is swallowed, so a bad
        // id simply draws nothing.
        try {
            uiManger[frame_id].paint(g);
        } catch (Exception e) {
        }
        return;
    }

    static public void initFrame(Context c, short frame_id) {
        UIRes.loadRes_singleFrame(c, uiManger[frame_id]);
        return;
    }

    /**
     * Returns a new four-element array in x, y, width, height order, so the caller can change it
     * without touching the frame's own block data.
     */
    static public short[] getBolck(short frame_id, short block_id) {
        short[] blockBox = uiManger[frame_id].getBlockBox(block_id);
        return new short[]{blockBox[UIRes.BX_OFFSETX], blockBox[UIRes.BX_OFFSETY],
                blockBox[UIRes.BX_W], blockBox[UIRes.BX_H]};
    }

    /**
     * Animation state for the selection animation, passed to updateAnimation on every drawSelAni
     * call by both overloads.
     */
    public static short[] selAniAsc = new short[2];

    static public void drawSelAni(Canvas g, short frame_id, short block_id) {
        short[] bolckbox = uiManger[frame_id].getBlockBox(block_id);
        // A negative animation index marks a block that has no selection animation, and nothing is
        // drawn for it.
        if (bolckbox[UIRes.BX_ANIMATION] >= 0) {
            // The animation is centred on the block: a box at x 10 with width 40 gives offset_x 10
            // + 20 = 30.
            short offset_x = (short) (bolckbox[UIRes.BX_OFFSETX] + (bolckbox[UIRes.BX_W] >> 1));
            short offset_y = (short) (bolckbox[UIRes.BX_OFFSETY] + (bolckbox[UIRes.BX_H] >> 1));
            // Painting before updating shows the current step, then moves selAniAsc on for the
            // next frame.
            UIRes.animation[bolckbox[UIRes.BX_ANIMATION]].paint(g, offset_x, offset_y, selAniAsc);
            UIRes.animation[bolckbox[UIRes.BX_ANIMATION]].updateAnimation(selAniAsc);
        }
        return;
    }

    static public void drawSelAni(Canvas g, short frame_id, short block_id, short addi_x_offset, short addi_y_offset) {
        try {
            short[] bolckbox = uiManger[frame_id].getBlockBox(block_id);
            if (bolckbox[UIRes.BX_ANIMATION] >= 0) {
                short offset_x = (short) (bolckbox[UIRes.BX_OFFSETX] + (bolckbox[UIRes.BX_W] >> 1));
                short offset_y = (short) (bolckbox[UIRes.BX_OFFSETY] + (bolckbox[UIRes.BX_H] >> 1));
                // Unlike the three-argument version, paint gets no selAniAsc here, only the block
                // centre shifted by the extra offsets.
                UIRes.animation[bolckbox[UIRes.BX_ANIMATION]].paint(g, offset_x + addi_x_offset, offset_y + addi_y_offset);
                UIRes.animation[bolckbox[UIRes.BX_ANIMATION]].updateAnimation(selAniAsc);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return;
    }

    static public void drawFrame(Canvas g, short frame_id, short offset_x, short offset_y) {
        try {
            uiManger[frame_id].paint(g, offset_x, offset_y);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return;
    }

    static public void releaseFrame(Context c, short frame_id) {
        UIRes.releaseRes_singleFrame(c, uiManger[frame_id]);
        return;
    }


    /**
     * Holds the digit most recently parsed by the numeric drawText.
     */
    public static int digit;

    /**
     * Sets colour and size on the shared UIRes paint and leaves them that way after returning. The
     * block's scroll field picks left, centre or right alignment, or a horizontal or vertical
     * scroller. The baseline sits one text size below the block's top.
     */
    static public void drawText(Canvas g, String txt, short frame_id, short block_id, int colors, byte fontSize) {
        UIRes.paint.setColor(colors);
        UIRes.paint.setTextSize(fontSize);
        short[] blockBox = uiManger[frame_id].getBlockBox(block_id);
        // Saving before clipping lets the restore at the end drop the clip, so text is cut to the
        // block only during this call.
        g.save();
        g.clipRect(blockBox[UIRes.BX_OFFSETX], blockBox[UIRes.BX_OFFSETY],
                blockBox[UIRes.BX_OFFSETX] + blockBox[UIRes.BX_W],
                blockBox[UIRes.BX_OFFSETY] + blockBox[UIRes.BX_H]);

        switch (blockBox[UIRes.BX_SCROLL]) {
            case UIRes.SCROLL_LEFT:
                UIRes.paint.setTextAlign(Paint.Align.LEFT);
                g.drawText(txt, blockBox[UIRes.BX_OFFSETX], (short) (blockBox[UIRes.BX_OFFSETY] + UIRes.paint.getTextSize()), UIRes.paint);
                break;
            case UIRes.SCROLL_CENTER:
                UIRes.paint.setTextAlign(Paint.Align.CENTER);
                g.drawText(txt, (blockBox[UIRes.BX_OFFSETX] + (blockBox[UIRes.BX_W] >> 1)), (short) (blockBox[UIRes.BX_OFFSETY] + UIRes.paint.getTextSize()), UIRes.paint);
                break;
            case UIRes.SCROLL_RIGHT:
                UIRes.paint.setTextAlign(Paint.Align.RIGHT);
                g.drawText(txt, (blockBox[UIRes.BX_OFFSETX] + blockBox[UIRes.BX_W]), (short) (blockBox[UIRes.BX_OFFSETY] + UIRes.paint.getTextSize()), UIRes.paint);
                break;
            case UIRes.SCROLL_H:
                UIRes.paint.setTextAlign(Paint.Align.LEFT);
                // A different string restarts the scroll at offset zero and resets its timer.
                if (preStrH.equals(txt) == false) {
                    preStrH = txt;
                    txtOffset_h = 0;
                    preSHTime = System.currentTimeMillis();
                }
                int str_h = drawHScrollString(g, txt, blockBox[UIRes.BX_OFFSETX], (short) (blockBox[UIRes.BX_OFFSETY] + UIRes.paint.getTextSize()), blockBox[UIRes.BX_W]);
                // A positive return means the estimated text width exceeds the block width, so the
                // text has to scroll.
                if (str_h > 0) {
                    // When at least 200 ms have passed, the text moves 2 pixels left. Once it has
                    // moved past its overflow it re-enters from the block's right edge. With an
                    // overflow of 30, after 16 steps the offset is -32, and 32 > 30 sets it to the
                    // block width.
                    if (System.currentTimeMillis() - preSHTime > 200) {
                        preSHTime = System.currentTimeMillis();
                        txtOffset_h -= 2;
                        if (-txtOffset_h > str_h) {
                            txtOffset_h = blockBox[UIRes.BX_W];
                        }
                    }
                }
                break;
            case UIRes.SCROLL_V:
                UIRes.paint.setTextAlign(Paint.Align.LEFT);
                if (preStrv.equals(txt) == false) {
                    preStrv = txt;
                    txtOffset_v = 0;
                    preSVTime = System.currentTimeMillis();
                }
                int str_v = drawVScrollString(g, txt, blockBox[UIRes.BX_OFFSETX], (short) (blockBox[UIRes.BX_OFFSETY] + UIRes.paint.getTextSize()),
                        blockBox[UIRes.BX_W], blockBox[UIRes.BX_H]);
                // str_v is the text's whole height, so it scrolls only when taller than its block.
                if (str_v > blockBox[UIRes.BX_H]) {
                    // Same timing as the horizontal case: the text moves up 2 pixels per step and
                    // restarts at the block's height once the whole text height has passed.
                    if (System.currentTimeMillis() - preSVTime > 200) {
                        preSVTime = System.currentTimeMillis();
                        txtOffset_v -= 2;
                        if (-txtOffset_v > str_v) {
                            txtOffset_v = blockBox[UIRes.BX_H];
                        }
                    }
                }
                break;
        }
        g.restore();
        return;
    }
    
    /**
     * Draws a string of decimal digits from the strip image Tools.imgNum[xi], whose cell width and
     * height are Tools.imgInfo[xi][0] and [1]. Digit j is cut from x = width * j. The run is
     * centred vertically in the block, centred horizontally only when isCenter is set, and then
     * shifted by offset_x and offset_y.
     */
    static public void drawText(Graphics g, Canvas canvas, String txt, short frame_id
            , short block_id, byte xi, boolean isCenter, int offset_x, int offset_y) {
    	UIRes.paint.setColor(Color.WHITE);

        // Total run width. With 3 digits and 12-pixel cells, lenghtw is 36, so in a 100-wide block
        // centring starts (100 - 36) / 2 = 32 pixels in.
        int lenghtw = txt.length() * Tools.imgInfo[xi][0];
        short[] blockBox = uiManger[frame_id].getBlockBox(block_id);
        for (int i = 0; i < txt.length(); i++) {
            // Any character that is not a digit makes parseInt throw, and nothing here catches it.
            digit = Integer.parseInt(String.valueOf(txt.charAt(i)));
        	for (int j = 0; j <= 9; j++) {
                if (digit == j) {
                    if (isCenter) {
                        g.drawRegion(Tools.imgNum[xi], Tools.imgInfo[xi][0] * j, 0, Tools.imgInfo[xi][0], Tools.imgInfo[xi][1], 0, blockBox[UIRes.BX_OFFSETX] + ((blockBox[UIRes.BX_W] - lenghtw) / 2) + indexImagex + offset_x, blockBox[UIRes.BX_OFFSETY] + ((blockBox[UIRes.BX_H] - Tools.imgInfo[xi][1]) / 2) + offset_y, 0);
                    } else {
                        g.drawRegion(Tools.imgNum[xi], Tools.imgInfo[xi][0] * j, 0, Tools.imgInfo[xi][0], Tools.imgInfo[xi][1], 0, blockBox[UIRes.BX_OFFSETX] + indexImagex + offset_x, blockBox[UIRes.BX_OFFSETY] + ((blockBox[UIRes.BX_H] - Tools.imgInfo[xi][1]) / 2) + offset_y, 0);
                    }
                    isDigital = true;
                    // indexImagex moves on by one cell per digit, so each digit lands to the right
                    // of the one before.
                    indexImagex += Tools.imgInfo[xi][0];
                    break;
                }
            }
        }
        // Reset so the next call starts again at the block's left edge.
        indexImagex = 0;
        return;

    }

    /**
     * Scroll state, one set per direction: last step time, current offset and the string being
     * scrolled. drawText resets a set whenever it is given a different string.
     */
    private static long preSVTime = 0L;
    private static long preSHTime = 0L;
    private static short txtOffset_v = 0;
    private static short txtOffset_h = 0;
    private static String preStrv = "";
    private static String preStrH = "";

    public static short indexImagex = 0;
    public static boolean isDigital = false;

    /**
     * Wraps str into lines and draws them downward from sy, shifted by txtOffset_v, then returns
     * the total height used. Each line adds the text size plus 3 pixels, so three lines at size 20
     * return 69, and an empty string draws nothing and returns 0. A '&' forces a line break and is
     * not drawn.
     */
    public static int drawVScrollString(Canvas canvas, String str, int sx, int sy, int max_width, int max_height) {
        int cur_width = 0;
        int fy = sy;
        char cf = '&'; // 换行符
        int space = 3;  // 行间距
        String line_buf = null;
        int ps = 0;
        for (int i = 0; i < str.length(); i++) {
            // Each character is counted as one text size wide, a rough width estimate rather than
            // a measurement.
            cur_width += UIRes.paint.getTextSize();
            if (str.charAt(i) == cf) {
                line_buf = str.substring(ps, (i - 1) + 1);
                ps = i + 1;
                cur_width = 0;
            } else if (cur_width > max_width) {
                // step back so the overflowing character starts the next line
                i--;
                line_buf = str.substring(ps, i + 1);
                cur_width = 0;
                ps = i + 1;
            } else if (i == str.length() - 1) {
                line_buf = str.substring(ps, i + 1);
                cur_width = 0;
            }

            if (line_buf != null) {
                canvas.drawText(line_buf.toString(), sx, fy + txtOffset_v, UIRes.paint);
                fy += UIRes.paint.getTextSize() + space;
                line_buf = null;
            }

        }
        return fy - sy;
    }

    /**
     * Draws str on one line, shifted by txtOffset_h, and returns how far its estimated width (text
     * size per character) exceeds size. For example, 10 characters at size 16 in a 120-wide block
     * return 40. Zero or less means the text fits.
     */
    public static int drawHScrollString(Canvas canvas, String str, int sx, int sy, int size) {
        canvas.drawText(str, txtOffset_h + sx, sy, UIRes.paint);
        int all_w = (int) (str.length() * UIRes.paint.getTextSize());
        return all_w - size;
    }
}
