package game.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import game.object.XHero;
import java.util.Random;
import javax.microedition.lcdui.Image;

 /**
  * Every member is static, so this class holds one shared copy of the UI state for the whole
  * process. Values survive across screens and rounds until code reassigns them, so anything meant
  * to start fresh has to be reset by hand. Fields without an initializer start at Java defaults:
  * 0, false or null. The static final arrays declared without a value must each be assigned
  * exactly once in a static initializer, or the class does not compile.
  */
 public class GameUI implements dFormID{
    /*选择章节图片*/
    public static Image AllChooseImage1;//地图1
    public static Image AllChooseImage2;//地图2
    public static Image AllChooseImage3;//地图3
    public static Image AllChooseImage4;//地图4
    public static Image AllChooseImage5;//地图5
    public static Image AllChooseImage6;//Loading界面
    public static Image AllChooseImage7;//场景图1
    public static Image AllChooseImage8;//场景图2 
    
     
    
	/**
	 * These are 0xRRGGBB values whose top (alpha) byte is zero, so they carry no opacity of their
	 * own.
	 */
	public static final int DEF_FONT_COLOR_1 = 0x00BBFF;
	public static final int DEF_FONT_COLOR_2 = 0x00FF00;
	public static final int SEL_FONT_COLOR1 = 0xFF0000;
	public static final int SEL_FONT_COLOR2 = 0xFFFF00;
	
	/**
	 * -1 lies outside every non-negative index, so a check for "none" has to compare against this
	 * value.
	 */
	public final static byte NONE = -1;
	
	/**
	 * These control codes run from -100 to -104, are all distinct and differ from NONE (-1). A
	 * byte holding one of them never equals a non-negative index. Any new code must stay within
	 * the byte range -128..127 and not reuse a value.
	 */
	public final static byte CTRL_USEER	  			 	= -101;
	public final static byte CTRL_RETURN           	 	= -102;
	public final static byte CTRL_ENTER	  			 	= -100;
	public final static byte CTRL_OUT_UI 	  		 	= -103;
	public final static byte CTRL_PAGE 	  		 	 	= -104;
	
	private static final byte MAX_SCROLL_COUNTER 	 = 4;
	/** 同一个界面可能有多个块的控件信息 */
	public static final byte[][][] m_ctrlBlockData;
	
	/** 显示HP/POWER BAR 的控件索引 */
	public final static byte UI_SHOW_HP_BAR					= 0;
	public final static byte UI_SHOW_POWER_BAR				= 1;
	
	/** 滚动方向：左右 / 上下 */
	public static final byte TYPE_SCROLL_LR = 0;
	public static final byte TYPE_SCROLL_UD = 1;
	
	/**
	 * Each image starts null and its _bar_w/_bar_h pair starts at 0, so a size read before the
	 * image is assigned comes back as zero. Sizes are shorts and cannot exceed 32767.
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
	public static short kaishitpian_bar_w;
	public static short kaishitpian_bar_h;
	public static Image bai1_img = null;
	public static short bai1_bar_w;
	public static short bai1_bar_h;
	
	public static Image zanting2_img = null;
	public static short zanting2_bar_w;
	public static short zanting2_bar_h;
	
	/**
	 * page_Idx and page_num are bytes, so counting past 127 wraps to -128.
	 */
	public static byte page_Idx = 0;
	public static short Exit_Game_Jianhei;//退出游戏箭头的索引
	public static byte page_num = 0;
	
	/** 全部View */
	public static View[] all_view = null;
	/**
	 * The focused view is null until one is set.
	 */
	private static View focus_view;
	/** 操作方向指引 **/
	private static byte drawOperateTipsCharIdx;
	public static final short JKXS_TIME=10;
	
	private static final byte UI_EXT_BG_IDX 					= 0;
	
    private static boolean bPlayGameStartBackOver=false;
    
    private static boolean system_bShowHelp = false;
    private static boolean bSureExitGame = false;
    private static final String str_sure_exitGame = "确定退出游戏吗？";
    private static final String str_sure_back2MainMenu = "确定返回主菜单吗？";
    
    private static boolean bSureBackMainMenu		 = false;//是否显示返回菜单提示框
    
	/**
	 * zuobiao is a fixed four-slot buffer and tempStr a shared string. Any code may overwrite
	 * them, so a value here is only good until the next write.
	 */
	public static short[] zuobiao=new short[4];
	public static String tempStr = "";
	/**
	 * This flag starts true, while most flags here start false; a reset back to the initial state
	 * has to restore true.
	 */
	public static boolean sfjs=true;//是否结束

	public static boolean sfzt=false; //返回选单用的
	public static boolean jiashijiantishi=false; //句式暂时不用了
	public static boolean jianshijiantishi=false;  //剪时一秒还没完成只显示一次用的
	public static short ADDTIMEPROMPT=0;  //加时间值
	public static short XADDTIMEPROMPT=0;  //加时间值大于10显示
	public static short HAVA_XF_COUNT = 0;
	public static boolean gamejisuanover = false;  // 小结算过场是否结束
	public static boolean chenggong = false; // 胜负
	public static boolean taochulai = false;//逃出来了动画播放
	public static boolean buchiDX = false;//逃离失败不吃动画的显示和效果播放
	 

	public static boolean sfhavehudun=false;//护盾是否获得
	public static boolean youhudun=false;//护盾是否重复
	public static boolean youtime=false;//加时是否重复
	public static boolean youbeibao=false;//背包是否加满
	 
	public static boolean startJS_OK = false; 
	public static boolean skipJS_OK = false; 
	public static boolean goodGamedonghua = false;
    
    /**
     * All three are long; timeremaining has no initializer and starts at 0 like the other two.
     */
    public static long useoftime=0;//整场使用的时间
    public static long timing=0;//记时用的时间    
    public static long timeremaining;//剩余时间
    

    
	
	/**
	 * The button-data indices run U=0, D=1, L=2, R=3, OK=4, CANCEL=5, SUB_VIEW=6 with no gaps, so
	 * an array read with all of them needs at least 7 slots. U is declared last but is still index
	 * 0.
	 */
	public static final byte IDX_B_C_DATA_D 				= 1;
	public static final byte IDX_B_C_DATA_L 				= 2;
	public static final byte IDX_B_C_DATA_R 				= 3;
	public static final byte IDX_B_C_DATA_OK 				= 4;
	public static final byte IDX_B_C_DATA_CANCEL 			= 5;
	public static final byte IDX_B_C_DATA_SUB_VIEW 			= 6;
	public static final byte IDX_B_C_DATA_U					= 0;
 
	/**
	 * gotostoptime has no initializer and starts at 0, matching the explicit zeros on gotime and
	 * gotogotime.
	 */
	public static long gotime=0;    //开始时的时间
	public static long gotogotime=0;    //今日的时间
	public static long gotostoptime;

	
	/** 操作提示信息 */
	public static final String[] operateTipsInfo;
	/**已经弹出过操作小贴士**/
	private static boolean bHadOperateTipsOpen;
	
	private static short[] scroll_counter;
	private static byte p_scroll_counter;//选项计数
	private static byte ctrl_order;
	
	
	
	/**
	 * There are four entries, so a cursor over this menu must stay within 0..3.
	 */
	private static final String[] SYS_MENU = {"继续游戏", "游戏帮助", "回主选单", "音量"};
	
    /**
     * These are scratch values and buffers shared by every method. tempBlock has exactly 4 slots
     * and temp_asc1/temp_asc2 exactly 2, so writing past those indices throws. Nothing stored here
     * survives a call into code that also uses them.
     */
    private static short t_x = 0;
    private static short t_y = 0;
    private static int tempInt;
    private static short[] tempBlock = new short[4];
    private static byte[] temp_asc1 = new byte[2];
    private static byte[] temp_asc2 = new byte[2];
    
	public static short kaishiUIweiyi=0;
	public static short weiyiX1=0;      //跳出来UI 的宽度
	public static short weiyiX2;
	public static short weiyiX3;
	public static short weiyiY=0;
	public static byte weiyi_gameUI_xiaomonv_x=0;
	public static short[] weiyi_gameUI_xiaomonv;
	public static short weiyinow=0 ;  //现在要卖数量
	public static short weiyiNow1;      //金币现在值
	public static short weiyiNow2;      //钥匙现在值
	public static short weiyiNow3;      //道具现在值            
    public static byte jiesuanshu_X=0;
	public static boolean jiesuanshu=false;    //字体渐变
	public static boolean timeStop_startUI = false;  // 时间停止用
	public static byte jiekaikuanka1;  //开启被收集位置1
	public static byte jiekaikuanka2;  //开启被收集位置2
	public static short selAni_Re_N;//恢复   
	public static boolean selAni_Re_FUQIAN;   //恢复
	
	
	public static short selAniAllC1;   //远本款
	public static short selAniAllC2;//正本款
	public static short selAniAllC3;   //特别款
	public static short selAniAllCX;   //选择滑动
	public static short selAniAllCtnext;   //选择滑动
	public static short elAniAllCX_x;   //选择滑动
	public static boolean AllChoose2;//选择切换
	public static boolean AllChoose3;//选择切换
	public static short selAniAllCtnext_x;   //选择滑动
	public static byte selAnirC;   //选择滑动
	
	public static byte AllChooseImage6_X;

	public static boolean AllChooseImage6_X_ADD;  //选择滑动
 
	
	
	
	public static short guanbiqiandeMusic=0;  //关闭钱得音效
	public static short guanbiqiandeyingxiao;
	
	/**
	 * 100 is close to the byte maximum of 127; adding 28 or more wraps the value negative.
	 */
	public static byte anjiantexiao=100;
	
	public static short jinbibugou;  //加黄金之前判断买时候足够
	public static byte JINBI_N;
	
	public static short shuliangdaoshangxian;  
	
	
	/**
	 * Both flags start true, and because they are static, clearing one lasts until code sets it
	 * again.
	 */
	public static boolean shifouhuaUI=true;//是否画瞄准的UI  和砖块掉落的动画
	public static boolean sfjinlai=true;//是否军赖飞机  刚进来的效果UI

	public static boolean sfjxyd=false;//是否进行移动
	public static boolean drawReturnIcon=false;//是否绘制返回图标
	public static byte xingxingI_x1=0;//星星贴在的位置
	public static byte xingxingI_x2=0;
	public static byte xingxingI_x3=0;
    public static byte chenggongI_x=0;	//成功贴在的位置
    public static byte shibaiI_x=0;	//失败贴在的位置
    
    public static byte shuziI_x=2;	//分数贴在的位置
  
    private static short cur_hp_len=0;
    private static short pre_hp_len=0;
    private static short power_bar_len;
    /**
     * This is null until assigned, so it must be set before any code reads the hero through it.
     */
    public static XHero cur_hero;
    
    /**
     * Of the three hint and start pairs that follow, only dunjian_1 and startdun start true; the
     * time and bag ones start false.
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
    
    public static boolean ismaileDX;//是否买了道具
    
    /**
     * This flag starts true.
     */
    public static boolean starttime_UI=true;  //左上角时锟斤拷UI显示

    public static boolean baishan1=false;  //左上角时锟斤拷UI显示

    public static boolean baishan2=false;  //背包锟斤拷UI显示
    public static short UItzhi=0;          //背包提示Y座标底
    public static boolean Add_Time_have=false;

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
     * The start value is 30 and is a short, so it can be raised to at most 32767.
     */
    public static short xiansidetime=30;  //雪拉为30秒
    /**
     * This flag starts true.
     */
    public static boolean  tongziyicijiuhao=true;  //保证一次够闪
    public static short xiansijimiao_35=0;  //30秒够闪
    public static boolean failGame=false;

	public static byte nowGameevaluate;
	public static byte look_N=0;
	/**获取到暗道时继续游戏的步骤*/
	public static byte selAniYES_i=0;
	/**获取到暗道时继续游戏的步骤*/
	public static byte selAniYES_j=0;
	/**获取到暗道时继续游戏的步骤*/
	public static byte selAnic_miale;

	public static long STOPTIEMOFGOTIME=0;
	public static long startUItime1=0;
	public static long startUItime2=0;
	public static long startUItime3=0;
	
	public static Startshan startshan1;
	public static Startshan startshan2;
	public static Startshan startshan3;
	
	public static StartUI[] startUI1;
	public static StartUI[] startUI2;
	public static StartUI[] startUI3;
	public static Image bg_Frame_10;

	public static byte operateTipsIdx;
	
	private static byte operateTipsDelaydisappear;
	

	private static short box_xxx[];
	
	
	private static short box1_xxx[];
	
	public static boolean Exit_Game;//退出游戏
	public static Canvas canvas;   //画游戏UI用
	public static Image bgimagethis1;  //闹钟的背景图
	public static Image bgimagethis2;  //闹钟的背景图
	public static Image bgimagethis3;  //那个金币的背景图片
	public static Image bgimagethis4;  //钟表的背景图片
	
	public static byte nowgameset; //是否进入了MENU中
	
	public static Image texiaoxxxG;//特效图片
	
	/**
	 * Both Paint fields default to null and must be created before the first draw that uses them.
	 */
	public  static Paint paint11;
	public	static Paint uiPaint;
	
	
	/** GAME UI 的ORDINATE */
	public static short GameUI_Y;
	public static short music_len;
	public static short Music_Now_Size_1;
	public static short Music_Now_Size_2;
	public static short Music_Down_who_1;
	public static short Music_Down_who_2;
	
	public static boolean Music_Set;  //是否进入音乐界面
	public static boolean anyicizxyici;   //判断按键次数
	public static boolean anyicizxyiciYX;        
	public static boolean Music_Txie;
	public static short selAni;        //游戏UI中选中效果
	public static short selAniMusic;   //音乐中选中效果
	public static byte musicI;   //音乐中选中效果静音点赞
    public static short Exit_game_eixt;
	public static boolean xiaomonvdown;
	
	
	public static short selAniYX;        //游戏UI中选中效果
	public static byte musicIYX;   //音乐中选中效果静音点赞
    public static boolean isGame_Stop;
   
	private static short go_Gy;
	///////////////////////////////////////////////////////////////////////////////////////
	///////////     美女UI
	///////////////////////////////////////////////////////////////////////////////////////
	
	/**开始图片和跳过图片**/
	public static Image suipingImage;
	//////////////////////////////////////////////////////////////////////////////////////
	// ---------------------------------------------------商店
	//////////////////////////////////////////////////////////////////////////////////////

	
	
	
	public static boolean downthis;//判断按了哪个
	public static short selAniS;        //购卖上UI中选中效果
	public static short selAniSMusic;        //游戏中主选单选中效果【购卖UI上】
	
	public static Image ImageShop1;//购卖UI
	public static boolean drawShopWho;//判断是画什么
	
	
	/**显示语言数据**/
	public static short[][] selAniAsc;
	public static boolean Shop2_881;
	public static boolean IS_DinaJI;
	public static short jiaqian1_1;   //加前
	public static short jiaqian2_1;   //加前z
	public static short jiaqian2_2;   //加前f
	public static short jiaqian3_1;   //加前Z
	public static short jiaqian3_2;   //加前f
	public static short jiaqian4_1;   //加前z
	public static short jiaqian4_2;   //加前f
	public static short UI_WY_SHOP;  //商店无印坐标
	public static byte LOOK_TIME;   //进店减少时间
	
	///////////////////////////////////////////////////////////////////////////////////////
	///////////////////------------------拍Home---------------/////////////////////////////
	///////////////////----------------不要能进入获取选择This-----//////////////
	///////////////////////////////////////////////////////////////////////////////////////
	/**home_精灵key**/
	public static short selAniH;
	/**home_精灵新人key**/
	public static short selAniH1;
	/**home_SHOP2**/
	public static short selAniH2_1; 
    public static short selAniH2_881;  //抽奖显示用
    /**home_p牧亮**/
    public static short  selAniH3;
    /**home_s制**/
    public static short  selAniH4;
    /**home_礼包产生效果**/
    public static short selAnih5;
    /**home_数据选择**/
    public static short selAniH6_MV_UP;  //数据上移
    public static boolean selAniH6_MV_UP_1;
    public static boolean selAniH6_MV_UP_2;
    public static boolean selAniH6_MV_UP_3;
    /**home_数据选择**/
    public static short selAniH6_XCQ_UP;  //数据上移
    public static boolean selAniH6_XCQ_UP_1;
    public static boolean selAniH6_XCQ_UP_2;
    public static boolean selAniH6_XCQ_UP_3;
    /**home_数据选择**/
    public static short selAniH6_XCQ_TIME;  //数据上移
    public static boolean selAniH6_XCQ_TIME_1;
    public static boolean selAniH6_XCQ_TIME_2;
    public static boolean selAniH6_XCQ_TIME_3;
    /**home_数据选择**/
    public static short selAniH6_HS_UP;  //数据上移
    public static boolean selAniH6_HS_UP_1;
    public static boolean selAniH6_HS_UP_2;
    public static boolean selAniH6_HS_UP_3;
    /**home_数据选择**/
    public static short selAniH6_HS_TIME;  //数据上移
    public static boolean selAniH6_HS_TIME_1;
    public static boolean selAniH6_HS_TIME_2;
    public static boolean selAniH6_HS_TIME_3;
    /**home_数据选择**/
    public static short selAniH6_BS_UP;  //数据上移
    public static boolean selAniH6_BS_UP_1;
    public static boolean selAniH6_BS_UP_2;
    public static boolean selAniH6_BS_UP_3;
	/**home_数据选择**/
    public static short selAniH6_BS_TIME;  //数据上移
    public static boolean selAniH6_BS_TIME_1;
    public static boolean selAniH6_BS_TIME_2;
    public static boolean selAniH6_BS_TIME_3;
    /**home_SC.数据选择**/
    public static boolean selAniH7_SC;  //购履动画
    public static short SelAniH7_DOWN; 
    public static byte jinbibieshu;
    
    public static short Goumai_box[];     //买P
	
    public static short Fguan_box[];
    
    public static short look_box_DH;
///////////////////////////////////////////////////////////////////////////////////////
///////////////////------------------复rX---------------///////////////////
///////////////////////////////////////////////////////////////////////////////////////
    public static short selAniR;
    public static short selAnir1;
    
    public static Image ImageChoosh1;
    public static Image ImageChoosh2;
    public static Image ImageChoosh3;
    public static Image ImageChoosh4;
    public static Image ImageChoosh5;
    public static Image ImageChoosh6;
    public static Image ImageChoosh7;
    
    
    ///////////////////////////////////////////////////////////////////////////////////////
    ///////////////////------------------屏蔽Black---------------///////////////////
    ///////////////////////////////////////////////////////////////////////////////////////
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
    public static boolean Checkpoint1_13;
    
    public static byte Checkpoint1_1_x_1;
    public static byte Checkpoint1_1_x_2;
    public static byte Checkpoint1_1_x_3;
    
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
    
    public static boolean Checkpoint1_88;
    public static byte Checkpoint1_88_x;
    public static boolean Checkpoint1_881;
    public static boolean Checkpoint1_88_yes;
    public static byte Checkpoint1_88_anjian;   //防止按键的锟斤拷
      
	public static short mapYDX;//地图移动X
	public static short map_H;
	public static short map_L;
	public static boolean isnight_XSD;
	public static boolean isbaitian_XSD;
	public static boolean isshamo_XSD;
	
	public static short UI_WY1;   //关无印
    
    ///////////////////////////////////////////////////////////////////////////////////////
    ///////////////////------------------GameOver---------------/////////////////////////////
    ///////////////////----------------不要能进入获取选择This-----//////////////
    ///////////////////////////////////////////////////////////////////////////////////////
    public static boolean fuqianjiemian;
    
    public static short guankaimeiyoujiekai;
    public static byte ZONG_XX_COUNT;
    ///////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////
	/** 选中效果参数 */
	public static short selAniC;
	public static short selAniC1_x;
    public static short selAniC1_1;
    public static short selAniC1_2;   
    public static short selAniC1_3;   
    public static short selAniC1_4; 
    public static short selAniC1_5;   
    public static short selAniC1_6;
    public static boolean  Choos1;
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
    
    
    public static float angle;
    
    /**
     * This is null until a Matrix is assigned.
     */
    public static Matrix matrix;
	
    
    public static short UI_WY;   //绘制无印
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
    public static short selAniC1_1B;
    public static short selAniC1_2B;   
    public static short selAniC1_3B;   
    public static short selAniC1_4B; 
    public static short selAniC1_5B;   
    public static short selAniC1_6B;
    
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
    
    public static short UI_WY3;   //关无印
    
    public static short selAniC1_xS;     //按钮X
    public static short selAniC1_1S;
    public static short selAniC1_2S;
    public static short selAniC1_3S;
    public static short selAniC1_4S;
    public static short selAniC1_5S;
    public static short selAniC1_6S;
    
    
	public static short ColorX;  //颜色渐变
	public static Paint paint;
	 
	/**
	 * This is null until a Random is assigned.
	 */
	public static Random r;
	public static byte anjianjishuqi1;
	public static byte anjianjishuqi2;
	public static byte anjianjishuqi3;
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////------------开始章节加强视觉化UI--------------//////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static byte teachingX;
	public static Image teachingImage;
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	private static Image image_bg;
	
	private static String[][] strings;
	
	private static Paint paint_Recharge;
 
	/**
	 * With no access modifier, box2 is visible to every class in game.ui but to nothing outside
	 * that package.
	 */
	static short[] box2;
	
	public static short tou_this;
}
