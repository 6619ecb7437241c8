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
 * Holds the level-select screen's state as statics, shared by every caller.
 */
public class GameUI implements dFormID {
    public static byte Checkpoint1_88_x;
    public static byte selAniYES_i;
    public static byte selAniYES_j;
    public static short weiyiNow3;
    public static short weiyiX3;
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
    public static boolean isshamo_XSD;
    public static short guankaimeiyoujiekai;
    public static short selAniC1_x;
    public static float angle;
    public static Matrix matrix;
    public static short selAniC_S;
    public static boolean Checkpoint1_1S;
    public static byte Checkpoint1_1S_x;
    public static boolean Checkpoint1_2S;
    public static byte Checkpoint1_2S_x;
    public static boolean Checkpoint1_3S;
    public static byte Checkpoint1_3S_x;
    public static boolean Checkpoint1_4S;
    public static boolean Checkpoint1_5S;
    public static byte Checkpoint1_5S_x;
    public static boolean Checkpoint1_6S;
    public static byte Checkpoint1_6S_x;
    public static boolean Checkpoint1_11S;
    public static boolean Checkpoint1_12S;
    public static byte Checkpoint1_1S_x_1;
    public static byte Checkpoint1_1S_x_2;
    public static byte Checkpoint1_1S_x_3;
    public static byte Checkpoint1_2S_x_1;
    public static byte Checkpoint1_2S_x_2;
    public static byte Checkpoint1_2S_x_3;
    public static byte Checkpoint1_3S_x_1;
    public static byte Checkpoint1_3S_x_2;
    public static byte Checkpoint1_3S_x_3;
    public static byte Checkpoint1_5S_x_1;
    public static byte Checkpoint1_5S_x_2;
    public static byte Checkpoint1_5S_x_3;
    public static byte Checkpoint1_6S_x_1;
    public static byte Checkpoint1_6S_x_2;
    public static byte Checkpoint1_6S_x_3;
    public static short UI_WY3;
    public static short selAniC1_1S;
    public static short selAniC1_2S;
    public static short selAniC1_3S;
    public static short selAniC1_4S;
    public static short selAniC1_5S;
    public static short selAniC1_6S;
    static short[] box2;

