package game.ui;
import com.example.chongbaxiaomonv.MainActivity;
import com.util.Tools;

import game.CGame;
import game.Fuqain;
import game.Scene;
import game.sound.MusicManager;
import javax.microedition.lcdui.Image;

public class GameUI implements dFormID {

	public static byte nowgameset;

	public static Image AllChooseImage1, AllChooseImage2, AllChooseImage3,AllChooseImage5;
	
	// 选择
	public static short selAniC1_x, selAni, selAniC, selAniAllCX, selAniH, selAnir1,
			selAniC_B,
			ColorX;

	public static Image ImageChoosh1, ImageChoosh2, ImageChoosh3, ImageChoosh4, ImageChoosh5, ImageChoosh6, ImageChoosh7,
			texiaoxxxG; // 图片
	
	public static byte selAniYES_i;

	public static byte ZONG_XX_COUNT;

	public static boolean fuqianjiemian, sffuqian;

	// 关卡进度
	public static byte Checkpoint1_1_x, Checkpoint1_2_x, Checkpoint1_3_x, Checkpoint1_4_x, Checkpoint1_5_x, Checkpoint1_6_x;
	public static boolean Checkpoint1_2, Checkpoint1_3, Checkpoint1_4, Checkpoint1_5, Checkpoint1_6, Checkpoint1_12;

	public static byte Checkpoint1_1B_x, Checkpoint1_2B_x, Checkpoint1_3B_x, Checkpoint1_4B_x, Checkpoint1_5B_x, Checkpoint1_6B_x;
	public static boolean Checkpoint1_1B, Checkpoint1_2B, Checkpoint1_3B, Checkpoint1_4B, Checkpoint1_5B, Checkpoint1_6B, Checkpoint1_12B;

	public static byte Checkpoint1_1S_x, Checkpoint1_2S_x, Checkpoint1_3S_x, Checkpoint1_4S_x, Checkpoint1_5S_x;
	public static boolean Checkpoint1_2S, Checkpoint1_3S, Checkpoint1_4S, Checkpoint1_5S, Checkpoint1_6S, Checkpoint1_12S;

	public static boolean Checkpoint1_88, Checkpoint1_881, Checkpoint1_88_yes;
	public static byte Checkpoint1_88_anjian;

	public static byte meifuqiantongzhi;

	public static boolean AllChoose2, AllChoose3;
    
