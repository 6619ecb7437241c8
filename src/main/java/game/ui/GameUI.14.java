package game.ui;

import com.velderex.Dianjixiaogu;
import game.CGame;
import game.sound.MusicManager;

// Static UI state of the level selection screen, and the pointer-down handler that hit-tests
// the back and home buttons, the level buttons (shifted by the scroll offsets), the popup
// buttons, then spawns a click effect.
public class GameUI implements dFormID {
    public static byte Checkpoint1_88_x;
    public static byte selAniYES_j;
    public static byte selAnic_miale;
    public static short weiyiNow2;
    public static short weiyiX2;
    public static short selAniH;
    public static boolean Checkpoint1_88;
    public static boolean Checkpoint1_88_yes;
    public static byte Checkpoint1_88_anjian;
    public static short mapYDX;
    public static boolean isbaitian_XSD;
    public static boolean fuqianjiemian;
    public static short guankaimeiyoujiekai;
    public static short selAniC1_x;
    private static short x_X;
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
    public static boolean Checkpoint1_12B;
    static short[] box2;

    public static void pointGamechooshbdown(short x, short y) {

        // These two buttons are tested on every press, whether a popup is open or not.
        short[] box = XGameUI.getBolck((short) 9, (short) 0);
        // A box is {x, y, width, height}, and the tests are strict, so a press exactly on an edge
        // misses.
        if (x > box[0] && x < box[0] + box[2] && y > box[1] && y < box[1] + box[3]) {
            selAniC_B = 0;
        }

        short[] hb3 = XGameUI.getBolck((short) 5, (short) 0);
        if (x > hb3[0] && x < hb3[0] + hb3[2] && y > hb3[1] && y < hb3[1] + hb3[3]) {
            selAniH = 0;
        }

        // Level buttons respond only while no popup is open. Nothing here sets Checkpoint1_88, so
        // a level tap and a popup answer never happen in the same call.
        if (!Checkpoint1_88) {
            short hb5[] = XGameUI.getBolck((short) 11, (short) 4);
            // Only x is shifted, by the sum of the three scroll offsets, and y stays in screen
            // space. For example, a button at x 100 and width 50, with weiyiX2 = -40, weiyiNow2 =
            // 10 and mapYDX = 0, is hit for x strictly between 70 and 120.
            if (x > hb5[0] + weiyiX2 + weiyiNow2 + mapYDX && x < hb5[0] + hb5[2] + weiyiX2 + weiyiNow2 + mapYDX &&
                    y > hb5[1] && y < hb5[1] + hb5[3]) {
                // While the flag is set, a tap here only clears it and selects nothing, so a
                // second tap is needed.
                if (!isbaitian_XSD) {
                    if (Checkpoint1_1B) {
                        // selAniC1_x takes the block index of the tapped button (4 here, 0 for
                        // block 0), and the popup code below branches on it.
                        selAniC1_x = 4;
                        Checkpoint1_88_x = Checkpoint1_1B_x;
                        selAniYES_j = 1;
                        guankaimeiyoujiekai = 0;
                    } else {
                        // A locked level leaves the selection untouched and only sets
                        // guankaimeiyoujiekai to 10 instead of 0.
                        guankaimeiyoujiekai = 10;
                    }
                } else {
                    isbaitian_XSD = false;
                }
            }

            short hb5_6[] = XGameUI.getBolck((short) 11, (short) 5);
            if (x > hb5_6[0] + weiyiX2 + weiyiNow2 + mapYDX && x < hb5_6[0] + hb5_6[2] + weiyiX2 + weiyiNow2 + mapYDX &&
                    y > hb5_6[1] && y < hb5_6[1] + hb5_6[3]) {
                if (!isbaitian_XSD) {
                    if (Checkpoint1_2B) {
                        selAniC1_x = 5;
                        Checkpoint1_88_x = Checkpoint1_2B_x;
                        selAniYES_j = 2;
                        guankaimeiyoujiekai = 0;
                    } else {
                        guankaimeiyoujiekai = 10;
                    }
                } else {
                    isbaitian_XSD = false;
                }
            }

            // This button and the one for block 45 are inverted: they need the flag set and set it
            // when it is clear. Neither copies a Checkpoint1_*_x value or sets selAniYES_j.
            short hb5_7[] = XGameUI.getBolck((short) 11, (short) 6);
            if (x > hb5_7[0] + weiyiX2 + weiyiNow2 + mapYDX && x < hb5_7[0] + hb5_7[2] + weiyiX2 + weiyiNow2 + mapYDX &&
                    y > hb5_7[1] && y < hb5_7[1] + hb5_7[3]) {
                if (isbaitian_XSD) {
                    if (Checkpoint1_3B) {
                        selAniC1_x = 6;
                        guankaimeiyoujiekai = 0;
                    } else {
                        guankaimeiyoujiekai = 10;
                    }
                } else {
                    isbaitian_XSD = true;
                }
            }

            short hb5_8[] = XGameUI.getBolck((short) 11, (short) 7);
            if (x > hb5_8[0] + weiyiX2 + weiyiNow2 + mapYDX && x < hb5_8[0] + hb5_8[2] + weiyiX2 + weiyiNow2 + mapYDX &&
                    y > hb5_8[1] && y < hb5_8[1] + hb5_8[3]) {
                if (!isbaitian_XSD) {
                    if (Checkpoint1_4B) {
                        selAniC1_x = 7;
                        Checkpoint1_88_x = Checkpoint1_4B_x;
                        selAniYES_j = 4;
                        guankaimeiyoujiekai = 0;
                    } else {
                        guankaimeiyoujiekai = 10;
                    }
                } else {
                    isbaitian_XSD = false;
                }
            }

            short hb5_9[] = XGameUI.getBolck((short) 11, (short) 8);
            if (x > hb5_9[0] + weiyiX2 + weiyiNow2 + mapYDX && x < hb5_9[0] + hb5_9[2] + weiyiX2 + weiyiNow2 + mapYDX &&
                    y > hb5_9[1] && y < hb5_9[1] + hb5_9[3]) {
                if (!isbaitian_XSD) {
                    if (Checkpoint1_5B) {
                        selAniC1_x = 8;
                        Checkpoint1_88_x = Checkpoint1_5B_x;
                        selAniYES_j = 5;
                        guankaimeiyoujiekai = 0;
                    } else {
                        guankaimeiyoujiekai = 10;
                    }
                } else {
                    isbaitian_XSD = false;
                }
            }

            // These are separate ifs, not else-ifs, so where rectangles overlap the later button's
            // values win.
            short hb5_1[] = XGameUI.getBolck((short) 11, (short) 0);
            if (x > hb5_1[0] + weiyiX2 + weiyiNow2 + mapYDX && x < hb5_1[0] + hb5_1[2] + weiyiX2 + weiyiNow2 + mapYDX &&
                    y > hb5_1[1] && y < hb5_1[1] + hb5_1[3]) {
                if (!isbaitian_XSD) {

                    if (Checkpoint1_6B) {
                        selAniC1_x = 0;
                        Checkpoint1_88_x = Checkpoint1_6B_x;
                        selAniYES_j = 6;
                        guankaimeiyoujiekai = 0;
                    } else {
                        guankaimeiyoujiekai = 10;
                    }
                } else {
                    isbaitian_XSD = false;
                }
            }

            // No lock flag is checked, so this button can always be selected while the flag is
            // clear.
            short hb5_44[] = XGameUI.getBolck((short) 11, (short) 44);
            if (x > hb5_44[0] + weiyiX2 + weiyiNow2 + mapYDX && x < hb5_44[0] + hb5_44[2] + weiyiX2 + weiyiNow2 + mapYDX &&
                    y > hb5_44[1] && y < hb5_44[1] + hb5_44[3]) {
                if (!isbaitian_XSD) {
                    selAniC1_x = 44;
                    guankaimeiyoujiekai = 0;
                } else {
                    isbaitian_XSD = false;
                }
            }

            short hb5_45[] = XGameUI.getBolck((short) 11, (short) 45);
            if (x > hb5_45[0] + weiyiX2 + weiyiNow2 + mapYDX && x < hb5_45[0] + hb5_45[2] + weiyiX2 + weiyiNow2 + mapYDX &&
                    y > hb5_45[1] && y < hb5_45[1] + hb5_45[3]) {
                if (isbaitian_XSD) {
                    if (Checkpoint1_12B) {
                        selAniC1_x = 45;
                        guankaimeiyoujiekai = 0;
                    } else {
                        guankaimeiyoujiekai = 10;
                    }
                } else {
                    isbaitian_XSD = true;
                }
            }

        }

        // Popup answers are ignored while fuqianjiemian is set. Each popup kind reads its buttons
        // from its own block group, and the yes/no indices differ: group 30 has yes at 1, while
        // group 29 has yes at 0.
        if (Checkpoint1_88 && !fuqianjiemian) {
            if (selAniC1_x == 44) {
                short hb5_yes[] = XGameUI.getBolck((short) 30, (short) 1);
                if (x > hb5_yes[0] && x < hb5_yes[0] + hb5_yes[2] && y > hb5_yes[1] && y < hb5_yes[1] + hb5_yes[3]) {
                    Checkpoint1_88_yes = true;
                    // Checkpoint1_88_anjian records which answer was given per popup: 1/0 here,
                    // 0/1 for group 29 and 5/6 for group 15 (yes/no).
                    Checkpoint1_88_anjian = 1;

                }
                short hb5_no[] = XGameUI.getBolck((short) 30, (short) 0);
                if (x > hb5_no[0] && x < hb5_no[0] + hb5_no[2] && y > hb5_no[1] && y < hb5_no[1] + hb5_no[3]) {
                    Checkpoint1_88 = false;
                    Checkpoint1_88_anjian = 0;
                    // -1 means no selection, so while the popup stays open, later presses use the
                    // group 15 branch.
                    selAniC1_x = -1;
                    MusicManager.playSound(1);
                }
            } else if (selAniC1_x == 45 || selAniC1_x == 6) {
                short hb5_yes[] = XGameUI.getBolck((short) 29, (short) 0);
                if (x > hb5_yes[0] && x < hb5_yes[0] + hb5_yes[2] && y > hb5_yes[1] && y < hb5_yes[1] + hb5_yes[3]) {
                    Checkpoint1_88_yes = true;
                    Checkpoint1_88_anjian = 0;

                }
                short hb5_no[] = XGameUI.getBolck((short) 29, (short) 1);
                if (x > hb5_no[0] && x < hb5_no[0] + hb5_no[2] && y > hb5_no[1] && y < hb5_no[1] + hb5_no[3]) {
                    Checkpoint1_88 = false;
                    Checkpoint1_88_anjian = 1;
                    selAniC1_x = -1;
                    MusicManager.playSound(1);
                }
            } else {
                // Every other selAniC1_x value, including 0 and -1, uses group 15.
                short hb5_yes[] = XGameUI.getBolck((short) 15, (short) 3);
                if (x > hb5_yes[0] && x < hb5_yes[0] + hb5_yes[2] && y > hb5_yes[1] && y < hb5_yes[1] + hb5_yes[3]) {
                    Checkpoint1_88_yes = true;
                    Checkpoint1_88_anjian = 5;

                }
                short hb5_no[] = XGameUI.getBolck((short) 15, (short) 4);
                if (x > hb5_no[0] && x < hb5_no[0] + hb5_no[2] && y > hb5_no[1] && y < hb5_no[1] + hb5_no[3]) {
                    Checkpoint1_88 = false;
                    Checkpoint1_88_anjian = 6;
                    selAniC1_x = -1;
                    MusicManager.playSound(1);
                }
            }

        }

        // ─── 付钱界面：点击按钮 ───
        if (fuqianjiemian) {
            short hbConfirm[] = XGameUI.getBolck((short) 33, (short) 1);
            if (x > hbConfirm[0] && x < hbConfirm[0] + hbConfirm[2] &&
                    y > hbConfirm[1] && y < hbConfirm[1] + hbConfirm[3]) {
                // This only raises selAnic_miale; this method never clears it.
                selAnic_miale = 1;
            }
        }

        // ─── 记录按下时的滚动位置 ───
        x_X = weiyiNow2;

        // ─── 产生点击特效 ───
        for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
            // Only the first free slot is used. If every slot is taken, no effect spawns and sound
            // 2 does not play.
            if (CGame.dianjixiaogus[i] == null) {
                CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
                MusicManager.playSound(2);

                break;
            }
        }
    }

}
