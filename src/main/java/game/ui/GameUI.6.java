package game.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.example.chongbaxiaomonv.MainActivity;
import com.velderex.Dianjixiaogu;
import com.util.Tools;

import game.CGame;
import game.Record;
import game.object.XHero;
import game.sound.MusicManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameUI implements dFormID {
	public static Paint paint11;

	public static byte weiyi_gameUI_xiaomonv_x;
	public static short Music_Now_Size_1;
	public static short Music_Now_Size_2;

	public static short[] weiyi_gameUI_xiaomonv;

	/**
	 * Draws the main screen and its overlays in layer order, so the exit and music panels paint
	 * over the menu. It returns early when the Graphics has no Canvas.
	 */
	public static void drawGameUI(Graphics g) {
		Canvas canvas = g.getCanvas();
		if (canvas == null)
			return;

		if (bgimagethis1 != null) {
			g.drawImage(bgimagethis1, 400, 0, 17);
		}
		XGameUI.drawFrame(canvas, (short) 8);
		XGameUI.drawFrame(canvas, (short) 50);
		if (!xiaomonvdown) {
			// Frame 25 slides by one offset from the table per drawn frame until the table ends. A
			// release in pointGameUI stops it by setting xiaomonvdown.
			if (weiyi_gameUI_xiaomonv_x < weiyi_gameUI_xiaomonv.length) {
				GameUI_Y += weiyi_gameUI_xiaomonv[weiyi_gameUI_xiaomonv_x];
				weiyi_gameUI_xiaomonv_x++;
			}
		}
		XGameUI.drawFrame(canvas, (short) 25, (short) 400,
				GameUI_Y);

		if (selAni >= 0)
			XGameUI.drawSelAni(canvas, (short) 8, selAni);

		if (go_Gy > -1)
			XGameUI.drawSelAni(canvas, (short) 50, go_Gy);
		if (MusicManager.mute) {
			XGameUI.drawSelAni(canvas, (short) 8, (short) 2);
		}

		if (MusicManager.YX_stop) {
			XGameUI.drawSelAni(canvas, (short) 8, (short) 3);
		}

		if (Exit_Game) {
			g.getCanvas();
			g.drawImage(bgimagethis1, 400, 0, 17);
			paint11.setStyle(Paint.Style.FILL);
			paint11.setColor(0xFF000000);
			// 设置图像的透明度
			paint11.setAlpha(Exit_Game_Jianhei);
			// Alpha is set before the step, so the fade runs 0, 20, 40, 60, 80, then stays at 100
			// of 255. This leaves the menu dimly visible under the exit panel.
			Exit_Game_Jianhei += 20;
			if (Exit_Game_Jianhei >= 100) {
				Exit_Game_Jianhei = 100;
			}
			canvas.drawRect(0.0F, 0.0F, 800.0F, 480.0F,
					paint11);

			XGameUI.drawFrame(canvas, (short) 26);
			if (Exit_game_eixt > 0) {
				XGameUI.drawSelAni(canvas, (short) 26, Exit_game_eixt);
			}
		}

		if (Music_Set) {
			g.drawImage(bgimagethis1, 400, 0, 17);

			XGameUI.drawFrame(canvas, (short) 9);
			if (Music_Txie) {
				XGameUI.drawSelAni(canvas, (short) 9, (short) 0);
			}

			XGameUI.drawFrame(canvas, (short) 40);
			XGameUI.drawFrame(canvas, (short) 41, (short) (400 + Music_Now_Size_1), (short) 240);
			XGameUI.drawFrame(canvas, (short) 42, (short) (400 + Music_Now_Size_2), (short) 240);
			if (Music_Down_who_1 > -1) {
				XGameUI.drawSelAni(canvas, (short) 41, Music_Down_who_1, Music_Now_Size_1, (short)0);
			}
			if (Music_Down_who_2 > -1) {
				XGameUI.drawSelAni(canvas, (short) 42, Music_Down_who_2, Music_Now_Size_2, (short)0);
			}
		}

	}

	public static short selAni;
	public static boolean anyicizxyici;
	public static boolean anyicizxyiciYX;
	public static short Music_Down_who_1;
	public static short Music_Down_who_2;
	public static short selAniMusic;
	private static short go_Gy;
	public static boolean Music_Txie;
	public static boolean Music_Set;

	public static boolean xiaomonvdown;

	public static boolean starttime_UI = true;

	public static short GameUI_Y;

	/**
	 * Handles the finger-up step. It acts on the flags and selections set by pointGameUIdown, then
	 * clears them.
	 */
	public static void pointGameUI(short x, short y) {
		if (anyicizxyici) {
			anyicizxyici = false;
			if (!MusicManager.mute) {
				selAniMusic = 2;
				MusicManager.mute = true;
				MusicManager.pauseMusic();

			} else {
				MusicManager.mute = false;
				MusicManager.resume();
				selAniMusic = -1;

			}
		}
		if (anyicizxyiciYX) {
			anyicizxyiciYX = false;
			if (!MusicManager.YX_stop) {
				MusicManager.YX_stop = true;
			} else {
				MusicManager.YX_stop = false;
			}
		}

		if (go_Gy == 0) {
			CGame.setState((byte) 28);
			go_Gy = -1;
		}

		// States 1, 8 and 10 leave the screen, so selAni is kept. Cases 0 and 11 open an overlay
		// here and reset selAni so the button highlight goes away.
		switch (selAni) {
		case 0:
			Exit_Game = true;
			MusicManager.playSound(1);
			selAni = -1;
			break;
		case 1:
			CGame.setState((byte) 24);
			MusicManager.playSound(1);
			break;
		case 8:
			CGame.setState((byte) 18);
			selAniH = -1;
			selAniH1 = -1;
			selAniH3 = -1;
			MusicManager.playSound(1);

			break;
		case 10:
			CGame.setState((byte) 27);
			MusicManager.playSound(1);
			break;
		case 11:
			Music_Set = true;
			MusicManager.playSound(1);
			selAni = -1;
			break;
		default:
			break;

		}

		switch (Exit_game_eixt) {
		case 1:
			// Saves first, because clearing isRunning ends the game loop.
			Record.saveToRMS("PRMS_ROL", 1);
			MusicManager.saveVolume();
			CGame.isRunning = false;
			MusicManager.playSound(1);
			break;
		case 2:
			Exit_Game = false;
			// Resetting the fade lets the next exit panel darken again from transparent.
			Exit_Game_Jianhei = 0;
			Exit_game_eixt = -1;
			MusicManager.playSound(1);
			break;

		default:
			break;
		}

		if (Music_Txie) {
			MusicManager.playSound(1);
			Music_Txie = false;
			Music_Set = false;
			selAni = -1;
		}
		// Any release parks frame 25 at 250 and stops its slide. It also clears the music slider
		// presses.
		GameUI_Y = 250;
		xiaomonvdown = true;
		Music_Down_who_1 = -1;
		Music_Down_who_2 = -1;
	}

	public static short selAniS;
	public static short selAniSMusic;

	public static short selAniH;
	public static short selAniH1;
	public static short selAniH3;

	/**
	 * Each box is read as x, y, width, height. The comparisons are strict, so a touch on an edge
	 * pixel misses. Only the first matching main button counts, and only while no overlay is open.
	 */
	public static void pointGameUIdown(short x, short y) {

		// 游戏主界面
		// 地图按钮
		short[] box = XGameUI.getBolck((short) 8, (short) 1);
		// 退出按钮
		short[] box2 = XGameUI.getBolck((short) 8, (short) 0);
		// 静音开关
		short[] box3 = XGameUI.getBolck((short) 8, (short) 2);
		// 音效开关
		short[] box4 = XGameUI.getBolck((short) 8, (short) 3);
		// 功能
		short[] box5 = XGameUI.getBolck((short) 8, (short) 8);
		// 关于
		short[] box6 = XGameUI.getBolck((short) 8, (short) 10);

		// 音乐调节
		short[] box10 = XGameUI.getBolck((short) 8, (short) 11);

		short[] box11 = XGameUI.getBolck((short) 50, (short) 0);

		if (!Exit_Game && !Music_Set) {
			if (x > box[0] && x < box[0] + box[2] && y > box[1]
					&& y < box[1] + box[3]) {
				selAni = 1;
			} else if (x > box2[0] && x < box2[0] + box2[2] && y > box2[1]
					&& y < box2[1] + box2[3]) {
				selAni = 0;
			} else if (x > box3[0] && x < box3[0] + box3[2] && y > box3[1]
					&& y < box3[1] + box3[3]) {
				anyicizxyici = true;
				MusicManager.playSound(1);
			} else if (x > box4[0] && x < box4[0] + box4[2] && y > box4[1]
					&& y < box4[1] + box4[3]) {
				anyicizxyiciYX = true;
				MusicManager.playSound(1);
			} else if (x > box5[0] && x < box5[0] + box5[2] && y > box5[1]
					&& y < box5[1] + box5[3]) {
				selAni = 8;
			} else if (x > box6[0] && x < box6[0] + box6[2] && y > box6[1]
					&& y < box6[1] + box6[3]) {
				selAni = 10;
			} else if (x > box10[0] && x < box10[0] + box10[2] && y > box10[1]
					&& y < box10[1] + box10[3]) {
				selAni = 11;
			} else if (x > box11[0] && x < box11[0] + box11[2] && y > box11[1]
					&& y < box11[1] + box11[3]) {
				go_Gy = 0;
			}
		}

		if (Exit_Game) {
			// 退出界面
			short[] box7 = XGameUI.getBolck((short) 26, (short) 1);
			if (x > box7[0] && x < box7[0] + box7[2] && y > box7[1]
					&& y < box7[1] + box7[3]) {
				Exit_game_eixt = 1;
			}
			short[] box8 = XGameUI.getBolck((short) 26, (short) 2);
			if (x > box8[0] && x < box8[0] + box8[2] && y > box8[1]
					&& y < box8[1] + box8[3]) {
				Exit_game_eixt = 2;
			}

		}

		if (Music_Set) {
			setMusic(x, y);
			if (x > box_xxx[0] && x < box_xxx[0] + box_xxx[2] && y > box_xxx[1]
					&& y < box_xxx[1] + box_xxx[3]) {
				MusicManager.playSound(1);
			}
			if (x > box1_xxx[0] && x < box1_xxx[0] + box1_xxx[2] && y > box1_xxx[1]
					&& y < box1_xxx[1] + box1_xxx[3]) {
				MusicManager.playSound(1);
			}
			short[] box9 = XGameUI.getBolck((short) 9, (short) 0);
			if (x > box9[0] && x < box9[0] + box9[2] && y > box9[1]
					&& y < box9[1] + box9[3]) {
				Music_Txie = true;
			}
		}
		

		// One tap effect goes into the first empty slot. When every slot is taken, nothing is
		// added and no sound plays.
		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
			if (CGame.dianjixiaogus[i] == null) {
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;
			}
		}

	}


	public static Image bgimagethis1;// 背景图片

	public static boolean sfhavehudun = false;// 是否有护盾

	public static void drawGameStop(Graphics g) {
		Canvas canvas = g.getCanvas();
		g.drawImage(bg_Frame_10, 0, 0, 0);
		XGameUI.drawFrame(canvas, (short) 7);
		if (selAniS >= 0)
			XGameUI.drawSelAni(canvas, (short) 7, selAniS);
		if (selAniSMusic >= 0)
			XGameUI.drawSelAni(canvas, (short) 7, selAniSMusic);

		if (MusicManager.mute) {
			XGameUI.drawSelAni(canvas, (short) 7, (short) 0);
		}

		if (MusicManager.YX_stop) {
			XGameUI.drawSelAni(canvas, (short) 7, (short) 1);
		}

	}

	public static void doGameStop() {

	}

	public static void initGameStop() {
		XGameUI.initFrame(MainActivity.context, (short) 7);
		isGame_Stop = true;
		selAniS = -1;
		bg_Frame_10 = Tools.loadImage("bgkkk");
	}

	public static Image bg_Frame_10;

	public static short Exit_Game_Jianhei;

	/**
	 * The image is released before its reference is dropped. The null check allows a second call.
	 */
	public static void exitGameStop() {
		XGameUI.releaseFrame(MainActivity.context, (short) 7);
		isGame_Stop = false;
		if (bg_Frame_10 != null) {
			bg_Frame_10.release();
		}
		bg_Frame_10 = null;
	}

	public static void pointGameStop(short x, short y) {
		// Unlike the main screen, the click sound plays here on release, because pointGameStopdown
		// plays none on press.
		if (anyicizxyici) {
			anyicizxyici = false;
			MusicManager.playSound(1);
			if (!MusicManager.mute) {
				selAniMusic = 2;
				MusicManager.mute = true;
				MusicManager.pauseMusic();

			} else {
				MusicManager.mute = false;
				MusicManager.resume();
				selAniMusic = -1;

			}
		}
		if (anyicizxyiciYX) {
			anyicizxyiciYX = false;
			MusicManager.playSound(1);

			if (!MusicManager.YX_stop) {
				MusicManager.YX_stop = true;
			} else {
				MusicManager.YX_stop = false;
			}
		}
		switch (selAniS) {
		case 2:// 回到主游戏状态，继续游戏。

			// Paused time is added to StopTimelong only while the timer is counting. Both
			// timestamps are then cleared for the next pause.
			CGame.GoOutTime = System.currentTimeMillis();// 得到停止时间的数值
			if (!starttime_UI) {// 判断计时器，正在收集时间

				CGame.StopTimelong += CGame.GoOutTime - CGame.NowTiemsIs;
			}
			CGame.setState((byte) 3);
			CGame.GoOutTime = 0L;
			CGame.NowTiemsIs = 0L;
			CGame.isStop = false;
			MusicManager.playSound(1);

			break;
		case 3:// 重新开始
			// Levels 25, 26, 27 and 35 never set newgamegoUI on restart.
			if (CGame.curLevelID != 26 && CGame.curLevelID != 27
					&& CGame.curLevelID != 25 && CGame.curLevelID != 35) {
				CGame.newgamegoUI = true;
			}
			// Values 28 to 35 are mapped to the level that restarts. 34 and 35 map to themselves,
			// and other values pass unchanged.
			switch (CGame.GAME_NOW_LEVEL) {// 主界面的关卡
			case 28:
				CGame.GAME_NOW_LEVEL = 34;
				break;
			case 29:
				CGame.GAME_NOW_LEVEL = 0;
				break;
			case 30:
				CGame.GAME_NOW_LEVEL = 12;
				break;
			case 31:
				CGame.GAME_NOW_LEVEL = 8;
				break;
			case 32:
				CGame.GAME_NOW_LEVEL = 2;
				break;
			case 33:
				CGame.GAME_NOW_LEVEL = 15;
				break;
			case 34:
				CGame.GAME_NOW_LEVEL = 34;
				break;
			case 35:
				CGame.GAME_NOW_LEVEL = 35;
				break;
			default:
				break;
			}
			CGame.CXKS = true;
			// The shield and the time bonus are cleared after initNewGame, so the new game starts
			// without them.
			CGame.initNewGame(CGame.GAME_NOW_LEVEL);// 采用保存的关卡
			sfhavehudun = false;
			XHero.HUDUNNOW = 0;
			Add_Time_have = false;

			MusicManager.playSound(1);

			break;
		case 4:// 进软件的对应界面
			// Any other value changes no state, but the selection is still cleared.
			switch (selAniAllCtnext_x) {
			case 0:

				CGame.setState((byte) 25);
				break;
			case 1:
				CGame.setState((byte) 23);
				break;
			case 2:
				CGame.setState((byte) 26);
				break;
			default:
				break;
			}

			selAni = -1;
			Add_Time_have = false;
			MusicManager.playSound(1);

			break;

		default:
			break;
		}

	}

	public static boolean Add_Time_have = false;

	/**
	 * These tests are not exclusive. If boxes overlap, the later one overwrites selAniS. The
	 * toggles take effect on release.
	 */
	public static void pointGameStopdown(short x, short y) {

		// 暂停界面
		short[] box = XGameUI.getBolck((short) 7, (short) 2);
		if (x > box[0] && x < box[0] + box[2] && y > box[1]
				&& y < box[1] + box[3]) {
			selAniS = 2;
		}
		box = XGameUI.getBolck((short) 7, (short) 3);
		if (x > box[0] && x < box[0] + box[2] && y > box[1]
				&& y < box[1] + box[3]) {
			selAniS = 3;
		}

		short[] box1 = XGameUI.getBolck((short) 7, (short) 4);
		if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
				&& y < box1[1] + box1[3]) {
			selAniS = 4;
		}

		short[] box5 = XGameUI.getBolck((short) 7, (short) 0);
		if (x > box5[0] && x < box5[0] + box5[2] && y > box5[1]
				&& y < box5[1] + box5[3]) {
			anyicizxyici = true;
		}
		short[] box7 = XGameUI.getBolck((short) 7, (short) 1);
		if (x > box7[0] && x < box7[0] + box7[2] && y > box7[1]
				&& y < box7[1] + box7[3]) {
			anyicizxyiciYX = true;
		}

		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
			if (CGame.dianjixiaogus[i] == null) {
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;
			}
		}

	}

	private static short[] box_xxx;
	private static short[] box1_xxx;

	public static short Exit_game_eixt;
	public static boolean Exit_Game;
	static short[] box2;
	public static boolean isGame_Stop;
	public static short selAniAllCtnext_x;
}
