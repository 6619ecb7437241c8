package game.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.example.chongbaxiaomonv.MainActivity;
import com.velderex.Dianjixiaogu;
import com.util.Tools;

import game.CGame;
import game.sound.MusicManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Static screens for the level chooser, the tutorial and the about page. Each screen follows init,
 * draw, press, release and exit. State lives in statics and carries over between visits.
 */
public class GameUI implements dFormID {
	public static byte Checkpoint1_1_x;
	public static byte Checkpoint1_2_x;
	public static byte Checkpoint1_4_x;
	public static byte Checkpoint1_5_x;
	public static byte Checkpoint1_6_x;

	public static byte Checkpoint1_1B_x;
	public static byte Checkpoint1_2B_x;
	public static byte Checkpoint1_4B_x;
	public static byte Checkpoint1_5B_x;
	public static byte Checkpoint1_6B_x;

	public static byte Checkpoint1_1S_x;
	public static byte Checkpoint1_2S_x;
	public static byte Checkpoint1_3S_x;
	public static byte Checkpoint1_5S_x;
	public static byte Checkpoint1_6S_x;

	public static Image AllChooseImage4;
	public static Image AllChooseImage5;
	public static Image AllChooseImage6;
	public static Image AllChooseImage7;
	public static Image AllChooseImage8;
    public static boolean AllChoose2, AllChoose3;
    public static byte jiekaikuanka1,jiekaikuanka2;
    public static short ColorX;
    public static short selAniAllC1, selAniAllC2,selAniAllC3, selAniAllCX, selAniAllCtnext, elAniAllCX_x,selAniAllCtnext_x;
    public static byte anjianjishuqi1,anjianjishuqi3,anjianjishuqi2;
    public static short selAni;
    public static Paint uiPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public static byte AllChooseImage6_X;
	public static boolean AllChooseImage6_X_ADD;
	public static void drawGameAllChoose(Graphics g) {
		Canvas canvas = g.getCanvas();
		// 绘制背景
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);   
		// The alpha is set before the increment, so the fade uses 0,10,20,30,40 and then holds at
		// 50. initGameAllChoose resets it to 0.
		paint.setAlpha(ColorX);    
		ColorX += 10;
		if (ColorX >= 50) {
			ColorX = 50;
		}
		// Drawn before the black rectangle so the rectangle dims it. Anchor 17 centres it
		// horizontally on x 400.
		g.drawImage(AllChooseImage5, 400, 0, 17);
		canvas.drawRect(0.0F, 0.0F, 800.0F, 480.0F, paint);
		XGameUI.drawFrame(canvas, (short) 9);
		//关卡选择框
		XGameUI.drawFrame(canvas, (short) 14);
		if (selAniAllC1 >= 0) {
			 XGameUI.drawSelAni(canvas, (short) 14, selAniAllC1);
			
			 // Draws the same image AllChooseImage6_X+1 times at one spot. The copy count follows
			 // the bounce counter stepped at the end of this method.
			 for (int i = 0; i <= AllChooseImage6_X; i++)
			      {
				g.drawImage(AllChooseImage6, 90, 120, 0, uiPaint);
			      } 
			}
		if (selAniAllC2 >= 0) {
		
			 XGameUI.drawSelAni(canvas, (short) 14, selAniAllC2);
			
			
		}
		if (selAniAllC3 >= 0) {
			 XGameUI.drawSelAni(canvas, (short) 14, selAniAllC3);
			
			
		}
		if (elAniAllCX_x == 1) {
			// Shows the middle third of the strip. With width 300 that is x 100 to 199. Any
			// remainder pixels from the integer division are never shown.
			g.drawRegion(AllChooseImage4, AllChooseImage4.getWidth() / 3, 0,
					AllChooseImage4.getWidth() / 3, AllChooseImage4.getHeight(),
					0,
					303, 35,
					0); 
			for (int i = 0; i <= AllChooseImage6_X; i++)
		      {
			g.drawImage(AllChooseImage8, 295, 105, 0, uiPaint);
		      }
			 
		}
		if (elAniAllCX_x == 4) {
			// Shows the last third of the strip, starting at 2*(width/3).
			g.drawRegion(AllChooseImage4, AllChooseImage4.getWidth() / 3 * 2, 0,
					AllChooseImage4.getWidth() / 3, AllChooseImage4.getHeight(),
					0,
					518, 35,
					0);
			for (int i = 0; i <= AllChooseImage6_X; i++)
		      {
			g.drawImage(AllChooseImage7, 530, 120, 0, uiPaint);
		      }
		}
		
