package game.ui;
import com.example.chongbaxiaomonv.MainActivity;
import com.velderex.Dianjixiaogu;
import com.util.Tools;

import game.CGame;
import game.Scene;
import game.sound.MusicManager;
import javax.microedition.lcdui.Image;

/**
 * Holds all state of the level select screen in static fields shared across calls.
 */
public class GameUI implements dFormID{
	public static Image AllChooseImage1;
	public static Image AllChooseImage2;
	public static Image AllChooseImage3;
	public static Image AllChooseImage5;
	public static byte Checkpoint1_88_x;
	public static byte selAniYES_i;
	public static byte selAniYES_j;
	public static short weiyiNow3;
	public static short weiyiX3;

	public static byte nowgameset;

	public static Image texiaoxxxG;

	public static short selAni;
	public static short selAniH;

	public static short selAnir1;

	
	public static Image ImageChoosh1;
	public static Image ImageChoosh2;
	public static Image ImageChoosh3;
	public static Image ImageChoosh4;
	public static Image ImageChoosh5;
	public static Image ImageChoosh6;
	public static Image ImageChoosh7;
	public static byte Checkpoint1_1_x; 
	public static boolean Checkpoint1_2; 
	public static byte Checkpoint1_2_x; 
	public static boolean Checkpoint1_3;
	public static byte Checkpoint1_3_x; 
	public static boolean Checkpoint1_4;
	public static byte Checkpoint1_4_x;
	public static boolean Checkpoint1_5; 
	public static byte Checkpoint1_5_x; 
	public static boolean Checkpoint1_6; 
	public static byte Checkpoint1_6_x; 
	public static boolean Checkpoint1_12; 
	public static boolean Checkpoint1_88; 
	public static boolean Checkpoint1_881;
	public static boolean Checkpoint1_88_yes; 
	public static byte Checkpoint1_88_anjian;

	public static short mapYDX;
	public static boolean isshamo_XSD;
	public static short guankaimeiyoujiekai;
	public static byte ZONG_XX_COUNT;
	public static short selAniC; 
	public static short selAniC1_x;
	private static short x_X;

	public static byte Checkpoint1_1B_x; 
	public static boolean Checkpoint1_2B; 
	public static byte Checkpoint1_2B_x; 
	public static boolean Checkpoint1_3B;
	public static byte Checkpoint1_3B_x; 
	public static boolean Checkpoint1_4B;
	public static byte Checkpoint1_4B_x; 
	public static boolean Checkpoint1_5B; 
	public static byte Checkpoint1_5B_x; 
	public static boolean Checkpoint1_6B; 
	public static byte Checkpoint1_6B_x; 
	public static boolean Checkpoint1_12B; 
	public static boolean sffuqian;
	public static short selAniC_S; 


	public static boolean Checkpoint1_1S; 
	public static byte Checkpoint1_1S_x; 
	public static boolean Checkpoint1_2S; 
	public static byte Checkpoint1_2S_x; 
	public static boolean Checkpoint1_3S;
	public static byte Checkpoint1_3S_x; 
	public static boolean Checkpoint1_4S;
	public static byte Checkpoint1_4S_x; 
	public static boolean Checkpoint1_5S; 
	public static byte Checkpoint1_5S_x; 
	public static boolean Checkpoint1_6S; 
	public static byte Checkpoint1_6S_x; 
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

	public static short selAniC1_1S; 
	public static short selAniC1_2S; 
	public static short selAniC1_3S; 
	public static short selAniC1_4S; 
	public static short selAniC1_5S; 
	public static short selAniC1_6S;
	public static boolean AllChoose2;

	public static boolean AllChoose3;

