package game.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;
import javax.microedition.lcdui.Image;

public class GameUI implements dFormID
{
	/**
	 * Index 0 is null and entries 1 to 6 hold the tip for each of the six crystal tiers, so the
	 * table is read by tier number. A lookup at index 0 yields no text.
	 */
	public static final String[] operateTipsInfo =
	{ null, "能量晶石一阶,可以恢复护盾。","能量晶石二阶,可以升级舰炮。","能量晶石三阶,可以提升攻击。","能量晶石四阶,可以升级僚机。","能量晶石五阶,可以增强护盾。", "能量晶石六阶,可以增加必杀。" };
	private static boolean bHadOperateTipsOpen = false;

	private static short[] scroll_counter = new short[4];
	private static byte p_scroll_counter ;
	// 各关卡控制块的连接数据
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
	public static Canvas canvas = new Canvas();
	public static Image bgimagethis1 = null;
	public static Image bgimagethis2 = null;
	public static Image bgimagethis3 = null;
	public static Image bgimagethis4 = null;
	public static byte nowgameset=-1;
	
	public static Image texiaoxxxG = null;
	public static Paint uiPaint = new Paint();
	public static short GameUI_Y = -50;
	/**
	 * Summed in order, the twenty steps total 300. The last six (-30, 20, -10, 10, -5, 5)
	 * alternate in sign and shrink, cancelling in pairs apart from the first.
	 */
	public static short weiyi_gameUI_xiaomonv[] = {5, 10, 15, 20, 25, 25, 25, 25, 25, 25, 25, 25, 30, 30, -30, 20, -10, 10, -5, 5};
	public static Paint paint11 = new Paint();
	public static short music_len = 400;
	private static short box_xxx[] = { 173, 178, 450, 35 };
	/**
	 * Identical to box_xxx except the second value, which sits 100 further (278 against 178).
	 */
	private static short box1_xxx[] = { 173, 278, 450, 35 };
	public static boolean xiaomonvdown = false;
	public static boolean Exit_Game = false;
	public static boolean  Music_Txie = false;
	public static short selAni = -1;
	public static short selAniMusic = -1;
	public static short selAniYX = -1;
	public static byte musicI = 2;
	public static byte musicIYX = 2;
	public static boolean isGame_Stop = false;
	public static short Exit_game_eixt = -1;
	public static boolean Music_Set = false;
	public static short Music_Down_who_1 = -1;
	public static short Music_Down_who_2 = -1;
	public static boolean anyicizxyici = false;
	public static boolean anyicizxyiciYX = false;
	private static short go_Gy = -1;
	public static Image suipingImage = null;
	public static boolean downthis = false;
	public static short selAniS = -1;
	public static short selAniSMusic = -1;
/////////////////////////shop 用到的
	public static Image ImageShop1 = null;
	public static boolean drawShopWho = true;
	public static short[][] selAniAsc = new short[4][2];
	public static boolean Shop2_881 = true;
	public static boolean IS_DinaJI = false;
	public static short jiaqian1_1=100;
	public static short jiaqian2_1=100;
	public static short jiaqian2_2=100;
	public static short jiaqian3_1=100;
	public static short jiaqian3_2=100;
	public static short jiaqian4_1=100;
	public static short jiaqian4_2=100;
	public static short UI_WY_SHOP = 0;
	public static byte LOOK_TIME = 10;
	public static byte jinbibieshu = 1;
/////////////////////////home 用到的
	public static short selAniH = -1;
	public static short selAniH1 = -1;
	public static short selAniH2_1 = 1;
	public static short selAniH3 = -1;
	public static short selAniH4 = 3;
	public static short selAnih5=-1;
	
	public static short selAniH6_MV_UP=0;
	public static boolean selAniH6_MV_UP_1=false;
	public static boolean selAniH6_MV_UP_2=false;
	public static boolean selAniH6_MV_UP_3=false;
	