		// AllChooseImage6_X bounces 0,1,2,3,2,1,0 and so on, so the loops above draw 1 to 4
		// copies. It steps after the draw, so each frame shows the previous value. It is not reset
		// in initGameAllChoose, and from its default of 0 the first frame moves it to -1, which
		// draws nothing.
		if (AllChooseImage6_X_ADD)
	      { AllChooseImage6_X+=1; if (AllChooseImage6_X >= 3)
	        { AllChooseImage6_X_ADD = false; } }
	      else
	      {
		AllChooseImage6_X-=1;  if (AllChooseImage6_X <= 0)
	        { AllChooseImage6_X_ADD = true; } }
		
		//关卡返回按钮
		if(selAniAllCtnext>=0)
		XGameUI.drawSelAni(canvas, (short) 9, selAniAllCtnext);
		
		//关卡数字
		XGameUI.drawFrame(canvas, (short) 17);
		XGameUI.drawText(g, canvas, String.valueOf(15), (short) 17, (short) 10, (byte) 13, true, 0, 0);
		// Each group shows a fixed 15 against the sum of five byte counters. The sum is an int, so
		// adding bytes cannot overflow.
		XGameUI.drawText(g, canvas, String.valueOf(
				Checkpoint1_1_x+Checkpoint1_2_x+Checkpoint1_6_x
						+Checkpoint1_4_x+Checkpoint1_5_x), (short) 17, (short) 11, (byte) 13, true, 0, 0);
		XGameUI.drawText(g, canvas, String.valueOf(15), (short) 17, (short) 12, (byte) 13, true, 0, 0);
		XGameUI.drawText(g, canvas, String.valueOf(
				Checkpoint1_1B_x+Checkpoint1_2B_x+Checkpoint1_6B_x
						+Checkpoint1_4B_x+Checkpoint1_5B_x), (short) 17, (short) 9, (byte) 13, true, 0, 0);
		XGameUI.drawText(g, canvas, String.valueOf(15), (short) 17, (short) 14, (byte) 13, true, 0, 0);
		XGameUI.drawText(g, canvas, String.valueOf(
				Checkpoint1_1S_x+Checkpoint1_2S_x+Checkpoint1_3S_x
						+Checkpoint1_6S_x+Checkpoint1_5S_x), (short) 17, (short) 13, (byte) 13, true, 0, 0);
		
		// Shows frame 27 for 20 frames while AllChoose2 is set. initGameAllChoose does not reset
		// this counter.
		if(jiekaikuanka1<20 && AllChoose2){
			XGameUI.drawFrame(canvas, (short) 27);
			jiekaikuanka1++;
		}
		