	public static short selAniAllCX;
	public static short ColorX; 
	/**
	 * Rebuilds the unlock flags from the saved results, then loads the images and frames this
	 * screen uses.
	 */
	public static void initGamechooshs() {
		Scene.initgameMapNull();
		// No level is current while this screen is shown.
		CGame.curLevelID = -1;
		MusicManager.playBGMusic((byte) 0);

		// sum of the per-level results, used to unlock the last level of each group
		ZONG_XX_COUNT = (byte) (Checkpoint1_1S_x
				+ Checkpoint1_2S_x
				+ Checkpoint1_3S_x
				+ Checkpoint1_5S_x
				+ Checkpoint1_1_x 
				+ Checkpoint1_2_x 
				+ Checkpoint1_6_x 
				+ Checkpoint1_4_x 
				+ Checkpoint1_5_x
				+ Checkpoint1_1B_x
				+ Checkpoint1_2B_x
				+ Checkpoint1_6B_x
				+ Checkpoint1_4B_x
				+ Checkpoint1_5B_x);
 		// Unlock flags are only ever set to true here, never cleared, so a level stays open on
 		// later visits even if a result field drops back to 0.
 		if (Checkpoint1_1_x > 0) {
			Checkpoint1_2 = true;
		}
		if (Checkpoint1_2_x > 0) {
			Checkpoint1_12 = true;
			Checkpoint1_3 = true;
		}
		if (Checkpoint1_3_x > 0) {
			Checkpoint1_4 = true;
		}
		if (Checkpoint1_4_x > 0) {
			Checkpoint1_5 = true;
		}
		if (ZONG_XX_COUNT >= 30) {
			Checkpoint1_6 = true;
		}

		if (Checkpoint1_1B_x > 0) {
			Checkpoint1_2B = true;
		}
		if (Checkpoint1_2B_x > 0) {
			Checkpoint1_12B = true;
			Checkpoint1_3B = true;
		}
		if (Checkpoint1_3B_x > 0) {
			Checkpoint1_4B = true;
		}
		if (Checkpoint1_4B_x > 0) {
			Checkpoint1_5B = true;
		}
		if (ZONG_XX_COUNT >= 12) {
			Checkpoint1_6B = true;
		}

		if (Checkpoint1_1S_x > 0) {
			Checkpoint1_2S = true;
		}
		if (Checkpoint1_2S_x > 0) {
			Checkpoint1_3S = true;
		}
		if (Checkpoint1_3S_x > 0) {
			Checkpoint1_12S = true;
			Checkpoint1_4S = true;
		}
		if (Checkpoint1_4S_x > 0) {
			Checkpoint1_5S = true;
		}
		// The three groups open their last level at totals of 30, 12 and 42, all compared against
		// the same combined sum.
		if (ZONG_XX_COUNT >= 42) {
			Checkpoint1_6S = true;
		}
		// Both of these also require sffuqian, whatever the count is.
		if (CGame.HVAE_CAT_CUNOTSS >= 20&&sffuqian) { 
			AllChoose2 = true;
		}
		if (CGame.HVAE_CAT_CUNOTSS >= 40&&sffuqian) {
			AllChoose3 = true;
		}
		ImageChoosh1 = Tools.loadImage("shamo"); 
		ImageChoosh2 = Tools.loadImage("dikuang01"); 
		ImageChoosh3 = Tools.loadImage("kuang3333"); 
		ImageChoosh4 = Tools.loadImage("jian1"); 
		ImageChoosh5 = Tools.loadImage("guankaname"); 
		ImageChoosh6 = Tools.loadImage("xiashuidao2"); 
		ImageChoosh7 = Tools.loadImage("UIxx");
		texiaoxxxG = Tools.loadImage("texiao1"); 
		selAniYES_i = 3; 

		XGameUI.initFrame(MainActivity.context, (short) 12);
		XGameUI.initFrame(MainActivity.context, (short) 9);
		XGameUI.initFrame(MainActivity.context, (short) 15);
		XGameUI.initFrame(MainActivity.context, (short) 18);
		XGameUI.initFrame(MainActivity.context, (short) 5);
		XGameUI.initFrame(MainActivity.context, (short) 29);
		XGameUI.initFrame(MainActivity.context, (short) 32);

		// This must stay after the unlock checks above, because it reads the flags they set. A
		// locked level keeps its earlier value, which is 0 on the first run.
		if (Checkpoint1_1S) {
			selAniC1_1S = 4;
		}
		if (Checkpoint1_2S) {
			selAniC1_2S = 5;
		}
		if (Checkpoint1_3S) {
			selAniC1_3S = 6;
		}
		if (Checkpoint1_4S) {
			selAniC1_4S = 7;
		}
		if (Checkpoint1_5S) {
			selAniC1_5S = 8;
		}
		if (Checkpoint1_6S) {
			selAniC1_6S = 0;
		}
		// The nesting fills slot n only when the result is at least n, so a result of 2 sets the
		// first two slots and leaves the third as it was. Slots are never cleared here.
		if (Checkpoint1_1S_x > 0) {
			Checkpoint1_1S_x_1 = 1;
			if (Checkpoint1_1S_x > 1) {
				Checkpoint1_1S_x_2 = 2;
				if (Checkpoint1_1S_x > 2) {
					Checkpoint1_1S_x_3 = 3;
				}
			}
		}
		if (Checkpoint1_2S_x > 0) {
			Checkpoint1_2S_x_1 = 9;
			if (Checkpoint1_2S_x > 1) {
				Checkpoint1_2S_x_2 = 10;
				if (Checkpoint1_2S_x > 2) {
					Checkpoint1_2S_x_3 = 11;
				}
			}
		}
		if (Checkpoint1_3S_x > 0) {
			Checkpoint1_3S_x_1 = 12;
			if (Checkpoint1_3S_x > 1) {
				Checkpoint1_3S_x_2 = 13;
				if (Checkpoint1_3S_x > 2) {
					Checkpoint1_3S_x_3 = 14;
				}
			}
		}
		if (Checkpoint1_5S_x > 0) {
			Checkpoint1_5S_x_1 = 15;
			if (Checkpoint1_5S_x > 1) {
				Checkpoint1_5S_x_2 = 16;
				if (Checkpoint1_5S_x > 2) {
					Checkpoint1_5S_x_3 = 17;
				}
			}
		}
		if (Checkpoint1_6S_x > 0) {
			Checkpoint1_6S_x_1 = 18;
			if (Checkpoint1_6S_x > 1) {
				Checkpoint1_6S_x_2 = 19;
				if (Checkpoint1_6S_x > 2) {
					Checkpoint1_6S_x_3 = 20;
				}
			}
		}
		AllChooseImage1 = null;
		AllChooseImage2 = null;
		AllChooseImage3 = null;
		AllChooseImage5 = null;
	}

