package game.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import com.example.chongbaxiaomonv.MainActivity;
import com.velderex.Dianjixiaogu;
import com.util.Tools;

import game.CGame;
import game.Fuqain;
import game.Record;
import game.object.XHero;
import game.sound.MusicManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameUI implements  dFormID {

	public static Image bg_Frame_10;
	public static Image texiaoxxxG;

	public static byte look_N; 
	public static short look_box_DH;
	public static byte nowgameset;
	public static Paint uiPaint;
	public static short selAniH;
	public static short selAniH1;
	public static short selAniH3;
	static short[] box2;
	
	// 充值界面
	public static void initGameRecharge() {
		// Every frame loaded here must be released in exitGameRecharge, so keep both lists in
		// step.
		bg_Frame_10=Tools.loadImage("bgkkk");
		texiaoxxxG=Tools.loadImage("texiao1");
		look_N = 0; 
		XGameUI.initFrame(MainActivity.context, (short)0);
		XGameUI.initFrame(MainActivity.context, (short)9);
		XGameUI.initFrame(MainActivity.context, (short)43);
		XGameUI.initFrame(MainActivity.context, (short)44);
		XGameUI.initFrame(MainActivity.context, (short)45);
		XGameUI.initFrame(MainActivity.context, (short)5);
		XGameUI.initFrame(MainActivity.context, (short)6);
		XGameUI.initFrame(MainActivity.context, (short)46); 
		XGameUI.initFrame(MainActivity.context, (short)34);
		XGameUI.initFrame(MainActivity.context, (short)35);
		XGameUI.initFrame(MainActivity.context, (short)36);
		XGameUI.initFrame(MainActivity.context, (short)37);
		XGameUI.initFrame(MainActivity.context, (short)38);
		XGameUI.initFrame(MainActivity.context, (short)39); 
		XGameUI.initFrame(MainActivity.context, (short)49);
	}
	public static void exitGameRecharge() {
		if (texiaoxxxG!=null) {texiaoxxxG.release();}texiaoxxxG=null;
		if (bg_Frame_10!=null) {bg_Frame_10.release();}bg_Frame_10=null;
		XGameUI.releaseFrame(MainActivity.context, (short)0);
		XGameUI.releaseFrame(MainActivity.context, (short)9);
		XGameUI.releaseFrame(MainActivity.context, (short)43);
		XGameUI.releaseFrame(MainActivity.context, (short)44);
		XGameUI.releaseFrame(MainActivity.context, (short)45);
		XGameUI.releaseFrame(MainActivity.context, (short)5);
		XGameUI.releaseFrame(MainActivity.context, (short)6); 
		XGameUI.releaseFrame(MainActivity.context, (short)46); 
		XGameUI.releaseFrame(MainActivity.context, (short)34);
		XGameUI.releaseFrame(MainActivity.context, (short)35);
		XGameUI.releaseFrame(MainActivity.context, (short)36);
		XGameUI.releaseFrame(MainActivity.context, (short)37);
		XGameUI.releaseFrame(MainActivity.context, (short)38);
		XGameUI.releaseFrame(MainActivity.context, (short)39); 
		XGameUI.releaseFrame(MainActivity.context, (short)49);
	}
	public static short  selAni_Re_N;
	public static boolean selAni_Re_FUQIAN;//是否选中购买选项
	public static byte jinbibieshu;
	public static void doGameRecharge() {}
	public static short [] Fguan_box;
	public static short [] Goumai_box;
	public static Matrix matrix;
	public static float angle;
	public static void drawGameRecharge(Graphics g) {
		Canvas canvas = g.getCanvas();
		if (canvas==null) {return;}
		g.drawImage(bg_Frame_10, 0, 0, 0);
		XGameUI.drawFrame(canvas, (short)9);
		XGameUI.drawFrame(canvas, (short)0);
		XGameUI.drawFrame(canvas, (short)43); 
		matrix.reset();
		// Steps 10 degrees per frame. On the frame after reaching 360 it goes back to 0, so the
		// glow spins continuously.
		if (angle<360) {
			angle+=10; 
		}else {
			angle=0;
		}
		matrix.setRotate(angle, texiaoxxxG.getWidth()/2, texiaoxxxG.getHeight()/2);
		// Boxes are {x, y, width, height}, and the glow is centred on the box. Example: x=100,
		// width=60, image width 40 gives 100+30-20=110. Goumai_box, Fguan_box and matrix must be
		// set before the first draw.
		g.drawImage(texiaoxxxG, Goumai_box[0]+Goumai_box[2]/2-texiaoxxxG.getWidth()/2 , Goumai_box[1]+Goumai_box[3]/2-texiaoxxxG.getHeight()/2 , matrix, 0, uiPaint);
		g.drawImage(texiaoxxxG, Fguan_box[0]+Fguan_box[2]/2-texiaoxxxG.getWidth()/2 , Fguan_box[1]+Fguan_box[3]/2-texiaoxxxG.getHeight()/2 , matrix, 0, uiPaint);
		g.drawImage(texiaoxxxG, Fguan_box[0]+Fguan_box[2]/2-texiaoxxxG.getWidth()/2 , Fguan_box[1]+Fguan_box[3]/2-texiaoxxxG.getHeight()/2 , matrix, 0, uiPaint);
		
		try {
			XGameUI.drawFrame(canvas, (short)49);
        }
        catch(Exception e) {e.printStackTrace(); }
		// For an owned item 39, frame 44 replaces both the item highlight and the buy button frame
		// 45.
		if (selAni_Re_N==39 && jinbibieshu==2){
			XGameUI.drawFrame(canvas, (short)44);
		}else {
			XGameUI.drawFrame(canvas, selAni_Re_N);
			XGameUI.drawFrame(canvas, (short)45);
		}
		if (ismaileDX ) {
			XGameUI.drawSelAni(canvas, (short)45, (short)0); //选中购买之后动态效果					
		}
		if (selAnir1>=0) {
			XGameUI.drawSelAni(canvas, (short)9, selAnir1);
		}  
		XGameUI.drawText(g, canvas,"1" , (short)0, (short)8, (byte)12, true, 0, 0);
		XGameUI.drawText(g, canvas,"2" , (short)0, (short)7, (byte)12, true, 0, 0);
		XGameUI.drawText(g, canvas, "3", (short)0, (short)5, (byte)12, true, 0, 0);
		XGameUI.drawText(g, canvas, "5", (short)0, (short)6, (byte)12, true, 0, 0);
		XGameUI.drawText(g, canvas, "1000", (short)0, (short)9, (byte)12, true, 0, 0);
		XGameUI.drawText(g, canvas, "5000", (short)0, (short)17, (byte)12, true, 0, 0);
		  
		XGameUI.drawFrame(canvas, (short)5);
		if (selAniH>0) {
			XGameUI.drawSelAni(canvas, (short)5, selAniH);
		}   
		XGameUI.drawText(g, canvas,String.valueOf(CGame.HVAE_CAT_CUNOTSS) , (short)5, (short)10, (byte)0, false, 0, 0);
		XGameUI.drawText(g, canvas,String.valueOf(CGame.HVAE_COLD_CUNOTS), (short)5, (short)11, (byte)0, false, 0, 0);
		XGameUI.drawText(g, canvas,String.valueOf(XHero.HAVE_MONEY) , (short)5, (short)12, (byte)0, false, 0, 0); 
		// Set to 10 by pointGameRecharge and decreased once per draw, so the shortage popup stays
		// up for 10 frames.
		if (look_box_DH>0) {
			look_box_DH--;
			XGameUI.drawFrame(canvas, (short)6);
		}
		// The purchase success popup uses the same 10-frame countdown.
		if(look_N>0) {
			look_N--;
			XGameUI.drawFrame(canvas, (short)46);
		}
	}
	public static short selAnir1;
	public static boolean ismaileDX;
	public static void pointGameRecharge(short x, short y) {
		
		// selAnir1 == 0 is set by the down handler when the back button is hit.
		if (selAnir1==0) {
			CGame.setState(nowgameset);
			selAniH=-1;  
			selAniH1=-1;
			selAniH3=-1;
			MusicManager.playSound(1);
		}
		// 对已选中的选项进行购买
		if (selAni_Re_FUQIAN) {
			switch (selAni_Re_N) {
			case 34:
				Fuqain.LiBao1(); 
				MusicManager.playSound(1);
				MusicManager.saveVolume();
				break;
			case 35: 
				Fuqain.LiBao2(); 
				MusicManager.playSound(1);
				MusicManager.saveVolume();
				break;
			case 36: 
				Fuqain.LiBao3();
				MusicManager.saveVolume();
				MusicManager.playSound(1);
				break;
			case 37:
				Fuqain.LiBao4(); 
				MusicManager.saveVolume();
				MusicManager.playSound(1);
				break;
			case 38:
				// Trades 1000 money for 10000 gold. A shortage starts the popup countdown instead.
				if (XHero.HAVE_MONEY>=1000) {
					CGame.HVAE_COLD_CUNOTS+=10000;
					XHero.HAVE_MONEY-=1000;
					look_N=10;
					Record.saveToRMS("PRMS_ROL", 1);
					MusicManager.saveVolume();
				}else {
					look_box_DH=10;
				}
				MusicManager.playSound(1);
				break;
			case 39:
				// One-time purchase costing 5000 money. When it is already owned, nothing is
				// charged and no shortage popup is shown.
				if (XHero.HAVE_MONEY>=5000 && jinbibieshu!=2) {  
					jinbibieshu = 2;
					XHero.HAVE_MONEY-=5000;
					look_N=10;
					Record.saveToRMS("PRMS_ROL", 1);
					MusicManager.saveVolume();
				}else if (jinbibieshu!=2){
					look_box_DH=10;
				}
				MusicManager.playSound(1);
				break;
			}
			ismaileDX=false;
			// Item counts are capped at 99 after any package purchase.
			if (XHero.BEIBAO_COUNT>=99) {
				XHero.BEIBAO_COUNT=99;
			}
			if (XHero.HUDUN_COUNT>=99) {
				XHero.HUDUN_COUNT=99;
			}
			if (XHero.SHIJIAN_COUNT>=99) {
				XHero.SHIJIAN_COUNT=99;
			}
			selAni_Re_FUQIAN=false;
		}
		// These caps run after every tap, not only after a purchase.
		if (XHero.HAVE_MONEY>=9999) {
			XHero.HAVE_MONEY=9999;
		}
		if (CGame.HVAE_COLD_CUNOTS>=999999) {
			CGame.HVAE_COLD_CUNOTS=999999;
		}
	} 
	public static void pointGameRechargedown(short x, short y) { 
		//确认点在那个选项之上
		short box2[] = XGameUI.getBolck((short)9, (short)0);
		// Strict comparisons, so a touch exactly on a box edge does not count as a hit. If boxes
		// overlap, the later check wins.
		if (x>box2[0] && x<(box2[0]+box2[2]) 
		&& y>box2[1] && y<(box2[1]+box2[3])) {
			selAnir1=0;
		} 
		box2 = XGameUI.getBolck((short)0, (short)4);
		if (x>box2[0] && x<(box2[0]+box2[2]) 
		&& y>box2[1] && y<(box2[1]+box2[3])) {
			selAni_Re_N=34;
			// Fguan_box follows the selected item so the spinning glow is drawn over it.
			Fguan_box = XGameUI.getBolck((short)0, (short)14);
		}
		box2 = XGameUI.getBolck((short)0, (short)3);
		if (x>box2[0] && x<(box2[0]+box2[2]) 
		&& y>box2[1] && y<(box2[1]+box2[3])) {
			selAni_Re_N=35;
			Fguan_box = XGameUI.getBolck((short)0, (short)12);
		}
		box2 = XGameUI.getBolck((short)0, (short)2);
		if (x>box2[0] && x<(box2[0]+box2[2]) 
		&& y>box2[1] && y<(box2[1]+box2[3])) {
			selAni_Re_N=36;
			Fguan_box = XGameUI.getBolck((short)0, (short)13);
		}
		box2 = XGameUI.getBolck((short)0, (short)1);
		if (x>box2[0] && x<(box2[0]+box2[2]) 
		&& y>box2[1] && y<(box2[1]+box2[3])) {
			selAni_Re_N=37;
			Fguan_box = XGameUI.getBolck((short)0, (short)11);
		}
		box2 = XGameUI.getBolck((short)0, (short)0);
		if (x>box2[0] && x<(box2[0]+box2[2]) 
		&& y>box2[1] && y<(box2[1]+box2[3])) {
			selAni_Re_N=38;
			Fguan_box = XGameUI.getBolck((short)0, (short)10);
		}  
		box2 = XGameUI.getBolck((short)0, (short)15);
		if (x>box2[0] && x<(box2[0]+box2[2]) 
		&& y>box2[1] && y<(box2[1]+box2[3])) {
			selAni_Re_N=39;
			Fguan_box = XGameUI.getBolck((short)0, (short)16);
		}
		box2 = XGameUI.getBolck((short)45, (short)0);
		if (x>box2[0] && x<(box2[0]+box2[2]) 
		&& y>box2[1] && y<(box2[1]+box2[3])) {
			selAni_Re_FUQIAN=true;
			ismaileDX=true;
			// Item 39 can be bought only once, so a tap on the buy button is cancelled when it is
			// already owned (jinbibieshu == 2).
			if (selAni_Re_N==39 && jinbibieshu==2){
				selAni_Re_FUQIAN=false;
				ismaileDX=false;
			}
		}
		// The tap effect goes in the first free slot. When every slot is taken, no effect is
		// created and no sound is played.
		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
			if (CGame.dianjixiaogus[i]==null) {
				CGame.dianjixiaogus[i]=new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;
			}
		} 
	}
	
	
}