		if(jiekaikuanka2<20 && AllChoose2){
			XGameUI.drawFrame(canvas, (short) 27);
			jiekaikuanka2++;
		}
		
	}
	public static void doGameAllChoose() {}
	/**
	 * The group that was selected on the last visit starts with its counter at 1, so a single tap
	 * on it enters straight away.
	 */
	public static void initGameAllChoose() {
		anjianjishuqi1=0;
		anjianjishuqi2=0;
		anjianjishuqi3=0;
		if (AllChoose2){
			selAniAllC2=1;
		}
		if (AllChoose3){
			selAniAllC3=4;
		}
		ColorX = 0;
		if(elAniAllCX_x==1){
			anjianjishuqi2++;
		}
		if(elAniAllCX_x==4){
			anjianjishuqi3++;
		}
		if(elAniAllCX_x==-1){
			anjianjishuqi1++;
			selAniAllC1=0;
		}
		XGameUI.initFrame(MainActivity.context, (short) 9);
		XGameUI.initFrame(MainActivity.context, (short) 14);
		XGameUI.initFrame(MainActivity.context, (short) 17);
		XGameUI.initFrame(MainActivity.context, (short) 27);
		AllChooseImage4 = Tools.loadImage("guankaall1");
		AllChooseImage5 = Tools.loadImage("beijing");//背景
		AllChooseImage6 = Tools.loadImage("ALLUI1");
		AllChooseImage7 = Tools.loadImage("ALLUI2");
		AllChooseImage8 = Tools.loadImage("ALLUI3");
		
	}
	public static void exitGameAllChoose() {
		selAniAllCtnext=-1;
		if (AllChooseImage4 != null) { AllChooseImage4.release(); }
		AllChooseImage4 = null;
		if (AllChooseImage5 != null) { AllChooseImage5.release(); }
		AllChooseImage5 = null;
		if (AllChooseImage6 != null) { AllChooseImage6.release(); }
		AllChooseImage6 = null;
		if (AllChooseImage7 != null) { AllChooseImage7.release(); }
		AllChooseImage7 = null;
		if (AllChooseImage8 != null) { AllChooseImage8.release(); }
		AllChooseImage8 = null;
		
		XGameUI.releaseFrame(MainActivity.context, (short) 9);
		XGameUI.releaseFrame(MainActivity.context, (short) 14);
		XGameUI.releaseFrame(MainActivity.context, (short) 17);
		XGameUI.releaseFrame(MainActivity.context, (short) 27);

	}

	public static void pointGameAllChoose(short x, short y) {
		//返回
		if (selAniAllCtnext == 0) {
			CGame.setState((byte) 1);
			selAni = -1;
			// selAniAllCX is cleared before the switch below, so a pending second tap cannot
			// override the return to state 1.
			selAniAllCX = -1;
			MusicManager.playSound(1);
		}
		// 再次点击已选中的关卡组时进入
		if(anjianjishuqi1>=2 || anjianjishuqi2>=2 || anjianjishuqi3>=2){
			switch (selAniAllCX) {
			case 0:
				CGame.setState((byte) 25);
				 MusicManager.playSound(1);
				break;
			case 1:
				CGame.setState((byte) 23);
				 MusicManager.playSound(1);
				break;
			case 2:
				CGame.setState((byte) 26);
				MusicManager.playSound(1); 
				break;
			default:
				break;
			}}
	}

	
	/** 手机触碰方法 @param x @param y */
	public static void pointGameAllChoosedown(short x, short y) { 
		short[] box;
		box = XGameUI.getBolck((short) 9, (short) 0);
		// Hit tests use box as x, y, width, height with strict bounds, so taps on an edge miss.
		if (x > box[0] && x < box[0] + box[2]
				&& y > box[1] && y < box[1] + box[3]) {
		selAniAllCtnext=0;
		}
		box = XGameUI.getBolck((short) 14, (short) 0);
		if (x > box[0] && x < box[0] + box[2]
				&& y > box[1] && y < box[1] + box[3]) {
		selAniAllC1= 0;
		selAniAllCX=0;
		selAniAllCtnext_x=0;
		anjianjishuqi1++;
		anjianjishuqi2=0;
		anjianjishuqi3=0;
		elAniAllCX_x=-1;
		}

		if (AllChoose2){
		box = XGameUI.getBolck((short) 14, (short) 1);
		if (x > box[0] && x < box[0] + box[2]
		&& y > box[1] && y < box[1] + box[3])
		{
		elAniAllCX_x=1;
		selAniAllCX=1;
		selAniAllCtnext_x=1;
		selAniAllC1=-1;
		anjianjishuqi2++;
		anjianjishuqi1=0;
		anjianjishuqi3=0;
		}
		}
		if (AllChoose3){
		box = XGameUI.getBolck((short) 14, (short) 4);
		if (x > box[0] && x < box[0] + box[2]
		&& y > box[1] && y < box[1] + box[3])
		{ 
		elAniAllCX_x=4;
		selAniAllCX=2;
		selAniAllCtnext_x=2;
		selAniAllC1=-1;
		anjianjishuqi3++;
		anjianjishuqi1=0;
		anjianjishuqi2=0;
		}
		}
		// Each tap takes the first free effect slot. When every slot is taken, the tap adds no
		// effect and plays no sound.
		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
			if (CGame.dianjixiaogus[i] == null) {
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;}}
		
	}

	public static byte teachingX;
	public static Image teachingImage;
	public static byte selAnirC;
	public static void drawGameteaching(Graphics g) {
		Canvas canvas = g.getCanvas();
		g.drawImage(teachingImage, 0, 0, 0);
		switch (teachingX) {
		case 0:
			XGameUI.drawFrame(canvas, (short) 19);
			break;
		case 1:
			XGameUI.drawFrame(canvas, (short) 20);
			break;
		case 2:
			XGameUI.drawFrame(canvas, (short) 21);
			break;
		case 3:
			XGameUI.drawFrame(canvas, (short) 22);
			break;
		case 4:
			XGameUI.drawFrame(canvas, (short) 23);
			break;

		default:
			break;
		}
		XGameUI.drawFrame(canvas, (short) 24);
		XGameUI.drawFrame(canvas, (short) 9);
		// Pages are 0 to 4 and are shown as 1 to 5.
		XGameUI.drawText(g, canvas, String.valueOf(teachingX + 1),
				(short) 24, (short) 3, (byte) 6, true, 0, 0);
		XGameUI.drawText(g, canvas, String.valueOf(5),
				(short) 24, (short) 4, (byte) 6, true, 0, 0);
		if (selAnirC >= 0) {

			 XGameUI.drawSelAni(canvas, (short) 9, selAnirC);
		}
	}

	public static void doGameteaching() {

	}

	public static void initGameteaching() {
		XGameUI.initFrame(MainActivity.context, (short) 19);
		XGameUI.initFrame(MainActivity.context, (short) 20);
		XGameUI.initFrame(MainActivity.context, (short) 21);
		XGameUI.initFrame(MainActivity.context, (short) 22);
		XGameUI.initFrame(MainActivity.context, (short) 23);
		XGameUI.initFrame(MainActivity.context, (short) 24);
		XGameUI.initFrame(MainActivity.context, (short) 9);
		teachingImage = Tools.loadImage("bgkkk");
	}

	public static void exitGameteaching() {
		if (teachingImage != null) {teachingImage.release();}
		teachingImage = null;
		XGameUI.releaseFrame(MainActivity.context, (short) 19);
		XGameUI.releaseFrame(MainActivity.context, (short) 20);
		XGameUI.releaseFrame(MainActivity.context, (short) 21);
		XGameUI.releaseFrame(MainActivity.context, (short) 22);
		XGameUI.releaseFrame(MainActivity.context, (short) 23);
		XGameUI.releaseFrame(MainActivity.context, (short) 24);
		XGameUI.releaseFrame(MainActivity.context, (short) 9);
		selAnirC = -1;
	}

	public static void pointGameteaching(short x, short y) {
		short[] rect = { (short) 0, (short) 100, (short) 400, (short) 380 };
		if (x >= rect[0] && x <= rect[0] + rect[2] && y > rect[1]) {
			// Left half (x 0 to 400, y above 100) goes back, wrapping from page 0 to page 4. x 400
			// counts only as left because the right test is strict.
			if (teachingX>0) {teachingX--;}else{teachingX=4;}
			MusicManager.playSound(1);
		} 
		rect = new short[] { (short) 400, (short) 100, (short) 400, (short) 380 };
		if ( x>rect[0] && x<=rect[0] + rect[2] && y > rect[1]) {
			// Right half goes forward, wrapping from page 4 to page 0.
			if (teachingX<4) {teachingX++;}else{teachingX=0;}
			MusicManager.playSound(1);
		}

		if (selAnirC == 0) {
			CGame.setState((byte) 1);
			MusicManager.playSound(1);
		}
		
	}

	public static void pointGameteachingdown(short x, short y) {
		short[] box;// 返回
		box = XGameUI.getBolck((short) 9, (short) 0);
		if (x > box[0] && x < box[0] + box[2]
				&& y > box[1] && y < box[1] + box[3]) {
			selAnirC = 0;
			// A press on back returns before spawning a tap effect.
			return;
		}
		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
			if (CGame.dianjixiaogus[i] == null) {
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;
			}
		}	
	}

	private static Image image_bg;
	private static String[][] strings = { { "游戏简介：一款点击解谜类益智游戏","游戏玩法:以点蛛手段解开关卡中的任务。", "游戏特点:ASMR、好听的音乐、超多关卡任你解锁", "版权所有：示例游戏工作室", "客服热线：000-00000000（工作日:周一至周五）","客服QQ：100000000" }, };
	/**
	 * Read by DrawGY as x and y but not assigned in this class. It must be set before the first
	 * draw.
	 */
	static short[] box2;
	private static Paint paint_Recharge = new Paint(Paint.ANTI_ALIAS_FLAG);

	public static void DrawGY(Graphics g) {
		Canvas canvas = g.getCanvas();
		g.drawImage(image_bg, 0, 0, 0);
		// Line spacing is the text size plus 10. With size 30 set in initGY, line i sits at
		// box2[1]+30+40*i.
		short dy= (short) (paint_Recharge.getTextSize() + 10);
		for (short i = 0; i < strings[0].length; i++) {
			canvas.drawText(strings[0][i], box2[0], box2[1]+30
					+ (dy * i), paint_Recharge);
		}
		XGameUI.drawFrame(canvas, (short) 9);
		if(tou_this>-1)
		XGameUI.drawSelAni(canvas, (short) 9, tou_this);
	}

	public static short tou_this;

	public static void initGY() {
		image_bg = Tools.loadImage("bgkkk");
		paint_Recharge.setColor(Color.WHITE);
		paint_Recharge.setTextSize(30);
		XGameUI.initFrame(MainActivity.context, (short) 9);
	}

	public static void exitGY() {
		image_bg = null;
		XGameUI.releaseFrame(MainActivity.context, (short) 9);
	}
	public static void pointGYUP(short x, short y) {
		if (tou_this == 0) {
			CGame.setState((byte) 1);
			// Clears the press so the next visit does not leave at once.
			tou_this = -1;
			return;
		}
	}

	public static void pointGYDOWN(short x, short y1) {
		// 返回
		short[] shortxx;
		shortxx = XGameUI.getBolck((short) 9, (short) 0);
		if (x > shortxx[0]
				&& x < shortxx[0] + shortxx[2]
				&& y1 > shortxx[1]
				&& y1 < shortxx[1] + shortxx[3]) {
			tou_this = 0;
			return;
		}
		
		
	}
}