    /**
     * Builds the level select screen: recomputes the unlock flags from the saved counters, loads
     * its images and frames, and resets the confirmation state.
     */
    public static void initGamechooshb() {
		// When sffuqian is false the counter is zeroed first. AllChoose2 and AllChoose3 also
		// require sffuqian, so they cannot unlock in that case.
		if(!sffuqian) CGame.HVAE_CAT_CUNOTSS = 0;
		Checkpoint1_88_yes = false;
		fuqianjiemian = false;
		meifuqiantongzhi = 0;
    	Scene.initgameMapNull();
        CGame.curLevelID = -1;
        MusicManager.playBGMusic((byte) 0);
        
        // The sum is cast to byte, so a total above 127 wraps negative and then fails every
        // threshold below. With a total of 30, Checkpoint1_6 and Checkpoint1_6B unlock but
        // Checkpoint1_6S (needs 42) does not.
        ZONG_XX_COUNT = (byte) (Checkpoint1_1S_x+Checkpoint1_2S_x+Checkpoint1_3S_x+Checkpoint1_5S_x+(Checkpoint1_1_x+Checkpoint1_2_x+Checkpoint1_6_x+Checkpoint1_4_x+Checkpoint1_5_x)+(Checkpoint1_1B_x+Checkpoint1_2B_x+Checkpoint1_6B_x+Checkpoint1_4B_x+Checkpoint1_5B_x));
        // A positive counter on one level unlocks the next one. These flags are only ever set true
        // here, so unlocks carry over between entries to the screen.
        if (Checkpoint1_1_x > 0){
			Checkpoint1_2 = true;
		}
		if (Checkpoint1_2_x > 0){
			Checkpoint1_12 = true;
			Checkpoint1_3 = true;
		}
		if (Checkpoint1_3_x > 0){
			Checkpoint1_4 = true;
		}
		if (Checkpoint1_4_x > 0){
			Checkpoint1_5 = true;
		}
		// All three tracks test the same ZONG_XX_COUNT total, against 30, 12 and 42 respectively.
		if (ZONG_XX_COUNT >= 30){
			Checkpoint1_6 = true;
		}		
		
		if (Checkpoint1_1B_x > 0){
			Checkpoint1_2B = true;
		}
		if (Checkpoint1_2B_x > 0){
			Checkpoint1_12B = true;
			Checkpoint1_3B = true;
		}
		if (Checkpoint1_3B_x > 0){
			Checkpoint1_4B = true;
		}
		if (Checkpoint1_4B_x > 0){
			Checkpoint1_5B = true;
		}
		if (ZONG_XX_COUNT >= 12){
			Checkpoint1_6B = true;
		}	
		
		if (Checkpoint1_1S_x > 0){
			Checkpoint1_2S = true;
		}
		if (Checkpoint1_2S_x > 0){
			Checkpoint1_3S = true;
		}
		if (Checkpoint1_3S_x > 0){
			Checkpoint1_12S = true;
			Checkpoint1_4S = true;
		}
		if (Checkpoint1_4S_x > 0){
			Checkpoint1_5S = true;
		}
		if (ZONG_XX_COUNT >= 42){
			Checkpoint1_6S = true;
		}
		if (CGame.HVAE_CAT_CUNOTSS >= 20 && sffuqian == true){
			AllChoose2 = true;
		}
		if (CGame.HVAE_CAT_CUNOTSS >= 40 && sffuqian == true){
			AllChoose3 = true;
		}
        
        ImageChoosh1 = Tools.loadImage("baitian");
        ImageChoosh2 = Tools.loadImage("dikuang01");
        ImageChoosh3 = Tools.loadImage("kuang3333");
        ImageChoosh4 = Tools.loadImage("jian1");
        ImageChoosh5 = Tools.loadImage("guankaname");
        ImageChoosh6 = Tools.loadImage("xiashuidao1");
        ImageChoosh7 = Tools.loadImage("UIxx");
        texiaoxxxG  = Tools.loadImage("texiao1");
        
        selAniYES_i = 1;
        
        // 加载选关界面用到的帧
        XGameUI.initFrame(MainActivity.context, (short) 9);
        XGameUI.initFrame(MainActivity.context, (short) 11);
        XGameUI.initFrame(MainActivity.context, (short) 15);
        XGameUI.initFrame(MainActivity.context, (short) 32);
        XGameUI.initFrame(MainActivity.context, (short) 33);
        XGameUI.initFrame(MainActivity.context, (short) 5);
        XGameUI.initFrame(MainActivity.context, (short) 18);
        XGameUI.initFrame(MainActivity.context, (short) 29);
        XGameUI.initFrame(MainActivity.context, (short) 30);
        
     
        // These are assigned only when the flag is true; otherwise they keep whatever value they
        // had before.
        if (Checkpoint1_1B){
			selAniC1_1B = 4;
		}
		if (Checkpoint1_2B){
			selAniC1_2B = 5;
		}
		if (Checkpoint1_3B){
			selAniC1_3B = 6;
		}
		if (Checkpoint1_4B){
			selAniC1_4B = 7;
		}
		if (Checkpoint1_5B){
			selAniC1_5B = 8;
		}
		if (Checkpoint1_6B){
			selAniC1_6B = 0;
		}

		// Each counter fills up to three slots in order. For example, Checkpoint1_2B_x = 2 sets _1
		// = 30 and _2 = 31 and leaves _3 unchanged.
		if ( Checkpoint1_1B_x > 0 ){
			Checkpoint1_1B_x_1 = 27;
				if ( Checkpoint1_1B_x > 1 ){
					Checkpoint1_1B_x_2 = 28;
						if ( Checkpoint1_1B_x > 2 ){
							Checkpoint1_1B_x_3 = 29;		
						}				
			}
		}
		if ( Checkpoint1_2B_x > 0 ){
			Checkpoint1_2B_x_1 = 30;
				if ( Checkpoint1_2B_x > 1 ){
					Checkpoint1_2B_x_2 = 31;
						if ( Checkpoint1_2B_x > 2 ){
							Checkpoint1_2B_x_3 = 32;		
						}				
			}
		}
		if ( Checkpoint1_4B_x > 0 ){
			Checkpoint1_4B_x_1 = 33;
				if ( Checkpoint1_4B_x > 1 ){
					Checkpoint1_4B_x_2 = 34;
						if ( Checkpoint1_4B_x > 2 ){
							Checkpoint1_4B_x_3 = 35;		
						}				
			}
		}
		if ( Checkpoint1_5B_x > 0 ){
			Checkpoint1_5B_x_1 = 36;
				if ( Checkpoint1_5B_x > 1 ){
					Checkpoint1_5B_x_2 = 37;
						if ( Checkpoint1_5B_x > 2 ){
							Checkpoint1_5B_x_3 = 38;		
						}				
			}
		}
		if ( Checkpoint1_6B_x > 0 ){
			Checkpoint1_6B_x_1 = 39;
				if ( Checkpoint1_6B_x > 1 ){
					Checkpoint1_6B_x_2 = 40;
						if ( Checkpoint1_6B_x > 2 ){
							Checkpoint1_6B_x_3 = 41;		
						}				
			}
		}
		AllChooseImage1 = null;
    	AllChooseImage2 = null;
    	AllChooseImage3 = null;
    	AllChooseImage5 = null;
    	ColorX = 0;
        
    } 