    /**
     * Draws the level-select map once per frame. It also advances the scroll inertia, the
     * spring-back, the rotation angle and the tip countdown, so calling it twice in one frame runs
     * all of them twice as fast.
     */
    public static void drawGamechooshs(Graphics g) {
        Canvas canvas = g.getCanvas();
        // 关卡地图滚动
        UI_WY3 = (short) (weiyiX3 + weiyiNow3);
        // 滚动边界检测
        if (UI_WY3 > 355) {
            // 右边界检测
            UI_WY3 = 355;
            // Zeroing the speed ends the coasting, so the spring-back branch runs from the next
            // frame onward.
            MainActivity.vx3 = 0;
        }
        if (UI_WY3 < -855) {
            // 左边界检测
            UI_WY3 = -855;
            MainActivity.vx3 = 0;
        }
        // 自动滚动效果，模拟惯性
        if (MainActivity.vx3 != 0) {
            // 右滑减速
            if (MainActivity.vx3 > 40) MainActivity.vx3 = 40;
            else if (MainActivity.vx3 > 20) MainActivity.vx3 -= 5;
            else if (MainActivity.vx3 > 10) MainActivity.vx3 -= 2;
            else if (MainActivity.vx3 >= 0) MainActivity.vx3--;
            // 左滑减速
            if (MainActivity.vx3 < -40)
                MainActivity.vx3 = -40;
            else if (MainActivity.vx3 < -20)
                MainActivity.vx3 += 5;
            else if (MainActivity.vx3 < -10)
                MainActivity.vx3 += 2;
            // This is a separate if, not part of the else-chain, so a negative speed gets one
            // extra step of decay: -30 becomes -25, then -24. Leftward coasting therefore stops
            // sooner than rightward.
            if (MainActivity.vx3 < 0) MainActivity.vx3++;
            // A positive vx3 lowers the offset and a negative one raises it.
            weiyiNow3 -= MainActivity.vx3;
        } else {
            // 超出右侧范围时回弹
            if (weiyiNow3 > 500 - mapYDX) weiyiNow3 = (short) (500 - mapYDX);
            else if (weiyiNow3 > 435 - mapYDX) weiyiNow3 -= 20;
            else if (weiyiNow3 >= 291 - mapYDX) weiyiNow3 -= 10;
            else if (weiyiNow3 >= 281 - mapYDX) weiyiNow3 = (short) (281 - mapYDX);

            // 超出左侧范围时回弹
            if (weiyiNow3 < -500 - mapYDX)
                weiyiNow3 = (short) (-500 - mapYDX);
            else if (weiyiNow3 < -435 - mapYDX) weiyiNow3 += 20;
            else if (weiyiNow3 < -291 - mapYDX) weiyiNow3 += 10;
            else if (weiyiNow3 <= -281 - mapYDX)
                weiyiNow3 = (short) (-281 - mapYDX);

        }
        // isshamo_XSD picks which background is drawn at 20, 123.
        if (isshamo_XSD)
            g.drawImage(ImageChoosh6, 20, 123, 0);
        else g.drawImage(ImageChoosh1, 20, 123, 0);

        // 更新特效旋转角度
        matrix.reset();
        // The angle steps by 5 from 0 up to 360, then wraps to 0, so one cycle lasts 73 frames.
        if (angle < 360)
            angle += 5;
        else
            angle = 0;
        // setRotate replaces the whole matrix and pivots on the image centre.
        matrix.setRotate(angle, texiaoxxxG.getWidth() / 2, texiaoxxxG.getHeight() / 2);
        // Everything attached to the map moves with UI_WY3 + mapYDX. This frame alone adds a
        // further 400 across and 240 down.
        XGameUI.drawFrame(canvas, (short) 12, (short) (UI_WY3 + 400 + mapYDX), (short) 240);
        // 绘制选中特效动画
        if (selAniC1_1S >= 0) {
            // The glow marks only the newest reached checkpoint: this one is set and the next is
            // not. Checkpoints 1 to 5 use blocks 4 to 8. Checkpoint 6 has no successor check and
            // uses block 0.
            if (Checkpoint1_1S && !Checkpoint1_2S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 4);
                // Centres the image on the block, then shifts it by the scroll. For example, a
                // block at x 100 with width 60 and an image 40 wide gives 100 + 30 - 20 = 110
                // before the UI_WY3 + mapYDX shift.
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_1S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (selAniC1_2S >= 0) {
            if (Checkpoint1_2S && !Checkpoint1_3S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 5);
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_2S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (selAniC1_3S >= 0) {
            if (Checkpoint1_3S && !Checkpoint1_4S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 6);
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_3S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (selAniC1_4S >= 0) {
            if (Checkpoint1_4S && !Checkpoint1_5S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 7);
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_4S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (selAniC1_5S >= 0) {
            if (Checkpoint1_5S && !Checkpoint1_6S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 8);
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_5S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (selAniC1_6S >= 0) {
            if (Checkpoint1_6S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 0);
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_6S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        // The shared matrix is re-pivoted on the ImageChoosh7 centre with the same angle. Every
        // texiaoxxxG draw must come before this line, or it rotates about the wrong point.
        matrix.setRotate(angle, ImageChoosh7.getWidth() / 2, ImageChoosh7.getHeight() / 2);
        // 绘制第一关UI
        if (Checkpoint1_1S_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 12, (short) 1);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 2);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 3);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
        }
        if (Checkpoint1_1S_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_1S_x_1, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_1S_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_1S_x_2, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_1S_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_1S_x_3, (short) (UI_WY3 + mapYDX), (short) 0);
        } // 绘制第二关ui
        if (Checkpoint1_2S_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 12, (short) 9);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 10);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 11);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
        }
        if (Checkpoint1_2S_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_2S_x_1, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_2S_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_2S_x_2, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_2S_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_2S_x_3, (short) (UI_WY3 + mapYDX), (short) 0);
        }// 绘制第三关UI
        if (Checkpoint1_3S_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 12, (short) 12);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 13);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 14);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
        }
        if (Checkpoint1_3S_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_3S_x_1, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_3S_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_3S_x_2, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_3S_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_3S_x_3, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        // 绘制第五关
        if (Checkpoint1_5S_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 12, (short) 15);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 16);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 17);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
        }
        if (Checkpoint1_5S_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_5S_x_1, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_5S_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_5S_x_2, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_5S_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_5S_x_3, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        // 绘制第六关

        if (Checkpoint1_6S_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 12, (short) 18);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 19);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 20);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
        }
        if (Checkpoint1_6S_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_6S_x_1, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_6S_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_6S_x_2, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_6S_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_6S_x_3, (short) (UI_WY3 + mapYDX), (short) 0);
        }

        // These use fixed animation indices 24 and 25 of frame 12, independent of any selection
        // index.
        if (Checkpoint1_11S) {
            XGameUI.drawSelAni(canvas, (short) 12, (short) 24, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_12S) {
            XGameUI.drawSelAni(canvas, (short) 12, (short) 25, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        // 绘制顶部窗口
        g.drawImage(ImageChoosh2, 400, 0, 17);
        XGameUI.drawFrame(canvas, (short) 9);
        // Copies only the bottom third of the sheet. A height of 90 gives rows 60 to 89. Integer
        // division with a height of 100 gives a start of 66 and a height of 33, which skips row
        // 99.
        g.drawRegion(ImageChoosh5, 0, ImageChoosh5.getHeight() / 3 * 2, ImageChoosh5.getWidth(), ImageChoosh5.getHeight() / 3, 0, 260, 50, 0);
        if (Checkpoint1_88) {

            g.drawImage(ImageChoosh3, 205, 108, 0);
            // Checkpoint values 25, 24 and 7 use the frame 29 popup. All others use frame 15 with
            // marks and numbers.
            if (selAniC1_x == 25 || selAniC1_x == 24 || selAniC1_x == 7) {
                XGameUI.drawFrame(canvas, (short) 29);

                // Here index 0 is drawable, whereas at the frame 15 branch below a value of 0
                // draws nothing.
                if (Checkpoint1_88_anjian > -1)
                    XGameUI.drawSelAni(canvas, (short) 29, Checkpoint1_88_anjian);
            } else {
                g.drawImage(ImageChoosh4, 280, 118, 0);
                XGameUI.drawFrame(canvas, (short) 15);

                // The marks are cumulative: above 0 draws animation 1, above 1 adds animation 0,
                // and above 2 adds animation 2. For example, 2 draws animations 1 and 0.
                if (Checkpoint1_88_x > 0) {

                    XGameUI.drawSelAni(canvas, (short) 15, (short) 1);
                    if (Checkpoint1_88_x > 1) {

                        XGameUI.drawSelAni(canvas, (short) 15, (short) 0);
                        if (Checkpoint1_88_x > 2) {

                            XGameUI.drawSelAni(canvas, (short) 15, (short) 2);
                        }
                    }
                }
                if (Checkpoint1_88_anjian > 0)
                    XGameUI.drawSelAni(canvas, (short) 15, Checkpoint1_88_anjian);
                // 绘制关卡数字
                XGameUI.drawText(g, canvas, String.valueOf(selAniYES_i), (short) 15, (short) 7, (byte) 7, true, 0, 0);
                XGameUI.drawText(g, canvas, String.valueOf(selAniYES_j), (short) 15, (short) 8, (byte) 7, true, 0, 0);
            }

        }
        if (selAniC_S >= 0) {
            XGameUI.drawSelAni(canvas, (short) 9, selAniC_S);
        }
        XGameUI.drawFrame(canvas, (short) 18);

        // Byte addition promotes to int, so the sum of the five counters cannot wrap at 127.
        XGameUI.drawText(g, canvas, String.valueOf(Checkpoint1_1S_x + Checkpoint1_2S_x + Checkpoint1_3S_x + Checkpoint1_6S_x + Checkpoint1_5S_x), (short) 18, (short) 2, (byte) 13, true, 0, 0);
        // The total shown beside the sum is the fixed value 15.
        XGameUI.drawText(g, canvas, String.valueOf(15), (short) 18, (short) 3, (byte) 13, true, 0, 0);

        XGameUI.drawFrame(canvas, (short) 5);
        if (selAniH >= 0) {
            XGameUI.drawSelAni(canvas, (short) 5, selAniH);
        }
        XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_CAT_CUNOTSS), (short) 5, (short) 10, (byte) 0, false, 0, 0);
        XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_COLD_CUNOTS), (short) 5, (short) 11, (byte) 0, false, 0, 0);
        XGameUI.drawText(g, canvas, String.valueOf(XHero.HAVE_MONEY), (short) 5, (short) 12, (byte) 0, false, 0, 0); // 金币显示
        // 提示框按剩余帧数显示
        if (guankaimeiyoujiekai > 0) {
            guankaimeiyoujiekai--;
            XGameUI.drawFrame(canvas, (short) 32);
        }

    }

    public static void doGamechooshs() {

    }
}
