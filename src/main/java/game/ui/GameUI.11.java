package game.ui;
import com.example.chongbaxiaomonv.MainActivity;
import com.velderex.Dianjixiaogu;
import com.util.Tools;

import game.CGame;
import game.Scene;
import game.sound.MusicManager;
import javax.microedition.lcdui.Image;

/**
 * State and touch handling for the level select screen. Everything is static, so the values carry
 * over between visits unless exitGameChoosh resets them.
 */
public class GameUI implements dFormID{ 

	/** 图像 */
	public static Image AllChooseImage1;// 全部关卡选择图片
	public static Image AllChooseImage2;// 全部关卡选择图片
	public static Image AllChooseImage3;// 全部关卡选择图片
	public static Image AllChooseImage5;// 浮动图片

	public static byte Checkpoint1_88_x;		//选中加载光
	public static byte selAniYES_i;
	public static byte selAniYES_j;						//背景小云朵选择时左右移动

	public static short weiyiNow1; // 当前差距
	public static short weiyiX1;	  // 位移X

	public static byte 	nowgameset;

	public static Image texiaoxxxG;// 特效图片

	public static short selAni;// 主页按钮动态浮动偏移量
	public static short selAniH; 	//主页
	public static short selAnir1;

	//加载关卡图片数组
	public static Image ImageChoosh1;// 背景图片
	public static Image ImageChoosh2;// 对话框背景
 	public static Image ImageChoosh3;// 对话框背景
	public static Image ImageChoosh4;// 背景图片
	public static Image ImageChoosh5;//背景图片
	public static Image ImageChoosh6;// 水水道
    public static Image ImageChoosh7;// 解锁

	/** 己通过 */
	public static boolean Checkpoint1_1;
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
	public static boolean Checkpoint1_11;
	public static boolean Checkpoint1_12;

	public static byte Checkpoint1_1_x_1;
	public static byte Checkpoint1_1_x_2;
	public static byte Checkpoint1_1_x_3;
	public static byte Checkpoint1_2_x_1;
	public static byte Checkpoint1_2_x_2;
	public static byte Checkpoint1_2_x_3;
	public static byte Checkpoint1_4_x_1;
	public static byte Checkpoint1_4_x_2;
	public static byte Checkpoint1_4_x_3;
	public static byte Checkpoint1_5_x_1;
	public static byte Checkpoint1_5_x_2;
	public static byte Checkpoint1_5_x_3;
	public static byte Checkpoint1_6_x_1;
	public static byte Checkpoint1_6_x_2;
	public static byte Checkpoint1_6_x_3;

	public static boolean 	Checkpoint1_88;  	//关卡确认弹窗是否打开
	public static boolean 	Checkpoint1_881;
	public static boolean 	Checkpoint1_88_yes;  		//确定进入游戏
	public static byte 		Checkpoint1_88_anjian;  //Checkpoint1_88点击的控制 触控区域

	public static short mapYDX;				//中央内容X
	public static boolean  isnight_XSD;   //昼夜状态
	public static boolean fuqianjiemian;
	public static short guankaimeiyoujiekai;//解锁状态；0为正常，大于0为未解锁警告

	public static byte ZONG_XX_COUNT;		//总星数

	public static short selAniC;
	public static short selAniC1_x;		//选中关卡号
	public static short selAniC1_1;
	public static short selAniC1_2;
	public static short selAniC1_3;
	public static short selAniC1_4;
	public static short selAniC1_5;
	public static short selAniC1_6;

	private static short x_X; // 上次记录的滚动偏移量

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
	public static boolean Checkpoint1_12S;

	public static boolean AllChoose2;		//	第二页关卡解锁与否
	public static boolean AllChoose3;		//  第三页关卡解锁与否

	public static short selAniAllCX;//全部选择 顺序
	public static short ColorX;// 颜色通道

