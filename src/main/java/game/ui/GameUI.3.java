package game.ui;
import android.graphics.Paint;

import com.cfg.Key;
import com.font.FontDrawer;
import com.velderex.Animation;
import com.velderex.Res;
import com.util.Tools;

import game.CGame;
import game.object.XHero;
import game.sound.SoundManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameUI 
	implements dFormID
{

	public static Image yxui1_img = null;
	public static short yxui1_bar_w;
	public static short yxui1_bar_h;
	public static Image yxui2_img = null;
	public static short yxui2_bar_w;
	public static short yxui2_bar_h;
	
	public static Image xingxing_img = null;
	public static short xingxing_bar_w;
	public static short xingxing_bar_h;
	
	public static Image xinfeng_img = null;
	public static short xinfeng_bar_w;
	public static short xinfeng_bar_h;
	//音符
	public static Image yingfu_img = null;
	public static short yingfu_bar_w;
	public static short yingfu_bar_h;
	
	public static Image jian_img = null;
	public static short jian_bar_w;
	public static short jian_bar_h;
	public static Image jia_img = null;
	public static short jia_bar_w;
	public static short jia_bar_h;
	
	public static Image zanting1_img = null;
	public static short zanting1_bar_w;
	public static short zanting1_bar_h;
	public static Image miaodian1_img = null;
	public static short miaodian1_bar_w;
	public static short miaodian1_bar_h;
	public static Image miaodian2_img = null;
	public static short miaodian2_bar_w;
	public static short miaodian2_bar_h;
	public static Image fazhenxingxing_img = null;
	public static short fazhenxingxing_bar_w;
	public static short fazhenxingxing_bar_h;
	
	public static Image cg_img = null;
	public static short cg_bar_w;
	public static short cg_bar_h;
	public static Image sb_img = null;
	public static short sb_bar_w;
	public static short sb_bar_h;
	
	public static Image tubiao_img = null;
	public static short tubiao_bar_w;
	public static short tubiao_bar_h;
	public static Image kaishitpian_img = null;	
	public static short kaishitpian_bar_w ;
	public static short kaishitpian_bar_h;
	public static Image bai1_img = null;
	public static short bai1_bar_w ;
	public static short bai1_bar_h;
	public static Image zanting2_img = null;
	public static short zanting2_bar_w;
	public static short zanting2_bar_h;
	private static byte[] temp_asc1 = new byte[2];
	private static byte[] temp_asc2 = new byte[2];
	
	public static XHero cur_hero;
	private static short power_bar_len;
	
	
	public static void initialize()
	{
		UIdata.loadUIData("/res/zjf.bin");
		yxui2_img=Tools.loadImage("yxui2");
		// Every image size is cached as a short right after loading. Any image that fails to load
		// stops initialize at its getHeight call.
		yxui2_bar_h=(short)yxui2_img.getHeight();
		yxui2_bar_w=(short)yxui2_img.getWidth();
		
		yxui1_img=Tools.loadImage("yxui1");
		yxui1_bar_h=(short)yxui1_img.getHeight();
		yxui1_bar_w=(short)yxui1_img.getWidth();
		
		xingxing_img=Tools.loadImage("xingxing");
		xingxing_bar_h=(short)xingxing_img.getHeight();
		xingxing_bar_w=(short)xingxing_img.getWidth(); 
		
		xinfeng_img=Tools.loadImage("xinfeng");
		xinfeng_bar_h=(short)xinfeng_img.getHeight();
		xinfeng_bar_w=(short)xinfeng_img.getWidth();
		
		yingfu_img=Tools.loadImage("yinfu");
		yingfu_bar_h=(short)yingfu_img.getHeight();
		yingfu_bar_w=(short)yingfu_img.getWidth();
		
		jian_img=Tools.loadImage("jian");
		jian_bar_h=(short)jian_img.getHeight();
		jian_bar_w=(short)jian_img.getWidth();
		
		jia_img=Tools.loadImage("jia");
		jia_bar_h=(short)jia_img.getHeight();
		jia_bar_w=(short)jia_img.getWidth();
		
		zanting1_img=Tools.loadImage("zanting");
		zanting1_bar_h=(short)zanting1_img.getHeight();
		zanting1_bar_w=(short)zanting1_img.getWidth();
		
		miaodian1_img=Tools.loadImage("miaodian1");
		miaodian1_bar_h=(short)miaodian1_img.getHeight();
		miaodian1_bar_w=(short)miaodian1_img.getWidth();
		
		miaodian2_img=Tools.loadImage("miaodian2");
		miaodian2_bar_h=(short)miaodian2_img.getHeight();
		miaodian2_bar_w=(short)miaodian2_img.getWidth();
		
		fazhenxingxing_img=Tools.loadImage("xingxingx");
		fazhenxingxing_bar_h=(short)fazhenxingxing_img.getHeight();
		fazhenxingxing_bar_w=(short)fazhenxingxing_img.getWidth();
		
		cg_img =Tools.loadImage("chenggongx");
		cg_bar_h=(short)cg_img.getHeight();
		cg_bar_w=(short)cg_img.getWidth();
		
		sb_img=Tools.loadImage("shibaix");
		sb_bar_h=(short)sb_img.getHeight();
		sb_bar_w=(short)sb_img.getWidth();
		
		tubiao_img=Tools.loadImage("tubiao");
		tubiao_bar_h=(short)tubiao_img.getHeight();
		tubiao_bar_w=(short)tubiao_img.getWidth();
		
		kaishitpian_img=Tools.loadImage("kaishitpian");
		kaishitpian_bar_h=(short)kaishitpian_img.getHeight();
		kaishitpian_bar_w=(short)kaishitpian_img.getWidth();
		
		bai1_img=Tools.loadImage("bai1");
		bai1_bar_h=(short)bai1_img.getHeight();
		bai1_bar_w=(short)bai1_img.getWidth();
		
		zanting2_img=Tools.loadImage("zanting2");
		zanting2_bar_h=(short)zanting2_img.getHeight();
		zanting2_bar_w=(short)zanting2_img.getWidth();
	}
	
	//清除临时ASC
	private static void initTempAsc()
	{
		// Both animation controllers restart from frame 0 each time the plane selection screen is
		// entered.
		temp_asc1[0]=0;temp_asc1[1]=0;
		temp_asc2[0]=0;temp_asc2[1]=0;
	}
	
	/**
	 * 初始化显示参数
	 * @param totalRows 总行数
	 * @param itemNumForPage 每页的行数显示
	 */
	public static final void initPageInfo(int totalRows,byte itemNumForPage)
	{
		
		//计算页面总数
		page_num = (byte)(totalRows / itemNumForPage);
		// Rounds up: 25 rows at 10 per page gives 2 pages plus 1 for the remainder, so 3. An
		// itemNumForPage of 0 throws ArithmeticException.
		if( totalRows % itemNumForPage != 0)  page_num++;
		//初始时，从第一页开始显示
		page_Idx = 0;
	
	}
	
	public static byte page_Idx=0;
	public static byte page_num = 0;
	/**
	 * 绘制纵向拉动条
	 * @param g
	 * @param block
	 */
	private static final void drawPageScrolBar(Graphics g ,short[] block)
	{
		// With fewer than two pages no bar is drawn. This also keeps the division below from
		// running with page_num at 0.
		if( page_num < 2) return;
		//每页滑块长度
		short tempLen = (byte)(block[3] / page_num);
		g.setColor(0xff0000);
		g.fillRect(  block[0] , 
					 block[1] + page_Idx * tempLen ,
					 block[2], 
					tempLen );
	}
	
	
	public static View[] all_view = null;
	
	public static final void into_UI(byte viewID)
	{
		CGame.setState((byte)11);
		setFocusView(viewID);
		tempInt = 0;
	}
	
	public static final void setFocusView(byte viewID)
	{
		focus_view = all_view[viewID];
		initView(focus_view);
		// depth is reset after initView, so the entered view always counts as the root.
		focus_view.depth = 0;//深度为0
		Key.initKey();
	}

	
	public static final void  returnSuperView(byte viewID)
	{
		// The parent view is not passed through initView again, so it keeps the focusID and state
		// it had when the sub-view opened.
		exitView(focus_view);
		focus_view = all_view[viewID];
		Key.initKey();
	}
	
	public static final void  intoSubView(byte viewID)
	{
		// The parent's frameID and depth must be read before focus_view is replaced. super_viewID
		// is what ctrl_order -102 later returns to.
		all_view[viewID].super_viewID = focus_view.frameID;
		all_view[viewID].depth = (byte)(focus_view.depth + 1);
		focus_view = all_view[viewID];
		initView(focus_view);
		Key.initKey();
	}
	
	
	
	public static final void exit_UI()
	{
		exitView(focus_view);
		focus_view = null;
	}
	
	public static final void init_UI()
	{
		tempInt = 0;
	}
	
	
	public static void doLogic()
	{
		logicView(focus_view);
	}
	
	public static void paint(Graphics g)
	{
		 // The scroll counter starts from 0 on every frame.
		 p_scroll_counter = 0;
		 paintView(g,focus_view);
		 
	}
	
	

	
	////////////////////////////////////////////////////////////////////////
	//点击事件处理
	private static byte ctrl_order;
	private static View focus_view;
	public static final void point(int x,int y)
	{
		switch( focus_view.frameID )
		{
		case 1://选择战机界面
				if(y > 460)
				{
					if(x < 30)
					{
						Key.setKeyPressed(4096);
					}
					else if(x > 770)
					{
						Key.setKeyPressed(8192);
					}					
				}
				else//直接点到图标
				{
					
					// The plane icons are blocks 4 to 6 of view 1 and return on a hit. The wingman
					// icons are blocks 2 to 7 of view 2. tempInt is left holding the last index
					// tested.
					for(int i = 0;i< 3 ;i++)
					{
						tempInt = 4 + i;
						
						if(CGame.isPointerInBox(x, y, UIdata.getBlock(1, 4 +i)))
						{
							all_view[1].focusID = (byte)(4+i);
							return;
						}
					}
					
					for(int i = 0;i< 6 ;i++)
					{
						tempInt = 2 + i;
						
						if(CGame.isPointerInBox(x, y, UIdata.getBlock(2, 2 +i)))
						{
							all_view[2].focusID = (byte)(2+i);
							break;
						}
					}
				}
			break;	
		case 0://系统菜单界面
			if(system_bShowHelp)
			{
				if(  y > 250 && y < 270)
				{
					if(x > 30 && x < 70)
					{
						Key.setKeyPressed(4);
					}
					else if( x > 170 && x < 210 )
					{
						Key.setKeyPressed(8);	
					}
				}
				else if(y > 450 && x > 770)
				{
					Key.setKeyPressed(8192);
					
				}
				
				
			}else
			{
				if(CGame.isPointerInBox(x, y, UIdata.getBlock(0, 3)))//左菜单
				{
					Key.setKeyPressed(4096);
				}
				else if(CGame.isPointerInBox(x, y, UIdata.getBlock(0, 4)))//右菜单
				{
					Key.setKeyPressed(8192);
				}else 
				{
					// Blocks 5 to 8 line up with SYS_MENU[0..3] and with focusID 5 to 8 in
					// logicView_system. The first tap on an item focuses it. A second tap on the
					// already focused item raises 20608, the same code logicView_system checks to
					// act on the item.
					for(int i = 0; i < SYS_MENU.length ;i++)
					{
						tempInt = 5 + i;
						
						if(CGame.isPointerInBox(x, y, UIdata.getBlock(0, tempInt)))
						{
							if(focus_view.focusID == tempInt )
							{
								Key.setKeyPressed(20608);
							}
							else
							{
								focus_view.focusID =(byte)tempInt;
							}
							break;
						}
						
					} 
				}
			}
			break;
		case 3://游戏结束界面
			if(y > 455 && x > 755)
			{
				Key.setKeyPressed(8192);
			}
			break;
		case 6://收费界面
			if(CGame.isPointerInBox(x, y, UIdata.getBlock(6, 3)))//左菜单
			{
				Key.setKeyPressed(4096);
			}
			else if(CGame.isPointerInBox(x, y, UIdata.getBlock(6, 4)))//右菜单
			{
				Key.setKeyPressed(8192);
			}
			// The corner blocks and the item loop are both tested, so a tap can set a key and move
			// the focus at once.
			for(int i = 0; i < 3 ;i++)
			{
				tempInt = 5 + i;
				
				if(CGame.isPointerInBox(x, y, UIdata.getBlock(6, tempInt)))
				{
					if(focus_view.focusID == tempInt )
					{
						Key.setKeyPressed(20608);
					}
					else
					{
						focus_view.focusID =(byte)tempInt;
					}
					break;
				}
				
			}
			break;
		}
		
	}
	/**
	 * 初始化场景
	 * @param data
	 */
	public static final void initAllViews(short[][][] data)
	{
		// Each View's frameID is its index in all_view, which is what every frameID switch and
		// all_view[viewID] lookup relies on.
		all_view = new View[data.length];
		for(short i = 0; i < data.length  ; i++ )
		{
			all_view[i] = new View( i ,data[i]);
		}
	}
	
	
	
	/**
	 * 初始化scene状态,
	 * 一般场景切换都要执行以下
	 * @param view
	 */
	private static final void initView(View view)
	{
		switch(view.frameID)
		{
		case 0:
			initView_system(view);
			break;
		case 3:
			initView_gameover(view);
			break;
		case 1:
			initView_sel_plane(view);
			break;
			
		case 2:
			initView_sel_wm(view);
			break;
			
		case 6:
			initView_fee(view);
			break;
		}
	}
	/**
	 * 退出场景
	 * @param view
	 */
	private static final void exitView(View view)
	{
		switch(view.frameID)
		{
		case 0:
			exitView_system(view);
			break;
			
		case 3:
			exitView_gameover(view);
			break;
		case 1:
			exitView_sel_plane(view);
			break;
			
		case 2:
			exitView_sel_wm(view);
			break;
		case 6:
			exitView_fee(view);
			break;
		}
	}
	
	
	/**
	 * 绘制UI
	 * @param g
	 * @param view
	 */
	private static final void paintView(Graphics g,View view)
	{
		switch(view.frameID)
		{
		case 0:
			CGame.curScene.paintBgMap(g);
			CGame.paintObject(g);
			CGame.paintParticle(g);
			showView_system(g, view);
			break;
		case 1:
			showView_sel_plane(g, view);
			break;
			
		case 2:
			showView_sel_wm(g, view);
			break;
		case 3:

			CGame.drawLevel(g);
			showView_gameover(g, view);
			break;
		case 6:
			CGame.curScene.paintBgMap(g);
			CGame.paintObject(g);
			CGame.paintParticle(g);
			showView_fee(g,view);
			break;
		default:
			
			break;
		}
	}
	
	/**
	 * 界面事件处理
	 * @param view
	 */
	private static final void logicView(View view)
	{
		// A result of -1 means nothing happened this frame. doCtrlOrder returns true when it has
		// handled the order, which stops the per-view logic. Only -104 and -101 fall through to
		// it.
		ctrl_order = view.logicFocusBlock();
		if(ctrl_order ==  -1) return;		
		if(doCtrlOrder(view)) return;
		
		switch(view.frameID )
		{
	
		case 1:
			logicView_sel_plane(view);
			break;
		case 2:
			logicView_sel_wm(view);
			break;
		case 3:
			logicView_gameover(view);
			break;
		case 0:
			logicView_system(view);
			break;
		}
		
	}
	
	
	/**
	 *  处理command事件
	 * @param view
	 */
	private static final boolean doCtrlOrder(View view)
	{
		boolean bDeal = true;
		
		switch(ctrl_order )
		{
		
		//==============返回界面事件===========================
		case -104:
			bDeal =false;
			break;
		case -103:
			CGame.setState(CGame.preState);//返回战斗时的状态
			break;
			
		case -101:	
			bDeal =false;
			break;
		
		case -102:
			returnSuperView(view.super_viewID);
			break;
			
		case -100://游戏中交费
			intoSubView(view.geBlockLinkSubView((byte)6));
			break;
			
		case -1:
			break;
			
			default:
				// Any other value is a block index to focus. It still counts as handled, so the
				// view's own logic skips this frame.
				view.setFocusBlock(ctrl_order);//设定焦点
			break;
		}
		return bDeal;
	}

	
	

	
	

	
	public static final void initView_system(View view)
	{
		bSureExitGame = false;
		bSureBackMainMenu =false;
		view.focusID = 5;
		view.init();
		
	}
	public static final void exitView_system(View view)
	{
		
	}
	
	public static final void showView_system(Graphics g,View view)
	{
		if(system_bShowHelp)
		{
			CGame.drawShowHelp(g);
			return;
		}
		
		view.paintNoCycle(g);
		if(view.bHadOpen)
		{
			// While a confirmation is pending, its prompt is drawn in place of the menu.
			if(bSureExitGame)
			{
				drawTxt(g, "确定退出游戏吗？", 0, 1, 3, 48127);
				return;
			}else if(bSureBackMainMenu)
			{
				drawTxt(g, "确定返回主菜单吗？", 0, 1, 3, 48127);
				return;
			}
			int tempColor;
			String tempStr;
			// The menu item at index i has focusID i + 5. Item 3 also shows the volume divided by
			// 20, so a volume of 60 prints "[3]".
			for(byte i = 0;i< SYS_MENU.length ;i++)
			{
				
				
				if(view.focusID == i + 5)
				{
					tempColor = 16776960;
				}else
				{
					tempColor = 48127;
				}
				
				if(i == 3)
				{
				 tempStr = SYS_MENU[i] + " [" + SoundManager.volumeMusic/20+ "]";
				}
				else
				{
				 tempStr = SYS_MENU[i];
				}
				
				drawTxt(g, tempStr, 0, i + 5, 3, tempColor);
			}
		}
	
	}
	
	public static final void logicView_system(View view)
	{
		if(view.bHadOpen)
		{
			//到每个选项的处理事件
			
			switch(view.focusID )
			{
			case 5://继续游戏
				if(Key.isKeyPressed(20608))
				{
					CGame.setState((byte)3);
				}
				break;
			case 6:
				if(system_bShowHelp)
				{
					CGame.logicShowHelp();
					
					if(Key.isKeyPressed(8192) ) //返回
					{
						system_bShowHelp = false;
						Key.initKey();
					}
					// The key state is reset before the 8192 check at the end of this method. That
					// check would otherwise also hand control back to state 3.
					break;
				}else
				{
					if(Key.isKeyPressed(20608)) //打开帮助
					{
						CGame.initShowHelp();
						system_bShowHelp = true;
					}
				}
				
				break;
				
			case 7:
				if(bSureBackMainMenu)
				{
					if(Key.isKeyPressed(20608)) //返回主菜单
					{
						CGame.setState((byte)1);
					}else if(Key.isKeyPressed(8192) ) //取消
					{
						bSureBackMainMenu = false;
					}
					// Returning here skips the 8192 check below, so that key only cancels the
					// confirmation and does not leave the menu.
					return;
				}else
				{
					if(Key.isKeyPressed(20608))
					{
						bSureBackMainMenu = true;
					}
				}
			
				
				
				break;
			case 8:
				if(Key.isKeyPressed(20608))
				{
					CGame.initTips( (byte)1 ,  (byte)4);
				}
				else if(Key.isKeyPressed(4) ) //减小
				{
					// Volume moves in steps of 20, matching the /20 shown next to the menu item.
					SoundManager.volumeMusic -= 20;
					SoundManager.setMusicVolume(SoundManager.volumeMusic);
				}
				else if(Key.isKeyPressed(8) ) //增大
				{
					SoundManager.volumeMusic += 20;
					SoundManager.setMusicVolume(SoundManager.volumeMusic);
				}
				break;
			
			}
			if(Key.isKeyPressed(8192)) //返回游戏
			{
				CGame.setState((byte)3);
			}
			
		}
		
	}
	

//选择战机界面
	public static final void initView_sel_plane(View view)
	{
		// Plane focus starts at block 4, and focusID - 4 gives the plane index 0 to 2.
		view.focusID = 4;
		initTempAsc();
		loadUIStateExtes();
		initshowHeroAndWingman();
		bPlayGameStartBackOver = false;
		// The wingman view is drawn inside this screen, so it is initialized and exited together
		// with it.
		initView_sel_wm(all_view[2]);
	}
	public static final void exitView_sel_plane(View view)
	{
		exitshowHeroAndWingman();
		exitView_sel_wm(all_view[2]);
	}
	private static boolean bPlayGameStartBackOver  = false;
	
	public static final void showView_sel_plane(Graphics g,View view)
	{
		Animation anim = Res.animations[2];
		
		anim.drawFrame(g,  0,  temp_asc1[0], 400, 240,false);
		// The intro animation runs until its last frame. Until then neither the menu is drawn nor
		// the confirm and back keys are acted on.
		if(!bPlayGameStartBackOver)
		{
			bPlayGameStartBackOver = anim.bOnLastSquenceframe(0, temp_asc1);
			if(!bPlayGameStartBackOver)
				anim.updateActionSquenceController((short)0,temp_asc1);//主
		}else//在动作结束后绘制,页面
		{
			CGame.gamestart_sel_idx_plane =(byte)( view.focusID - 4);
		
			view.paint(g);
			
			/*战机头像*/
			t_x = UIdata.getBlockCenterX(1,3);
			t_y = UIdata.getBlockCenterY(1,3);
			Res.animations[Res.dialogHeadAniID].drawAction(g, CGame.gamestart_sel_idx_plane, temp_asc2, t_x,t_y, true);
			//绘制僚机选择

			showView_sel_wm(g, all_view[2]);
			
			/*显示僚机和战机*/
			
			t_x = UIdata.getBlockCenterX(1,2);
			t_y = UIdata.getBlockCenterY(1,2);
			
			showHeroAndWingman(g, CGame.gamestart_sel_idx_plane, CGame.gamestart_sel_idx_wm, t_x,t_y);
		}	
	}
	public static final void logicView_sel_plane(View view)
	{

		// Both keys are ignored until the intro has finished. Any other input goes to the wingman
		// view's logic.
		if(Key.isKeyPressed(8192))
		{
			if(bPlayGameStartBackOver)//返回上一场景
			{
				CGame.setState(CGame.preState);
			}
		}
		else if(Key.isKeyPressed(20608)) //进入动画
		{
			if(bPlayGameStartBackOver)
			{
				
			CGame.setState((byte)16);
			}
		}else
			logicView(all_view[2]);
		
	}
	////选机时僚机和战机显示代码
	public static final void initshowHeroAndWingman()
	{

		Res.loadAni((short)6);
		Res.loadAni((short)7);
		
		
		CGame.camera_x = 0 ;
		CGame.camera_y = 0 ;
		CGame.cameraBox[0] = 0;
		CGame.cameraBox[1] = 0;
		// The camera box covers the 800 x 480 screen from 0,0. Particles leaving it are dropped in
		// showHeroAndWingman.
		CGame.cameraBox[2] = 800;
		CGame.cameraBox[3] = 480;
		
		
		
		// The hero is built only once per visit, with the plane selected at that moment.
		// exitshowHeroAndWingman clears it so the next visit builds a new one. The animation and
		// data type are reassigned every frame in showHeroAndWingman anyway.
		if(cur_hero == null)
			{
			cur_hero=new XHero();
			
			short[] baseInfo=new short[15];
			
			baseInfo[6]=CGame.herosAnimaionID[CGame.gamestart_sel_idx_plane];
			
			cur_hero.init(baseInfo);
			
			
			cur_hero.setFlag(16);
			
			cur_hero.setFlag(8);
		}
	
		//init particle
		CGame.clearParticleList();
		
	}
	public static final void exitshowHeroAndWingman()
	{
		CGame.clearParticleList();
		cur_hero = null ;
	}
	
	public static final void showHeroAndWingman(Graphics g,byte h_idx, byte w_idx ,short x,short y)
	{

		
		
		cur_hero.aniID = CGame.herosAnimaionID[h_idx];
		cur_hero.linkDataType = h_idx;
		cur_hero.checkProperty();
		cur_hero.doStateFire();

		cur_hero.paint(g, x, y);
		cur_hero.updateAnimation();
		
		// All 1200 particle slots are scanned from the end. A particle is removed when its action
		// is over and flag 16 is not set, or when it no longer intersects the camera box.
		// Otherwise it is updated, moved, drawn and aged.
		for(int i = 1199;i>=0;i--)
		{
			
			if(CGame.particles[i] != null )
			{
				
				if(!(CGame.particles[i].checkFlag(16) )   && CGame.particles[i].bActionOver())
				{
					CGame.particles[i].destory();
					CGame.particles[i] = null;
				}
				else if(!Tools.isRectIntersect(CGame.particles[i].colBox,CGame.cameraBox))
				{
					CGame.particles[i].destory();
					CGame.particles[i] = null;
				}else
				{
					CGame.particles[i].updateAnimation();
					CGame.particles[i].doMove();
					CGame.particles[i].paint(g);
					CGame.particles[i].timer++;
				}
			}
		}

		
	
	}
	
	//游戏选战机和僚机界面----必须调用
	
	public static final void loadUIStateExtes()
	{
		Res.loadAni((short)2);
	}
	
	public static final void releaseUIStateExtRes()
	{
		Res.releaseAniMlg((short)2);
	}
	public static final void initView_sel_wm(View view)
	{
		view.focusID = 2;
	}
	public static final void exitView_sel_wm(View view)
	{
		
	}
	
	public static final void showView_sel_wm(Graphics g,View view)
	{
		// Wingman focus starts at block 2, so focusID - 2 gives the wingman index 0 to 5.
		CGame.gamestart_sel_idx_wm =(byte)( view.focusID - 2);
		view.paint(g);
	}
	public static final void logicView_sel_wm(View view)
	{
	}
	public static final void initView_gameover(View view)
	{
		view.init();
		view.focusID = 3;
	}
	public static final void exitView_gameover(View view)
	{
	
	}
	
	public static final void showView_gameover(Graphics g,View view)
	{
		CGame.cls(g, 0);
		FontDrawer.drawString(g, "你已经被击落了!" ,400,240, 33,0xffffff);
		FontDrawer.drawString(g, "返回" ,800,480, 40,0xffffff);
	}
	public static final void logicView_gameover(View view)
	{
		//游戏结束
		if(Key.isKeyPressed(8192))
		{
			Key.initKey();
			CGame.setState((byte)1);
		}
	}
	
	//==收费代码
	public static final void initView_fee(View view)
	{
		view.focusID = 5;
		view.init();
	}
	public static final void exitView_fee(View view)
	{
	}
	public static final void showView_fee(Graphics g,View view)
	{
		view.paintNoCycle(g);
	}
	
	private static final String[] SYS_MENU = 
	{
		"继续游戏","游戏帮助","回主选单","音量"
	};
	
	private static boolean system_bShowHelp = false;
	private static boolean bSureExitGame = false;
	private static boolean bSureBackMainMenu = false;
	public static String tempStr ="";
	
	private static short t_x,t_y;
	public static void updateShowNomarlUIBar(XHero hero, byte type)
	{
		switch(type)
		{
		
		case 1:
			// The bar is scaled to 200 power. A block width of 100 and 150 power gives 75. The
			// product is computed as int before the cast to short.
			power_bar_len = (short) (UIdata.getBlock_W(8,7) * hero.power_num/200);
			break;
		}
	}
	private static int  tempInt = 0;
	
	private static byte p_scroll_counter;
	
	public static Paint paint;

	
	
}