	public static short selAniH6_XCQ_UP=0;
	public static boolean selAniH6_XCQ_UP_1=false;
	public static boolean selAniH6_XCQ_UP_2=false;
	public static boolean selAniH6_XCQ_UP_3=false;
	
	public static short selAniH6_XCQ_TIME=0;
	public static boolean selAniH6_XCQ_TIME_1=false;
	public static boolean selAniH6_XCQ_TIME_2=false;
	public static boolean selAniH6_XCQ_TIME_3=false;
	
	public static short selAniH6_HS_UP=0;
	public static boolean selAniH6_HS_UP_1=false;
	public static boolean selAniH6_HS_UP_2=false;
	public static boolean selAniH6_HS_UP_3=false;
	
	public static short selAniH6_HS_TIME=0;
	public static boolean selAniH6_HS_TIME_1=false;
	public static boolean selAniH6_HS_TIME_2=false;
	public static boolean selAniH6_HS_TIME_3=false;
	
	public static short selAniH6_BS_UP=0;
	public static boolean selAniH6_BS_UP_1=false;
	public static boolean selAniH6_BS_UP_2=false;
	public static boolean selAniH6_BS_UP_3=false;
	
	public static short selAniH6_BS_TIME=0;
	public static boolean selAniH6_BS_TIME_1=false;
	public static boolean selAniH6_BS_TIME_2=false;
	public static boolean selAniH6_BS_TIME_3=false;
	
	public static boolean selAniH7_SC=false; //首存
	public static short selAniH2_881=-1;
	public static short SelAniH7_DOWN=0;
	public static boolean ismaileDX=false;
	/**
	 * Both boxes are computed once during class initialization, so XGameUI is initialized before
	 * this class finishes loading.
	 */
	public static short Fguan_box[]=XGameUI.getBolck((short)0, (short)14);
	public static short Goumai_box[]=XGameUI.getBolck((short)45, (short)0);
	public static short look_box_DH=0;
	public static short selAni_Re_N=34;
	public static boolean selAni_Re_FUQIAN=false;
	public static short selAniR=-1;
	public static short selAnir1=-1;
	public static Image ImageChoosh1=null;
	public static Image ImageChoosh2=null;
	public static Image ImageChoosh3=null;
	public static Image ImageChoosh4=null;
	public static Image ImageChoosh5=null;
	public static Image ImageChoosh6=null;
	public static Image ImageChoosh7=null;

public static	boolean Checkpoint1_1=false;
public static	byte Checkpoint1_1_x=0;
public	static boolean Checkpoint1_2=false;
public	static byte Checkpoint1_2_x=0;
public	static boolean Checkpoint1_3=false;
public	static byte Checkpoint1_3_x=0;
public	static boolean Checkpoint1_4=false;
public	static byte Checkpoint1_4_x=0;
public	static boolean Checkpoint1_5=false;
public	static byte Checkpoint1_5_x=0;
public	static boolean Checkpoint1_6=false;
public	static byte Checkpoint1_6_x=0;
/**
 * Only the first of these three flags starts true, and the same holds for the B and S sets below.
 */
public	static boolean Checkpoint1_11=true;
public	static boolean Checkpoint1_12=false;
public	static boolean Checkpoint1_13=false;

/**
 * These start at -1, while the matching _x fields start at 0.
 */
public	static byte Checkpoint1_1_x_1=-1;
public	static byte Checkpoint1_1_x_2=-1;
public	static byte Checkpoint1_1_x_3=-1;

static {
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
	paint = new Paint();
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
	strings = new String[][] {{"游戏名称：飞天小魔女", "游戏类型：休闲", "示例游戏工作室", "客服电话：0000-00000000", "客服邮箱：support@studio.example", "游戏版本：V1.0.0 ", "版权声明：本游戏的版权归示例游戏工作室", "所有，游戏中的文字，图片等内容均为游", "戏版权所有者持有。"}};
	box2 = new short[] {70,70,400,700};
	paint_Recharge = new Paint();
	tou_this=-1;
}
}