	static short[] box2;

/**
 * Builds the level select screen: totals the stars, unlocks levels and loads the images and frames
 * that exitGameChoosh releases.
 */
public static void initGameChoosh()
	{
	Scene.initgameMapNull();
	MusicManager.playBGMusic((byte) 0);
	// -1 means no level is running while this screen is open.
	CGame.curLevelID = -1;  
	
	// Sums the star counts named here; the byte cast wraps past 127. With 14 terms at 3 stars each
	// the total is 42, which meets every threshold below.
	ZONG_XX_COUNT=(byte) (Checkpoint1_1S_x+Checkpoint1_2S_x+Checkpoint1_3S_x+Checkpoint1_5S_x+
			(Checkpoint1_1_x + Checkpoint1_2_x + Checkpoint1_6_x + Checkpoint1_4_x + Checkpoint1_5_x)
			+
		( Checkpoint1_1B_x + Checkpoint1_2B_x  + Checkpoint1_6B_x 
				+ Checkpoint1_4B_x  + Checkpoint1_5B_x
		));

	// 按已得星数解锁后续关卡
	if(Checkpoint1_1_x > 0){Checkpoint1_2 = true;}
	// Unlock flags are only ever set to true here, never cleared, so once a level opens it stays
	// open until something else resets it.
	if(Checkpoint1_2_x > 0){Checkpoint1_12 = true;Checkpoint1_3 = true;}
	if(Checkpoint1_3_x > 0){Checkpoint1_4 = true;}
	if(Checkpoint1_4_x > 0){Checkpoint1_5 = true;}
	// The last level of each group opens on the combined total, not on its own predecessor: 30
	// here, 12 for the B group, 42 for the S group.
	if(ZONG_XX_COUNT >=  30){Checkpoint1_6 = true;}
	

	if(Checkpoint1_1B_x > 0){Checkpoint1_2B = true;}
	if(Checkpoint1_2B_x > 0){Checkpoint1_12B = true;Checkpoint1_3B = true;}
	if(Checkpoint1_3B_x > 0){Checkpoint1_4B = true;}
	if(Checkpoint1_4B_x > 0){Checkpoint1_5B = true;}
	if(ZONG_XX_COUNT >=  12){Checkpoint1_6B = true;}
	
	if(Checkpoint1_1S_x > 0){Checkpoint1_2S = true;}
	if(Checkpoint1_2S_x > 0){Checkpoint1_3S = true;}
	if(Checkpoint1_3S_x > 0){Checkpoint1_12S = true;Checkpoint1_4S = true;}
	if(Checkpoint1_4S_x > 0){Checkpoint1_5S = true;}
	if(ZONG_XX_COUNT >= 42){Checkpoint1_6S = true;}

	// Both pages need the cat count and fuqianjiemian; either alone is not enough.
	if(CGame.HVAE_CAT_CUNOTSS >= 20 && fuqianjiemian){AllChoose2 = true;}
	if(CGame.HVAE_CAT_CUNOTSS >= 40 && fuqianjiemian){AllChoose3 = true;}

	ImageChoosh1 = Tools.loadImage("yejing");			//关卡背景
	ImageChoosh2 = Tools.loadImage("dikuang01");	//对话框
	ImageChoosh3 = Tools.loadImage("kuang3333");	//对话框背景
	ImageChoosh4 = Tools.loadImage("jian1");
	ImageChoosh5 = Tools.loadImage("guankaname");
	ImageChoosh6 = Tools.loadImage("xiashuidao1");
	ImageChoosh7 = Tools.loadImage("UIxx");
	
	selAniYES_i=2;
	
	texiaoxxxG = Tools.loadImage("texiao1");
	
	// These frame IDs must match the releaseFrame calls in exitGameChoosh, and the touch handlers
	// read blocks from frames 5, 9, 13, 15 and 29.
	XGameUI.initFrame(MainActivity.context, (short) 13);
	XGameUI.initFrame(MainActivity.context, (short) 9);
	XGameUI.initFrame(MainActivity.context, (short) 15);
	XGameUI.initFrame(MainActivity.context, (short) 5);
	XGameUI.initFrame(MainActivity.context, (short) 18);
	XGameUI.initFrame(MainActivity.context, (short) 29);
	XGameUI.initFrame(MainActivity.context, (short) 32);
 
	if(Checkpoint1_1)selAniC1_1=3;
	if(Checkpoint1_2)selAniC1_2=4;
	if(Checkpoint1_3)selAniC1_3=5;
	if(Checkpoint1_4)selAniC1_4=6;
	if(Checkpoint1_5)selAniC1_5=7;
	if(Checkpoint1_6)selAniC1_6=2;
	
	
	// Stars fill slots in order: a count of 2 sets only _1 and _2. Slots set on an earlier visit
	// are not cleared if the count is lower now.
	if(Checkpoint1_1_x > 0){Checkpoint1_1_x_1 = 8;if(Checkpoint1_1_x > 1){Checkpoint1_1_x_2 = 9;if(Checkpoint1_1_x > 2){Checkpoint1_1_x_3 = 10;}}}
	if(Checkpoint1_2_x > 0){Checkpoint1_2_x_1 = 11;if(Checkpoint1_2_x > 1){Checkpoint1_2_x_2 = 12;if(Checkpoint1_2_x > 2){Checkpoint1_2_x_3 = 13;}}}
	if(Checkpoint1_4_x > 0){Checkpoint1_4_x_1 = 14;if(Checkpoint1_4_x > 1){Checkpoint1_4_x_2 = 15;if(Checkpoint1_4_x > 2){Checkpoint1_4_x_3 = 16;}}}
	if(Checkpoint1_5_x > 0){Checkpoint1_5_x_1 = 17;if(Checkpoint1_5_x > 1){Checkpoint1_5_x_2 = 18;if(Checkpoint1_5_x > 2){Checkpoint1_5_x_3 = 19;}}}
	if(Checkpoint1_6_x > 0){Checkpoint1_6_x_1 = 20;if(Checkpoint1_6_x > 1){Checkpoint1_6_x_2 = 21;if(Checkpoint1_6_x > 2){Checkpoint1_6_x_3 = 22;}}}

	
	AllChooseImage1 = null;
	AllChooseImage2 = null;
	AllChooseImage3 = null;
	AllChooseImage5 = null;
	

	ColorX=0;
}
 
/**
 * Releases what initGameChoosh loaded and resets the selection. The null checks let this run twice
 * without harm.
 */
public static void exitGameChoosh(){ 
	if(ImageChoosh1!=null){
    	ImageChoosh1.release() ;
		ImageChoosh1=null;
    }
	if(ImageChoosh2!=null){
    	ImageChoosh2.release() ;
		ImageChoosh2=null;
    }
	if(ImageChoosh3!=null){
    	ImageChoosh3.release() ;
		ImageChoosh3=null;
    }
	if(ImageChoosh4!=null){
    	ImageChoosh4.release() ;
		ImageChoosh4=null;
    }
	if(ImageChoosh5!=null){
    	ImageChoosh5.release() ;
		ImageChoosh5=null;
    }
	if(ImageChoosh6!=null){
    	ImageChoosh6.release() ;
		ImageChoosh6=null;
    }
	if(ImageChoosh7!=null){
    	ImageChoosh7.release() ;
		ImageChoosh7=null;
    }
 
		selAniC1_x=-1;			/*退出选择关卡之后就还原*/
		selAniC=-1;
		Checkpoint1_88_anjian=-1;			//移除点击弹窗的确认效果
		Checkpoint1_88=false;			//选择关卡未确定
		ColorX=0;
		selAniAllCX=-1;
		// Resets nowgameset to 23 when leaving this screen.
		nowgameset=23;
		guankaimeiyoujiekai=0;
		
	XGameUI.releaseFrame(MainActivity.context, (short) 13);
	XGameUI.releaseFrame(MainActivity.context, (short) 9);
	XGameUI.releaseFrame(MainActivity.context, (short) 15);
	XGameUI.releaseFrame(MainActivity.context, (short) 5);
	XGameUI.releaseFrame(MainActivity.context, (short) 18);
	XGameUI.releaseFrame(MainActivity.context, (short) 29);
	XGameUI.releaseFrame(MainActivity.context, (short) 32);
}