	/**
	 * Each image is released before its field is cleared, and -1 marks "nothing selected" for the
	 * selection fields.
	 */
	public static void exitGamechooshs() {
		selAniC_S = -1;
		if (ImageChoosh1 != null) {
			ImageChoosh1.release();
		}
		ImageChoosh1 = null;
		if (ImageChoosh2 != null) {
			ImageChoosh2.release();
		}
		ImageChoosh2 = null;
		if (ImageChoosh3 != null) {
			ImageChoosh3.release();
		}
		ImageChoosh3 = null;
		if (ImageChoosh4 != null) {
			ImageChoosh4.release();
		}
		ImageChoosh4 = null;
		if (ImageChoosh5 != null) {
			ImageChoosh5.release();
		}
		ImageChoosh5 = null;
		if (ImageChoosh6 != null) {
			ImageChoosh6.release();
		}
		ImageChoosh6 = null;
		if (ImageChoosh7 != null) {
			ImageChoosh7.release();
		}
		ImageChoosh7 = null;
		selAniC1_x = -1;
		selAniC = -1;
		Checkpoint1_88_anjian = -1;
		Checkpoint1_88 = false;
		ColorX = 0;
		selAniAllCX = -1;
		nowgameset=26;

		// These ids must match the initFrame calls in initGamechooshs so that every loaded frame
		// is released.
		XGameUI.releaseFrame(MainActivity.context, (short) 12);
		XGameUI.releaseFrame(MainActivity.context, (short) 9);
		XGameUI.releaseFrame(MainActivity.context, (short) 15);
		XGameUI.releaseFrame(MainActivity.context, (short) 18);
		XGameUI.releaseFrame(MainActivity.context, (short) 5);
		XGameUI.releaseFrame(MainActivity.context, (short) 29);
		XGameUI.releaseFrame(MainActivity.context, (short) 32);
	}
	/**
	 * This acts on the selections that pointGamechooshbdows recorded for the same tap.
	 */
	public static void pointGamechooshs(short x, short y) {
		switch (GameUI.selAniH) {
		case 0:
			CGame.setState((byte) 19);
			selAnir1 = -1;
			MusicManager.playSound(1);
			break;
		default:
			break;
		}
		
		if (GameUI.selAniC_S == 0) { 
			CGame.setState((byte) 24);
			selAni = -1;
			ColorX = 0;
			MusicManager.playSound(1);
		}
		// The dialog opens only when a level has been chosen and Checkpoint1_881 is set.
		if (selAniC1_x != -1 && Checkpoint1_881) {
			Checkpoint1_88 = true;
		}
		// This switch maps the chosen level code to a game id; for example, code 4 starts game 12.
		// Cases 7 and 25 leave newgamegoUI unchanged.
		if (Checkpoint1_88_yes) {
			switch (selAniC1_x) {
			case 0:
				CGame.initNewGame((byte) 17);
				CGame.newgamegoUI = true;

				Checkpoint1_88_yes = false;
				MusicManager.playSound(1);
				break;

			case 4: // 第一关 沙漠
				CGame.initNewGame((byte) 12);
				CGame.newgamegoUI = true;

				Checkpoint1_88_yes = false;
				MusicManager.playSound(1);
				break;
			case 5: 
				CGame.initNewGame((byte) 13);
				CGame.newgamegoUI = true;

				Checkpoint1_88_yes = false;
				MusicManager.playSound(1);
				break;
			case 6:
				CGame.initNewGame((byte) 14);
				CGame.newgamegoUI = true;

				Checkpoint1_88_yes = false;
				MusicManager.playSound(1);
				break;
			case 7:
				CGame.initNewGame((byte) 15);
				Checkpoint1_88_yes = false;
				MusicManager.playSound(1);
				break;
			case 8:
				CGame.initNewGame((byte) 16);
				CGame.newgamegoUI = true;

				Checkpoint1_88_yes = false;
				MusicManager.playSound(1);
				break;
			case 24:
				CGame.initNewGame((byte) 30);
				Checkpoint1_88_yes = false;
				CGame.newgamegoUI = true;

				// Starting code 24 opens the first desert level, which initGamechooshs does not
				// unlock by itself.
				Checkpoint1_1S = true;
				MusicManager.playSound(1);
				break;
			case 25:
				CGame.initNewGame((byte) 33);
				Checkpoint1_88_yes = false;
				MusicManager.playSound(1);
				break;
			default:
				break;
			}
		}
		// Codes 6 and 1 are the exit buttons and are consumed here. The start codes 5 and 0 stay
		// set.
		if (Checkpoint1_88_anjian == 6 || Checkpoint1_88_anjian == 1) {
			Checkpoint1_88_anjian = -1;
		}
	}
	/**
	 * Records which element a tap hits and leaves the resulting actions to pointGamechooshs.
	 */
	public static void pointGamechooshbdows(short x, short y) {
		
		short[] box1 = XGameUI.getBolck((short) 9, (short) 0);
		if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
				&& y < box1[1] + box1[3]) {
			GameUI.selAniC_S = 0;
		}
		