	/**
	 * Undoes initGamechooshb. The null checks let this run even if an image was never loaded or
	 * was already released.
	 */
	public static void exitGamechooshb() {

		selAniC_B = -1;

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
		fuqianjiemian = false;
		ColorX = 0;
		
		selAniAllCX = -1;
		
		nowgameset = 25;

		// Releases exactly the frames loaded in initGamechooshb.
		XGameUI.releaseFrame(MainActivity.context, (short) 9);
		XGameUI.releaseFrame(MainActivity.context, (short) 11);
		XGameUI.releaseFrame(MainActivity.context, (short) 15);
		XGameUI.releaseFrame(MainActivity.context, (short) 32);
		XGameUI.releaseFrame(MainActivity.context, (short) 33);
		XGameUI.releaseFrame(MainActivity.context, (short) 5);
		XGameUI.releaseFrame(MainActivity.context, (short) 18);
		XGameUI.releaseFrame(MainActivity.context, (short) 29);
		XGameUI.releaseFrame(MainActivity.context, (short) 30);

	}

	public static byte selAnic_miale;

	/**
	 * Handles a tap on the level select screen using the selection fields (selAniH, selAniC_B,
	 * selAniC1_x, selAnic_miale).
	 */
	public static void pointGamechooshb(short x, short y) {
		
		switch (selAniH) {
		case 0:
			CGame.setState((byte) 19);
			selAnir1 = -1;
			MusicManager.playSound(1);
			break;
			
		}
		
		if (selAniC_B == 0) {
			CGame.setState((byte) 24);
			selAni = -1;
			MusicManager.playSound(1);
		}
		
		// The confirmation flag is raised only when a level is selected and Checkpoint1_881 is
		// set.
		if (selAniC1_x != -1 && Checkpoint1_881 == true) {
			Checkpoint1_88 = true;
		}

		// A level starts only after confirmation. Each case clears Checkpoint1_88_yes so that a
		// repeated call does not start it again.
		if(Checkpoint1_88_yes == true){
			
		switch (selAniC1_x) {
		case 44:
			CGame.initNewGame((byte) 28); 
			Checkpoint1_88_yes = false;
			Checkpoint1_1B = true;
			CGame.newgamegoUI = true; 
			MusicManager.playSound(1);
			break;
			
		case 45:
			CGame.initNewGame((byte) 31); 
			Checkpoint1_88_yes = false;
			MusicManager.playSound(1);
			break;
			
		case 5:
			// Without sffuqian this calls Fuqain.JiHuo instead of starting level 7.
			if (sffuqian) {
				CGame.initNewGame((byte) 7);
				CGame.newgamegoUI = true;
				Checkpoint1_88_yes = false;
			} else {
				Fuqain.JiHuo();
				Checkpoint1_88_yes = false;
				Checkpoint1_88_anjian = -1;
			}
			MusicManager.playSound(1);
			break;
			
		case 6:
			CGame.initNewGame((byte) 8);
			Checkpoint1_88_yes = false;
			break;
			
		case 0:
			CGame.initNewGame((byte) 11);
			CGame.newgamegoUI = true;
			Checkpoint1_88_yes = false;
			MusicManager.playSound(1);
			break;
			
		case 4:
			CGame.initNewGame((byte) 6);
			CGame.newgamegoUI = true;
			Checkpoint1_88_yes = false;
			MusicManager.playSound(1);
			break;
			
		case 7:
			CGame.initNewGame((byte) 9);
			CGame.newgamegoUI = true;
			Checkpoint1_88_yes = false;
			MusicManager.playSound(1);
			break;
			
		case 8:
			CGame.initNewGame((byte) 10);
			CGame.newgamegoUI = true;
			Checkpoint1_88_yes = false;
			MusicManager.playSound(1);
			break;

		}
		}
	
		
		// Anjian values 6, 0 and 1 are consumed here and reset to -1.
		if(Checkpoint1_88_anjian == 6 || Checkpoint1_88_anjian == 0 || Checkpoint1_88_anjian == 1){
			Checkpoint1_88_anjian = -1;
		}

		// This runs after the launch switch, so a cancel only clears a pending confirmation and
		// does not undo a level already started in this call.
		if(selAnic_miale == 1){
			Checkpoint1_88_yes = false;
			Checkpoint1_88_anjian = -1;
			MusicManager.playSound(1);
		}
	}

	public static short selAniC1_1B,selAniC1_2B,selAniC1_3B,selAniC1_4B,selAniC1_5B,selAniC1_6B;
	
	public static byte Checkpoint1_1B_x_1, Checkpoint1_1B_x_2, Checkpoint1_1B_x_3;
	public static byte Checkpoint1_2B_x_1, Checkpoint1_2B_x_2, Checkpoint1_2B_x_3;
	public static byte Checkpoint1_4B_x_1, Checkpoint1_4B_x_2, Checkpoint1_4B_x_3;
	public static byte Checkpoint1_5B_x_1, Checkpoint1_5B_x_2, Checkpoint1_5B_x_3;
	public static byte Checkpoint1_6B_x_1, Checkpoint1_6B_x_2, Checkpoint1_6B_x_3;
	
}
