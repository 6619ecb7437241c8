package game.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import com.example.chongbaxiaomonv.MainActivity;

import game.CGame;
import game.object.XHero;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameUI implements dFormID {
    /**
     * Per-frame draw that also advances the scroll offset, fling speed and rotation angle, so each
     * extra call per frame speeds these up. matrix, uiPaint and every image field must be assigned
     * first, since none has an initial value.
     */
    public static void drawGameChoosh(Graphics g) {
    Canvas canvas = g.getCanvas();
    // Built from the previous frame's weiyiNow1, so this frame's fling or snap-back only shows on
    // the next frame. The int sum is narrowed to short before the clamp below.
    UI_WY1 = (short) (weiyiX1 + weiyiNow1);
    // Hitting either scroll bound also zeroes vx1, so a fling stops at the edge instead of pushing
    // on.
    if (UI_WY1 > 355) {
        UI_WY1 = 355;
        MainActivity.vx1 = 0;
    }
    if (UI_WY1 < -855) {
        UI_WY1 = -855;
        MainActivity.vx1 = 0;
    }
    // Fling decay per frame: speeds above 40 are capped at 40, 21..40 lose 5, 11..20 lose 2 and
    // 1..10 lose 1. From 30 the speed runs 25, 20, 18, 16, 14, 12, 10, 9 and so on down to 0.
    if (MainActivity.vx1 != 0) {
        if (MainActivity.vx1 > 40)
            MainActivity.vx1 = 40;
        else if (MainActivity.vx1 > 20)
            MainActivity.vx1 -= 5;
        else if (MainActivity.vx1 > 10)
            MainActivity.vx1 -= 2;
        else if (MainActivity.vx1 >= 0)
            MainActivity.vx1--;
        // The check further down runs after these steps, so a negative speed gains 1 on every
        // frame on top of any 5 or 2 added here: -25 becomes -19.
        if (MainActivity.vx1 < -40)
            MainActivity.vx1 = -40;
        else if (MainActivity.vx1 < -20)
            MainActivity.vx1 += 5;
        else if (MainActivity.vx1 < -10)
            MainActivity.vx1 += 2;
        if (MainActivity.vx1 < 0)
            MainActivity.vx1++;
        // A positive speed moves the content toward smaller offsets.
        weiyiNow1 -= MainActivity.vx1;
    } else {
        // With no fling, an offset beyond ±281 (taken relative to mapYDX) springs back. It is
        // clamped to ±500, moves 20 per frame above 435 and 10 per frame from 291, and snaps to
        // 281 once it is within 10. With mapYDX 0, 460 runs 440, 420, 410 … 290, then 281. Offsets
        // between -281 and 281 are left alone.
        if (weiyiNow1 > 500 - mapYDX) {
            weiyiNow1 = (short) (500 - mapYDX);
        } else if (weiyiNow1 > 435 - mapYDX) {
            weiyiNow1 -= 20;
        } else if (weiyiNow1 >= 291 - mapYDX) {
            weiyiNow1 -= 10;
        } else if (weiyiNow1 >= 281 - mapYDX) {
            weiyiNow1 = (short) (281 - mapYDX);
        }
        if (weiyiNow1 < -500 - mapYDX) {
            weiyiNow1 = (short) (-500 - mapYDX);
        } else if (weiyiNow1 < -435 - mapYDX) {
            weiyiNow1 += 20;
        } else if (weiyiNow1 < -291 - mapYDX) {
            weiyiNow1 += 10;
        } else if (weiyiNow1 <= -281 - mapYDX) {
            weiyiNow1 = (short) (-281 - mapYDX);
        }
    }
    if (isnight_XSD) {
        g.drawImage(ImageChoosh6, 20, 123, 0);
    } else {
        g.drawImage(ImageChoosh1, 20, 123, 0);
    }
    // Both spinning images share one matrix. It is rotated here around texiaoxxxG's centre and
    // again around ImageChoosh7's centre further down, so the ImageChoosh7 draws must stay after
    // that second setRotate.
    matrix.reset();
    // Five degrees per frame. 355 steps to 360, and the frame after that restarts at 0.
    if (angle < 360) {
        angle += 5f;
    } else {
        angle = 0f;
    }
    matrix.setRotate(angle,
            texiaoxxxG.getWidth() / 2,
            texiaoxxxG.getHeight() / 2);

    // Frame 13 and every block drawn from it scroll horizontally with UI_WY1 + mapYDX; vertical
    // positions never scroll.
    XGameUI.drawFrame(canvas, (short) 13, (short) (UI_WY1 + 400 + mapYDX), (short) 240);
    if (selAniC1_1 >= 0) {
        // The spinning texiaoxxxG image marks only the furthest reached of the first five
        // checkpoints; blocks 3..7 serve checkpoints 1..5.
        if (Checkpoint1_1 && !Checkpoint1_2) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 3);
            // Boxes are read as x, y, width, height, and the image is centred on the box: box x
            // 100, width 60 and image width 40 give 110 plus the scroll offset. It is drawn before
            // drawSelAni so the animation lies on top.
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    (box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (selAniC1_2 >= 0) {
        if (Checkpoint1_2 && !Checkpoint1_3) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 4);
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (selAniC1_3 >= 0) {
        if (Checkpoint1_3 && !Checkpoint1_4) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 5);
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (selAniC1_4 >= 0) {
        if (Checkpoint1_4 && !Checkpoint1_5) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 6);
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_4, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (selAniC1_5 >= 0) {
        if (Checkpoint1_5 && !Checkpoint1_6) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 7);
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_5, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (selAniC1_6 >= 0) {
        // The sixth checkpoint has no successor to test, so its image, on block 2, stays whenever
        // it is reached.
        if (Checkpoint1_6) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 2);
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_6, (short) (UI_WY1 + mapYDX), (short) 0);
    }

    matrix.setRotate(angle,
            ImageChoosh7.getWidth() / 2,
            ImageChoosh7.getHeight() / 2);
    // Each group's three spinning images (blocks 8-10 here, then 11-13, 14-16, 17-19 and 20-22)
    // appear only while its _x_3 value is non-negative. A negative _x_ value hides the matching
    // animation.
    if (Checkpoint1_1_x_3 >= 0) {
        short[] box1 = XGameUI.getBolck((short) 13, (short) 8);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box1[0] + box1[2] / 2 - ImageChoosh7.getWidth() / 2,
                box1[1] + box1[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint
        );
        short[] box2 = XGameUI.getBolck((short) 13, (short) 9);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - ImageChoosh7.getWidth() / 2,
                box2[1] + box2[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint
        );
        short[] box3 = XGameUI.getBolck((short) 13, (short) 10);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box3[0] + box3[2] / 2 - ImageChoosh7.getWidth() / 2,
                box3[1] + box3[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
    }
    if (Checkpoint1_1_x_1 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_1_x_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_1_x_2 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_1_x_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_1_x_3 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_1_x_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }

    if (Checkpoint1_2_x_3 >= 0) {
        short[] box1 = XGameUI.getBolck((short) 13, (short) 11);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box1[0] + box1[2] / 2 - ImageChoosh7.getWidth() / 2,
                box1[1] + box1[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box2 = XGameUI.getBolck((short) 13, (short) 12);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - ImageChoosh7.getWidth() / 2,
                box2[1] + box2[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box3 = XGameUI.getBolck((short) 13, (short) 13);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box3[0] + box3[2] / 2 - ImageChoosh7.getWidth() / 2,
                box3[1] + box3[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
    }
    if (Checkpoint1_2_x_1 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_2_x_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_2_x_2 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_2_x_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_2_x_3 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_2_x_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }

    if (Checkpoint1_4_x_3 >= 0) {
        short[] box1 = XGameUI.getBolck((short) 13, (short) 14);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box1[0] + box1[2] / 2 - ImageChoosh7.getWidth() / 2,
                box1[1] + box1[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box2 = XGameUI.getBolck((short) 13, (short) 15);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - ImageChoosh7.getWidth() / 2,
                box2[1] + box2[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box3 = XGameUI.getBolck((short) 13, (short) 16);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box3[0] + box3[2] / 2 - ImageChoosh7.getWidth() / 2,
                box3[1] + box3[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
    }
    if (Checkpoint1_4_x_1 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_4_x_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_4_x_2 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_4_x_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_4_x_3 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_4_x_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_5_x_3 >= 0) {
        short[] box1 = XGameUI.getBolck((short) 13, (short) 17);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box1[0] + box1[2] / 2 - ImageChoosh7.getWidth() / 2,
                box1[1] + box1[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box2 = XGameUI.getBolck((short) 13, (short) 18);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - ImageChoosh7.getWidth() / 2,
                box2[1] + box2[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box3 = XGameUI.getBolck((short) 13, (short) 19);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box3[0] + box3[2] / 2 - ImageChoosh7.getWidth() / 2,
                box3[1] + box3[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
    }
    if (Checkpoint1_5_x_1 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_5_x_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_5_x_2 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_5_x_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_5_x_3 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_5_x_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_6_x_3 >= 0) {
        short[] box1 = XGameUI.getBolck((short) 13, (short) 20);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box1[0] + box1[2] / 2 - ImageChoosh7.getWidth() / 2,
                box1[1] + box1[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box2 = XGameUI.getBolck((short) 13, (short) 21);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - ImageChoosh7.getWidth() / 2,
                box2[1] + box2[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box3 = XGameUI.getBolck((short) 13, (short) 22);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box3[0] + box3[2] / 2 - ImageChoosh7.getWidth() / 2,
                box3[1] + box3[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
    }
    if (Checkpoint1_6_x_1 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_6_x_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_6_x_2 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_6_x_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_6_x_3 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_6_x_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }

    if (Checkpoint1_11) {
        XGameUI.drawSelAni(canvas, (short) 13, (short) 0, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_12) {
        XGameUI.drawSelAni(canvas, (short) 13, (short) 1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    // Anchor 17 is HCENTER|TOP, so the image is centred on x 400. Anchor 0 elsewhere places the
    // top-left corner.
    g.drawImage(ImageChoosh2, 400, 0, 17);
    XGameUI.drawFrame(canvas, (short) 9);
    // Copies only the middle third of ImageChoosh5: for a height of 90, rows 30 to 59.
    g.drawRegion(ImageChoosh5, 0, ImageChoosh5.getHeight() / 3, ImageChoosh5.getWidth(), ImageChoosh5.getHeight() / 3, 0, 260, 50, 0);
    if (Checkpoint1_88) {
        g.drawImage(ImageChoosh3, 205, 108, 0);
        // Values 0, 1 and 5 of selAniC1_x get frame 29 instead of the counter panel.
        if (selAniC1_x != 1 && selAniC1_x != 0 && selAniC1_x != 5) {
            g.drawImage(ImageChoosh4, 280, 118, 0);
            XGameUI.drawFrame(canvas, (short) 15);
            // Cumulative: 1 draws animation 1, 2 adds 0, and 3 or more adds 2.
            if (Checkpoint1_88_x > 0) {
                XGameUI.drawSelAni(canvas, (short) 15, (short) 1);
                if (Checkpoint1_88_x > 1) {
                    XGameUI.drawSelAni(canvas, (short) 15, (short) 0);
                    if (Checkpoint1_88_x > 2) {
                        XGameUI.drawSelAni(canvas, (short) 15, (short) 2);
                    }
                }
            }
            if (Checkpoint1_88_anjian > 0) {
                XGameUI.drawSelAni(canvas, (short) 15, Checkpoint1_88_anjian);
            }
            XGameUI.drawText(g, canvas, String.valueOf(selAniYES_i), (short) 15, (short) 7, (byte) 7, true, 0, 0);
            XGameUI.drawText(g, canvas, String.valueOf(selAniYES_j), (short) 15, (short) 8, (byte) 7, true, 0, 0);
        } else {
            XGameUI.drawFrame(canvas, (short) 29);
            // Unlike frame 15 above, a value of 0 is drawn here.
            if (Checkpoint1_88_anjian > -1) {
                XGameUI.drawSelAni(canvas, (short) 29, Checkpoint1_88_anjian);
            }
        }
    }
    if (selAniC >= 0) {
        XGameUI.drawSelAni(canvas, (short) 9, selAniC);
    }
    XGameUI.drawFrame(canvas, (short) 18);
    // The five byte counters are summed as int, so the total cannot wrap. The 15 shown beside it
    // is fixed.
    XGameUI.drawText(g, canvas, String.valueOf(Checkpoint1_1_x + Checkpoint1_2_x + Checkpoint1_6_x + Checkpoint1_4_x + Checkpoint1_5_x), (short) 18, (short) 2, (byte) 13, true, 0, 0);
    XGameUI.drawText(g, canvas, String.valueOf(15), (short) 18, (short) 3, (byte) 13, true, 0, 0);
    XGameUI.drawFrame(canvas, (short) 5);
    if (selAniH >= 0) {
        XGameUI.drawSelAni(canvas, (short) 5, selAniH);
    }
    XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_CAT_CUNOTSS), (short) 5, (short) 10, (byte) 0, false, 0, 0);
    XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_COLD_CUNOTS), (short) 5, (short) 11, (byte) 0, false, 0, 0);
    XGameUI.drawText(g, canvas, String.valueOf(XHero.HAVE_MONEY), (short) 5, (short) 12, (byte) 0, false, 0, 0);
    // Frame 32 stays up for as many draw calls as this value holds, counting down one per call.
    if (guankaimeiyoujiekai > 0) {
        guankaimeiyoujiekai--;
        XGameUI.drawFrame(canvas, (short) 32);
    }
}
    public static void doGameChoosh() {
        
    }

    static short[] box2;
    /**
     * Defaults to 0, which counts as shown; a negative value hides the animation.
     */
    public static short selAniC1_1;
    public static short selAniC1_2;
    public static short selAniC1_3;
    public static short selAniC1_4;
    public static short selAniC1_5;
    public static short selAniC1_6;
    public static short selAniC1_x;
    public static short guankaimeiyoujiekai;
    public static short selAniC;
    public static byte Checkpoint1_88_anjian;
    public static short selAniH;
    public static byte Checkpoint1_4_x;
    public static byte Checkpoint1_1_x;
    public static byte Checkpoint1_2_x;
    public static byte Checkpoint1_5_x;
    public static byte Checkpoint1_6_x;
    public static byte Checkpoint1_88_x;
    public static byte selAniYES_i;
    public static byte selAniYES_j;
    public static boolean isnight_XSD;
    public static boolean Checkpoint1_88;
    public static Image ImageChoosh1;
    public static Image ImageChoosh2;
    public static Image ImageChoosh3;
    public static Image ImageChoosh4;
    public static Image ImageChoosh5 ;
    public static Image ImageChoosh6;
    public static Image ImageChoosh7;
    public static Image texiaoxxxG;
    public static short weiyiNow1,weiyiX1;
    public static short mapYDX;
    public static byte Checkpoint1_4_x_1,Checkpoint1_1_x_1,Checkpoint1_1_x_2,Checkpoint1_1_x_3;
    public static byte Checkpoint1_2_x_1,Checkpoint1_2_x_2,Checkpoint1_2_x_3;
    public static byte Checkpoint1_4_x_2,Checkpoint1_4_x_3;
    public static byte Checkpoint1_5_x_1,Checkpoint1_5_x_2,Checkpoint1_5_x_3;
    public static byte Checkpoint1_6_x_1,Checkpoint1_6_x_2,Checkpoint1_6_x_3;
    public static boolean Checkpoint1_1,Checkpoint1_2,Checkpoint1_3,Checkpoint1_4,Checkpoint1_5,Checkpoint1_6,Checkpoint1_11,Checkpoint1_12;
    public static Paint uiPaint;
    public static Matrix matrix;
    /**
     * Degrees, advanced by drawGameChoosh.
     */
    public static float angle = 0f;
    /**
     * Recomputed every frame and held within -855..355.
     */
    public static short UI_WY1;
}