		short[] box111 = XGameUI.getBolck((short) 5, (short) 0);
		if (x > box111[0] && x < box111[0] + box111[2] && y > box111[1]
				&& y < box111[1] + box111[3]) {
			GameUI.selAniH = 0;
		}
		

		// Map taps are ignored while the confirmation dialog is open. The box checks are
		// independent ifs, so where boxes overlap, the later one wins.
		if (!Checkpoint1_88) {
			short[] box2 = XGameUI.getBolck((short) 12, (short) 4);
			// Map hit boxes are shifted by the scroll offsets weiyiX3 + weiyiNow3 + mapYDX, while
			// the dialog boxes further down are not. The comparisons are strict, so a tap exactly
			// on an edge misses.
			if (x > box2[0] + weiyiX3 + weiyiNow3 + mapYDX && x < box2[0] + box2[2] + weiyiX3 + weiyiNow3 + mapYDX && y > box2[1]&& y < box2[1] + box2[3]) {
				if (!isshamo_XSD) { // 点击沙漠
					if (Checkpoint1_1S == true) {

						selAniC1_x = 4; // 第一关
						Checkpoint1_88_x = Checkpoint1_1S_x;
						selAniYES_j =1;

						guankaimeiyoujiekai = 0; // 解锁
					} else {
						guankaimeiyoujiekai = 10; // 未解锁

					}
				} else {
					isshamo_XSD = false;
				}
			}
			
			short[] box3 = XGameUI.getBolck((short) 12, (short) 5);
			if (x > box3[0] + weiyiX3 + weiyiNow3 + mapYDX
					&& x < box3[0] + box3[2] + weiyiX3 + weiyiNow3 + mapYDX
					&& y > box3[1]
					&& y < box3[1] + box3[3]) {
				if (!isshamo_XSD) { 
					if (Checkpoint1_2S == true) {

						selAniC1_x = 5; // 第二关
						Checkpoint1_88_x = Checkpoint1_2S_x;
						selAniYES_j = 2;

						guankaimeiyoujiekai = 0; // 解锁
					} else {
						guankaimeiyoujiekai = 10; // 未解锁

					}
				} else {
					isshamo_XSD = false;
				}
			}
			
			short[] box4 = XGameUI.getBolck((short) 12, (short) 6);
			if (x > box4[0] + weiyiX3 + weiyiNow3 + mapYDX
					&& x < box4[0] + box4[2] + weiyiX3 + weiyiNow3 + mapYDX
					&& y > box4[1]
					&& y < box4[1] + box4[3]) {
				if (!isshamo_XSD) { 
					if (Checkpoint1_3S == true) {

						selAniC1_x = 6; // 第三关
						Checkpoint1_88_x = Checkpoint1_3S_x;
						selAniYES_j = 3;

						guankaimeiyoujiekai = 0; // 解锁
					} else {
						guankaimeiyoujiekai = 10; // 未解锁

					}
				} else {
					isshamo_XSD = false;
				}
			}
			
			short[] box5 = XGameUI.getBolck((short) 12, (short) 7);
			if (x > box5[0] + weiyiX3 + weiyiNow3 + mapYDX
					&& x < box5[0] + box5[2] + weiyiX3 + weiyiNow3 + mapYDX
					&& y > box5[1]
					&& y < box5[1] + box5[3]) {
				// Boxes 7 and 25 act only when isshamo_XSD is true, and every other map box acts
				// only when it is false. A tap on a box from the other area only flips
				// isshamo_XSD, so reaching a level there takes a second tap.
				if (isshamo_XSD) { 
					if (Checkpoint1_4S == true) { 

						// Unlike the other levels, this one leaves Checkpoint1_88_x and
						// selAniYES_j unchanged.
						selAniC1_x = 7; // 第四关
						guankaimeiyoujiekai = 0; // 解锁
					} else {
						guankaimeiyoujiekai = 10; // 未解锁

					}
				} else {
					isshamo_XSD = true;
				}
			}
			
			short[] box6 = XGameUI.getBolck((short) 12, (short) 8);
			if (x > box6[0] + weiyiX3 + weiyiNow3 + mapYDX
					&& x < box6[0] + box6[2] + weiyiX3 + weiyiNow3 + mapYDX
					&& y > box6[1]
					&& y < box6[1] + box6[3]) {
				if (!isshamo_XSD) { 
					if (Checkpoint1_5S == true) { 

						selAniC1_x = 8; // 第五关
						Checkpoint1_88_x = Checkpoint1_5S_x;
						selAniYES_j = 5;

						guankaimeiyoujiekai = 0; // 解锁
					} else {
						guankaimeiyoujiekai = 10; // 未解锁

					}
				} else {
					isshamo_XSD = false;
				}
			}
			
			short[] box7 = XGameUI.getBolck((short) 12, (short) 0);
			if (x > box7[0] + weiyiX3 + weiyiNow3 + mapYDX
					&& x < box7[0] + box7[2] + weiyiX3 + weiyiNow3 + mapYDX
					&& y > box7[1]
					&& y < box7[1] + box7[3]) {
				if (!isshamo_XSD) { 
					if (Checkpoint1_6S == true) { 

						selAniC1_x = 0; // 第六关
						Checkpoint1_88_x = Checkpoint1_6S_x;
						selAniYES_j = 6;

						guankaimeiyoujiekai = 0; // 解锁
					} else {
						guankaimeiyoujiekai = 10; // 未解锁

					}
				} else {
					isshamo_XSD = false;
				}
			}
			
			short[] box8 = XGameUI.getBolck((short) 12, (short) 24);
			if (x > box8[0] + weiyiX3 + weiyiNow3 + mapYDX
					&& x < box8[0] + box8[2] + weiyiX3 + weiyiNow3 + mapYDX
					&& y > box8[1]
					&& y < box8[1] + box8[3]) {
				if (!isshamo_XSD) { 
					selAniC1_x = 24; 

					guankaimeiyoujiekai = 0; // 解锁
				} else {
					isshamo_XSD = false;
				}
			}
			
			short[] box9 = XGameUI.getBolck((short) 12, (short) 25);
			if (x > box9[0] + weiyiX3 + weiyiNow3 + mapYDX
					&& x < box9[0] + box9[2] + weiyiX3 + weiyiNow3 + mapYDX
					&& y > box9[1]
					&& y < box9[1] + box9[3]) {
				if (isshamo_XSD) {
					if (Checkpoint1_12S == true) { 

						selAniC1_x = 25; 

						guankaimeiyoujiekai = 0; // 解锁
					} else {
						guankaimeiyoujiekai = 10; // 未解锁

					}
				} else {
					isshamo_XSD = true;
				}
			}
		}
		if (Checkpoint1_88) {
			
			// Codes 25, 24 and 7 use the buttons of frame 29, and every other code uses frame 15.
			// The button codes 5/6 and 0/1 tell pointGamechooshs which pair was pressed.
			if (GameUI.selAniC1_x != 25 && GameUI.selAniC1_x != 24 && GameUI.selAniC1_x != 7) {
				
				short[] box10 = XGameUI.getBolck((short) 15, (short) 3);
				if (x > box10[0] && x < box10[0] + box10[2] && y > box10[1]
						&& y < box10[1] + box10[3]) {
					Checkpoint1_88_yes = true; // 点击开始游戏
					Checkpoint1_88_anjian = 5;
				}
				short[] box11 = XGameUI.getBolck((short) 15, (short) 4);
				if (x > box11[0] && x < box11[0] + box11[2] && y > box11[1]
						&& y < box11[1] + box11[3]) {
					Checkpoint1_88 = false; // 点击退出
					Checkpoint1_88_anjian = 6;
					selAniC1_x = -1; // 重置选择的关卡
					MusicManager.playSound(1);
				}
			} else {
				
				short[] box10 = XGameUI.getBolck((short) 29, (short) 0);
				if (x > box10[0] && x < box10[0] + box10[2] && y > box10[1]
						&& y < box10[1] + box10[3]) {
					Checkpoint1_88_yes = true; // 点击开始游戏
					Checkpoint1_88_anjian = 0;
				}
				short[] box11 = XGameUI.getBolck((short) 29, (short) 1);
				if (x > box11[0] && x < box11[0] + box11[2] && y > box11[1]
						&& y < box11[1] + box11[3]) {
					Checkpoint1_88 = false; // 点击退出
					Checkpoint1_88_anjian = 1;
					selAniC1_x = -1; // 重置选择的关卡

					MusicManager.playSound(1);
				}
			}
		}

		// A tap effect goes into the first free slot. When every slot is taken, no effect is added
		// and no sound plays.
		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {

			if (CGame.dianjixiaogus[i] == null) { 
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);

				MusicManager.playSound(2);
				break; 
			}
		}

		// Records the scroll offset at the time of this tap.
		x_X = weiyiNow3;
	}

	static short[] box2;

}
