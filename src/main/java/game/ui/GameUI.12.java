package game.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import com.example.chongbaxiaomonv.MainActivity;

import game.CGame;
import game.object.XHero;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Every field is static, so there is one copy of this screen's state for the whole program.
 */
public class GameUI implements dFormID {
    public static byte Checkpoint1_88_x;
    public static byte selAniYES_i;
    public static byte selAniYES_j;
    public static short weiyiNow2;
    public static short weiyiX2;
    public static Image texiaoxxxG;
    public static Paint uiPaint;
    public static short selAniH;
    public static Image ImageChoosh1;
    public static Image ImageChoosh2;
    public static Image ImageChoosh3;
    public static Image ImageChoosh4;
    public static Image ImageChoosh5;
    public static Image ImageChoosh6;
    public static Image ImageChoosh7;
    public static boolean Checkpoint1_88;
    public static byte Checkpoint1_88_anjian;
    public static short mapYDX;
    public static boolean isbaitian_XSD;
    public static boolean fuqianjiemian;
    public static short guankaimeiyoujiekai;
    public static short selAniC1_x;
    public static short selAniC_B;
    public static boolean Checkpoint1_1B;
    public static byte Checkpoint1_1B_x;
    public static boolean Checkpoint1_2B;
    public static byte Checkpoint1_2B_x;
    public static boolean Checkpoint1_3B;
    public static boolean Checkpoint1_4B;
    public static byte Checkpoint1_4B_x;
    public static boolean Checkpoint1_5B;
    public static byte Checkpoint1_5B_x;
    public static boolean Checkpoint1_6B;
    public static byte Checkpoint1_6B_x;
    public static boolean Checkpoint1_11B;
    public static boolean Checkpoint1_12B;
    public static byte Checkpoint1_1B_x_1;
    public static byte Checkpoint1_1B_x_2;
    public static byte Checkpoint1_1B_x_3;
    public static byte Checkpoint1_2B_x_1;
    public static byte Checkpoint1_2B_x_2;
    public static byte Checkpoint1_2B_x_3;
    public static byte Checkpoint1_4B_x_1;
    public static byte Checkpoint1_4B_x_2;
    public static byte Checkpoint1_4B_x_3;
    public static byte Checkpoint1_5B_x_1;
    public static byte Checkpoint1_5B_x_2;
    public static byte Checkpoint1_5B_x_3;
    public static byte Checkpoint1_6B_x_1;
    public static byte Checkpoint1_6B_x_2;
    public static byte Checkpoint1_6B_x_3;
    public static float angle;
    public static Matrix matrix;
    public static short UI_WY;
    public static byte meifuqiantongzhi;
    public static short selAniC1_1B;
    public static short selAniC1_2B;
    public static short selAniC1_3B;
    public static short selAniC1_4B;
    public static short selAniC1_5B;
    public static short selAniC1_6B;
    static short[] box2;