	/**
	 * Release handler: acts on what the matching down handler recorded.
	 */
	public static void pointGameChoosh(short x, short y) {
		 
		switch (selAniH) {
		case 0:
			CGame.setState((byte) 19);	
			selAnir1=-1;
			MusicManager.playSound(1);	//按钮音效
			break;
		default:
			break;
		}
		if (selAniC == 0) {
			CGame.setState((byte) 24);
			selAni=-1;
		}
		
		if(selAniC1_x != -1){
		// The confirm popup opens on release only when a level slot is selected and
		// Checkpoint1_881 is set.
		if(Checkpoint1_881){Checkpoint1_88 = true;}
		}
		
		
		// Maps the selected slot to a level ID: 0→29, 1→32, 2→5, 3→0, 4→1, 5→2, 6→3, 7→4. Slots 1
		// and 5 leave newgamegoUI unchanged. The confirm flag is cleared only by a matching case,
		// so any other slot leaves it true.
		if(Checkpoint1_88_yes == true){	//进入确认
    		 switch(selAniC1_x){
    		 case 0:CGame.initNewGame((byte) 29);
    		 			CGame.newgamegoUI=true;
    		 			Checkpoint1_88_yes=false; 
    		 			Checkpoint1_1=true;					
    		 			MusicManager.playSound(1);	//按钮音效
    		 			break;
    		 
    		 case 1:CGame.initNewGame((byte) 32);
    				Checkpoint1_88_yes=false; 
    				MusicManager.playSound(1);	//按钮音效
    				break;
    				
     		 case 2:CGame.initNewGame((byte) 5);
     		 			CGame.newgamegoUI=true;
		 			Checkpoint1_88_yes=false; 
		 			MusicManager.playSound(1);	//按钮音效
		 			break;
    		 case 3:CGame.initNewGame((byte) 0);
    		 		 CGame.newgamegoUI=true; 
    				 Checkpoint1_88_yes=false;
    				 MusicManager.playSound(1);	//按钮音效
    				 break;
    		 case 4:CGame.initNewGame((byte) 1);
    		 			CGame.newgamegoUI=true;
				 	Checkpoint1_88_yes=false; 
				 	MusicManager.playSound(1);	//按钮音效
   				 	break;
    		 case 5:CGame.initNewGame((byte) 2);		
    				Checkpoint1_88_yes=false; 
    				MusicManager.playSound(1);	//按钮音效
    				break;
    		 case 6:CGame.initNewGame((byte) 3);		
    		 		 CGame.newgamegoUI=true;
 				Checkpoint1_88_yes=false; 
 				MusicManager.playSound(1);	//按钮音效
 				break;
    		 case 7:CGame.initNewGame((byte) 4);		
    		 		 CGame.newgamegoUI=true;
 				Checkpoint1_88_yes=false; 
 				MusicManager.playSound(1);	//按钮音效
 				 break;
    		 default:break;	
    		 }
   		}	
 
		// Values 6 and 1 mark a cancel press and are cleared on release. The confirm markers 5 and
		// 0 stay set.
		if(Checkpoint1_88_anjian==6||Checkpoint1_88_anjian==1){Checkpoint1_88_anjian=-1;}
   }

	
 
