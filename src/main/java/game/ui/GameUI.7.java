package game.ui;

import android.graphics.Canvas;
import com.example.chongbaxiaomonv.MainActivity;
import com.util.Tools;

import game.CGame;
import game.object.XHero;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 逐个堆放显示图片和文字
 *
 */
public class GameUI implements dFormID
{

	/** 商店列表的基础Y偏移 */
	public static short weiyiY;
	public static short selAniH;
	public static byte nowgameset;

	public static short shuliangdaoshangxian;//数量到上限
	/** 当前坐标 */
	public static short weiyinow;
	public static boolean drawShopWho, Shop2_881,IS_DinaJI;
	/** 显示的价格, 商店列表的Y坐标 */
	public static short jiaqian1_1, jiaqian2_1, jiaqian2_2, jiaqian3_1, jiaqian3_2, jiaqian4_1, jiaqian4_2,UI_WY_SHOP;
	public static byte LOOK_TIME;
	public static Image ImageShop1,bg_Frame_10;
	public static short jinbibugou;

	public static short selAniH1, selAniH2_1, selAniH3, selAniH4, selAnih5;
	public static short selAniH6_MV_UP;
	public static boolean selAniH6_MV_UP_1, selAniH6_MV_UP_2, selAniH6_MV_UP_3;
	public static short selAniH6_XCQ_UP;
	public static boolean selAniH6_XCQ_UP_1, selAniH6_XCQ_UP_2, selAniH6_XCQ_UP_3;
	public static short selAniH6_XCQ_TIME;
	public static boolean selAniH6_XCQ_TIME_1, selAniH6_XCQ_TIME_2, selAniH6_XCQ_TIME_3;
	public static short selAniH6_HS_UP;
	public static boolean selAniH6_HS_UP_1, selAniH6_HS_UP_2, selAniH6_HS_UP_3;
	public static short selAniH6_HS_TIME;
	public static boolean selAniH6_HS_TIME_1, selAniH6_HS_TIME_2, selAniH6_HS_TIME_3;
	public static short selAniH6_BS_UP;
	public static boolean selAniH6_BS_UP_1, selAniH6_BS_UP_2, selAniH6_BS_UP_3;
	public static short selAniH6_BS_TIME;
	public static boolean selAniH6_BS_TIME_1, selAniH6_BS_TIME_2, selAniH6_BS_TIME_3;
	public static boolean selAniH7_SC;
	public static short selAniH2_881;
	public static short selAnir1;

