/*
 * Static UI layer for the game: it draws and handles input for the in-game HUD, the level intro
 * and result screens, the home screen, the pause menu, the shop, the recharge screen, three
 * scrolling level maps, the map group picker, the teaching pages and a text page. Most touch
 * screens follow one pattern: an init method loads images and XGameUI frames, a draw method runs
 * each frame and also advances its animation counters, a "down" handler records which button a
 * press hit in a selection field, and the matching lift handler acts on that field. Older
 * key-driven views in all_view go through into_UI, logicView, paintView and point, which dispatch
 * on View.frameID. Every field is static and much of it is shared with CGame, Scene, XHero and
 * MainActivity, so a screen's exit method is where its images are released and its selection
 * fields reset.
 */
package game.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import com.cfg.Key;
import com.example.chongbaxiaomonv.MainActivity;
import com.font.FontDrawer;
import com.util.Tools;
import com.velderex.Animation;
import com.velderex.Dianjixiaogu;
import com.velderex.Res;
import game.CGame;
import game.Fuqain;
import game.Record;
import game.Scene;
import game.object.XBoss;
import game.object.XEnemy;
import game.object.XHero;
import game.sound.MusicManager;
import game.sound.SoundManager;
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

 public class GameUI implements dFormID{
    /*选择章节图片*/
    public static Image AllChooseImage1;//地图1
    /**
     * Of the AllChooseImage fields, initGameAllChoose loads numbers 4 to 8 and exitGameAllChoose
     * releases them again, while each of the three map-screen init methods sets numbers 1, 2, 3
     * and 5 back to null when it runs.
     */
    public static Image AllChooseImage2;//地图2
    public static Image AllChooseImage3;//地图3
    public static Image AllChooseImage4;//地图4
    public static Image AllChooseImage5;//地图5
    public static Image AllChooseImage6;//Loading界面
    public static Image AllChooseImage7;//场景图1
    public static Image AllChooseImage8;//场景图2 
    
     
    
	/**
	 * DEF_FONT_COLOR_1 colours the unfocused system menu entries and the two confirmation prompts
	 * in showView_system, and SEL_FONT_COLOR2 marks the focused entry; drawTxt hands the value on
	 * unchanged to the text drawers it picks.
	 */
	public static final int DEF_FONT_COLOR_1 = 0x00BBFF;
	public static final int DEF_FONT_COLOR_2 = 0x00FF00;
	public static final int SEL_FONT_COLOR1 = 0xFF0000;
	public static final int SEL_FONT_COLOR2 = 0xFFFF00;
	
	/**
	 * NONE has the same value, -1, that logicView tests for before anything else: when the current
	 * view's logicFocusBlock yields -1 the frame's key logic stops there. The same -1 also fills
	 * the empty slots of m_ctrlBlockData.
	 */
	public final static byte NONE = -1;
	
	/**
	 * Negative command codes that doCtrlOrder dispatches: CTRL_USEER and CTRL_PAGE let the view's
	 * own logic method run, CTRL_RETURN goes back to the parent recorded by intoSubView,
	 * CTRL_OUT_UI restores CGame.preState, and CTRL_ENTER (matched there as the literal -100)
	 * opens the sub view named by geBlockLinkSubView(6). They stay below -1 so they cannot be
	 * mistaken for block ids, which doCtrlOrder treats as new focus targets, or for the -1 no-op.
	 */
	public final static byte CTRL_USEER	  			 	= -101;
	public final static byte CTRL_RETURN           	 	= -102;
	public final static byte CTRL_ENTER	  			 	= -100;
	public final static byte CTRL_OUT_UI 	  		 	= -103;
	public final static byte CTRL_PAGE 	  		 	 	= -104;
	
	/**
	 * MAX_SCROLL_COUNTER equals the four slots of scroll_counter. In m_ctrlBlockData that follows,
	 * the outer index picks a screen and the middle one a block; each non-null row holds seven
	 * entries addressed by IDX_B_C_DATA_U to IDX_B_C_DATA_SUB_VIEW (0 to 6). A value of 0 or more
	 * is a block to focus, -1 means nothing, -101 and -102 are CTRL_USEER and CTRL_RETURN. For
	 * example block 6 of the first screen holds 5 and 7 in its U and D slots, its neighbours in
	 * the 5 to 8 run.
	 */
	private static final byte MAX_SCROLL_COUNTER 	 = 4;
	/** 同一个界面可能有多个块的控件信息 */
	public static final byte[][][] m_ctrlBlockData = {
			{
					null, null, null, null, null,
					{ -1, 6, -1, -1, -101, -101, 0 }, { 5, 7, -101, -101, -101, -101, 0 }, { 6, 8, -1, -1, -101, -101, 0 }, { 7, -1, -101, -101, -101, -101, 0 }
			},
			{
					null, null, null, null,
					{ -101, -101, -1, 5, -101, -101, -1 }, { -101, -101, 4, 6, -101, -101, -1 }, { -101, -101, 5, -1, -101, -101, -1 }
			},
			{
					null, null,
					{ -1, 3, -1, -1, -1, -1, -1 }, { 2, 4, -1, -1, -1, -1, -1 }, { 3, 5, -1, -1, -1, -1, -1 },
					{ 4, 6, -1, -1, -1, -1, -1 }, { 5, 7, -1, -1, -1, -1, -1 }, { 6, -1, -1, -1, -1, -1, -1 }
			},
			{
					null, null, null, { -1, 5, -1, -1, -101, -101, -101 }, null, { 3, 5, -1, -1, -101, -101, -101 }
			},
			{
					{ -1, -1, -1, -1, -1, -102, -1 }
			},
			null,
			{
					null, null, null, null, null,
					{ -1, 6, -1, -1, -101, -101, 0 }, { 5, 7, -101, -101, -101, -101, 0 }, { 6, -1, -1, -1, -101, -101, 0 }
			},
			null, null, null, null, null
	};
	
	/** 显示HP/POWER BAR 的控件索引 */
	public final static byte UI_SHOW_HP_BAR					= 0;
	/**
	 * UI_SHOW_POWER_BAR is the type value that updateShowNomarlUIBar acts on; UI_SHOW_HP_BAR has
	 * no case in that switch, so passing it leaves every bar length as it was.
	 */
	public final static byte UI_SHOW_POWER_BAR				= 1;
	
	/** 滚动方向：左右 / 上下 */
	public static final byte TYPE_SCROLL_LR = 0;
	/**
	 * drawTxt compares UIdata.getIsscroll for a block with these two values; a block marked with
	 * any other value gets its string drawn once through Tools.drawBlockStr with no scrolling and
	 * no scroll slot used.
	 */
	public static final byte TYPE_SCROLL_UD = 1;
	
	/**
	 * Each HUD image from here down to zanting2_img is loaded by initialize(), which also stores
	 * its width and height in the matching _bar_w and _bar_h shorts. drawNomalUI uses those sizes
	 * as the source rectangle for drawRegion, so initialize() has to run before the first HUD
	 * frame is drawn.
	 */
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
	/**
	 * fazhenxingxing_img is treated as a vertical strip of four equal rows: each result star in
	 * drawNomalUI shows row 0, then row 1, then holds on row 3 as its frame counter goes from 0 to
	 * 1 to above 1.
	 */
	public static Image fazhenxingxing_img = null;
	public static short fazhenxingxing_bar_w;
	public static short fazhenxingxing_bar_h;
	/**
	 * cg_img and sb_img are treated as vertical strips of five equal rows; the win and loss
	 * banners in drawNomalUI step through rows 0, 1 and 2 and then hold on row 4 for as long as
	 * the result stays on screen.
	 */
	public static Image cg_img = null;
	public static short cg_bar_w;
	public static short cg_bar_h;
	public static Image sb_img = null;
	public static short sb_bar_w;
	public static short sb_bar_h;
	/**
	 * tubiao_img is cut into three equal frames side by side: drawNomalUI draws the first at x 460
	 * only in the win paths, and the other two at x 360 and 260, all at y 350 plus anjiantexiao so
	 * they slide up together.
	 */
	public static Image tubiao_img = null;
	public static short tubiao_bar_w;
	public static short tubiao_bar_h;
	public static Image kaishitpian_img = null;
	public static short kaishitpian_bar_w;
	public static short kaishitpian_bar_h;
	public static Image bai1_img = null;
	public static short bai1_bar_w;
	public static short bai1_bar_h;
	
	public static Image zanting2_img = null;
	public static short zanting2_bar_w;
	public static short zanting2_bar_h;
	
	/**
	 * page_Idx and page_num are written by initPageInfo and read by drawPageScrolBar: page_Idx is
	 * the zero-based page being shown and page_num the page count rounded up.
	 */
	public static byte page_Idx = 0;
	/**
	 * Alpha of the black layer behind the exit dialog. drawGameUI applies the current value and
	 * then raises it by 20 per frame, stopping at 100, so the first dialog frame is clear;
	 * cancelling the dialog in pointGameUI puts it back to 0 so the next opening fades in again.
	 */
	public static short Exit_Game_Jianhei;//退出游戏箭头的索引
	public static byte page_num = 0;
	
	/** 全部View */
	public static View[] all_view = null;
	/**
	 * all_view, filled by initAllViews and indexed by view id, holds the key-driven views;
	 * focus_view is the one that doLogic, paint and point work on. into_UI or setFocusView must
	 * run first, because those three read focus_view.frameID directly and exit_UI leaves it null.
	 */
	private static View focus_view;
	/** 操作方向指引 **/
	private static byte drawOperateTipsCharIdx;
	public static final short JKXS_TIME=10;
	
	private static final byte UI_EXT_BG_IDX 					= 0;
	
    /**
     * Cleared by initView_sel_plane and set once animation 2 reaches the last frame of action 0.
     * Until then the plane selection page is not drawn and logicView_sel_plane ignores both the
     * back and the confirm key codes.
     */
    private static boolean bPlayGameStartBackOver=false;
    
    /**
     * While true, showView_system draws CGame's help page instead of the menu and point() maps
     * touches to the help page's two arrow codes and back code instead of the menu blocks.
     */
    private static boolean system_bShowHelp = false;
    /**
     * Both prompt flags are cleared by initView_system. While either is set, showView_system draws
     * only that prompt's text; bSureBackMainMenu is raised and lowered by the handling of focus 7
     * in logicView_system.
     */
    private static boolean bSureExitGame = false;
    private static final String str_sure_exitGame = "确定退出游戏吗？";
    private static final String str_sure_back2MainMenu = "确定返回主菜单吗？";
    
    private static boolean bSureBackMainMenu		 = false;//是否显示返回菜单提示框
    
	/**
	 * zuobiao is a shared coordinate buffer handed to Tools.drawImageNumber; drawNomalUI rewrites
	 * elements 0 and 1 before each number it draws. tempStr is likewise reused for every
	 * zero-padded number string of the HUD.
	 */
	public static short[] zuobiao=new short[4];
	public static String tempStr = "";
	/**
	 * When sfjs is true, the next drawNomalUI call runs its per-level reset block and then sets
	 * sfjs to false, so the reset happens once for each start of a level.
	 */
	public static boolean sfjs=true;//是否结束

	/**
	 * sfzt gates the pause bookkeeping in drawNomalUI: together with Scene.TIMESTOP_SCENE it
	 * stores the elapsed time at the pause, together with Scene.TIMEISGO_SCENE it stores the
	 * elapsed time at resume and the gap between the two. Each branch clears it, so each event is
	 * stored once.
	 */
	public static boolean sfzt=false; //返回选单用的
	public static boolean jiashijiantishi=false; //句式暂时不用了
	public static boolean jianshijiantishi=false;  //剪时一秒还没完成只显示一次用的
	/**
	 * Frame counters for the two time prompts: drawNomalUI counts ADDTIMEPROMPT while
	 * jiashijiantishi is set and XADDTIMEPROMPT while jianshijiantishi is set. Once the first
	 * passes 15 or the second passes 20, both counters and both flags are cleared and the hero's
	 * wingman id goes back to 0.
	 */
	public static short ADDTIMEPROMPT=0;  //加时间值
	public static short XADDTIMEPROMPT=0;  //加时间值大于10显示
	/**
	 * Settlement tally. While Scene.kaishijisuan is on, drawNomalUI moves kills out of
	 * CGame.DESTROY_ENEMY_COUNT into this count, one per frame, or all at once when skipJS_OK is
	 * set. The tally sets the grade, the three star thresholds at 100, 200 and 300, and the win
	 * flag.
	 */
	public static short HAVA_XF_COUNT = 0;
	/**
	 * Set once the settlement has drained DESTROY_ENEMY_COUNT to 0; from that frame on drawNomalUI
	 * draws the win or loss banner and the result buttons.
	 */
	public static boolean gamejisuanover = false;  // 小结算过场是否结束
	/**
	 * Becomes true during settlement once the tally reaches 100; it selects the win banner over
	 * the loss banner and enables the first of the three result buttons.
	 */
	public static boolean chenggong = false; // 胜负
	/**
	 * Set when the countdown reaches 0 on levels 25 to 27 and 35 while XBoss.herodie is false; it
	 * enables the win banner drawn for those levels when time runs out.
	 */
	public static boolean taochulai = false;//逃出来了动画播放
	public static boolean buchiDX = false;//逃离失败不吃动画的显示和效果播放
	 

	/**
	 * sfhavehudun is set, and XHero.HUDUNNOW set to 3, when element 29 of the shield intro
	 * animation finishes; a restart from the pause menu clears both again.
	 */
	public static boolean sfhavehudun=false;//护盾是否获得
	public static boolean youhudun=false;//护盾是否重复
	public static boolean youtime=false;//加时是否重复
	/**
	 * youbeibao is set when the intro uses up one bag item and is cleared when a new game is
	 * entered with CGame.newgamegoUI set.
	 */
	public static boolean youbeibao=false;//背包是否加满
	 
	/**
	 * startJS_OK turns on when the settlement moves its first kill; JiaoXue watches it to show its
	 * settlement prompt once. skipJS_OK, when set, lets the next settlement frame move all
	 * remaining kills in one step and then clears itself.
	 */
	public static boolean startJS_OK = false; 
	public static boolean skipJS_OK = false; 
	/**
	 * Set on each frame that the timed-out win result is drawn for levels 25 to 27 and 35.
	 */
	public static boolean goodGamedonghua = false;
    
    /**
     * useoftime is refreshed from System.currentTimeMillis each HUD frame and timing keeps the
     * value taken at level reset, so useoftime - timing is the elapsed play time. timeremaining is
     * what the HUD shows; it is -1 right after reset until the countdown or the intro hold first
     * sets it.
     */
    public static long useoftime=0;//整场使用的时间
    public static long timing=0;//记时用的时间    
    public static long timeremaining = 0;//剩余时间
    

    
	
	/**
	 * Slot indices into one row of m_ctrlBlockData, in the order the rows are written: U is 0, D
	 * 1, L 2, R 3, OK 4, CANCEL 5 and SUB_VIEW 6.
	 */
	public static final byte IDX_B_C_DATA_D 				= 1;
	public static final byte IDX_B_C_DATA_L 				= 2;
	public static final byte IDX_B_C_DATA_R 				= 3;
	public static final byte IDX_B_C_DATA_OK 				= 4;
	public static final byte IDX_B_C_DATA_CANCEL 			= 5;
	public static final byte IDX_B_C_DATA_SUB_VIEW 			= 6;
	public static final byte IDX_B_C_DATA_U					= 0;
 
	/**
	 * gotime is the countdown length in milliseconds chosen at reset: levels 25 to 27 and 35 get
	 * 80000, or 75000 when Add_Time_have is set; other levels get 60000, or 65000 with it. A time
	 * item used in the intro adds XEnemy.ADDTIME on top. gotogotime and gotostoptime hold the
	 * elapsed time at the last resume and pause.
	 */
	public static long gotime=0;    //开始时的时间
	public static long gotogotime=0;    //今日的时间
	public static long gotostoptime;

	
	/** 操作提示信息 */
	public static final String[] operateTipsInfo = { null, "能量晶石一阶,可以恢复护盾。","能量晶石二阶,可以升级舰炮。","能量晶石三阶,可以提升攻击。","能量晶石四阶,可以升级僚机。","能量晶石五阶,可以增强护盾。", "能量晶石六阶,可以增加必杀。" };
	/**已经弹出过操作小贴士**/
	private static boolean bHadOperateTipsOpen = false;
	
	/**
	 * scroll_counter keeps one offset per overflowing string, in draw order. paint() sets
	 * p_scroll_counter back to 0 each frame and every string that needs scrolling advances it, so
	 * the k-th long string of a frame finds its own offset in slot k. There are four slots.
	 */
	private static short[] scroll_counter = new short[4];
	private static byte p_scroll_counter = 0;//选项计数
	/**
	 * Command returned by the current view's logicFocusBlock. doCtrlOrder reads it from this field
	 * rather than from a parameter, so logicView must store it first.
	 */
	private static byte ctrl_order;
	
	
	
	/**
	 * Labels of the system menu, drawn into blocks 5 to 8 of frame 0 in this order. The entry at
	 * index 3 gets the music volume divided by 20 appended, so a volume of 60 shows as [3].
	 */
	private static final String[] SYS_MENU = {"继续游戏", "游戏帮助", "回主选单", "音量"};
	
    /**
     * Scratch values shared by several methods: t_x and t_y hold a block centre before an
     * animation draw, tempInt is reused for block ids and bar widths, tempBlock for the last
     * fetched block, and temp_asc1 and temp_asc2 are the two-byte animation controllers that
     * initTempAsc clears.
     */
    private static short t_x = 0;
    private static short t_y = 0;
    private static int tempInt = 0;
    private static short[] tempBlock = new short[4];
    private static byte[] temp_asc1 = new byte[2];
    private static byte[] temp_asc2 = new byte[2];
    
	/**
	 * x offset of the level intro panel. The reset puts it at 600; it slides in by 20 per frame
	 * and stops at 0, waits while the item animations run, then slides out by 20 per frame until
	 * it reaches -500 and the panel is no longer drawn.
	 */
	public static short kaishiUIweiyi=0;
	public static short weiyiX1=0;      //跳出来UI 的宽度
	public static short weiyiX2;
	public static short weiyiX3;
	public static short weiyiY=0;
	public static byte weiyi_gameUI_xiaomonv_x=0;
	/**
	 * Per-frame y steps that drawGameUI adds to GameUI_Y, one per frame until the index runs past
	 * the twenty entries. They sum to 300, so GameUI_Y goes from -50 to 250 with a small bounce at
	 * the end (310, 280, 300, 290, 300, 295, 300); pointGameUI jumps straight to 250 and stops the
	 * sequence.
	 */
	public static short[] weiyi_gameUI_xiaomonv = {5, 10, 15, 20, 25, 25, 25, 25, 25, 25, 25, 25, 30, 30, -30, 20, -10, 10, -5, 5};
	/**
	 * weiyinow is the scroll offset of the shop upgrade list; drawGameShop moves it with
	 * MainActivity.v1 and eases it back into range. weiyiNow1, weiyiNow2 and weiyiNow3 play the
	 * same role for the three level maps drawn by drawGameChoosh, drawGamechooshb and
	 * drawGamechooshs.
	 */
	public static short weiyinow=0 ;  //现在要卖数量
	public static short weiyiNow1;      //金币现在值
	public static short weiyiNow2;      //钥匙现在值
	public static short weiyiNow3;      //道具现在值            
    /**
     * Counter started when the settlement tally has finished; drawNomalUI raises it by one per
     * frame until it reaches 5 and reads it when drawing the final tally.
     */
    public static byte jiesuanshu_X=0;
	public static boolean jiesuanshu=false;    //字体渐变
	/**
	 * While true, UItzhi stops advancing, holding the intro on its item step; the time step clears
	 * it when it finishes or when there is no time item.
	 */
	public static boolean timeStop_startUI = false;  // 时间停止用
	/**
	 * Frame counters for frame 27 on the map group screen: drawGameAllChoose draws the frame while
	 * a counter is under 20 and AllChoose2 is set, raising the counter each time, so each shows it
	 * for up to 20 frames.
	 */
	public static byte jiekaikuanka1;  //开启被收集位置1
	public static byte jiekaikuanka2;  //开启被收集位置2
	/**
	 * Frame id of the selected recharge pack, 34 to 39, set by pointGameRechargedown and drawn
	 * directly as a frame by drawGameRecharge; pointGameRecharge switches on it to decide what to
	 * buy. selAni_Re_FUQIAN is set when the buy button is pressed and cleared once the lift
	 * handler has acted on it.
	 */
	public static short selAni_Re_N = 34;//恢复   
	public static boolean selAni_Re_FUQIAN = false;   //恢复
	
	
	/**
	 * Selection state of the map group screen: selAniAllC1 to C3 are highlight ids of the three
	 * group buttons, selAniAllCX the group entered on a repeated tap (0, 1 or 2), selAniAllCtnext
	 * the back-button highlight, elAniAllCX_x which overlay drawGameAllChoose adds (1 or 4), and
	 * selAniAllCtnext_x the group the pause menu returns to.
	 */
	public static short selAniAllC1;   //远本款
	public static short selAniAllC2;//正本款
	public static short selAniAllC3;   //特别款
	public static short selAniAllCX;   //选择滑动
	public static short selAniAllCtnext;   //选择滑动
	public static short elAniAllCX_x;   //选择滑动
	/**
	 * AllChoose2 and AllChoose3 unlock the second and third groups; they are set from
	 * CGame.HVAE_CAT_CUNOTSS reaching 20 and 40, combined with sffuqian in initGameUI and the
	 * second and third map inits, and with fuqianjiemian in initGameChoosh.
	 */
	public static boolean AllChoose2;//选择切换
	public static boolean AllChoose3;//选择切换
	public static short selAniAllCtnext_x;   //选择滑动
	/**
	 * Highlight id of the back button on the teaching pages; it becomes 0 on a press there, and
	 * pointGameteaching then returns to the main menu.
	 */
	public static byte selAnirC;   //选择滑动
	
	/**
	 * Extra overlay passes on the map group screen: each frame the selected group's overlay is
	 * drawn AllChooseImage6_X + 1 times with uiPaint, and the counter then moves one step in the
	 * direction AllChooseImage6_X_ADD gives. From the start value 4 it first rises to 5, then runs
	 * down to 0 and up to 3 and back, so the overlay brightness pulses.
	 */
	public static byte AllChooseImage6_X;

	public static boolean AllChooseImage6_X_ADD;  //选择滑动
 
	
	
	
	public static short guanbiqiandeMusic=0;  //关闭钱得音效
	public static short guanbiqiandeyingxiao;
	
	/**
	 * y offset added to the result buttons: it starts at 100 and drops by 5 per frame (2 on the
	 * hero-death path) down to 0, so the buttons slide up into place.
	 */
	public static byte anjiantexiao=100;
	
	/**
	 * jinbibugou and shuliangdaoshangxian are frame countdowns set to 10 when a shop item purchase
	 * is refused, for not enough gold or for a count that would reach 100; while above 0,
	 * drawGameShop draws frame 47 or frame 48 and counts down.
	 */
	public static short jinbibugou;  //加黄金之前判断买时候足够
	public static byte JINBI_N;
	
	public static short shuliangdaoshangxian;  
	
	
	/**
	 * shifouhuaUI decides whether drawNomalUI draws the intro panel: newgamegoUI turns it on,
	 * levels 25 to 27 and 35 turn it off, and the panel turns it off itself once slid out to -500.
	 * sfjinlai is true while the panel slides in, and sfjxyd becomes true when it should slide
	 * out.
	 */
	public static boolean shifouhuaUI=true;//是否画瞄准的UI  和砖块掉落的动画
	public static boolean sfjinlai=true;//是否军赖飞机  刚进来的效果UI

	public static boolean sfjxyd=false;//是否进行移动
	/**
	 * Set while result buttons are on screen; the level reset and initGameUI clear it.
	 */
	public static boolean drawReturnIcon=false;//是否绘制返回图标
	/**
	 * Frame counters for the three result stars. Each is clamped to 10 before being raised, so
	 * from 0 it climbs to 11 and stays there; the star shows row 0, row 1 and then row 3 of its
	 * strip.
	 */
	public static byte xingxingI_x1=0;//星星贴在的位置
	public static byte xingxingI_x2=0;
	public static byte xingxingI_x3=0;
    /**
     * chenggongI_x steps the win and loss banners the same way and plays the banner sound when it
     * equals 1. shuziI_x picks the digit style of the kill counter; the reset puts it at 2, which
     * selects style 9.
     */
    public static byte chenggongI_x=0;	//成功贴在的位置
    public static byte shibaiI_x=0;	//失败贴在的位置
    
    public static byte shuziI_x=2;	//分数贴在的位置
  
    private static short cur_hp_len=0;
    private static short pre_hp_len=0;
    /**
     * Width in pixels of the yellow power bar, set by updateShowNomarlUIBar and filled each HUD
     * frame from the left edge of block 7 of UI frame 8.
     */
    private static short power_bar_len;
    /**
     * Preview hero of the plane selection view: initshowHeroAndWingman creates it when null and
     * exitshowHeroAndWingman drops it.
     */
    public static XHero cur_hero;
    
    /**
     * Intro item chain. The *_have flags mark whose turn it is (shield, then bag, then time), the
     * start* flags run that item's animation, and the *jian_1 flags let each item be used once per
     * level. drawNomalUI's reset sets startdun_have true and the others false, so the chain always
     * starts with the shield.
     */
    public static boolean dunjian_1=true;  //盾锟斤拷提示
    public static boolean timejian_1=false;  //时锟斤拷提示
    public static boolean bagjian_1=false;  //背包锟斤拷提示
    public static boolean startdun=true;  //盾锟斤拷开启
    public static boolean starttime=false;  //时锟斤拷开启
    public static boolean startbag=false;  //背包锟斤拷开启
    
    public static boolean startdun_have=false;  //盾锟斤拷  还要画到到金币UI上
    public static boolean startbag_have=false;  //背包锟斤拷还要  
    public static boolean starttime_have=false;  //时锟斤拷要
    
    public static boolean godun=false;  //盾锟斤拷 吃获得效果
    
    /**
     * Set when the recharge buy button is pressed and cleared after the purchase is handled; while
     * set, drawGameRecharge draws the pressed effect of frame 45.
     */
    public static boolean ismaileDX = false;//是否买了道具
    
    /**
     * While true, the HUD countdown shows 60 seconds and timeremaining is not recomputed. The
     * intro sets it on its first frame and clears it when the time step finishes or finds no time
     * item.
     */
    public static boolean starttime_UI=true;  //左上角时锟斤拷UI显示

    public static boolean baishan1=false;  //左上角时锟斤拷UI显示

    public static boolean baishan2=false;  //背包锟斤拷UI显示
    /**
     * Frames counted after the intro panel has stopped: at 10 the item step begins and freezes the
     * count through timeStop_startUI, and from 20 on the panel slides out.
     */
    public static short UItzhi=0;          //背包提示Y座标底
    /**
     * Set when the intro uses a time item; it makes the next reset choose the longer countdown.
     * Restart and return-to-map in the pause menu clear it.
     */
    public static boolean Add_Time_have=false;

    /**
     * Prompt images of the two tutorial levels: JiaoXue draws numbers 1 to 7 and 12 to 17,
     * jiaoxueXSD draws 8 to 11.
     */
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
    
    /**
     * Tutorial prompt timers in frames. xiansidetime is put to 20 at reset and counts down while
     * the high-kill prompt is up; xiansijimiao_35 is set to 20 once, guarded by tongziyicijiuhao,
     * and counts down while its prompt shows.
     */
    public static short xiansidetime=30;  //雪拉为30秒
    public static boolean  tongziyicijiuhao=true;  //保证一次够闪
    public static short xiansijimiao_35=0;  //30秒够闪
    /**
     * Set on each frame the hero-death result is drawn for levels 25 to 27 and 35.
     */
    public static boolean failGame=false;

	/**
	 * Grade of the finished level: HAVA_XF_COUNT / 100, capped at 3, so a tally of 250 gives 2.
	 */
	public static byte nowGameevaluate;
	/**
	 * look_N counts frames of the purchase notice frame 46 on the recharge screen and is set to 10
	 * by a purchase. The selAniYES fields below are the two numbers drawn in the level confirm
	 * dialog: the map's group number from its init and the level's position from its press
	 * handler.
	 */
	public static byte look_N=0;
	/**获取到暗道时继续游戏的步骤*/
	public static byte selAniYES_i=0;
	/**获取到暗道时继续游戏的步骤*/
	public static byte selAniYES_j=0;
	/**获取到暗道时继续游戏的步骤*/
	public static byte selAnic_miale;

	/**
	 * Credits that keep paused time and intro time off the clock. STOPTIEMOFGOTIME is the gap
	 * between pause and resume stamps: paused at 20000 ms elapsed and resumed at 26000 credits
	 * 6000. startUItime1 stamps the intro's first frame and startUItime3 stores its duration when
	 * it ends, so a 7000 ms intro adds 7000 back and the countdown starts from gotime.
	 */
	public static long STOPTIEMOFGOTIME=0;
	public static long startUItime1=0;
	public static long startUItime2=0;
	public static long startUItime3=0;
	
	/**
	 * Flash effects played before each intro item animation, at x 310, 400 and 480 and y 240 for
	 * the shield, bag and time steps; the level reset creates new ones.
	 */
	public static Startshan startshan1;
	public static Startshan startshan2;
	public static Startshan startshan3;
	
	/**
	 * Element arrays of the three intro item animations, rebuilt by StartUIZu at each reset.
	 * drawNomalUI reads elements 25, 27, 28 and 29 of them, so each must have at least 30 entries.
	 */
	public static StartUI[] startUI1;
	public static StartUI[] startUI2;
	public static StartUI[] startUI3;
	/**
	 * Backdrop drawn first by the pause, shop and recharge screens; each of their init methods
	 * loads it and each exit releases it and sets it to null.
	 */
	public static Image bg_Frame_10;

	/**
	 * Index into operateTipsInfo of the tip being typed out; 0 or below hides the tip box, and
	 * drawOperateTips sets -1 when the tip expires.
	 */
	public static byte operateTipsIdx;
	
	private static byte operateTipsDelaydisappear;
	

	/**
	 * Volume slider rectangles as x, y, width and height. setMusic widens them by 5 pixels above
	 * and 10 below for hit testing, and the knob position is the touch x minus the rectangle's x.
	 */
	private static short bgm_box[] = { 173, 178, 450, 35 };
	
	
	private static short eff_box[] = { 173, 278, 450, 35 };
	
	/**
	 * Shows the exit dialog over the home screen; while set, pointGameUIdown ignores the home
	 * buttons and tests only the dialog's two buttons.
	 */
	public static boolean Exit_Game = false;//退出游戏
	public static Canvas canvas = new Canvas();   //画游戏UI用
	/**
	 * Home screen backgrounds: initGameUI loads only bgimagethis1, while exitGameUI releases
	 * whichever of the four are set.
	 */
	public static Image bgimagethis1 = null;  //闹钟的背景图
	public static Image bgimagethis2 = null;  //闹钟的背景图
	public static Image bgimagethis3 = null;  //那个金币的背景图片
	public static Image bgimagethis4 = null;  //钟表的背景图片
	
	/**
	 * State the recharge back button returns to. The shop and map exits each store their own state
	 * here, so recharge opened from one of them returns there; it starts at -1.
	 */
	public static byte nowgameset = -1; //是否进入了MENU中
	
	/**
	 * Glow image that matrix rotates around its own centre; loaded by initGameRecharge and the
	 * three map inits and released by the matching exits.
	 */
	public static Image texiaoxxxG = null;//特效图片
	
	/**
	 * uiPaint gets the SCREEN transfer mode in initGameUI and is passed to every glow and overlay
	 * draw in this class. exitDimPaint is set to a black fill with the current fade alpha on each
	 * frame the exit dialog shows.
	 */
	public  static Paint exitDimPaint = new Paint();
	public	static Paint uiPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	
	/** GAME UI 的ORDINATE */
	public static short GameUI_Y = -50;
	/**
	 * Length in pixels of both volume sliders. setMusic clamps the touch offset to 0..400 and sets
	 * the volume to offset / 400 × 100, so a touch 200 pixels in gives 50.
	 */
	public static short music_len = 400;
	/**
	 * Knob offsets in pixels of the two sliders, added to x 400 when drawing frames 41 and 42. The
	 * Music_Down_who fields pick an extra highlight for a knob when above -1; pointGameUI sets
	 * them back to -1 on every lift.
	 */
	public static short Music_Now_Size_1;
	public static short Music_Now_Size_2;
	public static short Music_Down_who_1 = -1;
	public static short Music_Down_who_2 = -1;
	
	/**
	 * Shows the volume panel over the home screen; while set, the home buttons are ignored and
	 * presses go to setMusic.
	 */
	public static boolean Music_Set = false;  //是否进入音乐界面
	/**
	 * Pending toggles set by the press handlers and applied by the lift handlers pointGameUI and
	 * pointGameStop: the first flips MusicManager.mute with a pause or resume, the second flips
	 * MusicManager.YX_stop.
	 */
	public static boolean anyicizxyici = false;   //判断按键次数
	public static boolean anyicizxyiciYX = false;        
	/**
	 * Set when the volume panel's close button is pressed; the next lift closes the panel and
	 * clears selAni.
	 */
	public static boolean Music_Txie = false;
	/**
	 * Home button pressed, set by pointGameUIdown and acted on in pointGameUI: 0 exit dialog, 1
	 * map groups, 8 shop, 10 teaching, 11 volume panel. drawGameUI also draws it as a highlight of
	 * frame 8.
	 */
	public static short selAni = -1;        //游戏UI中选中效果
	public static short selAniMusic = -1;   //音乐中选中效果
	public static byte musicI = 2;   //音乐中选中效果静音点赞
    /**
     * Button hit in the exit dialog: 1 saves and clears CGame.isRunning, 2 closes the dialog, -1
     * none. drawGameUI highlights it only when above 0.
     */
    public static short Exit_game_eixt = -1;
	/**
	 * Once true, drawGameUI stops stepping the drop-in sequence; pointGameUI sets it on the first
	 * lift.
	 */
	public static boolean xiaomonvdown = false;
	
	
	public static short selAniYX = -1;        //游戏UI中选中效果
	public static byte musicIYX = 2;   //音乐中选中效果静音点赞
    /**
     * True between initGameStop and exitGameStop.
     */
    public static boolean isGame_Stop = false;
   
	/**
	 * 0 after the frame 50 button was pressed; drawGameUI highlights it and pointGameUI then
	 * switches to CGame.GST_GY and resets it to -1.
	 */
	private static short go_Gy = -1;
	///////////////////////////////////////////////////////////////////////////////////////
	///////////     美女UI
	///////////////////////////////////////////////////////////////////////////////////////
	
	/**开始图片和跳过图片**/
	public static Image suipingImage = null;
	//////////////////////////////////////////////////////////////////////////////////////
	// ---------------------------------------------------商店
	//////////////////////////////////////////////////////////////////////////////////////

	
	
	
	public static boolean downthis = false;//判断按了哪个
	/**
	 * Pause menu button pressed: 2 resume, 3 restart, 4 back to the map; drawGameStop also draws
	 * it as a highlight of frame 7.
	 */
	public static short selAniS = -1;        //购卖上UI中选中效果
	public static short selAniSMusic = -1;        //游戏中主选单选中效果【购卖UI上】
	
	/**
	 * Overlay image drawn over the upgrade tab of the shop.
	 */
	public static Image ImageShop1 = null;//购卖UI
	/**
	 * Shop tab: true draws the item tab with frames 16 and 3, false the scrolling upgrade tab with
	 * frames 10 and 4. The item tab boxes and the upgrade boxes in pointGameShopdown are tested
	 * only for the tab shown.
	 */
	public static boolean drawShopWho = true;//判断是画什么
	
	
	/**显示语言数据**/
	public static short[][] selAniAsc = new short[4][2];
	/**
	 * Shop2_881 enables the step in drawGameShop that moves the upgrade list toward the category
	 * in selAniH2_881; IS_DinaJI, when true, skips that step.
	 */
	public static boolean Shop2_881 = true;
	public static boolean IS_DinaJI = false;
	/**
	 * Prices drawn beside each upgrade line: 100 at tier 0, 300 at tier 1 and 500 from tier 2 on,
	 * the same amounts pointGameShopdown charges.
	 */
	public static short jiaqian1_1 = 100;   //加前
	public static short jiaqian2_1 = 100;   //加前z
	public static short jiaqian2_2 = 100;   //加前f
	public static short jiaqian3_1 = 100;   //加前Z
	public static short jiaqian3_2 = 100;   //加前f
	public static short jiaqian4_1 = 100;   //加前z
	public static short jiaqian4_2 = 100;   //加前f
	/**
	 * Vertical offset of the scrolling shop content, recomputed each frame as weiyiY + weiyinow +
	 * 225 and added to the y of upgrade boxes when testing presses.
	 */
	public static short UI_WY_SHOP = 0;  //商店无印坐标
	/**
	 * Frames the money notice frame 6 shows before the shop switches to recharge; counted down
	 * while selAniH7_SC is set and put back to 10 on shop entry and exit.
	 */
	public static byte LOOK_TIME = 10;   //进店减少时间
	
	///////////////////////////////////////////////////////////////////////////////////////
	///////////////////------------------拍Home---------------/////////////////////////////
	///////////////////----------------不要能进入获取选择This-----//////////////
	///////////////////////////////////////////////////////////////////////////////////////
	/**home_精灵key**/
	public static short selAniH = -1;
	/**home_精灵新人key**/
	public static short selAniH1 = -1;
	/**home_SHOP2**/
	public static short selAniH2_1 = 1; 
    /**
     * Category the upgrade list moves toward, set by the category tabs: 0 to 3, -1 for none.
     */
    public static short selAniH2_881 = -1;  //抽奖显示用
    /**home_p牧亮**/
    public static short  selAniH3 = -1;
    /**home_s制**/
    public static short  selAniH4 = 3;
    /**home_礼包产生效果**/
    public static short selAnih5 = -1;
    /**home_数据选择**/
    public static short selAniH6_MV_UP = 0;  //数据上移
    /**
     * Each upgrade line (MV_UP, XCQ_UP, XCQ_TIME, HS_UP, HS_TIME, BS_UP, BS_TIME) has a tier
     * counter from 0 to 3 and three flags; buying tier n sets flag n, which keeps that tier's
     * highlight of frame 4 drawn from then on.
     */
    public static boolean selAniH6_MV_UP_1 = false;
    public static boolean selAniH6_MV_UP_2 = false;
    public static boolean selAniH6_MV_UP_3 = false;
    /**home_数据选择**/
    public static short selAniH6_XCQ_UP = 0;  //数据上移
    public static boolean selAniH6_XCQ_UP_1 = false;
    public static boolean selAniH6_XCQ_UP_2 = false;
    public static boolean selAniH6_XCQ_UP_3 = false;
    /**home_数据选择**/
    public static short selAniH6_XCQ_TIME = 0;  //数据上移
    public static boolean selAniH6_XCQ_TIME_1 = false;
    public static boolean selAniH6_XCQ_TIME_2 = false;
    public static boolean selAniH6_XCQ_TIME_3 = false;
    /**home_数据选择**/
    public static short selAniH6_HS_UP = 0;  //数据上移
    public static boolean selAniH6_HS_UP_1 = false;
    public static boolean selAniH6_HS_UP_2 = false;
    public static boolean selAniH6_HS_UP_3 = false;
    /**home_数据选择**/
    public static short selAniH6_HS_TIME = 0;  //数据上移
    public static boolean selAniH6_HS_TIME_1 = false;
    public static boolean selAniH6_HS_TIME_2 = false;
    public static boolean selAniH6_HS_TIME_3 = false;
    /**home_数据选择**/
    public static short selAniH6_BS_UP = 0;  //数据上移
    public static boolean selAniH6_BS_UP_1 = false;
    public static boolean selAniH6_BS_UP_2 = false;
    public static boolean selAniH6_BS_UP_3 = false;
	/**home_数据选择**/
    public static short selAniH6_BS_TIME = 0;  //数据上移
    public static boolean selAniH6_BS_TIME_1 = false;
    public static boolean selAniH6_BS_TIME_2 = false;
    public static boolean selAniH6_BS_TIME_3 = false;
    /**home_SC.数据选择**/
    public static boolean selAniH7_SC = false;  //购履动画
    /**
     * Upgrade category tab last tapped (1 to 4); pointGameShopdown tests only the buy boxes of
     * that category.
     */
    public static short SelAniH7_DOWN = 0; 
    /**
     * Set to 2 when recharge pack 39 is bought; from then on that pack cannot be bought again and
     * drawGameRecharge shows frame 44 in its place.
     */
    public static byte jinbibieshu = 1;
    
    /**
     * Goumai_box is block 0 of frame 45, fetched when the class loads; drawGameRecharge centres a
     * rotating glow on it.
     */
    public static short Goumai_box[] = XGameUI.getBolck((short)45, (short)0);     //买P
	
    /**
     * Block that gets the second glow on the recharge screen; pointGameRechargedown moves it to
     * the partner block of the selected pack.
     */
    public static short Fguan_box[] = XGameUI.getBolck((short)0, (short)14);
    
    /**
     * Frames to show frame 6 after a recharge purchase fails for lack of money.
     */
    public static short look_box_DH = 0;
///////////////////////////////////////////////////////////////////////////////////////
///////////////////------------------复rX---------------///////////////////
///////////////////////////////////////////////////////////////////////////////////////
    public static short selAniR = -1;
    /**
     * Set to 0 when the recharge back button is pressed; the lift handler then returns to
     * nowgameset.
     */
    public static short selAnir1 = -1;
    
    /**
     * Images of the current map screen, loaded by its init and released by its exit: 1 map
     * background, 6 alternate background, 2 top overlay, 3 and 4 drawn with the confirm dialog, 5
     * a strip of three titles of which each map draws one third, 7 the rotating result marker.
     */
    public static Image ImageChoosh1 = null;
    public static Image ImageChoosh2 = null;
    public static Image ImageChoosh3 = null;
    public static Image ImageChoosh4 = null;
    public static Image ImageChoosh5 = null;
    public static Image ImageChoosh6 = null;
    public static Image ImageChoosh7 = null;
    
    
    ///////////////////////////////////////////////////////////////////////////////////////
    ///////////////////------------------屏蔽Black---------------///////////////////
    ///////////////////////////////////////////////////////////////////////////////////////
    public static boolean Checkpoint1_1 = false;
    /**
     * Progress of the first map: Checkpoint1_1 to _6 say whether each level is unlocked and each
     * _x holds its result, compared with 0, 1 and 2 to light up to three markers. A level unlocks
     * when the one before it has a result above 0; level 6 depends on a total instead.
     */
    public static byte Checkpoint1_1_x = 0;
    public static boolean Checkpoint1_2 = false;
    public static byte Checkpoint1_2_x = 0;
    public static boolean Checkpoint1_3 = false;
    public static byte Checkpoint1_3_x = 0;
    public static boolean Checkpoint1_4 = false;
    public static byte Checkpoint1_4_x = 0;
    public static boolean Checkpoint1_5 = false;
    public static byte Checkpoint1_5_x = 0;
    public static boolean Checkpoint1_6 = false;
    public static byte Checkpoint1_6_x = 0;

    /**
     * Extra entries of the first map: 11 starts unlocked, 12 opens once level 2 has a result, and
     * each draws its own highlight on the map.
     */
    public static boolean Checkpoint1_11 = true;
    public static boolean Checkpoint1_12 = false;
    public static boolean Checkpoint1_13 = false;
    
    /**
     * Marker animation ids for each level of the first map, -1 meaning not drawn; initGameChoosh
     * fills them from the level's result.
     */
    public static byte Checkpoint1_1_x_1 = -1;
    public static byte Checkpoint1_1_x_2 = -1;
    public static byte Checkpoint1_1_x_3 = -1;
    
    public static byte Checkpoint1_2_x_1;
    public static byte Checkpoint1_2_x_2;
    public static byte Checkpoint1_2_x_3;
    
    public static byte Checkpoint1_3_x_1;
    public static byte Checkpoint1_3_x_2;
    public static byte Checkpoint1_3_x_3;
    
    public static byte Checkpoint1_4_x_1;
    public static byte Checkpoint1_4_x_2;
    public static byte Checkpoint1_4_x_3;
   
    public static byte Checkpoint1_5_x_1;
    public static byte Checkpoint1_5_x_2;
    public static byte Checkpoint1_5_x_3;
    
    public static byte Checkpoint1_6_x_1;
    public static byte Checkpoint1_6_x_2;
    public static byte Checkpoint1_6_x_3;
    
    /**
     * Confirm dialog state shared by the three maps: _88 shows the dialog, _88_x is the chosen
     * level's result for its markers, _881 lets the lift handler open the dialog once a level is
     * picked, _88_yes means start was pressed, and _88_anjian is the highlight of the pressed
     * dialog button.
     */
    public static boolean Checkpoint1_88;
    public static byte Checkpoint1_88_x;
    public static boolean Checkpoint1_881;
    public static boolean Checkpoint1_88_yes;
    public static byte Checkpoint1_88_anjian;   //防止按键的锟斤拷
      
	/**
	 * Base x shift of the level map frames, 281 from the static block. It is added to every map
	 * draw and hit test and also moves the range that the scroll offsets ease back into.
	 */
	public static short mapYDX;//地图移动X
	/**
	 * Camera position copied each frame by the two tutorial prompt methods.
	 */
	public static short map_H;
	public static short map_L;
	/**
	 * Alternate background toggles of the three maps. A tap on a level that belongs to the other
	 * background flips the toggle instead of selecting the level.
	 */
	public static boolean isnight_XSD;
	public static boolean isbaitian_XSD;
	public static boolean isshamo_XSD;
	
	/**
	 * Scroll position of the first map, weiyiX1 + weiyiNow1, clamped to -855..355 by
	 * drawGameChoosh.
	 */
	public static short UI_WY1;   //关无印
    
    ///////////////////////////////////////////////////////////////////////////////////////
    ///////////////////------------------GameOver---------------/////////////////////////////
    ///////////////////----------------不要能进入获取选择This-----//////////////
    ///////////////////////////////////////////////////////////////////////////////////////
    public static boolean fuqianjiemian;
    
    /**
     * Frames to show the locked-level notice frame 32; set to 10 when a locked level is tapped and
     * to 0 when an open one is.
     */
    public static short guankaimeiyoujiekai;
    /**
     * Sum of 14 level results across the three maps, stored as a byte. The map inits unlock the
     * last level of each map at 30, 12 and 42; 42 is 14 × 3.
     */
    public static byte ZONG_XX_COUNT;
    ///////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////
	/** 选中效果参数 */
	public static short selAniC;
	/**
	 * Level picked on the current map as that map's block id, -1 for none; the lift handler turns
	 * it into a level id for CGame.initNewGame.
	 */
	public static short selAniC1_x;
    /**
     * Highlight ids of the first map's six levels, set by initGameChoosh for unlocked levels and
     * drawn by drawGameChoosh when not negative.
     */
    public static short selAniC1_1;
    public static short selAniC1_2;   
    public static short selAniC1_3;   
    public static short selAniC1_4; 
    public static short selAniC1_5;   
    public static short selAniC1_6;
    public static boolean  Choos1;
    /**
     * Scroll offset of the current map at the last press.
     */
    private static short x_X;
    private static boolean ChoosOnepass;  //防止连锟斤拷
    public static boolean ChoosSFGO;  
   	///////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////
	///////////////////------------------返回图安钮---------------///////////////////
	///////////////////////////////////////////////////////////////////////////////////////
    public static short selAniC_B;
    /**
     * Same progress and marker fields for the second map, filled by initGamechooshb; its six
     * levels sit in blocks 4 to 8 and 0 of frame 11.
     */
    public static boolean Checkpoint1_1B;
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

    public static boolean Checkpoint1_11B;
    public static boolean Checkpoint1_12B;
    public static boolean Checkpoint1_13B;
    
    public static byte Checkpoint1_1B_x_1;//透明度
    public static byte Checkpoint1_1B_x_2;
    public static byte Checkpoint1_1B_x_3;
    
    public static byte Checkpoint1_2B_x_1;
    public static byte Checkpoint1_2B_x_2;
    public static byte Checkpoint1_2B_x_3;
    
    public static byte Checkpoint1_3B_x_1;
    public static byte Checkpoint1_3B_x_2;
    public static byte Checkpoint1_3B_x_3;
    
    public static byte Checkpoint1_4B_x_1;
    public static byte Checkpoint1_4B_x_2;
    public static byte Checkpoint1_4B_x_3;
   
    public static byte Checkpoint1_5B_x_1;
    public static byte Checkpoint1_5B_x_2;
    public static byte Checkpoint1_5B_x_3;
    
    public static byte Checkpoint1_6B_x_1;
    public static byte Checkpoint1_6B_x_2;
    public static byte Checkpoint1_6B_x_3;
    ///////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////
    
    
    public static float angle = 0f;
    
    /**
     * Shared rotation matrix: each map and recharge frame resets it and rotates by angle around
     * the glow image's centre, then the maps rotate it again around ImageChoosh7's centre for the
     * result markers.
     */
    public static Matrix matrix;
	
    
    /**
     * Scroll position of the second map, weiyiX2 + weiyiNow2, clamped to -855..335 by
     * drawGamechooshb.
     */
    public static short UI_WY;   //绘制无印
		/**
		 * sffuqian gates the second map's level at block 5 and the group unlocks; when it is
		 * false, initGamechooshb sets CGame.HVAE_CAT_CUNOTSS to 0. meifuqiantongzhi counts frames
		 * of frame 32 and opens the paid screen when it reaches 1.
		 */
		public static boolean sffuqian;//是否复H
		public static byte meifuqiantongzhi;//没有复活提示
	 
    
    
    ///////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////
	///////////////////------------------返回选关安钮---------------///////////////////
	///////////////////////////////////////////////////////////////////////////////////////
    public static short selAniC_S;     //按钮X
    
    public static short selAniC1_xB;     //按钮X
    /**
     * Highlight ids of the second map's levels, set by initGamechooshb for unlocked levels.
     */
    public static short selAniC1_1B;
    public static short selAniC1_2B;   
    public static short selAniC1_3B;   
    public static short selAniC1_4B; 
    public static short selAniC1_5B;   
    public static short selAniC1_6B;
    
    /**
     * Same progress fields for the third map, filled by initGamechooshs; its levels sit in blocks
     * 4 to 8 and 0 of frame 12.
     */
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

    public static boolean Checkpoint1_11S;
    public static boolean Checkpoint1_12S;
    public static boolean Checkpoint1_13S;
    
    public static byte Checkpoint1_1S_x_1;//透明度
    public static byte Checkpoint1_1S_x_2;
    public static byte Checkpoint1_1S_x_3;
    
    public static byte Checkpoint1_2S_x_1;
    public static byte Checkpoint1_2S_x_2;
    public static byte Checkpoint1_2S_x_3;
    
    public static byte Checkpoint1_3S_x_1;
    public static byte Checkpoint1_3S_x_2;
    public static byte Checkpoint1_3S_x_3;
    
    public static byte Checkpoint1_4S_x_1;
    public static byte Checkpoint1_4S_x_2;
    public static byte Checkpoint1_4S_x_3;
   
    public static byte Checkpoint1_5S_x_1;
    public static byte Checkpoint1_5S_x_2;
    public static byte Checkpoint1_5S_x_3;
    
    public static byte Checkpoint1_6S_x_1;
    public static byte Checkpoint1_6S_x_2;
    public static byte Checkpoint1_6S_x_3;
    
    /**
     * Scroll position of the third map, weiyiX3 + weiyiNow3, clamped to -855..355 by
     * drawGamechooshs.
     */
    public static short UI_WY3;   //关无印
    
    public static short selAniC1_xS;     //按钮X
    /**
     * Highlight ids of the third map's levels, set by initGamechooshs for unlocked levels.
     */
    public static short selAniC1_1S;
    public static short selAniC1_2S;
    public static short selAniC1_3S;
    public static short selAniC1_4S;
    public static short selAniC1_5S;
    public static short selAniC1_6S;
    
    
	/**
	 * Alpha of the black layer on the map group screen, raised by 10 per frame up to 50 and reset
	 * to 0 on entry.
	 */
	public static short ColorX;  //颜色渐变
	/**
	 * Fill paint reused for that layer each frame.
	 */
	public static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	 
	public static Random r;
	/**
	 * Taps counted per map group. A tap on one group resets the other two, and the lift handler
	 * enters the selected group once any count reaches 2, so the first tap only selects.
	 */
	public static byte anjianjishuqi1;
	public static byte anjianjishuqi2;
	public static byte anjianjishuqi3;
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////------------开始章节加强视觉化UI--------------//////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static byte teachingX;
	/**
	 * Backdrop of the teaching pages; initGameUI sets it to null.
	 */
	public static Image teachingImage;
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	private static Image image_bg;
	
	/**
	 * Lines of the text page drawn by DrawGY, one row of nine strings.
	 */
	private static String[][] strings;
	
	/**
	 * White 30-pixel text paint, configured by initGY.
	 */
	private static Paint paint_Recharge = new Paint(Paint.ANTI_ALIAS_FLAG);
 
	/**
	 * Text origin for DrawGY; elements 0 and 1 give the x and the reference y of the first line.
	 */
	static short[] box2;
	
	/**
	 * Set to 0 when the text page's back button is pressed; pointGYUP then returns to the main
	 * menu.
	 */
	public static short tou_this;

static {
	// Static defaults: marker ids start at -1 so nothing is drawn before a map init, the map shift
	// is 281, the overlay pulse starts at 4 rising, and the Random and rotation Matrix are created
	// here once.
	Checkpoint1_2_x_1=-1;
	Checkpoint1_2_x_2=-1;
	Checkpoint1_2_x_3=-1;

	Checkpoint1_3_x_1=-1;
	Checkpoint1_3_x_2=-1;
	Checkpoint1_3_x_3=-1;

	Checkpoint1_4_x_1=-1;
	Checkpoint1_4_x_2=-1;
	Checkpoint1_4_x_3=-1;

	Checkpoint1_5_x_1=-1;
	Checkpoint1_5_x_2=-1;
	Checkpoint1_5_x_3=-1;

	Checkpoint1_6_x_1=-1;
	Checkpoint1_6_x_2=-1;
	Checkpoint1_6_x_3=-1;
	Checkpoint1_88=false;
	Checkpoint1_881=false;
	Checkpoint1_88_yes=false;
	Checkpoint1_88_anjian=-1;
	mapYDX=281;
	isnight_XSD=false;
	isbaitian_XSD=false;
	isshamo_XSD=false;
	UI_WY1=0;
	////////////////章节选择
	fuqianjiemian = false;
	guankaimeiyoujiekai = 0;
	ZONG_XX_COUNT=0;
	selAniC = -1;
	selAniC1_x = -1;
	selAniC1_1 = -1;
	selAniC1_2 = -1;
	selAniC1_3 = -1;
	selAniC1_4 = -1;
	selAniC1_5 = -1;
	selAniC1_6 = -1;
	Choos1 = true;
	x_X = 0;
	ChoosOnepass = false;
	ChoosSFGO = false;
	selAniC_B = -1;

	Checkpoint1_1B=false;
	Checkpoint1_1B_x=0;
	Checkpoint1_2B=false;
	Checkpoint1_2B_x=0;
	Checkpoint1_3B=false;
	Checkpoint1_3B_x=0;
	Checkpoint1_4B=false;
	Checkpoint1_4B_x=0;
	Checkpoint1_5B=false;
	Checkpoint1_5B_x=0;
	Checkpoint1_6B=false;
	Checkpoint1_6B_x=0;
	Checkpoint1_11B=true;
	Checkpoint1_12B=false;
	Checkpoint1_13B=false;

	Checkpoint1_1B_x_1=-1;
	Checkpoint1_1B_x_2=-1;
	Checkpoint1_1B_x_3=-1;

	Checkpoint1_2B_x_1=-1;
	Checkpoint1_2B_x_2=-1;
	Checkpoint1_2B_x_3=-1;

	Checkpoint1_3B_x_1=-1;
	Checkpoint1_3B_x_2=-1;
	Checkpoint1_3B_x_3=-1;

	Checkpoint1_4B_x_1=-1;
	Checkpoint1_4B_x_2=-1;
	Checkpoint1_4B_x_3=-1;

	Checkpoint1_5B_x_1=-1;
	Checkpoint1_5B_x_2=-1;
	Checkpoint1_5B_x_3=-1;

	Checkpoint1_6B_x_1=-1;
	Checkpoint1_6B_x_2=-1;
	Checkpoint1_6B_x_3=-1;
	angle=0f;
	matrix = new Matrix();
	UI_WY=0;
	sffuqian=false;
	meifuqiantongzhi=0;
	selAniC1_xB = -1;
	selAniC1_1B = -1;
	selAniC1_2B = -1;
	selAniC1_3B = -1;
	selAniC1_4B = -1;
	selAniC1_5B = -1;
	selAniC1_6B = -1;
	//////////////////////////////关卡选择随机UI
	selAniC_S = -1;
	Checkpoint1_1S=false;
	Checkpoint1_1S_x=0;
	Checkpoint1_2S=false;
	Checkpoint1_2S_x=0;
	Checkpoint1_3S=false;
	Checkpoint1_3S_x=0;
	Checkpoint1_4S=false;
	Checkpoint1_4S_x=0;
	Checkpoint1_5S=false;
	Checkpoint1_5S_x=0;
	Checkpoint1_6S=false;
	Checkpoint1_6S_x=0;
	Checkpoint1_11S=true;
	Checkpoint1_12S=false;
	Checkpoint1_13S=false;

	Checkpoint1_1S_x_1=-1;
	Checkpoint1_1S_x_2=-1;
	Checkpoint1_1S_x_3=-1;

	Checkpoint1_2S_x_1=-1;
	Checkpoint1_2S_x_2=-1;
	Checkpoint1_2S_x_3=-1;

	Checkpoint1_3S_x_1=-1;
	Checkpoint1_3S_x_2=-1;
	Checkpoint1_3S_x_3=-1;

	Checkpoint1_4S_x_1=-1;
	Checkpoint1_4S_x_2=-1;
	Checkpoint1_4S_x_3=-1;

	Checkpoint1_5S_x_1=-1;
	Checkpoint1_5S_x_2=-1;
	Checkpoint1_5S_x_3=-1;

	Checkpoint1_6S_x_1=-1;
	Checkpoint1_6S_x_2=-1;
	Checkpoint1_6S_x_3=-1;
	UI_WY3=0;
	selAniC1_xS = -1;
	selAniC1_1S = -1;
	selAniC1_2S = -1;
	selAniC1_3S = -1;
	selAniC1_4S = -1;
	selAniC1_5S = -1;
	selAniC1_6S = -1;

	AllChoose2 = false;
	AllChoose3 = false;
	selAniAllC1 = -1;
	selAniAllC2 = -1;
	selAniAllC3 = -1;
	selAniAllCX = -1;
	selAniAllCtnext=-1;
	elAniAllCX_x=-1;
	selAniAllCtnext_x = -1;
	ColorX=0;
	r = new Random();
	AllChooseImage6_X=4;
	AllChooseImage6_X_ADD=true;

	anjianjishuqi1=0;
	anjianjishuqi2=0;
	anjianjishuqi3=0;
	teachingX=0;
	teachingImage =null;
	selAnirC = -1;

	image_bg=null;
	// Text of DrawGY's page, nine lines in one row.
	strings = new String[][] {{"游戏名称：飞天小魔女", "游戏类型：休闲", "示例游戏工作室", "客服电话：0000-00000000", "客服邮箱：support@studio.example", "游戏版本：V1.0.0 ", "版权声明：本游戏的版权归示例游戏工作室", "所有，游戏中的文字，图片等内容均为游", "戏版权所有者持有。"}};
	box2 = new short[] {70,70,400,700};
	tou_this=-1;
}

	/**
	 * Loads the UI layout data and each HUD image together with its size. Run once before
	 * drawNomalUI, which draws from these images and the _bar_w and _bar_h fields without checking
	 * for null.
	 */
	public static void initialize()
	{
		UIdata.loadUIData("/res/zjf.bin");
		yxui2_img=Tools.loadImage("yxui2");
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
		// Zeroes both animation controllers so the next draw through Res.animations starts a fresh
		// sequence; called when the plane selection view and each dialog begin.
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
		// page_num is the page count rounded up: 10 rows at 4 per page give 10 / 4 = 2 with a
		// remainder, so 3. itemNumForPage must not be 0, or the division fails.
		if( totalRows % itemNumForPage != 0)  page_num++;
		//初始时，从第一页开始显示
		page_Idx = 0;
	
	}

	/**
	 * 绘制纵向拉动条
	 * @param g
	 * @param block
	 */
	private static final void drawPageScrolBar(Graphics g ,short[] block)
	{
		// Nothing is drawn for fewer than two pages. Otherwise the block height is split into
		// page_num slices and the slice at page_Idx is filled red: a 90-pixel block with 3 pages
		// gives a 30-pixel thumb at y + 30 for page 1.
		if( page_num < 2) return;
		//每页滑块长度
		short tempLen = (short)(block[3] / page_num);
		g.setColor(0xff0000);
		g.fillRect(  block[0] , 
					 block[1] + page_Idx * tempLen ,
					 block[2], 
					tempLen );
	}

	/**
	 * Enters the key-driven UI: the CGame state switches first, then the view is focused and
	 * initialised, and the scratch counter is cleared.
	 */
	public static final void into_UI(byte viewID)
	{
		CGame.setState(CGame.GST_GAME_UI);
		setFocusView(viewID);
		tempInt = 0;
	}

	/**
	 * Focuses a top-level view at depth 0 after running its init hook through initView;
	 * Key.initKey is called after the switch.
	 */
	public static final void setFocusView(byte viewID)
	{
		focus_view = all_view[viewID];
		initView(focus_view);
		focus_view.depth = 0;//深度为0
		Key.initKey();
	}

	/**
	 * Runs the exit hook of the current view and moves focus to viewID without calling initView,
	 * so the parent keeps the focus and state it had before.
	 */
	public static final void  returnSuperView(byte viewID)
	{
		exitView(focus_view);
		focus_view = all_view[viewID];
		Key.initKey();
	}

	/**
	 * Records the current view as the parent and one level deeper before moving focus, since both
	 * values are read from focus_view; CTRL_RETURN later uses super_viewID to come back.
	 */
	public static final void  intoSubView(byte viewID)
	{
		all_view[viewID].super_viewID = focus_view.frameID;
		all_view[viewID].depth = (byte)(focus_view.depth + 1);
		focus_view = all_view[viewID];
		initView(focus_view);
		Key.initKey();
	}

	/**
	 * Leaves the key-driven UI after the current view's exit hook; focus_view is null afterwards,
	 * so doLogic, paint and point must not run until a view is focused again.
	 */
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
		// Per-frame key handling for the focused view; see logicView for the order of command and
		// view logic.
		logicView(focus_view);
	}

	public static void paint(Graphics g)
	{
		 // Resets the scroll slot index before painting so long strings get the same
		 // scroll_counter slot on every frame.
		 p_scroll_counter = 0;
		 paintView(g,focus_view);
		 
	}

	/**
	 * Turns a touch into key codes or focus changes for the focused view, switching on its
	 * frameID. The codes given to Key.setKeyPressed are the same ones the logic methods test with
	 * Key.isKeyPressed.
	 */
	public static final void point(int x,int y)
	{
		switch( focus_view.frameID )
		{
		case 1://选择战机界面
				// Plane selection: in the bottom strip below y 460, the left edge (x < 30) and
				// right edge (x > 770) act as two key codes. Elsewhere the touch is tested against
				// the plane icons, blocks 4 to 6 of frame 1, and then the wingman icons, blocks 2
				// to 7 of frame 2.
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
					
					for(int i = 0;i< 3 ;i++)
					{
						tempInt = 4 + i;
						
						if(CGame.isPointerInBox(x, y, UIdata.getBlock(1, 4 +i)))
						{
							all_view[1].focusID = (byte)(4+i);
							// A hit on a plane icon returns at once, so the wingman icons are not
							// tested for the same touch.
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
			// System view with help open: two buttons on the row between y 250 and 270 give codes
			// 4 and 8, and the bottom-right corner gives 8192.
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
					// Menu entries sit in blocks 5 to 8: the first tap moves focus to an entry,
					// and a second tap on the focused entry sends the confirm code 20608 that
					// logicView_system acts on.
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
			// Game over view: only the bottom-right corner, x above 755 and y above 455, reacts,
			// as code 8192.
			if(y > 455 && x > 755)
			{
				Key.setKeyPressed(8192);
			}
			break;
		case 6://收费界面
			// Fee view: the soft-key blocks 3 and 4 are tested, then option blocks 5 to 7 with the
			// same tap-to-focus, tap-again-to-confirm rule; one touch can match a soft key and an
			// option.
			if(CGame.isPointerInBox(x, y, UIdata.getBlock(6, 3)))//左菜单
			{
				Key.setKeyPressed(4096);
			}
			else if(CGame.isPointerInBox(x, y, UIdata.getBlock(6, 4)))//右菜单
			{
				Key.setKeyPressed(8192);
			}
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
		// Creates one View per entry of data and gives it its index as id, so all_view[i] is built
		// from data[i].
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
		// Dispatches to the init hooks of frames 0, 1, 2, 3 and 6; other frames have none. Each
		// focus change into a view goes through here except returnSuperView.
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
		// Exit hooks, dispatched by frame id in the same way as initView.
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
		// Frames 0 and 6 draw the running scene (map, objects and particles) behind their panel,
		// frame 3 draws the level and then the game over text, and other frames draw nothing.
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
		// Per-frame key logic: -1 means nothing to do, and when doCtrlOrder fully handles a
		// command the view's own logic is skipped for this frame.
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
		// Returns true when the command is fully handled. CTRL_PAGE and CTRL_USEER return false so
		// the view's own logic runs; a value of 0 or more is a block id and becomes the new focus.
		boolean bDeal = true;
		
		switch(ctrl_order )
		{
		
		//==============返回界面事件===========================
		case CTRL_PAGE:
			bDeal =false;
			break;
		case CTRL_OUT_UI:
			CGame.setState(CGame.preState);//返回战斗时的状态
			break;
			
		case CTRL_USEER:	
			bDeal =false;
			break;
		
		case CTRL_RETURN:
			returnSuperView(view.super_viewID);
			break;
			
		case -100://游戏中交费
			intoSubView(view.geBlockLinkSubView((byte)6));
			break;
			
		case -1:
			break;
			
			default:
				view.setFocusBlock(ctrl_order);//设定焦点
			break;
		}
		return bDeal;
	}

	public static final void initView_system(View view)
	{
		// Opening the system menu hides both prompts and puts focus on the first entry, block 5.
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
		// The help page replaces the whole menu while it is open.
		if(system_bShowHelp)
		{
			CGame.drawShowHelp(g);
			return;
		}
		
		// paintNoCycle plays the panel's opening animation; the text is drawn only after bHadOpen
		// reports the panel open.
		view.paintNoCycle(g);
		if(view.bHadOpen)
		{
			if(bSureExitGame)
			{
				drawTxt(g, "确定退出游戏吗？", 0, 1, 3, DEF_FONT_COLOR_1);
				return;
			}else if(bSureBackMainMenu)
			{
				drawTxt(g, "确定返回主菜单吗？", 0, 1, 3, DEF_FONT_COLOR_1);
				return;
			}
			int tempColor;
			String tempStr;
			// Entry i is drawn into block i + 5 and highlighted when that block has focus.
			for(byte i = 0;i< SYS_MENU.length ;i++)
			{
				
				
				if(view.focusID == i + 5)
				{
					tempColor = SEL_FONT_COLOR2;
				}else
				{
					tempColor = DEF_FONT_COLOR_1;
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
		// No key reacts until the panel has opened.
		if(view.bHadOpen)
		{
			//到每个选项的处理事件
			
			switch(view.focusID )
			{
			case 5://继续游戏
				if(Key.isKeyPressed(20608))
				{
					CGame.setState(CGame.GST_GAME_RUN);
				}
				break;
			case 6:
				// The help page runs its own logic; code 8192 closes it and Key.initKey is called
				// before the back-key check at the end of this method.
				if(system_bShowHelp)
				{
					CGame.logicShowHelp();
					
					if(Key.isKeyPressed(8192) ) //返回
					{
						system_bShowHelp = false;
						Key.initKey();
					}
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
				// While the return prompt is up, 20608 goes to the main menu and 8192 only hides
				// the prompt; the return skips the back-key check at the end, which would
				// otherwise resume the game on the same press.
				if(bSureBackMainMenu)
				{
					if(Key.isKeyPressed(20608)) //返回主菜单
					{
						CGame.setState(CGame.GST_MAIN_MENU);
					}else if(Key.isKeyPressed(8192) ) //取消
					{
						bSureBackMainMenu = false;
					}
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
				// Focus 8: confirm opens tip (1, 4), codes 4 and 8 lower or raise the music volume
				// by 20 and apply it straight away.
				if(Key.isKeyPressed(20608))
				{
					CGame.initTips( (byte)1 ,  (byte)4);
				}
				else if(Key.isKeyPressed(4) ) //减小
				{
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
			// 8192 on any entry that reaches this point resumes the game.
			if(Key.isKeyPressed(8192)) //返回游戏
			{
				CGame.setState(CGame.GST_GAME_RUN);
			}
			
		}
		
	}

//选择战机界面
	public static final void initView_sel_plane(View view)
	{
		// Plane focus ids start at 4 so that focusID - 4 gives the plane index 0 to 2; the wingman
		// view is initialised as well, since both share this page.
		view.focusID = 4;
		initTempAsc();
		loadUIStateExtes();
		initshowHeroAndWingman();
		bPlayGameStartBackOver = false;
		initView_sel_wm(all_view[2]);
	}

	public static final void exitView_sel_plane(View view)
	{
		// Clears the preview hero and particles and runs the wingman view's exit hook.
		exitshowHeroAndWingman();
		exitView_sel_wm(all_view[2]);
	}

	public static final void showView_sel_plane(Graphics g,View view)
	{
		Animation anim = Res.animations[2];
		
		// Frame of action 0 of animation 2 is drawn at the screen centre every frame, both during
		// and after the opening.
		anim.drawFrame(g,  0,  temp_asc1[0], 400, 240,false);
		if(!bPlayGameStartBackOver)
		{
			// The opening advances until its last frame is reached; from the next frame on the
			// page body is drawn instead.
			bPlayGameStartBackOver = anim.bOnLastSquenceframe(0, temp_asc1);
			if(!bPlayGameStartBackOver)
				anim.updateActionSquenceController((short)0,temp_asc1);//主
		}else//在动作结束后绘制,页面
		{
			// Selected plane from focus: focus 5 gives plane 1.
			CGame.gamestart_sel_idx_plane =(byte)( view.focusID - 4);
		
			view.paint(g);
			
			/*战机头像*/
			t_x = UIdata.getBlockCenterX(1,3);
			t_y = UIdata.getBlockCenterY(1,3);
			// Pilot portrait at the centre of block 3 of frame 1, using the plane index as action.
			Res.animations[Res.dialogHeadAniID].drawAction(g, CGame.gamestart_sel_idx_plane, temp_asc2, t_x,t_y, true);
			//绘制僚机选择

			showView_sel_wm(g, all_view[2]);
			
			/*显示僚机和战机*/
			
			t_x = UIdata.getBlockCenterX(1,2);
			t_y = UIdata.getBlockCenterY(1,2);
			
			// Preview hero and wingman at the centre of block 2 of frame 1.
			showHeroAndWingman(g, CGame.gamestart_sel_idx_plane, CGame.gamestart_sel_idx_wm, t_x,t_y);
		}	
	}

	public static final void logicView_sel_plane(View view)
	{

		// Back returns to the previous state and confirm starts the story state, both only after
		// the opening; any other input goes to the wingman view's key logic.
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
				
			CGame.setState(CGame.GST_STORY);
			}
		}else
			logicView(all_view[2]);
		
	}

	////选机时僚机和战机显示代码
	public static final void initshowHeroAndWingman()
	{

		// Loads animations 6 and 7 and sets the camera to the 800 by 480 screen so particle
		// culling in showHeroAndWingman uses the screen. The preview hero is created once, with
		// baseInfo[6] set to the selected plane's animation id and flags 16 and 8; the particle
		// list is then cleared.
		Res.loadAni((short)6);
		Res.loadAni((short)7);
		
		
		CGame.camera_x = 0 ;
		CGame.camera_y = 0 ;
		CGame.cameraBox[0] = 0;
		CGame.cameraBox[1] = 0;
		CGame.cameraBox[2] = 800;
		CGame.cameraBox[3] = 480;
		
		
		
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

		
		
		// The preview follows the current selection each frame: animation and data type change
		// with h_idx, then checkProperty and doStateFire run before painting.
		cur_hero.aniID = CGame.herosAnimaionID[h_idx];
		cur_hero.linkDataType = h_idx;
		cur_hero.checkProperty();
		cur_hero.doStateFire();

		cur_hero.paint(g, x, y);
		cur_hero.updateAnimation();
		
		// Walks 1200 particle slots from the top down, so CGame.particles must have at least 1200
		// entries. A particle is removed once its action is over unless it has flag 16, or as soon
		// as its box leaves cameraBox; otherwise it animates, moves, paints and counts a tick.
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
		// Loads animation 2, used by the plane selection opening; releaseUIStateExtRes frees it
		// again.
		Res.loadAni((short)2);
	}

	public static final void releaseUIStateExtRes()
	{
		Res.releaseAniMlg((short)2);
	}

	public static final void initView_sel_wm(View view)
	{
		// Wingman focus ids start at 2, so focusID - 2 gives the wingman index.
		view.focusID = 2;
	}

	public static final void exitView_sel_wm(View view)
	{
		
	}

	public static final void showView_sel_wm(Graphics g,View view)
	{
		// Selected wingman from focus: focus 4 gives wingman 2.
		CGame.gamestart_sel_idx_wm =(byte)( view.focusID - 2);
		view.paint(g);
	}

	public static final void logicView_sel_wm(View view)
	{
	}

	public static final void initView_gameover(View view)
	{
		// init runs first, then focus is set to block 3.
		view.init();
		view.focusID = 3;
	}

	public static final void exitView_gameover(View view)
	{
	
	}

	public static final void showView_gameover(Graphics g,View view)
	{
		CGame.cls(g, 0);
		// Message at the screen centre and the return label in the bottom-right corner, where
		// point() listens for the tap.
		FontDrawer.drawString(g, "你已经被击落了!" ,400,240, 33,0xffffff);
		FontDrawer.drawString(g, "返回" ,800,480, 40,0xffffff);
	}

	public static final void logicView_gameover(View view)
	{
		//游戏结束
		if(Key.isKeyPressed(8192))
		{
			// 8192 goes back to the main menu after resetting keys.
			Key.initKey();
			CGame.setState(CGame.GST_MAIN_MENU);
		}
	}

	//==收费代码
	public static final void initView_fee(View view)
	{
		// The fee view starts on block 5, the first of its options.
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

	public static void updateShowNomarlUIBar(XHero hero, byte type)
	{
		switch(type)
		{
		
		case 1:
			// Bar width is block width × power / 200: a 150-pixel block at power 100 gives 75.
			// Only type 1 is handled.
			power_bar_len = (short) (UIdata.getBlock_W(8,7) * hero.power_num/200);
			break;
		}
	}

	/** 绘制游戏中的UI、关卡开始动画、结算以及结束画面,并每帧更新计时和计数 */
	public static void drawNomalUI(Graphics g) {
		// Per-level reset, run once while sfjs is set: clears result, intro and timer state,
		// starts the intro chain with the shield, picks the countdown length and background track
		// from CGame.curLevelID, and builds the intro animations.
		if (sfjs) {
			timing = System.currentTimeMillis();
			xiansidetime = 20;

			sfjs = false;
			jiesuanshu = false;
			jiesuanshu_X = 0;
			XBoss.herodie = false;
			buchiDX = false;
			baishan1 = false;
			baishan2 = false;
			Scene.Draw_FK = false;
			tongziyicijiuhao = true;

			
			startUItime3 = 0;
			
			starttime_have = false;
			startbag_have = false;
			startdun_have = true;
			timeStop_startUI = false;
			dunjian_1 = true;
			timejian_1 = true;
			bagjian_1 = true;
			startdun = false;
			starttime = false;
			startbag = false;
			godun = false;

			CGame.isStop = false;
			startshan1 = new Startshan((short) 310, (short) 240);
			startshan2 = new Startshan((short) 400, (short) 240);
			startshan3 = new Startshan((short) 480, (short) 240);
			timeremaining = -1;
			CGame.StopTimelong = 0;
			CGame.jieshu = false;
			gamejisuanover = false;
			// Levels 25 to 27 and 35 get 80 s, or 75 s with Add_Time_have; other levels get 60 s,
			// or 65 s.
			if ((CGame.curLevelID >= 25 && CGame.curLevelID <= 27) || CGame.curLevelID == 35) {
				if (Add_Time_have) {
					gotime = 75000;// 游戏独立计划运行总时间
				} else {
					gotime = 80000;// 游戏独立计划运行总时间
				}

			} else {
				if (Add_Time_have) {
					gotime = 65000;// 游戏独立计划运行总时间
				} else {
					gotime = 60000;// 游戏独立计划运行总时间
				}

			}
			HAVA_XF_COUNT = 0;
			Scene.kaishijisuan = false;
			chenggong = false;
			taochulai = false;
			HAVA_XF_COUNT = 0;
			CGame.DESTROY_ENEMY_COUNT = 0;
			STOPTIEMOFGOTIME = 0;
			kaishiUIweiyi = 600;
			sfjinlai = true;
			sfjxyd = false;
			drawReturnIcon = false;
			UItzhi = 0;
			xingxingI_x1 = 0;
			xingxingI_x2 = 0;
			xingxingI_x3 = 0;
			chenggongI_x = 0;
			shuziI_x = 2;
			anjiantexiao = 100;
			// 点进时间走的页面
			Scene.TIMEGO_SCENE = true;
			// 开始界面初始化
			startUI1 = StartUIZu.initui1();
			startUI2 = StartUIZu.initui2();
			startUI3 = StartUIZu.initui3();
			// Track by level: 10 to 18 and 29 use track 2, 0 to 9 and 28 track 1, 19 to 25 and 30
			// track 3, and 25 to 27 and 35 track 4. Level 25 matches two ranges, and track 4 is
			// requested last.
			if ((CGame.curLevelID >= 10 && CGame.curLevelID <= 18) || CGame.curLevelID == 29) {

				MusicManager.playBGMusic((byte) 2);
			}
			if ((CGame.curLevelID >= 0 && CGame.curLevelID <= 9) || CGame.curLevelID == 28) {
				MusicManager.playBGMusic((byte) 1);

			}

			if ((CGame.curLevelID >= 19 && CGame.curLevelID <= 25) || CGame.curLevelID == 30) {

				MusicManager.playBGMusic((byte) 3);
			}
			// These four levels skip the intro panel and the countdown hold.
			if (CGame.curLevelID == 26 || CGame.curLevelID == 27 || CGame.curLevelID == 25 || CGame.curLevelID == 35) {
				MusicManager.playBGMusic((byte) 4);
				CGame.newgamegoUI = false;
				shifouhuaUI = false;
				starttime_UI = false;
			}
			// A new game started from a map forces the intro and the countdown hold, clears
			// youbeibao and resets the wingman to 0.
			if (CGame.newgamegoUI) {
				CGame.newgamegoUI = false;
				shifouhuaUI = true;
				starttime_UI = true;
				youbeibao = false;
				CGame.curHero.wm.setWmID((short) 0);

			}
		}
		// Pause bookkeeping uses useoftime from the previous frame, since useoftime is refreshed
		// further down. The gap between the pause and resume stamps becomes the pause credit.
		if (Scene.TIMESTOP_SCENE && sfzt) {
			gotostoptime = useoftime - timing;
			sfzt = false;
		}
		if (Scene.TIMEISGO_SCENE && sfzt) {
			gotogotime = useoftime - timing;
			sfzt = false;
			STOPTIEMOFGOTIME = gotogotime - gotostoptime;
		}
		// 游戏倒计时
		useoftime = System.currentTimeMillis();
		// Countdown, computed only after the intro and while the hero lives: gotime - elapsed +
		// pause credit + CGame.StopTimelong + intro duration. With gotime 60000, 20000 ms elapsed
		// and a 5000 ms intro, 45000 remains. It stops at 0, and on levels 25 to 27 and 35
		// reaching 0 alive sets taochulai.
		if (!starttime_UI && Scene.TIMEGO_SCENE && !XBoss.herodie) {
			timeremaining = gotime - (useoftime - timing) + STOPTIEMOFGOTIME + CGame.StopTimelong + startUItime3;
			if (timeremaining <= 0) {
				timeremaining = 0;
				if (!XBoss.herodie && (CGame.curLevelID == 26 || CGame.curLevelID == 27 || CGame.curLevelID == 25
						|| CGame.curLevelID == 35)) {
					taochulai = true;
				}
			}
		}

		// Power bar first, then the HUD frame and the level icon drawn over it.
		tempBlock = UIdata.getBlock(8, 7);
		g.setColor(0xffff00);
		g.fillRect(tempBlock[0], tempBlock[1], power_bar_len, tempBlock[3]);
		tempBlock = UIdata.getBlock(8, 3);
		g.drawRegion(yxui1_img, 0, 0, yxui1_bar_w, yxui1_bar_h, 0, 0, 8, 0);// 当前关卡,关卡进度,押金
		// Icon by level: 0 to 9 and 34 one image, 10 to 18 another, 19 to 24 a third; other levels
		// draw none.
		if ((CGame.curLevelID >= 0 && CGame.curLevelID < 10) || CGame.curLevelID == 34) {
			g.drawRegion(xinfeng_img, 0, 0, xinfeng_bar_w, xinfeng_bar_h, 0, 5, 8, 0);
		}
		if (CGame.curLevelID >= 10 && CGame.curLevelID < 19) {
			g.drawRegion(xingxing_img, 0, 0, xingxing_bar_w, xingxing_bar_h, 0, 10, 15, 0);
		}
		if (CGame.curLevelID >= 19 && CGame.curLevelID < 25) {
			g.drawRegion(yingfu_img, 0, 0, yingfu_bar_w, yingfu_bar_h, 0, 5, 8, 0);
		}
		g.drawRegion(yxui2_img, 0, 0, yxui2_bar_w, yxui2_bar_h, 0, 305, 10, 0);

		g.drawRegion(miaodian1_img, 0, 0, miaodian1_bar_w, miaodian1_bar_h, 0, 440, 15, 0);
		g.drawRegion(miaodian2_img, 0, 0, miaodian2_bar_w, miaodian2_bar_h, 0, 490, 15, 0);
		g.drawRegion(zanting1_img, 0, 0, zanting1_bar_w, zanting1_bar_h, 0, 710, 17, 0);

		// The pressed pause icon is drawn over the normal one while CGame.isStop.
		if (CGame.isStop) {
			g.drawRegion(zanting2_img, 0, 0, zanting2_bar_w, zanting2_bar_h, 0, 710, 17, 0);
		}

		if (shifouhuaUI) {
			// The panel sits at 600 only on the first intro frame, so the intro start time is
			// stamped there and the countdown hold begins.
			if (kaishiUIweiyi == 600) {

				startUItime1 = System.currentTimeMillis();
				starttime_UI = true;

			}

			g.drawRegion(kaishitpian_img, 0, 0, kaishitpian_bar_w, kaishitpian_bar_h, 0, kaishiUIweiyi + 250, 165,
					0);

			// Item counts move with the panel at 330, 415 and 502 plus the offset.
			zuobiao[0] = (short) (330 + kaishiUIweiyi);
			zuobiao[1] = 264;
			Tools.drawImageNumber(g, String.valueOf(XHero.HUDUN_COUNT), zuobiao, 3, (byte) 5);
			zuobiao[0] = (short) (415 + kaishiUIweiyi);
			zuobiao[1] = 264;
			Tools.drawImageNumber(g, String.valueOf(XHero.BEIBAO_COUNT), zuobiao, 3, (byte) 5);
			zuobiao[0] = (short) (502 + kaishiUIweiyi);
			zuobiao[1] = 264;
			Tools.drawImageNumber(g, String.valueOf(XHero.SHIJIAN_COUNT), zuobiao, 3, (byte) 5);
			// 开始界面

			if (sfjinlai || sfjxyd) {
				// The panel moves while entering or leaving; it stops at 0 only when entering.
				kaishiUIweiyi -= 20;
			}

			if (kaishiUIweiyi <= 0 && !sfjxyd) {
				kaishiUIweiyi = 0;
				sfjinlai = false;
			}

			if (!sfjinlai) {
				if (!timeStop_startUI) {
					// Counts frames after arrival, except while an item animation holds the count.
					UItzhi++;
				}
				if (UItzhi >= 20) {
					sfjxyd = true;
				}

				// Item step at frame 10, held there by timeStop_startUI. For each item in turn: if
				// the player has one, use it once, shift the camera and hero 360 pixels left, then
				// play the flash and the animation; if not, pass to the next item. The time step
				// ends the hold.
				if (UItzhi == 10) {
					// 依次播放护盾、背包、时间的获取动画
					timeStop_startUI = true;

					// 获取霍顿护盾
					if (startdun_have) {
						// The shield uses one XHero.HUDUN_COUNT; with none left the bag step is
						// tried straight away.
						if (XHero.HUDUN_COUNT >= 1) {
							if (dunjian_1) {
								dunjian_1 = false;
								XHero.HUDUN_COUNT--;
								startdun = true;
								startdun_have = false;
								CGame.camera_x -= 360;
								CGame.curHero.p_x -= 360;
							}
						} else {
							startdun_have = false;
							startbag_have = true;
						}
					}
					if (startdun) {
						if (!startshan1.StartEnd) {
							startshan1.drawStart(g);
						}

						if (startshan1.StartEnd) {

							// Element 27 finishing sets Scene.Draw_FK; element 29 finishing sets
							// the shield to 3 and hands over to the bag step.
							for (int i = 0; i < startUI1.length; i++) {
								startUI1[i].drawStart(g);
								if (startUI1[27].StartEnd) {
									Scene.Draw_FK = true;
								}
								if (startUI1[29].StartEnd) {
									sfhavehudun = true;
									XHero.HUDUNNOW = 3;
									startdun = false;
									startbag_have = true;
								}
							}
						}
					}

					// 获取背包背包
					if (startbag_have) {
						if (XHero.BEIBAO_COUNT >= 1) {

							if (bagjian_1) {
								XHero.BEIBAO_COUNT--;
								youbeibao = true;
								bagjian_1 = false;
								startbag = true;
								startbag_have = false;
								CGame.camera_x -= 360;
								CGame.curHero.p_x -= 360;
							}

						} else {
							startbag_have = false;
							starttime_have = true;
						}
					}
					if (startbag) {
						if (!startshan2.StartEnd) {
							startshan2.drawStart(g);
						}

						if (startshan2.StartEnd) {

							for (int i = 0; i < startUI2.length; i++) {
								startUI2[i].drawStart(g);
								// The white flash image shows while element 25 of the bag
								// animation has finished and element 28 has not.
								if (startUI2[25].StartEnd && !startUI2[28].StartEnd) {
									g.drawRegion(bai1_img, 0, 0, bai1_bar_w, bai1_bar_h, 0, 0, 8, 0);
								}
								if (startUI2[29].StartEnd) {

									startbag = false;
									starttime_have = true;
									baishan1 = true;

								}
							}

						}
					}

					// 获取额外时间
					if (starttime_have) {
						// Time step: one XHero.SHIJIAN_COUNT adds XEnemy.ADDTIME to gotime. With
						// none left the intro ends at once: the hold and the countdown freeze are
						// released and the time spent in the intro is stored in startUItime3.
						if (XHero.SHIJIAN_COUNT >= 1) {

							if (timejian_1) {
								XHero.SHIJIAN_COUNT--;
								gotime += XEnemy.ADDTIME;
								Add_Time_have = true;
								timejian_1 = false;
								starttime = true;
								starttime_have = false;
								CGame.camera_x -= 360;
								CGame.curHero.p_x -= 360;
							}
						} else {
							starttime_have = false;
							timeStop_startUI = false;
							starttime_UI = false;
							startUItime3 = System.currentTimeMillis() - startUItime1;
						}
					}
					if (starttime) {
						if (!startshan3.StartEnd) {
							startshan3.drawStart(g);
						}

						if (startshan3.StartEnd) {

							for (int i = 0; i < startUI3.length; i++) {
								startUI3[i].drawStart(g);
								// Element 28 sets wingman 4 and starts the time prompt; element 29
								// ends the intro as above and sets baishan2.
								if (startUI3[28].StartEnd) {
									CGame.curHero.wm.setWmID((short) 4);
									jianshijiantishi = true;
								}
								if (startUI3[29].StartEnd) {

									starttime = false;
									timeStop_startUI = false;
									startUItime3 = System.currentTimeMillis() - startUItime1;
									starttime_UI = false;
									baishan2 = true;

								}
							}

						}
					}
				}
			}

			// The panel stops drawing once it has slid out to -500.
			if (kaishiUIweiyi <= -500) {

				shifouhuaUI = false;
			}
		}

		// Prompt counters: see ADDTIMEPROMPT for the limits.
		if (ADDTIMEPROMPT > 15 || XADDTIMEPROMPT > 20) {
			ADDTIMEPROMPT = 0;
			XADDTIMEPROMPT = 0;

			jianshijiantishi = false;
			jiashijiantishi = false;
			CGame.curHero.wm.setWmID((short) 0);

		}

		if (jianshijiantishi) {
			XADDTIMEPROMPT++;
		}

		if (jiashijiantishi) {
			ADDTIMEPROMPT++;
		}

		// Kill count padded to three digits, so 7 shows as 007 and 42 as 042; drawn on levels
		// below 25 and on 34.
		zuobiao[0] = 74;
		zuobiao[1] = 31;

		// 当前杀敌数目
		if (CGame.DESTROY_ENEMY_COUNT < 10) {
			tempStr = "00" + CGame.DESTROY_ENEMY_COUNT;
		} else if (CGame.DESTROY_ENEMY_COUNT < 100) {
			tempStr = "0" + CGame.DESTROY_ENEMY_COUNT;
		} else {
			tempStr = CGame.DESTROY_ENEMY_COUNT + "";
		}
		if (CGame.curLevelID < 25 || CGame.curLevelID == 34) {
			// Digit style by shuziI_x: 0 gives style 11, 1 gives 10, above 1 gives 9. It is
			// clamped to 2 and then raised, so from the reset value 2 it rests at 3 with style 9.
			if (shuziI_x == 0) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 11);

			}
			if (shuziI_x == 1) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 10);

			}
			if (shuziI_x > 1) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 9);

			}
			if (shuziI_x >= 2) {
				shuziI_x = 2;
			}
			shuziI_x++;
		}

		// Gold padded to six digits, so 1234 shows as 001234.
		if (CGame.HVAE_COLD_CUNOTS < 10) {
			tempStr = "00000" + CGame.HVAE_COLD_CUNOTS;
		} else if (CGame.HVAE_COLD_CUNOTS < 100) {
			tempStr = "0000" + CGame.HVAE_COLD_CUNOTS;
		} else if (CGame.HVAE_COLD_CUNOTS < 1000) {
			tempStr = "000" + CGame.HVAE_COLD_CUNOTS;
		} else if (CGame.HVAE_COLD_CUNOTS < 10000) {
			tempStr = "00" + CGame.HVAE_COLD_CUNOTS;
		} else if (CGame.HVAE_COLD_CUNOTS < 100000) {
			tempStr = "0" + CGame.HVAE_COLD_CUNOTS;
		} else {
			tempStr = CGame.HVAE_COLD_CUNOTS + "";
		}

		// 当前累计得分
		zuobiao[0] = 208;
		zuobiao[1] = 31;
		if (CGame.curLevelID < 45) {
			Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 0);
		}

		// During the intro the display is held at 60 seconds.
		if (starttime_UI) {
			timeremaining = 60000;
		}
		// Three parts: whole seconds padded to three digits, then (ms / 10) % 100 padded to two,
		// then ms % 10. For 12345 ms that is 012, 34 and 5. Above 10 seconds the seconds use style
		// 1 at y 35, otherwise style 18 at y 37.
		if (timeremaining / 1000 < 10) {
			tempStr = "00" + timeremaining / 1000;
		} else if (timeremaining / 1000 < 100) {
			tempStr = "0" + timeremaining / 1000;
		} else {

			tempStr = "" + timeremaining / 1000;
		}
		if (timeremaining / 1000 > 10) {
			zuobiao[0] = 410;
			zuobiao[1] = 35;
			Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 1);
		} else {
			zuobiao[0] = 410;
			zuobiao[1] = 37;
			Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 18);
		}

		if (timeremaining / 10 % 100 < 10) {
			tempStr = "0" + timeremaining / 10 % 100;
		} else {
			tempStr = "" + timeremaining / 10 % 100;
		}
		zuobiao[0] = 470;
		zuobiao[1] = 35;
		Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 1);

		tempStr = "" + (timeremaining) % 10;

		zuobiao[0] = 515;
		zuobiao[1] = 35;

		Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 1);

		// 结束界面
		if (Scene.kaishijisuan) {
			// Settlement: each frame moves one kill into HAVA_XF_COUNT with a sound; with
			// skipJS_OK the remaining kills move in one step.
			if (!skipJS_OK) {
				if (CGame.DESTROY_ENEMY_COUNT > 0) {
					CGame.DESTROY_ENEMY_COUNT -= 1;
					MusicManager.playSound(10);
					HAVA_XF_COUNT += 1;
					startJS_OK = true;

				}
			} else if (CGame.DESTROY_ENEMY_COUNT > 0) {
				HAVA_XF_COUNT += CGame.DESTROY_ENEMY_COUNT;
				CGame.DESTROY_ENEMY_COUNT = 0;
				skipJS_OK = false;
			}

			// Tally padded to three digits, drawn at x 400, y 324.
			if (HAVA_XF_COUNT < 10) {
				tempStr = "00" + HAVA_XF_COUNT;
			} else if (HAVA_XF_COUNT < 100) {
				tempStr = "0" + HAVA_XF_COUNT;
			} else {
				tempStr = "" + HAVA_XF_COUNT;
			}
			zuobiao[0] = 400;
			zuobiao[1] = 324;

			// 当前关卡得分
			if (CGame.DESTROY_ENEMY_COUNT <= 0) {
				jiesuanshu = true;
			}
			// Once kills are drained, jiesuanshu_X counts up to 5.
			if (jiesuanshu && jiesuanshu_X < 5) {
				jiesuanshu_X++;
			}
			if (jiesuanshu_X >= 3) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 14);
			} else if (jiesuanshu_X == 2) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 14);
			} else if (jiesuanshu_X == 1) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 14);
			} else if (jiesuanshu_X == 0) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 14);
			}

			// Grade is the tally in hundreds, capped at 3: 250 gives 2.
			if (HAVA_XF_COUNT / 100 >= 0) {
				nowGameevaluate = (byte) (HAVA_XF_COUNT / 100);
				if (nowGameevaluate > 3) {
					nowGameevaluate = 3;// 取整,最高3分
				}
			}

			// Stars appear at 100, 200 and 300; the first also marks the level as won.
			if (HAVA_XF_COUNT >= 100) {

				if (xingxingI_x1 == 0) {
					g.drawRegion(fazhenxingxing_img, 0, 0, fazhenxingxing_bar_w, fazhenxingxing_bar_h / 4, 0, 365,
							85, 0);
				}
				if (xingxingI_x1 == 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 365, 85, 0);
				}
				if (xingxingI_x1 > 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4 * 3, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 365, 85, 0);
				}

				if (xingxingI_x1 > 10) {
					xingxingI_x1 = 10;
				}
				xingxingI_x1++;
				chenggong = true;
			}
			if (HAVA_XF_COUNT >= 200) {
				if (xingxingI_x2 == 0) {
					g.drawRegion(fazhenxingxing_img, 0, 0, fazhenxingxing_bar_w, fazhenxingxing_bar_h / 4, 0, 262,
							268, 0);
				}
				if (xingxingI_x2 == 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 262, 268, 0);
				}
				if (xingxingI_x2 > 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4 * 3, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 262, 268, 0);
				}
				if (xingxingI_x2 > 10) {
					xingxingI_x2 = 10;
				}
				xingxingI_x2++;

			}

			if (HAVA_XF_COUNT >= 300) {
				if (xingxingI_x3 == 0) {
					g.drawRegion(fazhenxingxing_img, 0, 0, fazhenxingxing_bar_w, fazhenxingxing_bar_h / 4, 0, 472,
							268, 0);
				}
				if (xingxingI_x3 == 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 472, 268, 0);
				}
				if (xingxingI_x3 > 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4 * 3, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 472, 268, 0);
				}
				if (xingxingI_x3 > 10) {
					xingxingI_x3 = 10;
				}
				xingxingI_x3++;

			}
			// Once the kills are drained the result banner and buttons appear.
			if (CGame.DESTROY_ENEMY_COUNT == 0) {

				gamejisuanover = true;
			}

			if (gamejisuanover) {
				// Win or loss banner, with its sound on the second frame; the first button appears
				// only on a win, and the buttons slide up 5 pixels a frame.
				if (chenggong) {
					if (chenggongI_x == 0) {
						g.drawRegion(cg_img, 0, 0, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x == 1) {
						MusicManager.playSound(5);
						g.drawRegion(cg_img, 0, cg_bar_h / 5, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x == 2) {
						g.drawRegion(cg_img, 0, cg_bar_h / 5 * 2, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x > 2) {
						g.drawRegion(cg_img, 0, cg_bar_h / 5 * 4, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x > 10) {
						chenggongI_x = 10;
					}
					chenggongI_x++;
				} else {
					if (chenggongI_x == 0) {
						g.drawRegion(sb_img, 0, 0, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x == 1) {
						MusicManager.playSound(4);
						g.drawRegion(sb_img, 0, sb_bar_h / 5, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x == 2) {
						g.drawRegion(sb_img, 0, sb_bar_h / 5 * 2, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x > 2) {
						g.drawRegion(sb_img, 0, sb_bar_h / 5 * 4, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x > 10) {
						chenggongI_x = 10;
					}
					chenggongI_x++;
				}

				if (chenggong) {
					g.drawRegion(tubiao_img, 0, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 460, 350 + anjiantexiao, 0);
				}

				g.drawRegion(tubiao_img, tubiao_bar_w / 3, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 360,
						350 + anjiantexiao, 0);
				g.drawRegion(tubiao_img, tubiao_bar_w / 3 * 2, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 260,
						350 + anjiantexiao, 0);
				drawReturnIcon = true;
				anjiantexiao -= 5;
				if (anjiantexiao <= 0) {
					anjiantexiao = 0;
				}

			}
		}
		// Levels 25 to 27 and 35 end as a win when the countdown reaches 0 with the hero alive:
		// the win banner, all three buttons, and buchiDX set.
		if (timeremaining == 0 && taochulai && (CGame.curLevelID == 26 || CGame.curLevelID == 27
				|| CGame.curLevelID == 25 || CGame.curLevelID == 35)) {
			if (chenggongI_x == 0) {
				g.drawRegion(cg_img, 0, 0, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x == 1) {
				MusicManager.playSound(5);
				g.drawRegion(cg_img, 0, cg_bar_h / 5, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x == 2) {
				g.drawRegion(cg_img, 0, cg_bar_h / 5 * 2, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x > 2) {
				g.drawRegion(cg_img, 0, cg_bar_h / 5 * 4, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x > 10) {
				chenggongI_x = 10;
			}
			chenggongI_x++;
			g.drawRegion(tubiao_img, 0, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 460, 350 + anjiantexiao, 0);
			g.drawRegion(tubiao_img, tubiao_bar_w / 3, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 360,
					350 + anjiantexiao, 0);
			g.drawRegion(tubiao_img, tubiao_bar_w / 3 * 2, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 260,
					350 + anjiantexiao, 0);
			goodGamedonghua = true;
			buchiDX = true;
			drawReturnIcon = true;
			anjiantexiao -= 5;
			if (anjiantexiao <= 0) {
				anjiantexiao = 0;
			}

		}
		// On those levels a hero death shows the loss banner with two buttons sliding 2 pixels a
		// frame and sets failGame.
		if (XBoss.herodie && (CGame.curLevelID == 26 || CGame.curLevelID == 27 || CGame.curLevelID == 25
				|| CGame.curLevelID == 35)) {
			if (chenggongI_x == 0) {
				g.drawRegion(sb_img, 0, 0, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x == 1) {
				MusicManager.playSound(4);
				g.drawRegion(sb_img, 0, sb_bar_h / 5, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x == 2) {
				g.drawRegion(sb_img, 0, sb_bar_h / 5 * 2, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x > 2) {
				g.drawRegion(sb_img, 0, sb_bar_h / 5 * 4, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x > 10) {
				chenggongI_x = 10;
			}
			chenggongI_x++;
			g.drawRegion(tubiao_img, tubiao_bar_w / 3, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 360,
					350 + anjiantexiao, 0);
			g.drawRegion(tubiao_img, tubiao_bar_w / 3 * 2, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 260,
					350 + anjiantexiao, 0);
			drawReturnIcon = true;
			failGame = true;
			anjiantexiao -= 2;
			if (anjiantexiao <= 0) {
				anjiantexiao = 0;
			}
		}

		// 表示是教学的
		if (CGame.curLevelID == 34) {
			// Tutorial prompts run on levels 34 and 35.
			JiaoXue(g);
		}
		// 教学去商店
		if (CGame.curLevelID == 35) {

			jiaoxueXSD(g);
		}

	}

	// 根据镜头位置显示教学提示
	public static void JiaoXue(Graphics g){
		// Prompt choice, first match wins: the high-kill prompt while kills exceed 140 and its
		// timer lasts; else the low-time prompt between 3 and 10 seconds left; else prompts for
		// camera ranges, plus a 20-frame prompt once the settlement starts.
		Canvas canvas=g.getCanvas();
		map_L = (short) CGame.camera_x;
		map_H = (short) CGame.camera_y;
		
		if(CGame.DESTROY_ENEMY_COUNT>140&&xiansidetime>0){
			xiansidetime--;
			XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
			g.drawImage(image_TX_14, 220, 350, 0);
			g.drawImage(image_TX_15, 220, 400, 0);
		}else if((timeremaining < 10000&& timeremaining > 3000)){
			XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
			g.drawImage(image_TX_16, 220, 350, 0);	
		} else	{
			// Camera ranges on row 0: x -399..300, 400..1280, 3200..3840, 4160..4800 and
			// 4960..5440; on row 480: 2400..2880. Each draws frame 43 and its images.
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
			
			// startJS_OK starts the 20-frame prompt once per level, guarded by tongziyicijiuhao.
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

	/**
	 * Second tutorial: a prompt for camera x 600..2000 on row 0, and a 20-frame prompt started
	 * once when the countdown hits 0 with the hero alive.
	 */
	public static void jiaoxueXSD(Graphics g){
		Canvas canvas=g.getCanvas();
		map_L = (short) CGame.camera_x;
		map_H = (short) CGame.camera_y;

		if(map_H == 0 && map_L >= 600 && map_L <= 2000	){
			XGameUI.drawFrame(canvas, (short)43, (short)320,(short) 240);
			g.drawImage(image_TX_8, 220, 350, 0);
			g.drawImage(image_TX_9, 220, 400, 0);
		} 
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

	public static void drawPassLev(Graphics g){
		// Level pass panel on view 9: a kill bar and percent, then, once kills reach their target,
		// a damage bar and percent, then score, money and grade.
		all_view[9].paintNoCycle(g);
		if(all_view[9].bHadOpen){
			tempBlock = UIdata.getBlock(9, 2);
			// Bar width is kills × (block width - 4) / total: 30 of 60 in a 104-pixel block gives
			// 50. CGame.cumulative_enemy_num must not be 0.
			tempInt = CGame.temp_counter_kill * (tempBlock[2] - 4) / CGame.cumulative_enemy_num;
			g.setColor(0xbbff); // 蓝色
			g.fillRect(tempBlock[0]+2, tempBlock[1]+2, tempInt, (tempBlock[3] - 4));

			tempInt = CGame.temp_counter_kill * 100 / CGame.cumulative_enemy_num;
			drawTxt(g, tempInt + "%", 9, 4, 3, 0xbbff);
		if(CGame.temp_counter_kill >= CGame.cumulative_kill_enemy || CGame.temp_counter_kill >= CGame.cumulative_enemy_num){

			// 伤害百分比显示与计数
			tempBlock = UIdata.getBlock(9, 3);
			tempInt = CGame.temp_counter_hurt * (tempBlock[2] - 4) / CGame.curHero.property[1];
			g.setColor(0xbbff); // 蓝色
			// The damage bar is capped to the inner width; curHero.property[1] must not be 0.
			g.fillRect(tempBlock[0]+2, tempBlock[1]+2,  tempInt < (tempBlock[2] - 4)?tempInt:(tempBlock[2] - 4), (tempBlock[3] - 4));
			
			tempInt = CGame.temp_counter_hurt * 100 / CGame.curHero.property[1];
			drawTxt(g, tempInt + "%", 9, 5, 3, 0xbbff);

			if(CGame.temp_counter_hurt >= CGame.curHero.property[1] || CGame.temp_counter_hurt >= CGame.cumulative_hero_hurt){

				// 综合得分
				drawTxt(g,""+CGame.cumulative_hero_score, 9, 6, 3, 0xbbff);

				drawTxt(g, ""+CGame.cumulative_collect_money, 9, 7, 3, 0xbbff);

				// Grade from cumulative_evaluation: below 60 gives 0, below 120 gives 1, below 180
				// gives 2, otherwise 3; drawn as UI animation grade + 1.
				tempInt = 3;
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

	public static final void initDrawDialog(final short type){
		// Prepares the dialog box animation: type 0 uses block 1 of frame 10, type 1 block 2;
		// other types prepare nothing.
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

	/**
	 * Draws a dialog and returns its text block once the box has opened, null before that. Types 0
	 * and 1 add a portrait at block 5 or 6, facing opposite ways; type 2 is the tip box.
	 */
	public static final short[] drawDialog(Graphics g, final short type){
		switch(type){
		case 0:
			t_x = UIdata.getBlockCenterX(10, 5);
			t_y = UIdata.getBlockCenterY(10, 5);
			CGame.bDialogBlockOpened = UIdata.drawUIAniNoCycle(g, 10, 1);
			Res.animations[Res.dialogHeadAniID].drawAction(g, CGame.dlgHeadActionID, temp_asc1, t_x, t_y, true);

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

	public static final void setOperateTips(byte index){
		// Starts typing tip index from its first character and restarts the tip box animation.
		bHadOperateTipsOpen = false;
		operateTipsIdx = index;
		drawOperateTipsCharIdx = 1;
		operateTipsDelaydisappear = 0;
		UIdata.initBlock(10, 7);
	}

	public static final void drawOperateTips(Graphics g){
		// Types the tip one character per frame once the box is open; when all characters show, it
		// waits until the delay passes 20, then hides by setting the index to -1. A 14-character
		// tip stays fully visible for about 21 frames.
		if(operateTipsIdx <= 0) return;
		bHadOperateTipsOpen = UIdata.drawUIAniNoCycle(g, 10, 7);
		

		if(bHadOperateTipsOpen){
			drawTxt(g, operateTipsInfo[operateTipsIdx].substring(0,drawOperateTipsCharIdx), 
					10, 8, 6, 0xffffff);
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
		// Draws str into block blockID of frame framId, scrolling it when that block is marked for
		// scrolling.
		short[] block = UIdata.getBlock(framId, blockID);
		switch(UIdata.getIsscroll(framId, blockID)){
		case TYPE_SCROLL_LR:
			drawAutoHScrolStr(g,str,block,anchor,color);
			break;
		case TYPE_SCROLL_UD:
			drawAutoVScrolStr(g,str,block,anchor,color);
			break;
		default:
			Tools.drawBlockStr(g,str,block,anchor,color);
			break;
		}
	}

	public static void initScrollCounter(){
		// Clears the scroll offsets so scrolling text restarts from its start position.
		for(byte i = 0; i < scroll_counter.length; i++)
			scroll_counter[i] = 0;
	}

	/**
	 * Vertical scroll: draws at the current offset, then moves one pixel a frame; text that fits
	 * resets its slot to 0 and does not use one.
	 */
	public static void drawAutoVScrolStr(Graphics g, String str, short[] block, int anchor, int color){

		// 单行显示，一段文字及注释的高度
		int temph = Tools.drawBlockString(g ,str, scroll_counter[p_scroll_counter], block, color);

		// 文字过长时的滚动显示
		if(block[3] < temph){

			// Once the text has fully passed (offset at -height) it restarts from the block
			// height.
			if(scroll_counter[p_scroll_counter] > -temph)
				scroll_counter[p_scroll_counter]--;
			else
				scroll_counter[p_scroll_counter] = block[3];

			p_scroll_counter++;
		} else {
			scroll_counter[p_scroll_counter] = 0;
		}
	}

	/**
	 * Horizontal scroll: overflowing text starts half a block width in and moves left one pixel a
	 * frame; past -width it restarts from the block width.
	 */
	public static void drawAutoHScrolStr(Graphics g,String str,short[] block,int anchor,int color){
		// 显示一段文字
		short tempw = FontDrawer.stringWidth(str);//tempw 文字长度  scroll_counter[p_scroll_counter]计数0

		// 文字过长时的滚动显示
		if(block[2] < tempw){
			// A 300-pixel string in a 200-pixel block starts at offset 0, drawn at 100, and wraps
			// after offset -300.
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

	/**
	 * Entering the home screen: tears down the running game, loads the background, clears result
	 * flags, starts the UI music, gives uiPaint SCREEN blending and loads frames 8, 9, 25, 26, 28,
	 * 40, 41, 42 and 50; then unlocks are recomputed.
	 */
	public static void initGameUI(){
	
		CGame.destoryGameRun(false);
		selAni = -1;
		bgimagethis1 = Tools.loadImage("beijing");
		drawReturnIcon = false;
		gamejisuanover = false;
		taochulai = false;
		chenggong = false;
		go_Gy = -1;

		MusicManager.playBGMusic(MusicManager.MUSIC_BG_UI);
		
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
		// Here a level opens when the previous one has a result above 0; the first map's last
		// level needs its five counted results to total 15, the others 12. The map inits use
		// ZONG_XX_COUNT thresholds instead.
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
		
		// Groups 2 and 3 unlock at 20 and 40 CGame.HVAE_CAT_CUNOTSS when sffuqian is set.
		if(CGame.HVAE_CAT_CUNOTSS >= 20 && sffuqian){
			AllChoose2 = true;
		}
		if(CGame.HVAE_CAT_CUNOTSS >=40 && sffuqian){
			AllChoose3 = true;
		}
		teachingImage =  null ;
	}

	/**
	 * Releases the home images and frames and clears the level selection.
	 */
	public static void exitGameUI(){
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

	public static void doGameUI(){
	}

	// 根据触点位置设置背景音乐与音效音量
	public static void setMusic(short pX,short pY){

		    // Touch inside a widened slider area: lenX is the offset from the slider's left edge
		    // clamped to 0..400 and the volume is lenX / 400 × 100, so x 273 gives 25. Both
		    // sliders are tested.
		    if(Tools.isPointInRect(pX, pY, new short[]{bgm_box[0],(short)(bgm_box[1]-5),(short)(bgm_box[0]+bgm_box[2]),(short)(bgm_box[1]+bgm_box[3]+10)})){
		    	float lenX = pX -  bgm_box[0] ;
		    	if(lenX<0) {
		    		lenX = 0;
		    	}
		    	if(lenX>music_len) {
		    		lenX=music_len;
		    	}
		    	MusicManager.setbgmVolume((int) ( (lenX/music_len)*100 ));
		    	Music_Now_Size_1 = (short)lenX;
		    }
		    if(Tools.isPointInRect(pX, pY, new short[]{eff_box[0],(short)(eff_box[1]-5),(short)(eff_box[0]+eff_box[2]),(short)(eff_box[1]+eff_box[3]+10)})){
		    	float lenX = pX -  eff_box[0] ;
		    	if(lenX<0) {
		    		lenX = 0;
		    	}
		    	if(lenX>music_len) {
		    		lenX=music_len;
		    	}
		    	MusicManager.setEffVolume((int) ( (lenX/music_len)*100 ));
		    	Music_Now_Size_2 = (short)lenX;
		    }
	}

	/**
	 * Home screen: background, frames 8 and 50, the dropping frame 25 and highlights, then the
	 * exit dialog or volume panel on top when open.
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
			// Drop-in: steps GameUI_Y by the next table entry until the table ends or a lift has
			// stopped it.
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
		// Mute and sound-off states show as fixed highlights 2 and 3 of frame 8.
		if (MusicManager.mute) {
			XGameUI.drawSelAni(canvas, (short) 8, (short) 2);
		}

		if (MusicManager.YX_stop) {
			XGameUI.drawSelAni(canvas, (short) 8, (short) 3);
		}

		// Exit dialog: background redrawn, then a black layer with rising alpha, then frame 26 and
		// the pressed button.
		if (Exit_Game) {
			g.getCanvas();
			g.drawImage(bgimagethis1, 400, 0, 17);
			exitDimPaint.setStyle(Paint.Style.FILL);
			exitDimPaint.setColor(0xFF000000);
			// 设置图像的透明度
			exitDimPaint.setAlpha(Exit_Game_Jianhei);
			Exit_Game_Jianhei += 20;
			if (Exit_Game_Jianhei >= 100) {
				Exit_Game_Jianhei = 100;
			}
			canvas.drawRect(0.0F, 0.0F, 800.0F, 480.0F,
					exitDimPaint);

			XGameUI.drawFrame(canvas, (short) 26);
			if (Exit_game_eixt > 0) {
				XGameUI.drawSelAni(canvas, (short) 26, Exit_game_eixt);
			}
		}

		// Volume panel over a redrawn background, with each knob at 400 plus its offset.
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

	/**
	 * Lift handler: applies what the press handler recorded. Toggles go first, then the pressed
	 * button's action, then the exit dialog choice; every lift also ends the drop-in at 250 and
	 * clears knob highlights.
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
			CGame.setState(CGame.GST_GY);
			go_Gy = -1;
		}

		// Button actions: 0 opens the exit dialog, 1 map groups, 8 shop with its selections
		// cleared, 10 teaching, 11 volume panel.
		switch (selAni) {
		case 0:
			Exit_Game = true;
			MusicManager.playSound(1);
			selAni = -1;
			break;
		case 1:
			CGame.setState(CGame.GST_ALL_CHOOSE);
			MusicManager.playSound(1);
			break;
		case 8:
			CGame.setState(CGame.GST_SHOP);
			selAniH = -1;
			selAniH1 = -1;
			selAniH3 = -1;
			MusicManager.playSound(1);

			break;
		case 10:
			CGame.setState(CGame.GST_TEACHING);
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
		// Exit choice: 1 calls Record.saveToRMS and MusicManager.saveVolume and clears
		// CGame.isRunning; 2 closes the dialog and resets its fade.
		case 1:
			Record.saveToRMS("PRMS_ROL", 1);
			MusicManager.saveVolume();
			CGame.isRunning = false;
			MusicManager.playSound(1);
			break;
		case 2:
			Exit_Game = false;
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
		GameUI_Y = 250;
		xiaomonvdown = true;
		Music_Down_who_1 = -1;
		Music_Down_who_2 = -1;
	}

	/**
	 * Press handler of the home screen. With no dialog open, the first matching box in the else-if
	 * chain is recorded and toggles are queued for the lift; the exit dialog and volume panel test
	 * their own boxes. Every press spawns a click effect.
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
			if (x > bgm_box[0] && x < bgm_box[0] + bgm_box[2] && y > bgm_box[1]
					&& y < bgm_box[1] + bgm_box[3]) {
				MusicManager.playSound(1);
			}
			if (x > eff_box[0] && x < eff_box[0] + eff_box[2] && y > eff_box[1]
					&& y < eff_box[1] + eff_box[3]) {
				MusicManager.playSound(1);
			}
			short[] box9 = XGameUI.getBolck((short) 9, (short) 0);
			if (x > box9[0] && x < box9[0] + box9[2] && y > box9[1]
					&& y < box9[1] + box9[3]) {
				Music_Txie = true;
			}
		}
		

		// The click effect goes in the first empty slot; with no slot free, none is spawned.
		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
			if (CGame.dianjixiaogus[i] == null) {
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;
			}
		}

	}

// 是否有护盾

	public static void drawGameStop(Graphics g) {
		// Pause screen over its backdrop: frame 7, the pressed button, and fixed mute and
		// sound-off highlights 0 and 1.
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
		// Loads frame 7 and the backdrop and clears the pressed button.
		XGameUI.initFrame(MainActivity.context, (short) 7);
		isGame_Stop = true;
		selAniS = -1;
		bg_Frame_10 = Tools.loadImage("bgkkk");
	}

	/**
	 * Releases what initGameStop loaded.
	 */
	public static void exitGameStop() {
		XGameUI.releaseFrame(MainActivity.context, (short) 7);
		isGame_Stop = false;
		if (bg_Frame_10 != null) {
			bg_Frame_10.release();
		}
		bg_Frame_10 = null;
	}

	/**
	 * Lift handler of the pause screen: applies queued toggles with a click sound, then the
	 * pressed button.
	 */
	public static void pointGameStop(short x, short y) {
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

			// Resume: unless the intro holds the countdown, the pause length, now minus
			// CGame.NowTiemsIs, is added to CGame.StopTimelong, which drawNomalUI credits; both
			// stamps are then cleared.
			CGame.GoOutTime = System.currentTimeMillis();// 得到停止时间的数值
			if (!starttime_UI) {// 判断计时器，正在收集时间

				CGame.StopTimelong += CGame.GoOutTime - CGame.NowTiemsIs;
			}
			CGame.setState(CGame.GST_GAME_RUN);
			CGame.GoOutTime = 0L;
			CGame.NowTiemsIs = 0L;
			CGame.isStop = false;
			MusicManager.playSound(1);

			break;
		case 3:// 重新开始
			// Restart: ordinary levels replay the intro through newgamegoUI. GAME_NOW_LEVEL values
			// 28 to 35 map to the level to start, such as 29 to 0 and 32 to 2; shield and added
			// time are cleared.
			if (CGame.curLevelID != 26 && CGame.curLevelID != 27
					&& CGame.curLevelID != 25 && CGame.curLevelID != 35) {
				CGame.newgamegoUI = true;
			}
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
			CGame.initNewGame(CGame.GAME_NOW_LEVEL);// 采用保存的关卡
			sfhavehudun = false;
			XHero.HUDUNNOW = 0;
			Add_Time_have = false;

			MusicManager.playSound(1);

			break;
		case 4:// 进软件的对应界面
			// Back to map by selAniAllCtnext_x: 0 the CHOOSE_B state, 1 CHOOSE, 2 CHOOSE_S.
			switch (selAniAllCtnext_x) {
			case 0:

				CGame.setState(CGame.GST_CHOOSE_B);
				break;
			case 1:
				CGame.setState(CGame.GST_CHOOSE);
				break;
			case 2:
				CGame.setState(CGame.GST_CHOOSE_S);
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

	/**
	 * Press handler of the pause screen; a later matching box overwrites an earlier one.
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

	/**
	 * Shop entry: loads the overlay and backdrop, clears selections and loads frames 1 to 6, 9,
	 * 10, 16, 47 and 48.
	 */
	public static void initGameShop() {
		ImageShop1 = Tools.loadImage("dikuang112");
		bg_Frame_10= Tools.loadImage("bgkkk");
		selAniH7_SC = false;
		selAniH = -1;
		selAniH1 = -1;
		selAniH3 = -1;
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
	 * Shop exit: releases images and frames and stores GST_SHOP in nowgameset so recharge returns
	 * here.
	 */
	public static void exitGameShop() {
		if(ImageShop1 !=null){
			ImageShop1.release();
		}
		ImageShop1 = null;
		nowgameset = CGame.GST_SHOP;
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

	/**
	 * Shop: the item tab or the upgrade tab, then the header, tabs and currency counts, then timed
	 * notices.
	 */
	public static void drawGameShop(Graphics g) {
		Canvas canvas = g.getCanvas();
		UI_WY_SHOP = (short) (weiyiY+ weiyinow + 225);
		g.drawImage(bg_Frame_10, 0, 0, 0);
		if (drawShopWho) {
			XGameUI.drawFrame(canvas, (short) 16);
			XGameUI.drawFrame(canvas, (short) 3);
			// Item tab: owned counts and fixed price labels.
			XGameUI.drawText(g, canvas, String.valueOf(XHero.HUDUN_COUNT), (short) 3, (short) 21, (byte) 5, true, 0, 0);
			XGameUI.drawText(g, canvas, String.valueOf(XHero.SHIJIAN_COUNT), (short) 3, (short) 22, (byte) 5, true, 0, 0);
			XGameUI.drawText(g, canvas, String.valueOf(XHero.BEIBAO_COUNT), (short) 3, (short) 23, (byte) 5, true, 0, 0);
			if (selAnih5 > 0) {
				XGameUI.drawSelAni(canvas, (short) 3, selAnih5);
			}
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
				// Inertia: v1 is clamped to 30 and loses 5, 3 or 1 a frame by size, so 30 runs 25,
				// 20, 15, 12, 9, 6, 3, 2, 1, 0; negative values mirror this.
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
				// The list moves opposite to the velocity each frame.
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
				// At rest the list eases back into -295..0: above 0 it drops by 20 or 10 a step
				// and snaps to 0, below -295 it rises by 20 or 10 and snaps to -295; beyond 175 or
				// -465 it first jumps to 125 or -415.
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
				// Category step: cases 0 and 1 settle near -295, case 2 near -151, case 3 moves
				// toward 0, stepping 20 or 10 a frame.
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
					selAniH2_881 = -1;
					Shop2_881 = true;
				}
			}

			// Upgrade frames are drawn at UI_WY_SHOP + 240 so they move with the list.
			XGameUI.drawFrame(canvas, (short) 10, (short) 400, (short) (UI_WY_SHOP + 240));
			if (selAniH4 >= 0) {
				XGameUI.drawSelAni(canvas, (short) 10, selAniH4, (short) 0, UI_WY_SHOP);
			}

			XGameUI.drawFrame(canvas, (short) 4, (short) 400, (short) (UI_WY_SHOP + 240));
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
			
		
			// Price shown per tier; see jiaqian1_1.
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

			
			g.drawImage(ImageShop1, 400, 0, 17);
		}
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
		
		// After LOOK_TIME frames of the money notice, switch to recharge.
		if (selAniH7_SC) {
			XGameUI.drawFrame(canvas, (short) 6);
			if(LOOK_TIME==0){
				CGame.setState(CGame.GST_RECHARGE);
				selAnir1 = -1;
			}
			LOOK_TIME--;
		}
		// Timed notices of refused item purchases.
		if(jinbibugou>0){
			jinbibugou--;
			XGameUI.drawFrame(canvas, (short) 47);
		}
		if(shuliangdaoshangxian>0){
			shuliangdaoshangxian--;
			XGameUI.drawFrame(canvas, (short) 48);
		}

	}

	/**
	 * Shop lift handler: header buttons, tab switch, then an item purchase from selAnih5.
	 */
	public static void pointGameShop(short x, short y) {

		switch (GameUI.selAniH) {
		case 0:
			CGame.setState(CGame.GST_RECHARGE);
			GameUI.selAnir1 = -1;
			MusicManager.playSound(1);
			break;
		default:
			break;
		}

		switch (GameUI.selAniH2_1) {
		case 0:
			drawShopWho = false;
			break;
		case 1:
			drawShopWho = true;
			break;
		default:
			break;
		}

		if (GameUI.selAniH3 == 0) {
			CGame.setState(CGame.GST_MAIN_MENU);
			GameUI.selAni = -1;
			MusicManager.playSound(1);
		}
		switch (GameUI.selAniH4) {

		}
		// Gold is taken only if the count stays under 100 after adding, so 95 bags cannot take the
		// 5-pack; otherwise a notice shows for 10 frames. Packs: 6 bag+5 for 2600, 7 time+5 for
		// 2100, 8 time+3 for 1200, 9 shield+5 for 1500, 10 shield+3 for 950, 11 shield+1 for 350,
		// 12 bag+1 for 600, 13 bag+3 for 1500, 14 time+1 for 500.
		switch (GameUI.selAnih5) {

		case 6:
			if (CGame.HVAE_COLD_CUNOTS >= 2600) {
				if ((XHero.BEIBAO_COUNT + 5) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 2600;
					XHero.BEIBAO_COUNT += 5;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;
		case 7:

			if (CGame.HVAE_COLD_CUNOTS >= 2100) {
				if ((XHero.SHIJIAN_COUNT + 5) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 2100;
					XHero.SHIJIAN_COUNT += 5;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 8:

			if (CGame.HVAE_COLD_CUNOTS >= 1200) {
				if ((XHero.SHIJIAN_COUNT + 3) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 1200;
					XHero.SHIJIAN_COUNT += 3;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 9:
			if (CGame.HVAE_COLD_CUNOTS >= 1500) {
				if ((XHero.HUDUN_COUNT + 5) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 1500;
					XHero.HUDUN_COUNT += 5;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 10:
			if (CGame.HVAE_COLD_CUNOTS >= 950) {
				if ((XHero.HUDUN_COUNT + 3) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 950;
					XHero.HUDUN_COUNT += 3;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 11:
			if (CGame.HVAE_COLD_CUNOTS >= 350) {
				if ((XHero.HUDUN_COUNT + 1) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 350;
					XHero.HUDUN_COUNT ++;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 12:
			if (CGame.HVAE_COLD_CUNOTS >= 600) {
				if ((XHero.BEIBAO_COUNT + 1) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 600;
					XHero.BEIBAO_COUNT ++;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 13:
			if (CGame.HVAE_COLD_CUNOTS >= 1500) {
				if ((XHero.BEIBAO_COUNT + 3) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 1500;
					XHero.BEIBAO_COUNT += 3;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 14:

			if (CGame.HVAE_COLD_CUNOTS >= 500) {
				if ((XHero.SHIJIAN_COUNT + 1) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 500;
					XHero.SHIJIAN_COUNT ++;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		default:
			break;
		}

		if (GameUI.Shop2_881) {
			switch (GameUI.selAniH2_881) {
			default:
				break;
			}
		} else {
			GameUI.selAniH2_881 = -1;
			GameUI.Shop2_881 = true;
		}
	}

	/**
	 * Shop press handler: header and tab buttons, then item boxes on the item tab, or on the
	 * upgrade tab the buy boxes of the open category and the category tabs; upgrades are bought on
	 * the press.
	 */
	public static void pointGameShopdown(short x, short y) {
		short[] box1;
		short[] box2;
		box1 = XGameUI.getBolck((short) 5, (short) 0);
		if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
				&& y < box1[1] + box1[3]) {
			GameUI.selAniH = 0;
		}
		box2 = XGameUI.getBolck((short) 9, (short) 0);
		if (x > box2[0] && x < box2[0] + box2[2] && y > box2[1]
				&& y < box2[1] + box2[3]) {
			GameUI.selAniH3 = 0;
		}
		box1 = XGameUI.getBolck((short) 2, (short) 0);
		if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
				&& y < box1[1] + box1[3]) {
			GameUI.selAniH2_1 = 0;
			MusicManager.playSound(1);
		}
		box1 = XGameUI.getBolck((short) 2, (short) 1);
		if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
				&& y < box1[1] + box1[3]) {
			GameUI.selAniH2_1 = 1;
			MusicManager.playSound(1);
		}

		if (drawShopWho) {
			box1 = XGameUI.getBolck((short) 3, (short) 11);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 11;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 10);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 10;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 9);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 9;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 14);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 14;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 8);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 8;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 7);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 7;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 12);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 12;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 13);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 13;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 6);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 6;
			}
		}
		if (!drawShopWho) {
			// Buy boxes sit in the scrolling list, so their y is offset by UI_WY_SHOP, and presses
			// above y 150 are ignored.
			if (SelAniH7_DOWN == 1 && y >= 150) {
				box1 = XGameUI.getBolck((short) 4, (short) 54);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {

					// Tier purchase: 100, 300 and 500 HAVE_MONEY for tiers 1 to 3, each setting a
					// stronger value, here Scene.CAT_CHANCE 4, 6 and 8. At tier 3 nothing happens;
					// without money the money notice starts.
					if (selAniH6_MV_UP == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_MV_UP++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_MV_UP_1 = true;
							Scene.CAT_CHANCE = 4;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_MV_UP == 1) {

						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_MV_UP++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_MV_UP_2 = true;
							Scene.CAT_CHANCE = 6;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_MV_UP == 2) {

						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_MV_UP++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_MV_UP_3 = true;
							Scene.CAT_CHANCE = 8;
						} else {
							selAniH7_SC = true;
						}

					}

				}
			}
			if (SelAniH7_DOWN == 2 && y >= 150) {
				box1 = XGameUI.getBolck((short) 4, (short) 55);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {

					// XCQ line: XHero.newxcqLV 2 to 4; its time line sets XEnemy.xcqtime to 7000,
					// 9000 and 11000.
					if (selAniH6_XCQ_UP == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_XCQ_UP++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_XCQ_UP_1 = true;
							XHero.newxcqLV = 2;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_XCQ_UP == 1) {

						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_XCQ_UP++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_XCQ_UP_2 = true;
							XHero.newxcqLV = 3;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_XCQ_UP == 2) {

						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_XCQ_UP++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_XCQ_UP_3 = true;
							XHero.newxcqLV = 4;
						} else {
							selAniH7_SC = true;
						}
					}

				}
				box1 = XGameUI.getBolck((short) 4, (short) 56);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {

					if (selAniH6_XCQ_TIME == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_XCQ_TIME++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_XCQ_TIME_1 = true;
							XEnemy.xcqtime = 7000;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_XCQ_TIME == 1) {

						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_XCQ_TIME++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_XCQ_TIME_2 = true;
							XEnemy.xcqtime = 9000;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_XCQ_TIME == 2) {

						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_XCQ_TIME++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_XCQ_TIME_3 = true;
							XEnemy.xcqtime = 11000;
						} else {
							selAniH7_SC = true;
						}
					}

				}
			}
			if (SelAniH7_DOWN == 3 && y >= 150) {
				box1 = XGameUI.getBolck((short) 4, (short) 57);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					// HS line: XHero.newfzHuoLV 2 to 4 and XHero.huoTime 10000, 13000 and 16000.
					if (selAniH6_HS_UP == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_HS_UP++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_HS_UP_1 = true;
							XHero.newfzHuoLV = 2;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_HS_UP == 1) {
						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_HS_UP++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_HS_UP_2 = true;
							XHero.newfzHuoLV = 3;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_HS_UP == 2) {
						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_HS_UP++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_HS_UP_3 = true;
							XHero.newfzHuoLV = 4;
						} else {
							selAniH7_SC = true;
						}
					}

				}
				box1 = XGameUI.getBolck((short) 4, (short) 58);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					if (selAniH6_HS_TIME == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_HS_TIME++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_HS_TIME_1 = true;
							XHero.huoTime = 10000;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_HS_TIME == 1) {
						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_HS_TIME++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_HS_TIME_2 = true;
							XHero.huoTime = 13000;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_HS_TIME == 2) {
						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_HS_TIME++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_HS_TIME_3 = true;
							XHero.huoTime = 16000;
						} else {
							selAniH7_SC = true;
						}
					}

				}
			}
			if (SelAniH7_DOWN == 4 && y >= 150) {
				box1 = XGameUI.getBolck((short) 4, (short) 59);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					// BS line: XHero.newfzBingLV 2 to 4 and XHero.bingTime 10000, 13000 and 16000.
					if (selAniH6_BS_UP == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_BS_UP++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_BS_UP_1 = true;
							XHero.newfzBingLV = 2;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_BS_UP == 1) {
						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_BS_UP++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_BS_UP_2 = true;
							XHero.newfzBingLV = 3;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_BS_UP == 2) {
						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_BS_UP++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_BS_UP_3 = true;
							XHero.newfzBingLV = 4;
						} else {
							selAniH7_SC = true;
						}
					}

				}
				box1 = XGameUI.getBolck((short) 4, (short) 60);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					if (selAniH6_BS_TIME == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_BS_TIME++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_BS_TIME_1 = true;
							XHero.bingTime = 10000;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_BS_TIME == 1) {
						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_BS_TIME++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_BS_TIME_2 = true;
							XHero.bingTime = 13000;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_BS_TIME == 2) {
						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_BS_TIME++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_BS_TIME_3 = true;
							XHero.bingTime = 16000;
						} else {
							selAniH7_SC = true;
						}
					}

				}
			}
			// Category tabs: blocks 3 to 0 of frame 10 open categories 1 to 4, set the tab
			// highlight and the list's target.
			if (y >= 150) {
				box1 = XGameUI.getBolck((short) 10, (short) 3);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					SelAniH7_DOWN = 1;
					selAniH4 = 3;
					if (GameUI.Shop2_881) {
						GameUI.selAniH2_881 = 3;
					}
				}
				box1 = XGameUI.getBolck((short) 10, (short) 2);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					SelAniH7_DOWN = 2;
					selAniH4 = 2;
					if (GameUI.Shop2_881) {
						GameUI.selAniH2_881 = 2;
					}
				}
				box1 = XGameUI.getBolck((short) 10, (short) 1);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					SelAniH7_DOWN = 3;
					selAniH4 = 1;
					if (GameUI.Shop2_881) {
						GameUI.selAniH2_881 = 1;
					}
				}
				box1 = XGameUI.getBolck((short) 10, (short) 0);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					SelAniH7_DOWN = 4;
					selAniH4 = 0;

					if (Shop2_881) {
						selAniH2_881 = 0;
					}
				}
			}
		}
		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
			if (CGame.dianjixiaogus[i] == null) {
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;
			}
		}

	}

	// 充值界面
	public static void initGameRecharge() {
		// Recharge entry: backdrop, glow image, and frames 0, 5, 6, 9, 34 to 39, 43 to 46 and 49.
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

	public static void doGameRecharge() {}

	/**
	 * Recharge: packs, rotating glows, the selected pack's frame and currency counts, then timed
	 * notices.
	 */
	public static void drawGameRecharge(Graphics g) {
		Canvas canvas = g.getCanvas();
		if (canvas==null) {return;}
		g.drawImage(bg_Frame_10, 0, 0, 0);
		XGameUI.drawFrame(canvas, (short)9);
		XGameUI.drawFrame(canvas, (short)0);
		XGameUI.drawFrame(canvas, (short)43); 
		// The glow turns 10 degrees a frame and wraps to 0 after 360.
		matrix.reset();
		if (angle<360) {
			angle+=10; 
		}else {
			angle=0;
		}
		matrix.setRotate(angle, texiaoxxxG.getWidth()/2, texiaoxxxG.getHeight()/2);
		g.drawImage(texiaoxxxG, Goumai_box[0]+Goumai_box[2]/2-texiaoxxxG.getWidth()/2 , Goumai_box[1]+Goumai_box[3]/2-texiaoxxxG.getHeight()/2 , matrix, 0, uiPaint);
		g.drawImage(texiaoxxxG, Fguan_box[0]+Fguan_box[2]/2-texiaoxxxG.getWidth()/2 , Fguan_box[1]+Fguan_box[3]/2-texiaoxxxG.getHeight()/2 , matrix, 0, uiPaint);
		g.drawImage(texiaoxxxG, Fguan_box[0]+Fguan_box[2]/2-texiaoxxxG.getWidth()/2 , Fguan_box[1]+Fguan_box[3]/2-texiaoxxxG.getHeight()/2 , matrix, 0, uiPaint);
		
		try {
			XGameUI.drawFrame(canvas, (short)49);
        }
        catch(Exception e) {e.printStackTrace(); }
		// Pack 39 shows frame 44 once bought; otherwise the selected pack's frame and the buy
		// button frame 45.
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
		if (look_box_DH>0) {
			look_box_DH--;
			XGameUI.drawFrame(canvas, (short)6);
		}
		if(look_N>0) {
			look_N--;
			XGameUI.drawFrame(canvas, (short)46);
		}
	}

	/**
	 * Recharge lift handler: back, then the pending purchase.
	 */
	public static void pointGameRecharge(short x, short y) {
		
		if (selAnir1==0) {
			CGame.setState(nowgameset);
			selAniH=-1;  
			selAniH1=-1;
			selAniH3=-1;
			MusicManager.playSound(1);
		}
		// 对已选中的选项进行购买
		if (selAni_Re_FUQIAN) {
			// Packs 34 to 37 go through Fuqain.LiBao1 to 4. Pack 38 trades 1000 HAVE_MONEY for
			// 10000 gold; pack 39 takes 5000 once and sets jinbibieshu. Failures show frame 6 for
			// 10 frames.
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
			// Item counts are capped at 99 after a purchase.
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
		// Money is capped at 9999 and gold at 999999 on every lift.
		if (XHero.HAVE_MONEY>=9999) {
			XHero.HAVE_MONEY=9999;
		}
		if (CGame.HVAE_COLD_CUNOTS>=999999) {
			CGame.HVAE_COLD_CUNOTS=999999;
		}
	}

	/**
	 * Recharge press handler: picks a pack from blocks 0 to 4 and 15 of frame 0 and moves the glow
	 * to its partner block; the buy box queues the purchase unless pack 39 is already owned.
	 */
	public static void pointGameRechargedown(short x, short y) { 
		//确认点在那个选项之上
		short box2[] = XGameUI.getBolck((short)9, (short)0);
		if (x>box2[0] && x<(box2[0]+box2[2]) 
		&& y>box2[1] && y<(box2[1]+box2[3])) {
			selAnir1=0;
		} 
		box2 = XGameUI.getBolck((short)0, (short)4);
		if (x>box2[0] && x<(box2[0]+box2[2]) 
		&& y>box2[1] && y<(box2[1]+box2[3])) {
			selAni_Re_N=34;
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
			if (selAni_Re_N==39 && jinbibieshu==2){
				selAni_Re_FUQIAN=false;
				ismaileDX=false;
			}
		}
		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
			if (CGame.dianjixiaogus[i]==null) {
				CGame.dianjixiaogus[i]=new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;
			}
		} 
	}

    /**
     * First map: scroll, background, map frame 13, level highlights with a glow on the newest open
     * level, result markers, extra entries, header, dialog and counts.
     */
    public static void drawGameChoosh(Graphics g) {
    Canvas canvas = g.getCanvas();
    // The position is clamped, and hitting an edge stops the fling.
    UI_WY1 = (short) (weiyiX1 + weiyiNow1);
    if (UI_WY1 > 355) {
        UI_WY1 = 355;
        MainActivity.vx1 = 0;
    }
    if (UI_WY1 < -855) {
        UI_WY1 = -855;
        MainActivity.vx1 = 0;
    }
    // Fling decay: clamp to 40, then lose 5, 2 or 1 a frame, so 30 runs 25, 20, 18, 16, 14, 12,
    // 10, 9 and on to 0.
    if (MainActivity.vx1 != 0) {
        if (MainActivity.vx1 > 40)
            MainActivity.vx1 = 40;
        else if (MainActivity.vx1 > 20)
            MainActivity.vx1 -= 5;
        else if (MainActivity.vx1 > 10)
            MainActivity.vx1 -= 2;
        else if (MainActivity.vx1 >= 0)
            MainActivity.vx1--;
        if (MainActivity.vx1 < -40)
            MainActivity.vx1 = -40;
        else if (MainActivity.vx1 < -20)
            MainActivity.vx1 += 5;
        else if (MainActivity.vx1 < -10)
            MainActivity.vx1 += 2;
        if (MainActivity.vx1 < 0)
            MainActivity.vx1++;
        weiyiNow1 -= MainActivity.vx1;
    } else {
        // At rest, with mapYDX 281, the offset eases back into -562..0 in steps of 20 then 10 and
        // snaps at the ends; beyond 219 or -781 it jumps there first.
        if (weiyiNow1 > 500 - mapYDX) {
            weiyiNow1 = (short) (500 - mapYDX);
        } else if (weiyiNow1 > 435 - mapYDX) {
            weiyiNow1 -= 20;
        } else if (weiyiNow1 >= 291 - mapYDX) {
            weiyiNow1 -= 10;
        } else if (weiyiNow1 >= 281 - mapYDX) {
            weiyiNow1 = (short) (281 - mapYDX);
        }
        if (weiyiNow1 < -500 - mapYDX) {
            weiyiNow1 = (short) (-500 - mapYDX);
        } else if (weiyiNow1 < -435 - mapYDX) {
            weiyiNow1 += 20;
        } else if (weiyiNow1 < -291 - mapYDX) {
            weiyiNow1 += 10;
        } else if (weiyiNow1 <= -281 - mapYDX) {
            weiyiNow1 = (short) (-281 - mapYDX);
        }
    }
    if (isnight_XSD) {
        g.drawImage(ImageChoosh6, 20, 123, 0);
    } else {
        g.drawImage(ImageChoosh1, 20, 123, 0);
    }
    matrix.reset();
    if (angle < 360) {
        angle += 5f;
    } else {
        angle = 0f;
    }
    matrix.setRotate(angle,
            texiaoxxxG.getWidth() / 2,
            texiaoxxxG.getHeight() / 2);

    XGameUI.drawFrame(canvas, (short) 13, (short) (UI_WY1 + 400 + mapYDX), (short) 240);
    // A glow marks a level that is open while the next is not, the furthest open level.
    if (selAniC1_1 >= 0) {
        if (Checkpoint1_1 && !Checkpoint1_2) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 3);
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    (box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (selAniC1_2 >= 0) {
        if (Checkpoint1_2 && !Checkpoint1_3) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 4);
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (selAniC1_3 >= 0) {
        if (Checkpoint1_3 && !Checkpoint1_4) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 5);
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (selAniC1_4 >= 0) {
        if (Checkpoint1_4 && !Checkpoint1_5) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 6);
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_4, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (selAniC1_5 >= 0) {
        if (Checkpoint1_5 && !Checkpoint1_6) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 7);
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_5, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (selAniC1_6 >= 0) {
        if (Checkpoint1_6) {
            short[] box2 = XGameUI.getBolck((short) 13, (short) 2);
            g.drawImage(texiaoxxxG,
                    UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - texiaoxxxG.getWidth() / 2,
                    box2[1] + box2[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint
            );
        }
        XGameUI.drawSelAni(canvas, (short) 13, selAniC1_6, (short) (UI_WY1 + mapYDX), (short) 0);
    }

    // Markers rotate about their own centre; three appear around a level once its third marker id
    // is set.
    matrix.setRotate(angle,
            ImageChoosh7.getWidth() / 2,
            ImageChoosh7.getHeight() / 2);
    if (Checkpoint1_1_x_3 >= 0) {
        short[] box1 = XGameUI.getBolck((short) 13, (short) 8);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box1[0] + box1[2] / 2 - ImageChoosh7.getWidth() / 2,
                box1[1] + box1[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint
        );
        short[] box2 = XGameUI.getBolck((short) 13, (short) 9);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - ImageChoosh7.getWidth() / 2,
                box2[1] + box2[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint
        );
        short[] box3 = XGameUI.getBolck((short) 13, (short) 10);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box3[0] + box3[2] / 2 - ImageChoosh7.getWidth() / 2,
                box3[1] + box3[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
    }
    if (Checkpoint1_1_x_1 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_1_x_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_1_x_2 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_1_x_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_1_x_3 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_1_x_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }

    if (Checkpoint1_2_x_3 >= 0) {
        short[] box1 = XGameUI.getBolck((short) 13, (short) 11);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box1[0] + box1[2] / 2 - ImageChoosh7.getWidth() / 2,
                box1[1] + box1[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box2 = XGameUI.getBolck((short) 13, (short) 12);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - ImageChoosh7.getWidth() / 2,
                box2[1] + box2[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box3 = XGameUI.getBolck((short) 13, (short) 13);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box3[0] + box3[2] / 2 - ImageChoosh7.getWidth() / 2,
                box3[1] + box3[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
    }
    if (Checkpoint1_2_x_1 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_2_x_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_2_x_2 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_2_x_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_2_x_3 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_2_x_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }

    if (Checkpoint1_4_x_3 >= 0) {
        short[] box1 = XGameUI.getBolck((short) 13, (short) 14);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box1[0] + box1[2] / 2 - ImageChoosh7.getWidth() / 2,
                box1[1] + box1[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box2 = XGameUI.getBolck((short) 13, (short) 15);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - ImageChoosh7.getWidth() / 2,
                box2[1] + box2[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box3 = XGameUI.getBolck((short) 13, (short) 16);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box3[0] + box3[2] / 2 - ImageChoosh7.getWidth() / 2,
                box3[1] + box3[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
    }
    if (Checkpoint1_4_x_1 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_4_x_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_4_x_2 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_4_x_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_4_x_3 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_4_x_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_5_x_3 >= 0) {
        short[] box1 = XGameUI.getBolck((short) 13, (short) 17);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box1[0] + box1[2] / 2 - ImageChoosh7.getWidth() / 2,
                box1[1] + box1[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box2 = XGameUI.getBolck((short) 13, (short) 18);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - ImageChoosh7.getWidth() / 2,
                box2[1] + box2[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box3 = XGameUI.getBolck((short) 13, (short) 19);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box3[0] + box3[2] / 2 - ImageChoosh7.getWidth() / 2,
                box3[1] + box3[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
    }
    if (Checkpoint1_5_x_1 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_5_x_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_5_x_2 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_5_x_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_5_x_3 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_5_x_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_6_x_3 >= 0) {
        short[] box1 = XGameUI.getBolck((short) 13, (short) 20);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box1[0] + box1[2] / 2 - ImageChoosh7.getWidth() / 2,
                box1[1] + box1[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box2 = XGameUI.getBolck((short) 13, (short) 21);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box2[0] + box2[2] / 2 - ImageChoosh7.getWidth() / 2,
                box2[1] + box2[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
        short[] box3 = XGameUI.getBolck((short) 13, (short) 22);
        g.drawImage(ImageChoosh7,
                UI_WY1 + mapYDX + box3[0] + box3[2] / 2 - ImageChoosh7.getWidth() / 2,
                box3[1] + box3[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0,uiPaint
        );
    }
    if (Checkpoint1_6_x_1 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_6_x_1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_6_x_2 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_6_x_2, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_6_x_3 >= 0) {
        XGameUI.drawSelAni(canvas, (short) 13, Checkpoint1_6_x_3, (short) (UI_WY1 + mapYDX), (short) 0);
    }

    if (Checkpoint1_11) {
        XGameUI.drawSelAni(canvas, (short) 13, (short) 0, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    if (Checkpoint1_12) {
        XGameUI.drawSelAni(canvas, (short) 13, (short) 1, (short) (UI_WY1 + mapYDX), (short) 0);
    }
    g.drawImage(ImageChoosh2, 400, 0, 17);
    XGameUI.drawFrame(canvas, (short) 9);
    g.drawRegion(ImageChoosh5, 0, ImageChoosh5.getHeight() / 3, ImageChoosh5.getWidth(), ImageChoosh5.getHeight() / 3, 0, 260, 50, 0);
    // Confirm dialog: blocks 0, 1 and 5 use the plain frame 29; others show result markers and the
    // two numbers in frame 15.
    if (Checkpoint1_88) {
        g.drawImage(ImageChoosh3, 205, 108, 0);
        if (selAniC1_x != 1 && selAniC1_x != 0 && selAniC1_x != 5) {
            g.drawImage(ImageChoosh4, 280, 118, 0);
            XGameUI.drawFrame(canvas, (short) 15);
            if (Checkpoint1_88_x > 0) {
                XGameUI.drawSelAni(canvas, (short) 15, (short) 1);
                if (Checkpoint1_88_x > 1) {
                    XGameUI.drawSelAni(canvas, (short) 15, (short) 0);
                    if (Checkpoint1_88_x > 2) {
                        XGameUI.drawSelAni(canvas, (short) 15, (short) 2);
                    }
                }
            }
            if (Checkpoint1_88_anjian > 0) {
                XGameUI.drawSelAni(canvas, (short) 15, Checkpoint1_88_anjian);
            }
            XGameUI.drawText(g, canvas, String.valueOf(selAniYES_i), (short) 15, (short) 7, (byte) 7, true, 0, 0);
            XGameUI.drawText(g, canvas, String.valueOf(selAniYES_j), (short) 15, (short) 8, (byte) 7, true, 0, 0);
        } else {
            XGameUI.drawFrame(canvas, (short) 29);
            if (Checkpoint1_88_anjian > -1) {
                XGameUI.drawSelAni(canvas, (short) 29, Checkpoint1_88_anjian);
            }
        }
    }
    if (selAniC >= 0) {
        XGameUI.drawSelAni(canvas, (short) 9, selAniC);
    }
    XGameUI.drawFrame(canvas, (short) 18);
    // Counted results of five levels, shown out of 15.
    XGameUI.drawText(g, canvas, String.valueOf(Checkpoint1_1_x + Checkpoint1_2_x + Checkpoint1_6_x + Checkpoint1_4_x + Checkpoint1_5_x), (short) 18, (short) 2, (byte) 13, true, 0, 0);
    XGameUI.drawText(g, canvas, String.valueOf(15), (short) 18, (short) 3, (byte) 13, true, 0, 0);
    XGameUI.drawFrame(canvas, (short) 5);
    if (selAniH >= 0) {
        XGameUI.drawSelAni(canvas, (short) 5, selAniH);
    }
    XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_CAT_CUNOTSS), (short) 5, (short) 10, (byte) 0, false, 0, 0);
    XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_COLD_CUNOTS), (short) 5, (short) 11, (byte) 0, false, 0, 0);
    XGameUI.drawText(g, canvas, String.valueOf(XHero.HAVE_MONEY), (short) 5, (short) 12, (byte) 0, false, 0, 0);
    // Locked notice countdown.
    if (guankaimeiyoujiekai > 0) {
        guankaimeiyoujiekai--;
        XGameUI.drawFrame(canvas, (short) 32);
    }
}

    public static void doGameChoosh() {
        
    }

/**
 * First map entry: clears the scene, starts the UI music, recomputes unlocks and markers, loads
 * images and frames 5, 9, 13, 15, 18, 29 and 32, and sets group number 2.
 */
public static void initGameChoosh()
	{
	Scene.initgameMapNull();
	MusicManager.playBGMusic(MusicManager.MUSIC_BG_UI);
	CGame.curLevelID = -1;  
	
	// Sum of 14 results; see ZONG_XX_COUNT.
	ZONG_XX_COUNT=(byte) (Checkpoint1_1S_x+Checkpoint1_2S_x+Checkpoint1_3S_x+Checkpoint1_5S_x+
			(Checkpoint1_1_x + Checkpoint1_2_x + Checkpoint1_6_x + Checkpoint1_4_x + Checkpoint1_5_x)
			+
		( Checkpoint1_1B_x + Checkpoint1_2B_x  + Checkpoint1_6B_x 
				+ Checkpoint1_4B_x  + Checkpoint1_5B_x
		));

	// 按已得星数解锁后续关卡
	if(Checkpoint1_1_x > 0){Checkpoint1_2 = true;}
	if(Checkpoint1_2_x > 0){Checkpoint1_12 = true;Checkpoint1_3 = true;}
	if(Checkpoint1_3_x > 0){Checkpoint1_4 = true;}
	if(Checkpoint1_4_x > 0){Checkpoint1_5 = true;}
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
	
	XGameUI.initFrame(MainActivity.context, (short) 13);
	XGameUI.initFrame(MainActivity.context, (short) 9);
	XGameUI.initFrame(MainActivity.context, (short) 15);
	XGameUI.initFrame(MainActivity.context, (short) 5);
	XGameUI.initFrame(MainActivity.context, (short) 18);
	XGameUI.initFrame(MainActivity.context, (short) 29);
	XGameUI.initFrame(MainActivity.context, (short) 32);
 
	// Highlight ids for unlocked levels.
	if(Checkpoint1_1)selAniC1_1=3;
	if(Checkpoint1_2)selAniC1_2=4;
	if(Checkpoint1_3)selAniC1_3=5;
	if(Checkpoint1_4)selAniC1_4=6;
	if(Checkpoint1_5)selAniC1_5=7;
	if(Checkpoint1_6)selAniC1_6=2;
	
	
	// Markers: a result of n sets the first n ids, so 2 sets 8 and 9.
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
 * First map exit: releases images and frames, clears the selection and dialog, and stores
 * GST_CHOOSE in nowgameset.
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
	if(texiaoxxxG!=null){
		texiaoxxxG.release() ;
		texiaoxxxG=null;
	}
 
		selAniC1_x=-1;			/*退出选择关卡之后就还原*/
		selAniC=-1;
		Checkpoint1_88_anjian=-1;			//移除点击弹窗的确认效果
		Checkpoint1_88=false;			//选择关卡未确定
		ColorX=0;
		selAniAllCX=-1;
		nowgameset=CGame.GST_CHOOSE;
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
	 * First map lift handler: header buttons, opening the dialog, then starting the chosen level.
	 */
	public static void pointGameChoosh(short x, short y) {
		 
		switch (selAniH) {
		case 0:
			CGame.setState(CGame.GST_RECHARGE);	
			selAnir1=-1;
			MusicManager.playSound(1);	//按钮音效
			break;
		default:
			break;
		}
		if (selAniC == 0) {
			CGame.setState(CGame.GST_ALL_CHOOSE);
			selAni=-1;
		}
		
		if(selAniC1_x != -1){
		if(Checkpoint1_881){Checkpoint1_88 = true;}
		}
		
		
		if(Checkpoint1_88_yes == true){	//进入确认
    		 // Block to level id: 0 to 29, 1 to 32, 2 to 5, 3 to 0, 4 to 1, 5 to 2, 6 to 3, 7 to
    		 // 4. Blocks 1 and 5 start without newgamegoUI; block 0 also sets Checkpoint1_1.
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
 
		// Clears the start or cancel highlight after the lift.
		if(Checkpoint1_88_anjian==6||Checkpoint1_88_anjian==1){Checkpoint1_88_anjian=-1;}
   }

	// 关卡选择界面的按下处理
	public static void pointGameChooshdown(short x, short y) {
		// First map press handler: header buttons, then level boxes shifted by the scroll, then
		// dialog buttons.
		short[] box1 ;
		int X ;
		int Y ;

		box1= XGameUI.getBolck((short) 9,(short) 0);
		if(x > box1[0] && x < box1[0]+box1[2] && y > box1[1] && y < box1[1]+box1[3])
			{
			selAniC=0;
			}
			
		box1= XGameUI.getBolck((short) 5,(short) 0);//主页
		if(x > box1[0] && x < box1[0]+box1[2] && y > box1[1] && y < box1[1]+box1[3])
			{
			selAniH=0;
			}
			
			if (Checkpoint1_88 == false) {//默认状态
			// 关卡按钮区域随地图滚动偏移
				 
				box1= XGameUI.getBolck((short) 13,(short) 3);
				// Box x is shifted by weiyiX1 + weiyiNow1 + mapYDX. Blocks 5 and 1 belong to the
				// alternate background; a tap on a level of the other background flips it instead.
				X = box1[0] ;
				Y = box1[1] ;
				X+=weiyiX1+weiyiNow1+mapYDX;
				if(x > X && x < X + box1[2] && y > Y && y < Y + box1[3])
					{
					if(( isnight_XSD ==false) ){
						if(Checkpoint1_1 == true){
							selAniC1_x = 3;
							Checkpoint1_88_x=Checkpoint1_1_x;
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
		// Dialog buttons: frame 15 for levels with results, frame 29 for blocks 0, 1 and 5.
		if(Checkpoint1_88 ==true){ 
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
			if (CGame.dianjixiaogus[i] == null) {
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;
			}
		}
	}

    /**
     * Second map: same pattern on frame 11 with weiyiX2 and weiyiNow2, right edge at 335.
     */
    public static void drawGamechooshb(Graphics g) {
        Canvas canvas = g.getCanvas();
        UI_WY = (short) (weiyiX2 + weiyiNow2);
        if (UI_WY > 335) {
            UI_WY = 335;
            MainActivity.vx2 = 0;
        }
        if (UI_WY < -855) {
            UI_WY = -855;
            MainActivity.vx2 = 0;
        }
        // Fling: clamp and damp the velocity; otherwise ease the map back inside its bounds
        if (MainActivity.vx2 != 0) {
            // Fling decay as in drawGameChoosh.
            if (MainActivity.vx2 > 40) {
                MainActivity.vx2 = 40;
            } else if (MainActivity.vx2 > 20) {
                MainActivity.vx2 -= 5;
            } else if (MainActivity.vx2 > 10) {
                MainActivity.vx2 -= 2;
            } else if (MainActivity.vx2 >= 0) {
                MainActivity.vx2--;
            }
            if (MainActivity.vx2 < -40) {
                MainActivity.vx2 = -40;
            } else if (MainActivity.vx2 < -20) {
                MainActivity.vx2 += 5;
            } else if (MainActivity.vx2 < -10) {
                MainActivity.vx2 += 2;
            }
            if (MainActivity.vx2 < 0) {
                MainActivity.vx2++;
            }
            weiyiNow2 = (short) (weiyiNow2 - MainActivity.vx2);
        } else {
            if (weiyiNow2 > 500 - mapYDX) {
                weiyiNow2 = (short) (500 - mapYDX);
            } else if (weiyiNow2 > 435 - mapYDX) {
                weiyiNow2 = (short) (weiyiNow2 - 20);
            } else if (weiyiNow2 >= 291 - mapYDX) {
                weiyiNow2 = (short) (weiyiNow2 - 10);
            } else if (weiyiNow2 >= 281 - mapYDX) {
                weiyiNow2 = (short) (281 - mapYDX);
            }
            if (weiyiNow2 < -500 - mapYDX) {
                weiyiNow2 = (short) (-500 - mapYDX);
            } else if (weiyiNow2 < -435 - mapYDX) {
                weiyiNow2 = (short) (weiyiNow2 + 20);
            } else if (weiyiNow2 < -291 - mapYDX) {
                weiyiNow2 = (short) (weiyiNow2 + 10);
            } else if (weiyiNow2 <= -281 - mapYDX) {
                weiyiNow2 = (short) (-281 - mapYDX);
            }
        }
        // Background chosen by isbaitian_XSD.
        if (isbaitian_XSD) {
            g.drawImage(ImageChoosh6, 20, 123, 0);
        } else {
            g.drawImage(ImageChoosh1, 20, 123, 0);
        }
        XGameUI.drawFrame(canvas, (short) 11, (short) (UI_WY + 400 + mapYDX), (short) 240);
        matrix.reset();
        if (angle < 360.0f) {
            angle += 5.0f;
        } else {
            angle = 0.0f;
        }
        matrix.setRotate(angle, texiaoxxxG.getWidth() / 2, texiaoxxxG.getHeight() / 2);
        if (selAniC1_1B >= 0) {
            if (Checkpoint1_1B && !Checkpoint1_2B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 4);
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_1B, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (selAniC1_2B >= 0) {
            if (Checkpoint1_2B && !Checkpoint1_3B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 5);
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_2B, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (selAniC1_3B >= 0) {
            if (Checkpoint1_3B && !Checkpoint1_4B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 6);
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_3B, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (selAniC1_4B >= 0) {
            if (Checkpoint1_4B && !Checkpoint1_5B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 7);
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_4B, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (selAniC1_5B >= 0) {
            if (Checkpoint1_5B && !Checkpoint1_6B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 8);
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_5B, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (selAniC1_6B >= 0) {
            if (Checkpoint1_6B) {
                short[] box2 = XGameUI.getBolck((short) 11, (short) 0);
                g.drawImage(texiaoxxxG, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-texiaoxxxG.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (texiaoxxxG.getHeight() / 2), matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 11, selAniC1_6B, (short) (UI_WY + mapYDX), (short) 0);
        }
        matrix.setRotate(angle, ImageChoosh7.getWidth() / 2, ImageChoosh7.getHeight() / 2);
        if (Checkpoint1_1B_x_3 >= 0) {
            short[] box2 = XGameUI.getBolck((short) 11, (short) 27);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box2[0] + (box2[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box2[1] + (box2[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box3 = XGameUI.getBolck((short) 11, (short) 28);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box3[0] + (box3[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box3[1] + (box3[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box4 = XGameUI.getBolck((short) 11, (short) 29);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box4[0] + (box4[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box4[1] + (box4[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
        }
        if (Checkpoint1_1B_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_1B_x_1, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_1B_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_1B_x_2, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_1B_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_1B_x_3, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_2B_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 11, (short) 30);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box5[0] + (box5[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box5[1] + (box5[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box6 = XGameUI.getBolck((short) 11, (short) 31);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box6[0] + (box6[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box6[1] + (box6[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box7 = XGameUI.getBolck((short) 11, (short) 32);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box7[0] + (box7[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box7[1] + (box7[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
        }
        if (Checkpoint1_2B_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_2B_x_1, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_2B_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_2B_x_2, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_2B_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_2B_x_3, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_4B_x_3 >= 0) {
            short[] box8 = XGameUI.getBolck((short) 11, (short) 33);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box8[0] + (box8[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box8[1] + (box8[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box9 = XGameUI.getBolck((short) 11, (short) 34);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box9[0] + (box9[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box9[1] + (box9[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box10 = XGameUI.getBolck((short) 11, (short) 35);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box10[0] + (box10[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box10[1] + (box10[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
        }
        if (Checkpoint1_4B_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_4B_x_1, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_4B_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_4B_x_2, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_4B_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_4B_x_3, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_5B_x_3 >= 0) {
            short[] box11 = XGameUI.getBolck((short) 11, (short) 36);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box11[0] + (box11[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box11[1] + (box11[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box12 = XGameUI.getBolck((short) 11, (short) 37);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box12[0] + (box12[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box12[1] + (box12[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box13 = XGameUI.getBolck((short) 11, (short) 38);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box13[0] + (box13[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box13[1] + (box13[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
        }
        if (Checkpoint1_5B_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_5B_x_1, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_5B_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_5B_x_2, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_5B_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_5B_x_3, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_6B_x_3 >= 0) {
            short[] box14 = XGameUI.getBolck((short) 11, (short) 39);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box14[0] + (box14[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box14[1] + (box14[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box15 = XGameUI.getBolck((short) 11, (short) 40);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box15[0] + (box15[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box15[1] + (box15[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
            short[] box16 = XGameUI.getBolck((short) 11, (short) 41);
            g.drawImage(ImageChoosh7, UI_WY + mapYDX + box16[0] + (box16[2] / 2) + ((-ImageChoosh7.getWidth()) / 2), (box16[1] + (box16[3] / 2)) - (ImageChoosh7.getHeight() / 2), matrix, 0, uiPaint);
        }
        if (Checkpoint1_6B_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_6B_x_1, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_6B_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_6B_x_2, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_6B_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 11, Checkpoint1_6B_x_3, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_11B) {
            XGameUI.drawSelAni(canvas, (short) 11, (short) 44, (short) (UI_WY + mapYDX), (short) 0);
        }
        if (Checkpoint1_12B) {
            XGameUI.drawSelAni(canvas, (short) 11, (short) 45, (short) (UI_WY + mapYDX), (short) 0);
        }
        g.drawImage(ImageChoosh2, 400, 0, 17);
        XGameUI.drawFrame(canvas, (short) 9);
        g.drawRegion(ImageChoosh5, 0, 0, ImageChoosh5.getWidth(), ImageChoosh5.getHeight() / 3, 0, 260, 50, 0);
        // Dialog: block 44 uses frame 30, blocks 45 and 6 frame 29, others frame 15 with markers.
        if (Checkpoint1_88) {
            g.drawImage(ImageChoosh3, 205, 108, 0);
            if (selAniC1_x == 44) {
                XGameUI.drawFrame(canvas, (short) 30);
                if (Checkpoint1_88_anjian > -1) {
                    XGameUI.drawSelAni(canvas, (short) 30, Checkpoint1_88_anjian);
                }
            } else if (selAniC1_x == 45 || selAniC1_x == 6) {
                XGameUI.drawFrame(canvas, (short) 29);
                if (Checkpoint1_88_anjian > -1) {
                    XGameUI.drawSelAni(canvas, (short) 29, Checkpoint1_88_anjian);
                }
            } else {
                g.drawImage(ImageChoosh4, 280, 118, 0);
                XGameUI.drawFrame(canvas, (short) 15);
                if (Checkpoint1_88_x > 0) {
                    XGameUI.drawSelAni(canvas, (short) 15, (short) 1);
                    if (Checkpoint1_88_x > 1) {
                        XGameUI.drawSelAni(canvas, (short) 15, (short) 0);
                        if (Checkpoint1_88_x > 2) {
                            XGameUI.drawSelAni(canvas, (short) 15, (short) 2);
                        }
                    }
                }
                if (Checkpoint1_88_anjian > -1) {
                    XGameUI.drawSelAni(canvas, (short) 15, Checkpoint1_88_anjian);
                }
                XGameUI.drawText(g, canvas, String.valueOf(selAniYES_i), (short) 15, (short) 7, (byte) 7, true, 0, 0);
                XGameUI.drawText(g, canvas, String.valueOf(selAniYES_j), (short) 15, (short) 8, (byte) 7, true, 0, 0);
            }
        }
        if (selAniC_B >= 0) {
            XGameUI.drawSelAni(canvas, (short) 9, selAniC_B);
        }
        XGameUI.drawFrame(canvas, (short) 18);
        XGameUI.drawText(g, canvas, String.valueOf(Checkpoint1_1B_x + Checkpoint1_2B_x + Checkpoint1_6B_x + Checkpoint1_4B_x + Checkpoint1_5B_x), (short) 18, (short) 2, (byte) 13, true, 0, 0);
        XGameUI.drawText(g, canvas, String.valueOf(15), (short) 18, (short) 3, (byte) 13, true, 0, 0);
        XGameUI.drawFrame(canvas, (short) 5);
        if (selAniH >= 0) {
            XGameUI.drawSelAni(canvas, (short) 5, selAniH);
        }
        XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_CAT_CUNOTSS), (short) 5, (short) 10, (byte) 0, false, 0, 0);
        XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_COLD_CUNOTS), (short) 5, (short) 11, (byte) 0, false, 0, 0);
        XGameUI.drawText(g, canvas, String.valueOf(XHero.HAVE_MONEY), (short) 5, (short) 12, (byte) 0, false, 0, 0);
        // Paid-screen countdown: frame 32 shows while above 1, and at 1 the paid screen opens.
        if (meifuqiantongzhi > 0) {
            if (meifuqiantongzhi == 1) {
                fuqianjiemian = true;
            } else {
                XGameUI.drawFrame(canvas, (short) 32);
            }
            meifuqiantongzhi = (byte) (meifuqiantongzhi - 1);
        }
        if (fuqianjiemian) {
            XGameUI.drawFrame(canvas, (short) 33);
        }
        if (guankaimeiyoujiekai > 0) {
            guankaimeiyoujiekai--;
            XGameUI.drawFrame(canvas, (short) 32);
        }
    }

    public static void doGamechooshb() {
    }

    /**
     * Second map entry; without sffuqian, CGame.HVAE_CAT_CUNOTSS is set to 0 first. Group number
     * 1.
     */
    public static void initGamechooshb() {
		if(!sffuqian) CGame.HVAE_CAT_CUNOTSS = 0;
		Checkpoint1_88_yes = false;
		fuqianjiemian = false;
		meifuqiantongzhi = 0;
    	Scene.initgameMapNull();
        CGame.curLevelID = -1;
        MusicManager.playBGMusic(MusicManager.MUSIC_BG_UI);
        
        ZONG_XX_COUNT = (byte) (Checkpoint1_1S_x+Checkpoint1_2S_x+Checkpoint1_3S_x+Checkpoint1_5S_x+(Checkpoint1_1_x+Checkpoint1_2_x+Checkpoint1_6_x+Checkpoint1_4_x+Checkpoint1_5_x)+(Checkpoint1_1B_x+Checkpoint1_2B_x+Checkpoint1_6B_x+Checkpoint1_4B_x+Checkpoint1_5B_x));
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

		// Markers use ids 27 to 41 for the five counted levels.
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
	 * Second map exit; stores GST_CHOOSE_B in nowgameset.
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
		if (texiaoxxxG != null) {
			texiaoxxxG.release();
		}
		texiaoxxxG = null;

		selAniC1_x = -1;

		selAniC = -1;
		Checkpoint1_88_anjian = -1;
		Checkpoint1_88 = false;
		fuqianjiemian = false;
		ColorX = 0;
		
		selAniAllCX = -1;
		
		nowgameset = CGame.GST_CHOOSE_B;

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

	/**
	 * Second map lift handler.
	 */
	public static void pointGamechooshb(short x, short y) {
		
		switch (selAniH) {
		case 0:
			CGame.setState(CGame.GST_RECHARGE);
			selAnir1 = -1;
			MusicManager.playSound(1);
			break;
			
		}
		
		if (selAniC_B == 0) {
			CGame.setState(CGame.GST_ALL_CHOOSE);
			selAni = -1;
			MusicManager.playSound(1);
		}
		
		if (selAniC1_x != -1 && Checkpoint1_881 == true) {
			Checkpoint1_88 = true;
		}

		if(Checkpoint1_88_yes == true){
			
		// Block to level id: 44 to 28, 45 to 31, 5 to 7 with sffuqian (else Fuqain.JiHuo), 6 to 8,
		// 0 to 11, 4 to 6, 7 to 9, 8 to 10.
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
	
		
		if(Checkpoint1_88_anjian == 6 || Checkpoint1_88_anjian == 0 || Checkpoint1_88_anjian == 1){
			Checkpoint1_88_anjian = -1;
		}

		// The paid screen's confirm cancels a pending start.
		if(selAnic_miale == 1){
			Checkpoint1_88_yes = false;
			Checkpoint1_88_anjian = -1;
			MusicManager.playSound(1);
		}
	}

    /**
     * Second map press handler; blocks 6 and 45 belong to the alternate background.
     */
    public static void pointGamechooshbdown(short x, short y) {

        short[] box = XGameUI.getBolck((short) 9, (short) 0);
        if (x > box[0] && x < box[0] + box[2] && y > box[1] && y < box[1] + box[3]) {
            selAniC_B = 0;
        }

        short[] hb3 = XGameUI.getBolck((short) 5, (short) 0);
        if (x > hb3[0] && x < hb3[0] + hb3[2] && y > hb3[1] && y < hb3[1] + hb3[3]) {
            selAniH = 0;
        }

        if (!Checkpoint1_88) {
            short hb5[] = XGameUI.getBolck((short) 11, (short) 4);
            if (x > hb5[0] + weiyiX2 + weiyiNow2 + mapYDX && x < hb5[0] + hb5[2] + weiyiX2 + weiyiNow2 + mapYDX &&
                    y > hb5[1] && y < hb5[1] + hb5[3]) {
                if (!isbaitian_XSD) {
                    if (Checkpoint1_1B) {
                        selAniC1_x = 4;
                        Checkpoint1_88_x = Checkpoint1_1B_x;
                        selAniYES_j = 1;
                        guankaimeiyoujiekai = 0;
                    } else {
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

        // Dialog buttons are ignored while the paid screen is open.
        if (Checkpoint1_88 && !fuqianjiemian) {
            if (selAniC1_x == 44) {
                short hb5_yes[] = XGameUI.getBolck((short) 30, (short) 1);
                if (x > hb5_yes[0] && x < hb5_yes[0] + hb5_yes[2] && y > hb5_yes[1] && y < hb5_yes[1] + hb5_yes[3]) {
                    Checkpoint1_88_yes = true;
                    Checkpoint1_88_anjian = 1;

                }
                short hb5_no[] = XGameUI.getBolck((short) 30, (short) 0);
                if (x > hb5_no[0] && x < hb5_no[0] + hb5_no[2] && y > hb5_no[1] && y < hb5_no[1] + hb5_no[3]) {
                    Checkpoint1_88 = false;
                    Checkpoint1_88_anjian = 0;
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
            // Paid screen confirm button.
            short hbConfirm[] = XGameUI.getBolck((short) 33, (short) 1);
            if (x > hbConfirm[0] && x < hbConfirm[0] + hbConfirm[2] &&
                    y > hbConfirm[1] && y < hbConfirm[1] + hbConfirm[3]) {
                selAnic_miale = 1;
            }
        }

        // ─── 记录按下时的滚动位置 ───
        x_X = weiyiNow2;

        // ─── 产生点击特效 ───
        for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
            if (CGame.dianjixiaogus[i] == null) {
                CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
                MusicManager.playSound(2);

                break;
            }
        }
    }

    /**
     * Third map: frame 12 with weiyiX3 and weiyiNow3.
     */
    public static void drawGamechooshs(Graphics g) {
        Canvas canvas = g.getCanvas();
        // 关卡地图滚动
        UI_WY3 = (short) (weiyiX3 + weiyiNow3);
        // 滚动边界检测
        if (UI_WY3 > 355) {
            // 右边界检测
            UI_WY3 = 355;
            MainActivity.vx3 = 0;
        }
        if (UI_WY3 < -855) {
            // 左边界检测
            UI_WY3 = -855;
            MainActivity.vx3 = 0;
        }
        // 自动滚动效果，模拟惯性
        if (MainActivity.vx3 != 0) {
            // 右滑减速
            if (MainActivity.vx3 > 40) MainActivity.vx3 = 40;
            else if (MainActivity.vx3 > 20) MainActivity.vx3 -= 5;
            else if (MainActivity.vx3 > 10) MainActivity.vx3 -= 2;
            else if (MainActivity.vx3 >= 0) MainActivity.vx3--;
            // 左滑减速
            if (MainActivity.vx3 < -40)
                MainActivity.vx3 = -40;
            else if (MainActivity.vx3 < -20)
                MainActivity.vx3 += 5;
            else if (MainActivity.vx3 < -10)
                MainActivity.vx3 += 2;
            if (MainActivity.vx3 < 0) MainActivity.vx3++;
            weiyiNow3 -= MainActivity.vx3;
        } else {
            // 超出右侧范围时回弹
            if (weiyiNow3 > 500 - mapYDX) weiyiNow3 = (short) (500 - mapYDX);
            else if (weiyiNow3 > 435 - mapYDX) weiyiNow3 -= 20;
            else if (weiyiNow3 >= 291 - mapYDX) weiyiNow3 -= 10;
            else if (weiyiNow3 >= 281 - mapYDX) weiyiNow3 = (short) (281 - mapYDX);

            // 超出左侧范围时回弹
            if (weiyiNow3 < -500 - mapYDX)
                weiyiNow3 = (short) (-500 - mapYDX);
            else if (weiyiNow3 < -435 - mapYDX) weiyiNow3 += 20;
            else if (weiyiNow3 < -291 - mapYDX) weiyiNow3 += 10;
            else if (weiyiNow3 <= -281 - mapYDX)
                weiyiNow3 = (short) (-281 - mapYDX);

        }
        if (isshamo_XSD)
            g.drawImage(ImageChoosh6, 20, 123, 0);
        else g.drawImage(ImageChoosh1, 20, 123, 0);

        // 更新特效旋转角度
        matrix.reset();
        if (angle < 360)
            angle += 5;
        else
            angle = 0;
        matrix.setRotate(angle, texiaoxxxG.getWidth() / 2, texiaoxxxG.getHeight() / 2);
        XGameUI.drawFrame(canvas, (short) 12, (short) (UI_WY3 + 400 + mapYDX), (short) 240);
        // 绘制选中特效动画
        if (selAniC1_1S >= 0) {
            if (Checkpoint1_1S && !Checkpoint1_2S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 4);
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_1S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (selAniC1_2S >= 0) {
            if (Checkpoint1_2S && !Checkpoint1_3S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 5);
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_2S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (selAniC1_3S >= 0) {
            if (Checkpoint1_3S && !Checkpoint1_4S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 6);
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_3S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (selAniC1_4S >= 0) {
            if (Checkpoint1_4S && !Checkpoint1_5S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 7);
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_4S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (selAniC1_5S >= 0) {
            if (Checkpoint1_5S && !Checkpoint1_6S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 8);
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_5S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (selAniC1_6S >= 0) {
            if (Checkpoint1_6S) {
                short[] box4 = XGameUI.getBolck((short) 12, (short) 0);
                g.drawImage(texiaoxxxG, box4[0] + UI_WY3 + mapYDX + box4[2] / 2 - texiaoxxxG.getWidth() / 2, box4[1] + box4[3] / 2 - texiaoxxxG.getHeight() / 2, matrix, 0, uiPaint);
            }
            XGameUI.drawSelAni(canvas, (short) 12, selAniC1_6S, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        matrix.setRotate(angle, ImageChoosh7.getWidth() / 2, ImageChoosh7.getHeight() / 2);
        // 绘制第一关UI
        if (Checkpoint1_1S_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 12, (short) 1);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 2);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 3);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
        }
        if (Checkpoint1_1S_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_1S_x_1, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_1S_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_1S_x_2, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_1S_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_1S_x_3, (short) (UI_WY3 + mapYDX), (short) 0);
        } // 绘制第二关ui
        if (Checkpoint1_2S_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 12, (short) 9);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 10);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 11);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
        }
        if (Checkpoint1_2S_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_2S_x_1, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_2S_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_2S_x_2, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_2S_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_2S_x_3, (short) (UI_WY3 + mapYDX), (short) 0);
        }// 绘制第三关UI
        if (Checkpoint1_3S_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 12, (short) 12);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 13);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 14);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
        }
        if (Checkpoint1_3S_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_3S_x_1, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_3S_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_3S_x_2, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_3S_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_3S_x_3, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        // 绘制第五关
        if (Checkpoint1_5S_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 12, (short) 15);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 16);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 17);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
        }
        if (Checkpoint1_5S_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_5S_x_1, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_5S_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_5S_x_2, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_5S_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_5S_x_3, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        // 绘制第六关

        if (Checkpoint1_6S_x_3 >= 0) {
            short[] box5 = XGameUI.getBolck((short) 12, (short) 18);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 19);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
            box5 = XGameUI.getBolck((short) 12, (short) 20);
            g.drawImage(ImageChoosh7, box5[0] + UI_WY3 + mapYDX + box5[2] / 2 - ImageChoosh7.getWidth() / 2, box5[1] + box5[3] / 2 - ImageChoosh7.getHeight() / 2, matrix, 0, uiPaint);
        }
        if (Checkpoint1_6S_x_1 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_6S_x_1, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_6S_x_2 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_6S_x_2, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_6S_x_3 >= 0) {
            XGameUI.drawSelAni(canvas, (short) 12, Checkpoint1_6S_x_3, (short) (UI_WY3 + mapYDX), (short) 0);
        }

        if (Checkpoint1_11S) {
            XGameUI.drawSelAni(canvas, (short) 12, (short) 24, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        if (Checkpoint1_12S) {
            XGameUI.drawSelAni(canvas, (short) 12, (short) 25, (short) (UI_WY3 + mapYDX), (short) 0);
        }
        // 绘制顶部窗口
        g.drawImage(ImageChoosh2, 400, 0, 17);
        XGameUI.drawFrame(canvas, (short) 9);
        // The third title row of the strip.
        g.drawRegion(ImageChoosh5, 0, ImageChoosh5.getHeight() / 3 * 2, ImageChoosh5.getWidth(), ImageChoosh5.getHeight() / 3, 0, 260, 50, 0);
        if (Checkpoint1_88) {

            g.drawImage(ImageChoosh3, 205, 108, 0);
            // Blocks 25, 24 and 7 use frame 29.
            if (selAniC1_x == 25 || selAniC1_x == 24 || selAniC1_x == 7) {
                XGameUI.drawFrame(canvas, (short) 29);

                if (Checkpoint1_88_anjian > -1)
                    XGameUI.drawSelAni(canvas, (short) 29, Checkpoint1_88_anjian);
            } else {
                g.drawImage(ImageChoosh4, 280, 118, 0);
                XGameUI.drawFrame(canvas, (short) 15);

                if (Checkpoint1_88_x > 0) {

                    XGameUI.drawSelAni(canvas, (short) 15, (short) 1);
                    if (Checkpoint1_88_x > 1) {

                        XGameUI.drawSelAni(canvas, (short) 15, (short) 0);
                        if (Checkpoint1_88_x > 2) {

                            XGameUI.drawSelAni(canvas, (short) 15, (short) 2);
                        }
                    }
                }
                if (Checkpoint1_88_anjian > 0)
                    XGameUI.drawSelAni(canvas, (short) 15, Checkpoint1_88_anjian);
                // 绘制关卡数字
                XGameUI.drawText(g, canvas, String.valueOf(selAniYES_i), (short) 15, (short) 7, (byte) 7, true, 0, 0);
                XGameUI.drawText(g, canvas, String.valueOf(selAniYES_j), (short) 15, (short) 8, (byte) 7, true, 0, 0);
            }

        }
        if (selAniC_S >= 0) {
            XGameUI.drawSelAni(canvas, (short) 9, selAniC_S);
        }
        XGameUI.drawFrame(canvas, (short) 18);

        XGameUI.drawText(g, canvas, String.valueOf(Checkpoint1_1S_x + Checkpoint1_2S_x + Checkpoint1_3S_x + Checkpoint1_6S_x + Checkpoint1_5S_x), (short) 18, (short) 2, (byte) 13, true, 0, 0);
        XGameUI.drawText(g, canvas, String.valueOf(15), (short) 18, (short) 3, (byte) 13, true, 0, 0);

        XGameUI.drawFrame(canvas, (short) 5);
        if (selAniH >= 0) {
            XGameUI.drawSelAni(canvas, (short) 5, selAniH);
        }
        XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_CAT_CUNOTSS), (short) 5, (short) 10, (byte) 0, false, 0, 0);
        XGameUI.drawText(g, canvas, String.valueOf(CGame.HVAE_COLD_CUNOTS), (short) 5, (short) 11, (byte) 0, false, 0, 0);
        XGameUI.drawText(g, canvas, String.valueOf(XHero.HAVE_MONEY), (short) 5, (short) 12, (byte) 0, false, 0, 0); // 金币显示
        // 提示框按剩余帧数显示
        if (guankaimeiyoujiekai > 0) {
            guankaimeiyoujiekai--;
            XGameUI.drawFrame(canvas, (short) 32);
        }

    }

    public static void doGamechooshs() {

    }

	/**
	 * Third map entry; group number 3.
	 */
	public static void initGamechooshs() {
		Scene.initgameMapNull();
		CGame.curLevelID = -1;
		MusicManager.playBGMusic(MusicManager.MUSIC_BG_UI);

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
		if (ZONG_XX_COUNT >= 42) {
			Checkpoint1_6S = true;
		}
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
		if (texiaoxxxG != null) {
			texiaoxxxG.release();
		}
		texiaoxxxG = null;
		selAniC1_x = -1;
		selAniC = -1;
		Checkpoint1_88_anjian = -1;
		Checkpoint1_88 = false;
		ColorX = 0;
		selAniAllCX = -1;
		nowgameset=CGame.GST_CHOOSE_S;

		XGameUI.releaseFrame(MainActivity.context, (short) 12);
		XGameUI.releaseFrame(MainActivity.context, (short) 9);
		XGameUI.releaseFrame(MainActivity.context, (short) 15);
		XGameUI.releaseFrame(MainActivity.context, (short) 18);
		XGameUI.releaseFrame(MainActivity.context, (short) 5);
		XGameUI.releaseFrame(MainActivity.context, (short) 29);
		XGameUI.releaseFrame(MainActivity.context, (short) 32);
	}

	/**
	 * Block to level id: 0 to 17, 4 to 12, 5 to 13, 6 to 14, 7 to 15, 8 to 16, 24 to 30, 25 to 33.
	 */
	public static void pointGamechooshs(short x, short y) {
		switch (GameUI.selAniH) {
		case 0:
			CGame.setState(CGame.GST_RECHARGE);
			selAnir1 = -1;
			MusicManager.playSound(1);
			break;
		default:
			break;
		}
		
		if (GameUI.selAniC_S == 0) { 
			CGame.setState(CGame.GST_ALL_CHOOSE);
			selAni = -1;
			ColorX = 0;
			MusicManager.playSound(1);
		}
		if (selAniC1_x != -1 && Checkpoint1_881) {
			Checkpoint1_88 = true;
		}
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
		if (Checkpoint1_88_anjian == 6 || Checkpoint1_88_anjian == 1) {
			Checkpoint1_88_anjian = -1;
		}
	}

	/**
	 * Third map press handler; blocks 7 and 25 belong to the alternate background.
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
		

		if (!Checkpoint1_88) {
			short[] box2 = XGameUI.getBolck((short) 12, (short) 4);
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
				if (isshamo_XSD) { 
					if (Checkpoint1_4S == true) { 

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

		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {

			if (CGame.dianjixiaogus[i] == null) { 
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);

				MusicManager.playSound(2);
				break; 
			}
		}

		x_X = weiyiNow3;
	}

	/**
	 * Map group screen: fading layer, group buttons, pulsing overlays for the selected group, and
	 * result counts.
	 */
	public static void drawGameAllChoose(Graphics g) {
		Canvas canvas = g.getCanvas();
		// 绘制背景
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);   
		paint.setAlpha(ColorX);    
		ColorX += 10;
		if (ColorX >= 50) {
			ColorX = 50;
		}
		g.drawImage(AllChooseImage5, 400, 0, 17);
		canvas.drawRect(0.0F, 0.0F, 800.0F, 480.0F, paint);
		XGameUI.drawFrame(canvas, (short) 9);
		//关卡选择框
		XGameUI.drawFrame(canvas, (short) 14);
		if (selAniAllC1 >= 0) {
			 XGameUI.drawSelAni(canvas, (short) 14, selAniAllC1);
			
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
		
		// Unlock notice frame 27 for up to 20 frames per counter.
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
	 * Resets tap counts and credits the remembered group with one tap, so one more tap enters it.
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

	/**
	 * Lift handler: back, or enter the group after a second tap.
	 */
	public static void pointGameAllChoose(short x, short y) {
		//返回
		if (selAniAllCtnext == 0) {
			CGame.setState(CGame.GST_MAIN_MENU);
			selAni = -1;
			selAniAllCX = -1;
			MusicManager.playSound(1);
		}
		// 再次点击已选中的关卡组时进入
		if(anjianjishuqi1>=2 || anjianjishuqi2>=2 || anjianjishuqi3>=2){
			switch (selAniAllCX) {
			case 0:
				CGame.setState(CGame.GST_CHOOSE_B);
				 MusicManager.playSound(1);
				break;
			case 1:
				CGame.setState(CGame.GST_CHOOSE);
				 MusicManager.playSound(1);
				break;
			case 2:
				CGame.setState(CGame.GST_CHOOSE_S);
				MusicManager.playSound(1); 
				break;
			default:
				break;
			}}
	}

	/** 手机触碰方法 @param x @param y */
	public static void pointGameAllChoosedown(short x, short y) { 
		// Press handler: back, group 1, and groups 2 and 3 once unlocked; a tap counts for its
		// group and resets the others.
		short[] box;
		box = XGameUI.getBolck((short) 9, (short) 0);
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
		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
			if (CGame.dianjixiaogus[i] == null) {
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;}}
		
	}

	/**
	 * Teaching: one of five page frames, the page number out of 5, and the back highlight.
	 */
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

	/**
	 * Below y 100, the left half goes back a page and the right half forward, wrapping between 0
	 * and 4.
	 */
	public static void pointGameteaching(short x, short y) {
		short[] rect = { (short) 0, (short) 100, (short) 400, (short) 380 };
		if (x >= rect[0] && x <= rect[0] + rect[2] && y > rect[1]) {
			if (teachingX>0) {teachingX--;}else{teachingX=4;}
			MusicManager.playSound(1);
		} 
		rect = new short[] { (short) 400, (short) 100, (short) 400, (short) 380 };
		if ( x>rect[0] && x<=rect[0] + rect[2] && y > rect[1]) {
			if (teachingX<4) {teachingX++;}else{teachingX=0;}
			MusicManager.playSound(1);
		}

		if (selAnirC == 0) {
			CGame.setState(CGame.GST_MAIN_MENU);
			MusicManager.playSound(1);
		}
		
	}

	/**
	 * The back box returns before any click effect is spawned.
	 */
	public static void pointGameteachingdown(short x, short y) {
		short[] box;// 返回
		box = XGameUI.getBolck((short) 9, (short) 0);
		if (x > box[0] && x < box[0] + box[2]
				&& y > box[1] && y < box[1] + box[3]) {
			selAnirC = 0;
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

	/**
	 * Text page: nine lines spaced textSize + 10; at size 30, line i sits at y 100 + 40i.
	 */
	public static void DrawGY(Graphics g) {
		Canvas canvas = g.getCanvas();
		g.drawImage(image_bg, 0, 0, 0);
		short dy= (short) (paint_Recharge.getTextSize() + 10);
		for (short i = 0; i < strings[0].length; i++) {
			canvas.drawText(strings[0][i], box2[0], box2[1]+30
					+ (dy * i), paint_Recharge);
		}
		XGameUI.drawFrame(canvas, (short) 9);
		if(tou_this>-1)
		XGameUI.drawSelAni(canvas, (short) 9, tou_this);
	}

	/**
	 * Loads the backdrop and text paint and frame 9.
	 */
	public static void initGY() {
		image_bg = Tools.loadImage("bgkkk");
		paint_Recharge.setColor(Color.WHITE);
		paint_Recharge.setTextSize(30);
		XGameUI.initFrame(MainActivity.context, (short) 9);
	}

	public static void exitGY() {
		if (image_bg != null) {
			image_bg.release();
		}
		image_bg = null;
		XGameUI.releaseFrame(MainActivity.context, (short) 9);
	}

	/**
	 * Back to the main menu.
	 */
	public static void pointGYUP(short x, short y) {
		if (tou_this == 0) {
			CGame.setState(CGame.GST_MAIN_MENU);
			tou_this = -1;
			return;
		}
	}

	/**
	 * Back button press.
	 */
	public static void pointGYDOWN(short x, short y) {
		// 返回
		short[] box;
		box = XGameUI.getBolck((short) 9, (short) 0);
		if (x > box[0]
				&& x < box[0] + box[2]
				&& y > box[1]
				&& y < box[1] + box[3]) {
			tou_this = 0;
			return;
		}
		
		
	}
}