	// 关卡选择界面的按下处理
	public static void pointGameChooshdown(short x, short y) {
		short[] box1 ;
		int X ;
		int Y ;

		box1= XGameUI.getBolck((short) 9,(short) 0);
		// Blocks are {x, y, width, height}. The comparisons are strict, so a touch exactly on an
		// edge does not count.
		if(x > box1[0] && x < box1[0]+box1[2] && y > box1[1] && y < box1[1]+box1[3])
			{
			selAniC=0;
			}
			
		box1= XGameUI.getBolck((short) 5,(short) 0);//主页
		if(x > box1[0] && x < box1[0]+box1[2] && y > box1[1] && y < box1[1]+box1[3])
			{
			selAniH=0;
			}
			
			// Level buttons respond only while the popup is closed. If boxes overlap, the last
			// match wins because each one overwrites selAniC1_x.
			if (Checkpoint1_88 == false) {//默认状态
			// 关卡按钮区域随地图滚动偏移
				 
				box1= XGameUI.getBolck((short) 13,(short) 3);
				X = box1[0] ;
				Y = box1[1] ;
				// Level boxes scroll with the map, so the drag offset, current gap and centre X
				// are added before hit testing. The sum is an int, so adding shorts cannot
				// overflow.
				X+=weiyiX1+weiyiNow1+mapYDX;
				if(x > X && x < X + box1[2] && y > Y && y < Y + box1[3])
					{
					// Day levels accept a tap only in day mode. A tap in night mode switches back
					// to day instead of selecting.
					if(( isnight_XSD ==false) ){
						if(Checkpoint1_1 == true){
							selAniC1_x = 3;
							Checkpoint1_88_x=Checkpoint1_1_x;
							// Selects the popup highlight from the slot, e.g. slot 3 gives 1. Slot
							// 2 uses 6 instead.
							selAniYES_j=(byte) (selAniC1_x-2);
							guankaimeiyoujiekai =0;
						}else{guankaimeiyoujiekai =10;}	//未解锁
					}
					else{isnight_XSD =false;
					}
					}
				
				
				box1= XGameUI.getBolck((short) 13,(short) 4);
				X = box1[0] ;
				Y = box1[1] ;
				X+=weiyiX1+weiyiNow1+mapYDX;
				if(x > X && x < X + box1[2] && y > Y && y < Y + box1[3])
					{
					if(( isnight_XSD ==false) ){
						if(Checkpoint1_2 == true){
							selAniC1_x = 4;
							Checkpoint1_88_x=Checkpoint1_2_x;
							selAniYES_j=(byte) (selAniC1_x-2);
							guankaimeiyoujiekai =0;
						}else{guankaimeiyoujiekai =10;}	//未解锁
					}
					else{isnight_XSD =false;
					}
					}
				
				
				box1= XGameUI.getBolck((short) 13,(short) 5);
				X = box1[0] ;
				Y = box1[1] ;
				X+=weiyiX1+weiyiNow1+mapYDX;
				if(x > X && x < X + box1[2] && y > Y && y < Y + box1[3])
					{
					// Slots 5 and 1 are night levels. They skip setting Checkpoint1_88_x and
					// selAniYES_j, so those keep the last day selection.
					if(( isnight_XSD == true) ){
						if(Checkpoint1_3 == true){
							selAniC1_x = 5;
							guankaimeiyoujiekai =0;
						}else{guankaimeiyoujiekai =10;}	//未解锁
					}
					else{isnight_XSD =true;
					}
					}
				
				
	
				box1= XGameUI.getBolck((short) 13,(short) 6);
				X = box1[0] ;
				Y = box1[1] ;
				X+=weiyiX1+weiyiNow1+mapYDX;
				if(x > X && x < X + box1[2] && y > Y && y < Y + box1[3])
					{
					if(( isnight_XSD ==false) ){
							if(Checkpoint1_4 == true){
							selAniC1_x = 6;
							Checkpoint1_88_x=Checkpoint1_4_x;
							selAniYES_j=(byte) (selAniC1_x-2);
							guankaimeiyoujiekai =0;
						}else{guankaimeiyoujiekai =10;}	//未解锁
					}
					else{isnight_XSD =false;
					}
					}
				

				
				box1= XGameUI.getBolck((short) 13,(short) 7);
				X = box1[0] ;
				Y = box1[1] ;
				X+=weiyiX1+weiyiNow1+mapYDX;
				if(x > X && x < X + box1[2] && y > Y && y < Y + box1[3])
					{
					if(( isnight_XSD ==false) ){
							if(Checkpoint1_5 == true){
							selAniC1_x = 7;
							Checkpoint1_88_x=Checkpoint1_5_x;
							selAniYES_j=(byte) (selAniC1_x-2);
							guankaimeiyoujiekai =0;
						}else{guankaimeiyoujiekai =10;}	//未解锁
					}
					else{isnight_XSD =false;
					}
					}

				
				box1= XGameUI.getBolck((short) 13,(short) 2);
				X = box1[0] ;
				Y = box1[1] ;
				X+=weiyiX1+weiyiNow1+mapYDX;
				if(x > X && x < X + box1[2] && y > Y && y < Y + box1[3])
					{
					if(( isnight_XSD ==false) ){
							if(Checkpoint1_6 == true){
							selAniC1_x = 2;
							Checkpoint1_88_x=Checkpoint1_6_x;
							selAniYES_j=6;			 	
							guankaimeiyoujiekai =0;
						}else{guankaimeiyoujiekai =10;}	//未解锁
					}
					else{isnight_XSD =false;
					}
					}			
				
				
				box1= XGameUI.getBolck((short) 13,(short) 1);
				X = box1[0] ;
				Y = box1[1] ;
				X+=weiyiX1+weiyiNow1+mapYDX;
				if(x > X && x < X + box1[2] && y > Y && y < Y + box1[3])
					{
					if(( isnight_XSD == true) ){
						if(Checkpoint1_12 == true){
							selAniC1_x = 1;
							guankaimeiyoujiekai =0;
						}else{guankaimeiyoujiekai =10;}	//未解锁
					}
					else{isnight_XSD =true;
					}
					}
				
				
				box1= XGameUI.getBolck((short) 13,(short) 0);
				X = box1[0] ;
				Y = box1[1] ;
				X+=weiyiX1+weiyiNow1+mapYDX;
				if(x > X && x < X + box1[2] && y > Y && y < Y + box1[3])
					{
						
					if(( isnight_XSD ==false) ){
							if(Checkpoint1_11 == true){
							selAniC1_x = 0;
							guankaimeiyoujiekai =0;
						}else{guankaimeiyoujiekai =10;}	//未解锁
					}
					else{isnight_XSD =false;
					}
					}
				
				
		}
		if(Checkpoint1_88 ==true){ 
			// Slots 0, 1 and 5 use the frame 29 dialog; all others use frame 15.
			if( selAniC1_x != 1&&selAniC1_x != 0&&selAniC1_x != 5){

			// 确定
			box1= XGameUI.getBolck((short) 15,(short) 3);
			if(x > box1[0] && x < box1[0]+box1[2] && y > box1[1] && y < box1[1]+box1[3])
				{
				Checkpoint1_88_yes=true; 
				Checkpoint1_88_anjian=5;   
				}	
			// 取消
			box1= XGameUI.getBolck((short) 15,(short) 4);
			if(x > box1[0] && x < box1[0]+box1[2] && y > box1[1] && y < box1[1]+box1[3])
				{
				// Cancel clears the selection so the next release does not reopen the popup.
				selAniC1_x =-1;
				Checkpoint1_88 = false;
				Checkpoint1_88_anjian=6;   
				MusicManager.playSound(1);	//按钮音效
				}
			}
			else{
					// 确定
					box1= XGameUI.getBolck((short) 29,(short) 0);
					if(x > box1[0] && x < box1[0]+box1[2] && y > box1[1] && y < box1[1]+box1[3])
					{
						Checkpoint1_88_yes=true; 
						Checkpoint1_88_anjian=0;  
					}	
					// 取消
					box1= XGameUI.getBolck((short) 29,(short) 1);
					if(x > box1[0] && x < box1[0]+box1[2] && y > box1[1] && y < box1[1]+box1[3])
					{
						selAniC1_x =-1;
						Checkpoint1_88 = false;
						Checkpoint1_88_anjian=1;   
							MusicManager.playSound(1);	//按钮音效
					}
			}
		}//Checkpoint1_88 ==true
		
		// 记录滚动偏移
		x_X = weiyiNow1;
		// 特效处理
		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
			// The tap effect goes into the first free slot. If every slot is taken, there is no
			// effect and no sound.
			if (CGame.dianjixiaogus[i] == null) {
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;
			}
		}
	} 

	
}