	/**
	 * This loads the same eleven frame ids that exitGameShop releases. Both lists have to change
	 * together.
	 */
	public static void initGameShop() {
		ImageShop1 = Tools.loadImage("dikuang112");
		bg_Frame_10= Tools.loadImage("bgkkk");
		selAniH7_SC = false;
		selAniH = -1;
		selAniH1 = -1;
		selAniH3 = -1;
		// The countdown used by drawGameShop is set to 10 here and again on exit.
		LOOK_TIME = 10;
		XGameUI.initFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 1);
		XGameUI.initFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 2);
		XGameUI.initFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 3);
		XGameUI.initFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 4);
		XGameUI.initFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 5);
		XGameUI.initFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 6);
		XGameUI.initFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 9);
		XGameUI.initFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 10);
		XGameUI.initFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 16);
		XGameUI.initFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 47);
		XGameUI.initFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 48);
	}
	
	/**
	 * Images are released and then nulled, so a second exit skips the release calls.
	 */
	public static void exitGameShop() {
		if(ImageShop1 !=null){
			ImageShop1.release();
		}
		ImageShop1 = null;
		nowgameset = 18;
		LOOK_TIME = 10;
		if(bg_Frame_10 != null){
			bg_Frame_10.release();
		}
		bg_Frame_10 = null;
		XGameUI.releaseFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 3);
		XGameUI.releaseFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 16);
		XGameUI.releaseFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 10);
		XGameUI.releaseFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 4);
		XGameUI.releaseFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 9);
		XGameUI.releaseFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 2);
		XGameUI.releaseFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 1);
		XGameUI.releaseFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 6);
		XGameUI.releaseFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 5);
		XGameUI.releaseFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 47);
		XGameUI.releaseFrame(com.example.chongbaxiaomonv.MainActivity.context, (short) 48);
	}
	public static void doGameShop() {

	}

	public static void drawGameShop(Graphics g) {
		Canvas canvas = g.getCanvas();
		// This is read before the scroll update below. The list is drawn with the offset from the
		// end of the previous frame, so it lags the scroll by one frame.
		UI_WY_SHOP = (short) (weiyiY+ weiyinow + 225);
		g.drawImage(bg_Frame_10, 0, 0, 0);
		if (drawShopWho) {
			XGameUI.drawFrame(canvas, (short) 16);
			XGameUI.drawFrame(canvas, (short) 3);
			XGameUI.drawText(g, canvas, String.valueOf(XHero.HUDUN_COUNT), (short) 3, (short) 21, (byte) 5, true, 0, 0);
			XGameUI.drawText(g, canvas, String.valueOf(XHero.SHIJIAN_COUNT), (short) 3, (short) 22, (byte) 5, true, 0, 0);
			XGameUI.drawText(g, canvas, String.valueOf(XHero.BEIBAO_COUNT), (short) 3, (short) 23, (byte) 5, true, 0, 0);
			// Index 0 is not drawn here, whereas the other highlights below draw from index 0.
			if (selAnih5 > 0) {
				XGameUI.drawSelAni(canvas, (short) 3, selAnih5);
			}
			// Fixed prices on this page, each placed by the text id in frame 3.
			XGameUI.drawText(g, canvas, "350", (short) 3, (short) 24, (byte) 6, false, 0, 0);
			XGameUI.drawText(g, canvas, "950", (short) 3, (short) 34, (byte) 6, false, 0, 0);
			XGameUI.drawText(g, canvas, "1500", (short) 3, (short) 35, (byte) 6, false, 0, 0);
			XGameUI.drawText(g, canvas, "500", (short) 3, (short) 36, (byte) 6, false, 0, 0);
			XGameUI.drawText(g, canvas, "1200", (short) 3, (short) 39, (byte) 6, false, 0, 0);
			XGameUI.drawText(g, canvas, "2100", (short) 3, (short) 40, (byte) 6, false, 0, 0);
			XGameUI.drawText(g, canvas, "600", (short) 3, (short) 37, (byte) 6, false, 0, 0);
			XGameUI.drawText(g, canvas, "1500", (short) 3, (short) 38, (byte) 6, false, 0, 0);
			XGameUI.drawText(g, canvas, "2600", (short) 3, (short) 41, (byte) 6, false, 0, 0);
		} else {
		
			// 滑动惯性: 速度逐帧衰减并移动列表
			if(MainActivity.v1 != 0){
				// Inertia decay: speed is capped at 30 each way, then shrinks by 5 above 15, by 3
				// above 3 and by 1 below that. Starting at 30, the list moves 25, 20, 15, 12, 9,
				// 6, 3, 2, 1 and then stops.
				if(MainActivity.v1>30){
					MainActivity.v1 = 30;
				} else if(MainActivity.v1>15){
					MainActivity.v1 = MainActivity.v1 -5;
				} else if(MainActivity.v1>3){
					MainActivity.v1 = MainActivity.v1 -3;
				} else if(MainActivity.v1>0){
					MainActivity.v1 = MainActivity.v1 -1;
				} 
				if(MainActivity.v1<-30){
					MainActivity.v1 = -30;
				} else if(MainActivity.v1<-15){
					MainActivity.v1 = MainActivity.v1 +5;
				} else if(MainActivity.v1<-3){
					MainActivity.v1 = MainActivity.v1 +3;
				} else if(MainActivity.v1<0){
					MainActivity.v1 = MainActivity.v1 +1;
				}
				weiyinow = (short) (weiyinow - MainActivity.v1);
			} else {
				// 超出上下边界时回弹
				if (weiyinow > 175) {
					weiyinow = 125;
				} else if (weiyinow > 55) {
					weiyinow = (short) (weiyinow - 20);
				} else if (weiyinow >= 10) {
					weiyinow = (short) (weiyinow - 10);
				}else if (weiyinow >= 0) {
					weiyinow = 0;
				}
				if (weiyinow <= -465) {
					weiyinow = -415;
				} else if (weiyinow <= -345) {
					weiyinow = (short) (weiyinow + 20);
				}else if (weiyinow <= -305) {
					weiyinow = (short) (weiyinow + 10);
				}else if (weiyinow <= -295) {
					weiyinow = -295;
				}
			}
			if (!IS_DinaJI) {
				if (Shop2_881) {
					// 滚动到所选条目的位置
					switch (selAniH2_881) {
					case 0:
						if (weiyinow <= -325 ) {
							weiyinow = (short) (weiyinow + 20);
						}else if (weiyinow <= -305 ) {
							weiyinow = (short) (weiyinow + 10);
						}
						if (weiyinow >= -265 ) {
							weiyinow = (short) (weiyinow - 20);
						}else if (weiyinow >= -285 ) {
							weiyinow = (short) (weiyinow - 10);
						}
						// For index 0 this catches the whole range from -60 to -305, so any offset
						// in it jumps at once to -295. For index 1 only the narrow band next to
						// -295 snaps.
						if (weiyinow < -60 && weiyinow > -305) {
							weiyinow = -295;
						}
						break;
					case 1:
						if (weiyinow <= -325 ) {
							weiyinow = (short) (weiyinow + 20);
						}else if (weiyinow <= -305 ) {
							weiyinow = (short) (weiyinow + 10);
						}
						if (weiyinow >= -265 ) {
							weiyinow = (short) (weiyinow - 20);
						}else if (weiyinow >= -285 ) {
							weiyinow = (short) (weiyinow - 10);
						}
						if (weiyinow < -285 && weiyinow > -305) {
							weiyinow = -295;
						}
						break;
					case 2:
						if (weiyinow <= -181 ) {
							weiyinow = (short) (weiyinow + 20);
						}else if (weiyinow <= -161 ) {
							weiyinow = (short) (weiyinow + 10);
						}
						if (weiyinow >= -121 ) {
							weiyinow = (short) (weiyinow - 20);
						}else if (weiyinow >= -141 ) {
							weiyinow = (short) (weiyinow - 10);
						}
						if (weiyinow < -141 && weiyinow > -161) {
							weiyinow = -151;
						}
						break;
					case 3:
						if (weiyinow <= -30) {
							weiyinow = (short) (weiyinow + 20);
						}else if (weiyinow <= -10) {
							weiyinow = (short) (weiyinow + 10);
						} else {
							weiyinow = 0;
						}
						break;
					default:
						break;
					}
				} else {
					// When the flag is clear, this frame only resets the target to -1 and sets the
					// flag again, so no snap happens on that frame.
					selAniH2_881 = -1;
					Shop2_881 = true;
				}
			}

			XGameUI.drawFrame(canvas, (short) 10, (short) 400, (short) (UI_WY_SHOP + 240));
			if (selAniH4 >= 0) {
				XGameUI.drawSelAni(canvas, (short) 10, selAniH4, (short) 0, UI_WY_SHOP);
			}

			XGameUI.drawFrame(canvas, (short) 4, (short) 400, (short) (UI_WY_SHOP + 240));
			// Each upgrade has three highlight flags, and each flag draws its own sel-ani id in
			// frame 4. The ids do not follow flag order: _1, _2 and _3 map to 20, 19 and 21.
			if (selAniH6_MV_UP_1) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 20, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_MV_UP_2) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 19, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_MV_UP_3) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 21, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_XCQ_UP_1) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 29, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_XCQ_UP_2) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 28, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_XCQ_UP_3) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 30, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_XCQ_TIME_1) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 32, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_XCQ_TIME_2) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 31, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_XCQ_TIME_3) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 33, (short) 0, UI_WY_SHOP);
			}

			if (selAniH6_HS_UP_1) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 35, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_HS_UP_2) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 34, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_HS_UP_3) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 36, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_HS_TIME_1) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 38, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_HS_TIME_2) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 37, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_HS_TIME_3) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 39, (short) 0, UI_WY_SHOP);
			}

			if (selAniH6_BS_UP_1) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 23, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_BS_UP_2) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 22, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_BS_UP_3) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 24, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_BS_TIME_1) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 26, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_BS_TIME_2) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 25, (short) 0, UI_WY_SHOP);
			}
			if (selAniH6_BS_TIME_3) {
				XGameUI.drawSelAni(canvas, (short) 4, (short) 27, (short) 0, UI_WY_SHOP);
			}
			
		
			// Price tier per upgrade level: 0 costs 100, 1 costs 300 and 2 or more costs 500. A
			// negative level leaves the price from the last frame in place, or 0 if none was ever
			// set.
			if (selAniH6_MV_UP == 0) {
				jiaqian1_1=100;
			}
			if (selAniH6_MV_UP == 1) {
				jiaqian1_1=300;
			}
			if( selAniH6_MV_UP >= 2){
				jiaqian1_1=500;
			}
			XGameUI.drawText(g, canvas, String.valueOf(jiaqian1_1), (short) 4, (short) 53, (byte) 0, false, 0, UI_WY_SHOP);

			
			if (selAniH6_XCQ_UP == 0) {
				jiaqian2_1=100;
			}
			if (selAniH6_XCQ_UP == 1) {
				jiaqian2_1=300;
			}
			if( selAniH6_XCQ_UP >= 2){
				jiaqian2_1=500;
			}
			XGameUI.drawText(g, canvas, String.valueOf(jiaqian2_1), (short) 4, (short) 47, (byte) 0, false, 0, UI_WY_SHOP);

			
			if (selAniH6_XCQ_TIME == 0) {
				jiaqian2_2=100;
			}
			if (selAniH6_XCQ_TIME == 1) {
				jiaqian2_2=300;
			}
			if( selAniH6_XCQ_TIME >= 2){
				jiaqian2_2=500;
			}
			XGameUI.drawText(g, canvas, String.valueOf(jiaqian2_2), (short) 4, (short) 50, (byte) 0, false, 0, UI_WY_SHOP);

			
			if (selAniH6_HS_UP == 0) {
				jiaqian3_1=100;
			}
			if (selAniH6_HS_UP == 1) {
				jiaqian3_1=300;
			}
			if( selAniH6_HS_UP >= 2){
				jiaqian3_1=500;
			}
			XGameUI.drawText(g, canvas, String.valueOf(jiaqian3_1), (short) 4, (short) 48, (byte) 0, false, 0, UI_WY_SHOP);

			
			if (selAniH6_HS_TIME == 0) {
				jiaqian3_2=100;
			}
			if (selAniH6_HS_TIME == 1) {
				jiaqian3_2=300;
			}
			if( selAniH6_HS_TIME >= 2){
				jiaqian3_2=500;
			}
			XGameUI.drawText(g, canvas, String.valueOf(jiaqian3_2), (short) 4, (short) 51, (byte) 0, false, 0, UI_WY_SHOP);

			

			if (selAniH6_BS_UP == 0) {
				jiaqian4_1=100;
			}
			if (selAniH6_BS_UP == 1) {
				jiaqian4_1=300;
			}
			if( selAniH6_BS_UP >= 2){
				jiaqian4_1=500;
			}
			XGameUI.drawText(g, canvas, String.valueOf(jiaqian4_1), (short) 4, (short) 49, (byte) 0, false, 0, UI_WY_SHOP);

			
			if (selAniH6_BS_TIME == 0) {
				jiaqian4_2=100;
			}
			if (selAniH6_BS_TIME == 1) {
				jiaqian4_2=300;
			}
			if( selAniH6_BS_TIME >= 2){
				jiaqian4_2=500;
			}
			XGameUI.drawText(g, canvas, String.valueOf(jiaqian4_2), (short) 4, (short) 52, (byte) 0, false, 0, UI_WY_SHOP);

			
			// Anchor 17 is HCENTER | TOP, so the image is centred horizontally on x = 400.
			g.drawImage(ImageShop1, 400, 0, 17);
		}
		// These frames are drawn after the list so they cover it as it scrolls.
		XGameUI.drawFrame(canvas, (short) 9);
		XGameUI.drawFrame(canvas, (short) 1);
		XGameUI.drawFrame(canvas, (short) 2);
		XGameUI.drawFrame(canvas, (short) 5);
		if (selAniH >= 0) {
			XGameUI.drawSelAni(canvas, (short) 5, selAniH);
		}
		if (selAniH1 >= 0) {
			XGameUI.drawSelAni(canvas, (short) 1, selAniH1);
		}
		if (selAniH2_1 >= 0) {
			XGameUI.drawSelAni(canvas, (short) 2, selAniH2_1);
		}
		if (selAniH3 >= 0) {
			XGameUI.drawSelAni(canvas, (short) 9, selAniH3);
		}
		XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_CAT_CUNOTSS), (short) 5, (short) 10, (byte) 0, false, 0, 0);
		XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_COLD_CUNOTS), (short) 5, (short) 11, (byte) 0, false, 0, 0);
		XGameUI.drawText(g, canvas, String.valueOf(XHero.HAVE_MONEY), (short) 5, (short) 12, (byte) 0, false, 0, 0);
		
		if (selAniH7_SC) {
			XGameUI.drawFrame(canvas, (short) 6);
			// This fires only on the frame the counter is exactly 0. Starting from 10, that is the
			// 11th frame with the flag set. The counter keeps falling after that.
			if(LOOK_TIME==0){
				CGame.setState((byte) 19);
				selAnir1 = -1;
			}
			LOOK_TIME--;
		}
		// Frame counters: frame 47 or 48 stays on screen for as many frames as the counter held.
		if(jinbibugou>0){
			jinbibugou--;
			XGameUI.drawFrame(canvas, (short) 47);
		}
		if(shuliangdaoshangxian>0){
			shuliangdaoshangxian--;
			XGameUI.drawFrame(canvas, (short) 48);
		}

	}

}