    /**
     * Each call advances the scroll, the rotation and both countdowns, so it must run once per
     * frame; calling it twice doubles their speed. Drawing goes back to front: background, map,
     * markers, popup, header, totals, notices.
     */
    public static void drawGamechooshb(Graphics g) {
        Canvas canvas = g.getCanvas();
        // The drawn offset is taken before this frame's fling step moves weiyiNow2, so the picture
        // trails the velocity by one frame. Only UI_WY is clamped to -855..335. weiyiNow2 keeps
        // its value, and hitting either bound zeroes vx2 so the next frame takes the easing branch
        // instead.
        UI_WY = (short) (weiyiX2 + weiyiNow2);
        if (UI_WY > 335) {
            UI_WY = 335;
            MainActivity.vx2 = 0;
        }
        if (UI_WY < -855) {
            UI_WY = -855;
            MainActivity.vx2 = 0;
        }
        // Fling: clamp and damp the velocity; otherwise ease the map back inside its bounds
        if (MainActivity.vx2 != 0) {
            // Positive speed is capped at 40, then slowed by 5, 2 or 1 per frame depending on its
            // size, e.g. 40, 35, 30, 25, 20, 18, 16, 14, 12, 10, 9.
            if (MainActivity.vx2 > 40) {
                MainActivity.vx2 = 40;
            } else if (MainActivity.vx2 > 20) {
                MainActivity.vx2 -= 5;
            } else if (MainActivity.vx2 > 10) {
                MainActivity.vx2 -= 2;
            } else if (MainActivity.vx2 >= 0) {
                MainActivity.vx2--;
            }
            // Negative speeds also get the +1 below, so they slow one step faster than positive
            // ones: in one frame 40 becomes 35, but -40 becomes -34. Neither side crosses zero: 1
            // drops to 0 and -1 rises to 0.
            if (MainActivity.vx2 < -40) {
                MainActivity.vx2 = -40;
            } else if (MainActivity.vx2 < -20) {
                MainActivity.vx2 += 5;
            } else if (MainActivity.vx2 < -10) {
                MainActivity.vx2 += 2;
            }
            if (MainActivity.vx2 < 0) {
                MainActivity.vx2++;
            }
            // A positive speed moves the map toward smaller offsets.
            weiyiNow2 = (short) (weiyiNow2 - MainActivity.vx2);
        } else {
            // With no fling, an offset beyond 281 - mapYDX on either side is eased back. Past 500
            // it snaps to 500, it steps by 20 down to 435, then by 10, and it snaps to 281 once it
            // is within 10. With mapYDX 0: 460, 440, 420, 410 … 300, 290, 281. The negative side
            // mirrors this, and offsets between the two limits are left alone.
            if (weiyiNow2 > 500 - mapYDX) {
                weiyiNow2 = (short) (500 - mapYDX);
            } else if (weiyiNow2 > 435 - mapYDX) {
                weiyiNow2 = (short) (weiyiNow2 - 20);
            } else if (weiyiNow2 >= 291 - mapYDX) {
                weiyiNow2 = (short) (weiyiNow2 - 10);
            } else if (weiyiNow2 >= 281 - mapYDX) {
                weiyiNow2 = (short) (281 - mapYDX);
            }
            if (weiyiNow2 < -500 - mapYDX) {
                weiyiNow2 = (short) (-500 - mapYDX);
            } else if (weiyiNow2 < -435 - mapYDX) {
                weiyiNow2 = (short) (weiyiNow2 + 20);
            } else if (weiyiNow2 < -291 - mapYDX) {
                weiyiNow2 = (short) (weiyiNow2 + 10);
            } else if (weiyiNow2 <= -281 - mapYDX) {
                weiyiNow2 = (short) (-281 - mapYDX);
            }
        }
        if (isbaitian_XSD) {
            g.drawImage(ImageChoosh6, 20, 123, 0);
        } else {
            g.drawImage(ImageChoosh1, 20, 123, 0);
        }
        XGameUI.drawFrame(canvas, (short) 11, (short) (UI_WY + 400 + mapYDX), (short) 240);
        matrix.reset();
        // Adds 5 degrees per call. Once it reaches 360 it resets to 0 on the next call, so 360 and
        // 0 each hold for a frame.
        if (angle < 360.0f) {
            angle += 5.0f;
        } else {
            angle = 0.0f;
        }
        // The pivot is the image centre so the marker spins in place. The matrix is shared, so it
        // has to be given a new pivot before another image uses it.
        matrix.setRotate(angle, texiaoxxxG.getWidth() / 2, texiaoxxxG.getHeight() / 2);
        if (selAniC1_1B >= 0) {
            // The spinning marker sits only on the newest unlocked stage: stage N is unlocked and
            // N+1 is not. A negative selAniC1_ value hides both the marker and the animation.
            if (Checkpoint1_1B && !Checkpoint1_2B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 4);
                // Centres the image on the block: x = scroll + block x + half block width - half
                // image width. E.g. a block at 100 with width 60 and an image 40 wide gives 110
                // plus scroll. Only x follows the scroll; y is fixed.
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_1B, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (selAniC1_2B >= 0) {
            if (Checkpoint1_2B && !Checkpoint1_3B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 5);
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_2B, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (selAniC1_3B >= 0) {
            if (Checkpoint1_3B && !Checkpoint1_4B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 6);
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_3B, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (selAniC1_4B >= 0) {
            if (Checkpoint1_4B && !Checkpoint1_5B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 7);
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_4B, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (selAniC1_5B >= 0) {
            if (Checkpoint1_5B && !Checkpoint1_6B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 8);
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_5B, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (selAniC1_6B >= 0) {
            // This stage has no following stage to check, so its marker shows whenever it is
            // unlocked.
            if (Checkpoint1_6B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 0);
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_6B, (short) (UI_WY + mapYDX), (short) 0);
        }
        // Re-pivot the shared matrix on ImageChoosh7's centre. If the previous pivot stayed, these
        // would swing around the wrong point when the two images differ in size.
        matrix.setRotate(angle, ImageChoosh7.getWidth() / 2, ImageChoosh7.getHeight() / 2);
        // The glows are drawn before the animations so the animations land on top of them. Each
        // group of three is keyed on its _x_3 value being non-negative.
        if (Checkpoint1_1B_x_3 >= 0) {
            short[] box2 = XGameUI.getBolck((short) 11, (short) 27);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box3 = XGameUI.getBolck((short) 11, (short) 28);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box3[0] + (box3[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box3[1] + (box3[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box4 = XGameUI.getBolck((short) 11, (short) 29);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box4[0] + (box4[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box4[1] + (box4[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
        }
        if (Checkpoint1_1B_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_1B_x_1, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_1B_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_1B_x_2, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_1B_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_1B_x_3, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_2B_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 11, (short) 30);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box5[0] + (box5[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box5[1] + (box5[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box6 = XGameUI.getBolck((short) 11, (short) 31);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box6[0] + (box6[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box6[1] + (box6[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box7 = XGameUI.getBolck((short) 11, (short) 32);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box7[0] + (box7[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box7[1] + (box7[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
        }
        if (Checkpoint1_2B_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_2B_x_1, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_2B_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_2B_x_2, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_2B_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_2B_x_3, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_4B_x_3 >= 0) {
            short[] box8 = XGameUI.getBolck((short) 11, (short) 33);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box8[0] + (box8[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box8[1] + (box8[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box9 = XGameUI.getBolck((short) 11, (short) 34);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box9[0] + (box9[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box9[1] + (box9[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box10 = XGameUI.getBolck((short) 11, (short) 35);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box10[0] + (box10[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box10[1] + (box10[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
        }
        if (Checkpoint1_4B_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_4B_x_1, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_4B_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_4B_x_2, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_4B_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_4B_x_3, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_5B_x_3 >= 0) {
            short[] box11 = XGameUI.getBolck((short) 11, (short) 36);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box11[0] + (box11[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box11[1] + (box11[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box12 = XGameUI.getBolck((short) 11, (short) 37);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box12[0] + (box12[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box12[1] + (box12[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box13 = XGameUI.getBolck((short) 11, (short) 38);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box13[0] + (box13[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box13[1] + (box13[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
        }
        if (Checkpoint1_5B_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_5B_x_1, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_5B_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_5B_x_2, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_5B_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_5B_x_3, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_6B_x_3 >= 0) {
            short[] box14 = XGameUI.getBolck((short) 11, (short) 39);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box14[0] + (box14[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box14[1] + (box14[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box15 = XGameUI.getBolck((short) 11, (short) 40);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box15[0] + (box15[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box15[1] + (box15[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box16 = XGameUI.getBolck((short) 11, (short) 41);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box16[0] + (box16[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box16[1] + (box16[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
        }
        if (Checkpoint1_6B_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_6B_x_1, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_6B_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_6B_x_2, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_6B_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_6B_x_3, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_11B) {
            XGameUI.drawSelAni(canvas, (short) 11, (short) 44, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_12B) {
            XGameUI.drawSelAni(canvas, (short) 11, (short) 45, (short) (UI_WY + mapYDX), (short) 0);
        }
        // Anchor 17 is HCENTER|TOP, so 400 is the image's horizontal centre.
        g.drawImage(ImageChoosh2, 400, 0, 17);
        XGameUI.drawFrame(canvas, (short) 9);
        // Draws only the top third of ImageChoosh5 with no transform, e.g. rows 0..29 of an image
        // 90 pixels high.
        g.drawRegion(ImageChoosh5, 0, 0, ImageChoosh5.getWidth(), ImageChoosh5.getHeight() / 3, 0, 260, 50, 0);
        if (Checkpoint1_88) {
            g.drawImage(ImageChoosh3, 205, 108, 0);
            // The popup frame depends on selAniC1_x: 44 uses frame 30, 45 or 6 use frame 29, and
            // anything else uses the frame 15 panel with stars and two numbers.
            if (selAniC1_x == 44) {
                XGameUI.drawFrame(canvas, (short) 30);
                // A value of -1 or below draws no highlight.
                if (Checkpoint1_88_anjian > -1) {
                    XGameUI.drawSelAni(canvas, (short) 30, Checkpoint1_88_anjian);
                }
            } else if (selAniC1_x == 45 || selAniC1_x == 6) {
                XGameUI.drawFrame(canvas, (short) 29);
                if (Checkpoint1_88_anjian > -1) {
                    XGameUI.drawSelAni(canvas, (short) 29, Checkpoint1_88_anjian);
                }
            } else {
                g.drawImage(ImageChoosh4, 280, 118, 0);
                XGameUI.drawFrame(canvas, (short) 15);
                // The checks are nested so stars add up: 1 shows animation 1, 2 adds animation 0,
                // and 3 adds animation 2.
                if (Checkpoint1_88_x > 0) {
                    XGameUI.drawSelAni(canvas, (short) 15, (short) 1);
                    if (Checkpoint1_88_x > 1) {
                        XGameUI.drawSelAni(canvas, (short) 15, (short) 0);
                        if (Checkpoint1_88_x > 2) {
                            XGameUI.drawSelAni(canvas, (short) 15, (short) 2);
                        }
                    }
                }
                if (Checkpoint1_88_anjian > -1) {
                    XGameUI.drawSelAni(canvas, (short) 15, Checkpoint1_88_anjian);
                }
                XGameUI.drawText(g, canvas, String.valueOf(selAniYES_i), (short) 15, (short) 7, (byte) 7, true, 0, 0);
                XGameUI.drawText(g, canvas, String.valueOf(selAniYES_j), (short) 15, (short) 8, (byte) 7, true, 0, 0);
            }
        }
        if (selAniC_B >= 0) {
            XGameUI.drawSelAni(canvas, (short) 9, selAniC_B);
        }
        XGameUI.drawFrame(canvas, (short) 18);
        // The five byte counters are summed as an int, so the sum cannot wrap as a byte would. The
        // total is always shown against a fixed 15.
        XGameUI.drawText(g, canvas, String.valueOf(Checkpoint1_1B_x + Checkpoint1_2B_x + Checkpoint1_6B_x + Checkpoint1_4B_x + Checkpoint1_5B_x), (short) 18, (short) 2, (byte) 13, true, 0, 0);
        XGameUI.drawText(g, canvas, String.valueOf(15), (short) 18, (short) 3, (byte) 13, true, 0, 0);
        XGameUI.drawFrame(canvas, (short) 5);
        if (selAniH >= 0) {
            XGameUI.drawSelAni(canvas, (short) 5, selAniH);
        }
        XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_CAT_CUNOTSS), (short) 5, (short) 10, (byte) 0, false, 0, 0);
        XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_COLD_CUNOTS), (short) 5, (short) 11, (byte) 0, false, 0, 0);
        XGameUI.drawText(g, canvas, String.valueOf(XHero.HAVE_MONEY), (short) 5, (short) 12, (byte) 0, false, 0, 0);
        // Countdown: a value N draws frame 32 for N-1 frames. On the frame it reaches 1 it sets
        // fuqianjiemian, and frame 33 then keeps showing because this method never clears that
        // flag. E.g. 30 gives 29 frames of frame 32.
        if (meifuqiantongzhi > 0) {
            if (meifuqiantongzhi == 1) {
                fuqianjiemian = true;
            } else {
                XGameUI.drawFrame(canvas, (short) 32);
            }
            meifuqiantongzhi = (byte) (meifuqiantongzhi - 1);
        }
        if (fuqianjiemian) {
            XGameUI.drawFrame(canvas, (short) 33);
        }
        // Decremented before drawing, so a value of N shows frame 32 for exactly N frames.
        if (guankaimeiyoujiekai > 0) {
            guankaimeiyoujiekai--;
            XGameUI.drawFrame(canvas, (short) 32);
        }
    }

    public static void doGamechooshb() {
    }
}
