package game.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import com.example.chongbaxiaomonv.MainActivity;
import com.font.FontDrawer;
import com.velderex.Res;
import com.util.Tools;

import game.CGame;
import game.object.XBoss;
import game.sound.MusicManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameUI implements dFormID {
	public static View[] all_view = null;
	public static byte operateTipsIdx;				//操作提示信息下标，0表示关闭
	public static boolean gamejisuanover = false;
	public static boolean chenggong = false;
	public static boolean taochulai = false;
	public static boolean drawReturnIcon = false;
	public static long timeremaining = 0;
	
	public static boolean startJS_OK = false;
	public static Image image_TX_1 = null;
	public static Image image_TX_2 = null;
	public static Image image_TX_3 = null;
	public static Image image_TX_4 = null;
	public static Image image_TX_5 = null;
	public static Image image_TX_6 = null;
	public static Image image_TX_7 = null;
	public static Image image_TX_8 = null;
	public static Image image_TX_9 = null;
	public static Image image_TX_10 = null;
	public static Image image_TX_11 = null;
	public static Image image_TX_12 = null;
	public static Image image_TX_13 = null;
	public static Image image_TX_14 = null;
	public static Image image_TX_15 = null;
	public static Image image_TX_16 = null;
	public static Image image_TX_17 = null;
	public static short xiansidetime = 30;
	public static boolean tongziyicijiuhao = true;
	public static short xiansijimiao_35 = 0;
	
	// 根据镜头位置显示教学提示
	public static void JiaoXue(Graphics g){
		Canvas canvas=g.getCanvas();
		// The camera position is narrowed to short, so values above 32767 wrap.
		map_L = (short) CGame.camera_x;
		map_H = (short) CGame.camera_y;
		
		// The kill tip takes priority over the time and location tips and shows for 30 frames in
		// total. xiansidetime is not reset here, so it shows once.
		if(CGame.DESTROY_ENEMY_COUNT>140&&xiansidetime>0){
			xiansidetime--;
			XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
			g.drawImage(image_TX_14, 220, 350, 0);
			g.drawImage(image_TX_15, 220, 400, 0);
		}else if((timeremaining < 10000&& timeremaining > 3000)){
			XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
			g.drawImage(image_TX_16, 220, 350, 0);	
		} else	{
			// Location tips depend on the camera: map_H picks the screen row and map_L the
			// horizontal range. Ranges may overlap, which stacks frames.
			if(map_H == 0 && map_L > -400 && map_L  <= 300	){
				XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
				g.drawImage(image_TX_17, 170, 350, 0);
		}	
	  		
			if(map_H == 0 && map_L >= 400 && map_L  <= 1280	){
				XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
				g.drawImage(image_TX_1, 220, 350, 0);
				g.drawImage(image_TX_2, 220, 400, 0);
		} 
		
			if(map_H == 0 && map_L >= 3200 && map_L <= 3840 ){
				XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
				g.drawImage(image_TX_4, 220, 350, 0);
			} 
			
			if(map_H == 0 && map_L >= 4160 && map_L  <= 4800	){
				XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
				g.drawImage(image_TX_12, 170, 350, 0);
				g.drawImage(image_TX_13, 170, 400, 0);
		} 
			
			if(map_H == 0 && map_L >= 4960 && map_L  <= 5440	){
					XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
					g.drawImage(image_TX_5, 220, 350, 0);
		} 
			
			if(map_H == 480 && map_L >= 2400 && map_L <= 2880	){
					XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
					g.drawImage(image_TX_3, 220, 350, 0);
		} 
			
			// tongziyicijiuhao is a one-shot latch, so the 20-frame tip starts only the first time
			// startJS_OK is seen.
			if(startJS_OK &&tongziyicijiuhao){
				tongziyicijiuhao = false;
				xiansijimiao_35 = 20;
			}
			if(xiansijimiao_35 > 0){
				xiansijimiao_35--;
				XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
				g.drawImage(image_TX_6, 220, 350, 0);
				g.drawImage(image_TX_7, 220, 400, 0);
			}
	}
	}
	
	public static void jiaoxueXSD(Graphics g){
		Canvas canvas=g.getCanvas();
		map_L = (short) CGame.camera_x;
		map_H = (short) CGame.camera_y;

		if(map_H == 0 && map_L >= 600 && map_L <= 2000	){
			XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
			g.drawImage(image_TX_8, 220, 350, 0);
			g.drawImage(image_TX_9, 220, 400, 0);
		} 
		// The same latch fires when time runs out and the hero is alive, showing a 20-frame tip
		// once.
		if(timeremaining == 0&&!XBoss.herodie ){
			if(tongziyicijiuhao){
				tongziyicijiuhao = false;
				xiansijimiao_35 = 20;
			}
		}
		if(xiansijimiao_35  > 0 ){
			xiansijimiao_35 --;
			XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
			g.drawImage(image_TX_10, 220, 350, 0);	
			g.drawImage(image_TX_11, 220, 400, 0);	
		}
	}

	public static Paint uiPaint = new Paint();
	private static byte[] temp_asc1 = new byte[2];
	public static void drawPassLev(Graphics g){
		all_view[9].paintNoCycle(g);
		if(all_view[9].bHadOpen){
			tempBlock = UIdata.getBlock(9, 2);
			// Bar width scales kills onto the inner width (block width minus a 2 px border on each
			// side). For example, 5 kills of 20 in a 104 px block gives 5*100/20 = 25 px.
			// cumulative_enemy_num must be nonzero.
			tempInt = CGame.temp_counter_kill * (tempBlock[2] - 4) / CGame.cumulative_enemy_num;
			g.setColor(0xbbff); // 蓝色
			g.fillRect(tempBlock[0]+2, tempBlock[1]+2, tempInt, (tempBlock[3] - 4));

			// Multiplying before dividing keeps integer precision. For example, 5*100/20 shows
			// "25%", while 5/20*100 would show 0.
			tempInt = CGame.temp_counter_kill * 100 / CGame.cumulative_enemy_num;
			drawTxt(g, tempInt + "%", 9, 4, 3, 0xbbff);
		// The hurt row, score, money and rating appear only once the kill counter has reached its
		// total, so the results are revealed stage by stage.
		if(CGame.temp_counter_kill >= CGame.cumulative_kill_enemy || CGame.temp_counter_kill >= CGame.cumulative_enemy_num){

			// 伤害百分比显示与计数
			tempBlock = UIdata.getBlock(9, 3);
			tempInt = CGame.temp_counter_hurt * (tempBlock[2] - 4) / CGame.curHero.property[1];
			g.setColor(0xbbff); // 蓝色
			// The width is clamped to the inner width because the hurt counter can exceed
			// property[1], which would overflow the bar.
			g.fillRect(tempBlock[0]+2, tempBlock[1]+2,  tempInt < (tempBlock[2] - 4)?tempInt:(tempBlock[2] - 4), (tempBlock[3] - 4));
			
			tempInt = CGame.temp_counter_hurt * 100 / CGame.curHero.property[1];
			drawTxt(g, tempInt + "%", 9, 5, 3, 0xbbff);

			if(CGame.temp_counter_hurt >= CGame.curHero.property[1] || CGame.temp_counter_hurt >= CGame.cumulative_hero_hurt){

				// 综合得分
				drawTxt(g,""+CGame.cumulative_hero_score, 9, 6, 3, 0xbbff);

				drawTxt(g, ""+CGame.cumulative_collect_money, 9, 7, 3, 0xbbff);

				tempInt = 3;
				// Rating bands: below 60 gives 0, below 120 gives 1, below 180 gives 2, otherwise
				// 3. It is drawn as action tempInt+1, so actions 1 to 4.
				if(CGame.cumulative_evaluation < 60)
					tempInt = 0;
				else if (CGame.cumulative_evaluation < 120)
					tempInt = 1;
				else if (CGame.cumulative_evaluation < 180)
					tempInt = 2;

				UIdata.drawUIAniInBlock(g, 7, tempInt + 1, UIdata.getBlock(9, 8));
			}
		}}
	}

	private static short t_x,t_y;
	private static int tempInt;
	private static short[] tempBlock = new short[4];
	public static final void initDrawDialog(final short type){
		initTempAsc();
		switch(type){
		case 0:
			UIdata.initBlock(10, 1);
			break;
		case 1:
			UIdata.initBlock(10, 2);
			break;
		default:
			break;
		}
	}
	public static final short[] drawDialog(Graphics g, final short type){
		switch(type){
		case 0:
			t_x = UIdata.getBlockCenterX(10, 5);
			t_y = UIdata.getBlockCenterY(10, 5);
			CGame.bDialogBlockOpened = UIdata.drawUIAniNoCycle(g, 10, 1);
			Res.animations[Res.dialogHeadAniID].drawAction(g, CGame.dlgHeadActionID, temp_asc1, t_x, t_y, true);

			// Returns the text block only once the opening animation has finished. Until then the
			// method returns null, and callers must skip text drawing.
			if(CGame.bDialogBlockOpened)
				return UIdata.getBlock(10, 3);
			break;
		case 1:
			t_x = UIdata.getBlockCenterX(10, 6);
			t_y = UIdata.getBlockCenterY(10, 6);
			CGame.bDialogBlockOpened = UIdata.drawUIAniNoCycle(g, 10, 2);
			Res.animations[Res.dialogHeadAniID].drawAction(g, CGame.dlgHeadActionID, temp_asc1, t_x, t_y, false);

			if(CGame.bDialogBlockOpened)
				return UIdata.getBlock(10, 4);
			break;
		case 2:
			CGame.bDialogBlockOpened = UIdata.drawUIAniNoCycle(g, 10, 7);
			if(CGame.bDialogBlockOpened)
				return UIdata.getBlock(10, 8);
			break;
		default:
			break;
		}
		return null;
	}
	public static final String[] operateTipsInfo;
	private static byte drawOperateTipsCharIdx,operateTipsDelaydisappear;
	private static boolean bHadOperateTipsOpen = false;
	/**
	 * Resets the reveal state and the opening animation so a new tip replays from its first
	 * character.
	 */
	public static final void setOperateTips(byte index){
		bHadOperateTipsOpen = false;
		operateTipsIdx = index;
		drawOperateTipsCharIdx = 1;
		operateTipsDelaydisappear = 0;
		// Block 7 is the same frame drawDialog type 2 uses, so a tip and a type 2 dialog share one
		// animation.
		UIdata.initBlock(10, 7);
	}
	public static final void drawOperateTips(Graphics g){
		if(operateTipsIdx <= 0) return;
		bHadOperateTipsOpen = UIdata.drawUIAniNoCycle(g, 10, 7);
		

		if(bHadOperateTipsOpen){
			// Typewriter effect: the visible prefix starts at one character and grows by one each
			// frame.
			drawTxt(g, operateTipsInfo[operateTipsIdx].substring(0,drawOperateTipsCharIdx), 
					10, 8, 6, 0xffffff);
			// After the full text is shown, this counter runs from 1 past 20, about 20 frames,
			// before the tip closes. Setting -1 stops drawing, as 0 does.
			if(operateTipsDelaydisappear > 20){
				operateTipsIdx = -1;
			}else if(operateTipsDelaydisappear > 0){//after say over
				++operateTipsDelaydisappear;
			}else{
				if(++drawOperateTipsCharIdx >= operateTipsInfo[operateTipsIdx].length()){
					++operateTipsDelaydisappear;
				}
			}
		}
			
	}
	public static final void drawTxt(Graphics g,String str,final int framId,final int blockID,final int anchor,final int color){
		short[] block = UIdata.getBlock(framId, blockID);
		// Scroll mode 0 scrolls horizontally and 1 vertically; any other value draws static text.
		switch(UIdata.getIsscroll(framId, blockID)){
		case (byte)0:
			drawAutoHScrolStr(g,str,block,anchor,color);
			break;
		case (byte)1:
			drawAutoVScrolStr(g,str,block,anchor,color);
			break;
		default:
			Tools.drawBlockStr(g,str,block,anchor,color);
			break;
		}
	}
	/**
	 * One scroll offset per overflowing string. Each overflowing string takes the next slot, so an
	 * offset stays with its string only if those strings are drawn in the same order every frame.
	 */
	static private short[] scroll_counter;
	static private byte p_scroll_counter = 0;
	public static void initScrollCounter(){
		for(byte i = 0; i < scroll_counter.length; i++)
			scroll_counter[i] = 0;
	}
	public static void drawAutoVScrolStr(Graphics g, String str, short[] block, int anchor, int color){

		// 单行显示，一段文字及注释的高度
		int temph = Tools.drawBlockString(g ,str, scroll_counter[p_scroll_counter], block, color);

		// 文字过长时的滚动显示
		if(block[3] < temph){

			// The offset moves up 1 px per frame until the text has fully left the block, then
			// jumps to the block height so it re-enters from the bottom. For example, with a 40 px
			// block and 100 px of text, it runs 0 down to -100, then becomes 40.
			if(scroll_counter[p_scroll_counter] > -temph)
				scroll_counter[p_scroll_counter]--;
			else
				scroll_counter[p_scroll_counter] = block[3];

			p_scroll_counter++;
		} else {
			// Text that fits gets a zero offset and does not consume a slot.
			scroll_counter[p_scroll_counter] = 0;
		}
	}
	public static void drawAutoHScrolStr(Graphics g,String str,short[] block,int anchor,int color){
		// 显示一段文字
		short tempw = FontDrawer.stringWidth(str);//tempw 文字长度  scroll_counter[p_scroll_counter]计数0

		// 文字过长时的滚动显示
		if(block[2] < tempw){
			// The x passed in is the offset plus half the block width. The offset wraps to the
			// block width once it passes -tempw.
			Tools.drawHScrollString(g ,str, 
					(short)(scroll_counter[p_scroll_counter] + (block[2] >> 1)), block, anchor, color);
			if(scroll_counter[p_scroll_counter] > -tempw)
				scroll_counter[p_scroll_counter]--;
			else
				scroll_counter[p_scroll_counter] = block[2];
			p_scroll_counter++;
		}else{
			scroll_counter[p_scroll_counter] = 0;
			Tools.drawHScrollString(g,str,
					scroll_counter[p_scroll_counter],
					block,anchor,color);
		}
	
	}
	
	public static Image bgimagethis1=null ;
	public static Image bgimagethis2=null ;
	public static Image bgimagethis3=null ;
	public static Image bgimagethis4 =null ;
	public static void initGameUI(){
	
		CGame.destoryGameRun(false);
		selAni = -1;
		bgimagethis1 = Tools.loadImage("beijing");
		drawReturnIcon = false;
		gamejisuanover = false;
		taochulai = false;
		chenggong = false;
		go_Gy = -1;

		MusicManager.playBGMusic((byte)0);
		
		// 设置混合模式
		uiPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
		XGameUI.initFrame(MainActivity.context, (short)8);
		XGameUI.initFrame(MainActivity.context, (short)9);
		XGameUI.initFrame(MainActivity.context, (short)25);
		XGameUI.initFrame(MainActivity.context, (short)26);
		XGameUI.initFrame(MainActivity.context, (short)28);
		XGameUI.initFrame(MainActivity.context, (short)40);
		XGameUI.initFrame(MainActivity.context, (short)41);
		XGameUI.initFrame(MainActivity.context, (short)42);
		XGameUI.initFrame(MainActivity.context, (short)50);
		// Each stage unlocks when the previous stage's counter is positive. Stage 6 needs the
		// listed counters to sum to the threshold, 15 here and 12 for the B and S sets.
		if(Checkpoint1_1_x > 0)Checkpoint1_2 = true;
		if(Checkpoint1_2_x > 0)Checkpoint1_3 = true;
		if(Checkpoint1_3_x > 0)Checkpoint1_4 = true;
		if(Checkpoint1_4_x > 0)Checkpoint1_5 = true;
		if((Checkpoint1_1_x + Checkpoint1_2_x + Checkpoint1_6_x) +(Checkpoint1_4_x + Checkpoint1_5_x) >= 15)Checkpoint1_6 = true;
		if(Checkpoint1_1B_x > 0)Checkpoint1_2B = true;
		if(Checkpoint1_2B_x > 0)Checkpoint1_3B = true;
		if(Checkpoint1_3B_x > 0)Checkpoint1_4B = true;
		if(Checkpoint1_4B_x > 0)Checkpoint1_5B = true;
		if(Checkpoint1_1B_x + Checkpoint1_2B_x + Checkpoint1_4B_x + Checkpoint1_5B_x >= 12)Checkpoint1_6B = true;
		if(Checkpoint1_1S_x > 0)Checkpoint1_2S = true;
		if(Checkpoint1_2S_x > 0)Checkpoint1_3S = true;
		if(Checkpoint1_3S_x > 0)Checkpoint1_4S = true;
		if(Checkpoint1_4S_x > 0)Checkpoint1_5S = true;
		if(Checkpoint1_1S_x + Checkpoint1_2S_x + Checkpoint1_3S_x + Checkpoint1_5S_x >= 12)Checkpoint1_6S = true;
		
		// Both flags are only ever set here, never cleared; 20 cats with sffuqian unlocks
		// AllChoose2, and 40 unlocks AllChoose3.
		if(CGame.HVAE_CAT_CUNOTSS >= 20 && sffuqian){
			AllChoose2 = true;
		}
		if(CGame.HVAE_CAT_CUNOTSS >=40 && sffuqian){
			AllChoose3 = true;
		}
		teachingImage =  null ;
	}

	
	public static void exitGameUI(){
		// Releasing and then nulling each image makes a repeated exit call skip images already
		// released.
		if(bgimagethis1!=null){
			bgimagethis1.release();
		}
		bgimagethis1 = null;
		
		if(bgimagethis2!=null){
			bgimagethis2.release();
		}
		bgimagethis2 = null;
		if(bgimagethis3!=null){
			bgimagethis3.release();
		}
		bgimagethis3 = null;
		if(bgimagethis4!=null){
			bgimagethis4.release();
		}
		bgimagethis4 = null;

		selAniC = -1;
		selAniC1_x = -1;
		XGameUI.releaseFrame(MainActivity.context, (short)0);
		XGameUI.releaseFrame(MainActivity.context, (short)7);
		XGameUI.releaseFrame(MainActivity.context, (short)8);
		XGameUI.releaseFrame(MainActivity.context, (short)25);
		XGameUI.releaseFrame(MainActivity.context, (short)28);
		XGameUI.releaseFrame(MainActivity.context, (short)26);
		XGameUI.releaseFrame(MainActivity.context, (short)40);
		XGameUI.releaseFrame(MainActivity.context, (short)41);
		XGameUI.releaseFrame(MainActivity.context, (short)42);
		XGameUI.releaseFrame(MainActivity.context, (short)50);
	}
	public static short selAni;
	
	public static void doGameUI(){
	}
	public static short music_len;
	private static short[] box_xxx;
	private static short[] box1_xxx;
	public static short Music_Now_Size_1;
	public static short Music_Now_Size_2;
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
	private static short go_Gy;
	public static short selAniC;
	public static short selAniC1_x;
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
	public static boolean sffuqian;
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
	public static boolean AllChoose2;
	public static boolean AllChoose3;
	public static Image teachingImage;
	public static short map_L;
	public static short map_H;



	// 根据触点位置设置背景音乐与音效音量
	public static void setMusic(short pX,short pY){

		    // The hit rectangle runs 5 px above and 10 px below the slider bar, giving a thin bar
		    // a larger touch target.
		    if(Tools.isPointInRect(pX, pY, new short[]{box_xxx[0],(short)(box_xxx[1]-5),(short)(box_xxx[0]+box_xxx[2]),(short)(box_xxx[1]+box_xxx[3]+10)})){
		    	float lenX = pX -  box_xxx[0] ;
		    	// Clamping keeps lenX within 0..music_len, so the volume stays within 0..100.
		    	if(lenX<0) {
		    		lenX = 0;
		    	}
		    	if(lenX>music_len) {
		    		lenX=music_len;
		    	}
		    	// Float division before scaling: with music_len 200, a touch 50 px in gives
		    	// 50/200*100 = 25.
		    	int v =(int) ( (lenX/music_len)*100 );
		    	MusicManager.setbgmVolume(v);
		    	// The knob position is stored in pixels rather than volume, so it matches the
		    	// touch point.
		    	Music_Now_Size_1 = (short)lenX;
		    }
		    if(Tools.isPointInRect(pX, pY, new short[]{box1_xxx[0],(short)(box1_xxx[1]-5),(short)(box1_xxx[0]+box1_xxx[2]),(short)(box1_xxx[1]+box1_xxx[3]+10)})){
		    	float lenX = pX -  box1_xxx[0] ;
		    	if(lenX<0) {
		    		lenX = 0;
		    	}
		    	if(lenX>music_len) {
		    		lenX=music_len;
		    	}
		    	int v =(int) ( (lenX/music_len)*100 );
		    	MusicManager.setEffVolume(v);
		    	Music_Now_Size_2 = (short)lenX;
		    }
	}
}
