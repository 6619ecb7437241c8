/*
 * Runs the whole game as one canvas with a fixed-rate loop and a state machine. The constructor
 * loads shared data, saved records and sound, then starts a thread whose run() reads keys and
 * repaints about every 40 ms. Each paint() draws into an 800x480 buffer and then scales it to the
 * real canvas. setState(byte) only queues a state. setState() applies it at the start of the next
 * frame, calling the old state's exit handler and then the new state's init handler. paintGame()
 * then calls that state's logic and draw pair. Level loading runs on its own thread, and during
 * play the logic and draw lists are rebuilt from objList every frame.
 */
package game;

import android.graphics.Matrix;
import android.graphics.Paint;

import com.cfg.Key;
import com.data.Data;
import com.example.chongbaxiaomonv.MainActivity;
import com.font.FontDrawer;
import com.velderex.Dianjixiaogu;
import com.velderex.Map;
import com.velderex.Res;
import com.util.Tools;
import com.util.dDebug;

import game.object.XAttack;
import game.object.XBoss;
import game.object.XElement;
import game.object.XEnemy;
import game.object.XHero;
import game.object.XNpc;
import game.object.XObject;
import game.object.XParticle;
import game.object.XSysObject;
import game.script.Mission;
import game.script.Script;
import game.sound.MusicManager;
import game.sound.SoundManager;
import game.ui.GameUI;
import game.ui.XGameUI;

import java.io.DataInputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Nearly all state lives in static fields, so other game classes read and write CGame.X directly.
 * The one constructed instance is stored in instance and drives the loop and the platform
 * callbacks.
 */
public class CGame extends Canvas implements Runnable {
    // 全局变量
    public static int ScreenWidth;
    /**
     * ScreenWidth and ScreenHeight are refreshed from the real canvas on every paint() and used
     * only to scale the buffer. Game logic, touch zones and drawing all use fixed 800x480
     * coordinates.
     */
    public static int ScreenHeight;
    /**
     * Number of frames a TIPS_SHOW tip stays up. showTips counts showTipsTimer up to one past this
     * value (31 frames) and then calls exitTips.
     */
    private static final byte DEF_SHOWTIPS_TIMER = 30;
    // 可提前预加载的动画id
    public static final short COVER_ANIMATION_ID = 0;
    /**
     * Preloadable animation ids. COVER_ANIMATION_ID is loaded by initMainMenu and sizes cover_asc.
     * Animation id 1 is also kept by the bit set with 2L in the release paths.
     */
    public static final short UI_ANIMATION_ID = 1;
    // 主菜单
    public static final String[] str_MM_item = { "新游戏", "继续游戏", "设置", null, null,
            "帮助", "关于", "退出" };
    /**
     * Index into str_MM_item, whose positions match the MM_* selection constants. Its null entries
     * are stepped over by navigateMainMenu, so they can never be highlighted. initMainMenu starts
     * it on Continue when a record exists.
     */
    public static byte MM_idx = 0;

    // 标题
    private static final byte COVER_TITLE = 0;// title
    /**
     * COVER_* values are rows of cover_asc, each the two-byte play state of one cover animation
     * action.
     */
    private static final byte COVER_BACK = 1;
    private static final byte COVER_SEL_PRE = 2;
    private static final byte COVER_SEL_CUR = 3;
    private static final byte COVER_SEL_NXT = 4;
    // 选择菜单
    public static final byte MM_NEW_GAME = 0;
    /**
     * MM_* values serve two uses: they are indices into str_MM_item for confirmMenu, and MM_SET,
     * MM_HELP, MM_ABOUT and MM_EXIT are also stored in cur_inMMState as sub-screen values.
     */
    public static final byte MM_CONTINUE = 1;
    public static final byte MM_SET = 2;
    public static final byte MM_QQ_COMMUNITY = 3;// QQ 社群
    public static final byte MM_QQ_TOP_LIST = 4;// QQ 排行榜
    public static final byte MM_HELP = 5; // 游戏帮助
    public static final byte MM_ABOUT = 6; // 关于
    public static final byte MM_EXIT = 7; // 退出

    // 提示
    public static final byte TIPS_SHOW = 0;// 显示提示信息
    /**
     * tipsType values. Any value above TIPS_SHOW turns paint() into a modal tip for that frame.
     * tipsResult reuses TIPS_CFM to mean confirmed and TIPS_SHOW to mean cancelled.
     */
    public static final byte TIPS_CFM = 1;// 需确认提示信息
    public static final byte TIPS_SEL = 2;// 需选择提示信息

    /**
     * Indices into TIP_INFO, stored in tipsIdx. exitTips acts on TIP_SURE_NEW_GAME and on the two
     * TIP_CRACK ids when a tip closes.
     */
    public static final byte TIP_SURE_NEW_GAME = 1;// 你确定要开始新游戏吗？
    public static final byte TIP_NO_RECORD = 2;// 没有游戏进度记录!

    // 主菜单状态
    public static final byte MM_NONE = -1;
    /**
     * MM_NONE is the normal scrolling menu. MM_RUN_PRE, MM_RUN_NXT and MM_STOP are values of
     * MM_RUN_STATE, the scroll animation phase, not of cur_inMMState.
     */
    public static final byte MM_TITLE_STATE = -2;
    public static final byte MM_QQ_GAME_CENTER = -5;// QQ 游戏中心
    public static final byte MM_RUN_PRE = 1;// 向上滚动
    public static final byte MM_RUN_NXT = 2;// 向下滚动
    public static final byte MM_STOP = 0;// 滚动结束

    /**
     * Selects the main-menu sub-screen. Both the pointer handler and the menu logic switch on it,
     * so a new sub-screen needs a case in each.
     */
    public static byte cur_inMMState = MM_NONE;// 主菜单状态

    // 跟音乐相关的变量
    private static final String[] musicStr = { "音乐开启", "音乐关闭" };

    // 题头动画
    private static byte[][] cover_asc = null;

    /**
     * Set to MM_RUN_PRE or MM_RUN_NXT by navigateMainMenu. drawMainMenu resets it to MM_STOP once
     * the scroll action's cover_asc entry reads 0,0. Navigation is ignored until then.
     */
    public static byte MM_RUN_STATE = 0;// 菜单移动状态
    // 最大透明度
    public static short SOC_LAYER_MAX = 255;// 最大透明值

    // logo动画
    public static final int LOGO_TIMER = 30;

    /**
     * img_temp is one image slot shared by the logo, music prompt and story screens. Each init
     * loads into it and each exit nulls it, so only one of those screens can own it at a time.
     */
    public static Image img_temp;

    public static Image logo_1;
    public static Image logo_2;
    public static Image logo_3;

    // 加载条相关的变量
    public static Image load1 = null;
    /**
     * Loading-screen images, loaded by initGameLoad and freed by exitGameLoad. load_X1 cycles 0..2
     * over three strips of load1, and load_X2 cycles 0..5 over six strips of load4.
     */
    public static Image load4 = null;
    public static Image load5 = null;
    public static Image load6 = null;
    public static byte load_X1;
    public static byte load_X2;
    // 跟状态相关的变量
    public static final byte GST_NONE = -1;
    /**
     * gameState values. The pause screen uses the literal 7, which has no named constant, in
     * paintGame, setState(), hideNotify and doPoint.
     */
    public static final byte GST_GAME_LOGO = 0;
    public static final byte GST_MAIN_MENU = 1;// 主菜单状态
    public static final byte GST_GAME_LOAD = 2;// 游戏加载状态
    public static final byte GST_GAME_RUN = 3;// 游戏运行状态
    public static final byte GST_PASS_LEV = 4;// 通关
    public static final byte GST_PASS_GAME = 6;// 通关
    public static final byte GST_SCRIPT_RUN = 8;
    public static final byte GST_SCRIPT_DIALOG = 9;
    public static final byte GST_GAME_UI = 11;
    public static final byte GST_SCENE_OPEN_CLOSE = 12;
    public static final byte GST_OPDLG = 13;
    public static final byte GST_IF_MUSiC = 14;
    public static final byte GST_GAME_SMS = 15;
    public static final byte GST_STORY = 16;
    public static final byte GST_TEACH = 17;
    public static final byte GST_SHOP = 18;
    public static final byte GST_RECHARGE = 19;
    public static final byte GST_ACTIVE_LOGO = 20;
    public static final byte GST_GAME_ACTIVE = 21;
    public static final byte GST_GAME_EXIT = 22;
    public static final byte GST_CHOOSE = 23;// 选择界面
    public static final byte GST_ALL_CHOOSE = 24;// 选择关卡界面
    public static final byte GST_CHOOSE_B = 25;// 选择黑暗关卡界面
    public static final byte GST_CHOOSE_S = 26;// 选择沙漠关卡界面
    public static final byte GST_TEACHING = 27;
    public static final byte GST_GY = 28;
    // 游戏状态
    public static byte newState;
    /**
     * setState(byte) writes newState and raises changeState. setState() moves gameState into
     * preState and newState into gameState. do_pass_lev returns to preState.
     */
    public static byte preState;
    public static byte gameState;
    public static boolean changeState = false;
    /**
     * When true, setState() runs the exit handler and then the init handler of newState once more,
     * resetting the current state without a transition. It is checked even when changeState is
     * false.
     */
    public static boolean buding1State = false;
    // 游戏逻辑推动
    /** 每帧最少的毫秒数 */
    public static byte FPS_RATE = 40;

    public static int cur_fps;
    public static int cur_fps_counter;

    public static long last_fps_time;

    public static final byte RS_FAILED = 0;
    public static final byte RS_SUCCESS = 1;
    /**
     * Read by doAfterLoadLevel to pick the reset done after a level finishes loading. LOAD_OK is
     * the loadingPro value that marks a load as done.
     */
    public static final byte LOAD_TYPE_NEW_GAME = 0;
    public static final byte LOAD_TYPE_CONTINUE_GAME = 1;
    public static final byte LOAD_TYPE_COMMON_LOAD = 2;
    public static byte loadType;
    private static final int LOAD_OK = 100;

    // 2D游戏绘图
    public static int camera_x; // 相机X坐标 单位像素
    /**
     * camera_x and camera_y are the world position of the screen's top-left corner; objects draw
     * at p_x - camera_x, p_y - camera_y. logicCamera adds camera_vx to camera_x every frame.
     * Screen shakes move camera_y and restore it afterwards.
     */
    public static int camera_y;
    public static int camera_vx;
    public static int camera_vy;

    /**
     * Incremented once per paint() unless paused or a modal tip is up. The logo, scene-close,
     * story and dialog typing effects time themselves by it, and initSceneClose resets it to 0.
     */
    public static int timer_counter; // 非游戏状态计时器

    /**
     * Set by addjustCameraBox to camera_y + 120 and camera_y + 240. They are used only by
     * activation mode 1 in updateObjDynamicTable.
     */
    public static int mid_active_yu;
    public static int mid_active_yd;
    /**
     * Logical level chosen by menus and the result buttons. setLoadInfo turns it into the map id
     * in curLevelID, which may be random, so the two usually differ.
     */
    public static byte GAME_NOW_LEVEL;
    /**
     * Logical level numbers; 18 to 27 have no constant. Levels 28 to 35 are also loaded as map ids
     * equal to their own number.
     */
    public static final byte GAME_START_LEVEL = 0;
    public static final byte GAME_GO1_LEVEL = 1;
    public static final byte GAME_GO2_LEVEL = 2;
    public static final byte GAME_GO3_LEVEL = 3;
    public static final byte GAME_GO4_LEVEL = 4;
    public static final byte GAME_GO5_LEVEL = 5;
    public static final byte GAME_GO6_LEVEL = 6;
    public static final byte GAME_GO7_LEVEL = 7;
    public static final byte GAME_GO8_LEVEL = 8;
    public static final byte GAME_GO9_LEVEL = 9;
    public static final byte GAME_GO10_LEVEL = 10;
    public static final byte GAME_GO11_LEVEL = 11;
    public static final byte GAME_GO12_LEVEL = 12;
    public static final byte GAME_GO13_LEVEL = 13;
    public static final byte GAME_GO14_LEVEL = 14;
    public static final byte GAME_GO15_LEVEL = 15;
    public static final byte GAME_GO16_LEVEL = 16;
    public static final byte GAME_GO17_LEVEL = 17;
    public static final byte GAME_GO28_LEVEL = 28;
    public static final byte GAME_GO29_LEVEL = 29;
    public static final byte GAME_GO30_LEVEL = 30;
    public static final byte GAME_GO31_LEVEL = 31;
    public static final byte GAME_GO32_LEVEL = 32;
    public static final byte GAME_GO33_LEVEL = 33;
    public static final byte GAME_GO34_LEVEL = 34;
    public static final byte GAME_GO35_LEVEL = 35;

    public static final byte DEF_ICON_SIZE = 16;
    /**
     * Icon and face size in pixels. drawPublicSystemFace adds half of it to centre a face, and
     * drawDlgText advances x by it after each inline face.
     */
    public static final byte DEF_SYS_FACE_SIZE = 16;

    /**
     * Counted elsewhere. exitGameRun compares it against 20 and 40 to unlock entries on the
     * all-choose screen.
     */
    public static int HVAE_CAT_CUNOTSS;// 怪的总个数

    public static int HVAE_COLD_CUNOTS = 0;// 水晶出现个数
    public static int OBTAIN_CRYSTAL_COUNT;// 得到水晶总个数
    public static int DESTROY_ENEMY_COUNT;// 消灭敌人数量
    /**
     * Loaded once in the constructor and dropped by destroyGame.
     */
    public static Image backGroundImage;

    /**
     * NowTiemsIs is stamped with the current time whenever play is paused, by hideNotify or the
     * pause button in doPoint.
     */
    public static long GoOutTime;
    public static long NowTiemsIs;
    public static long StopTimelong;

    /** 以下为对话 */
    public static byte curFaceNum = 18;
    /**
     * dlgType is DLG_TYPE_COMMON or DLG_TYPE_FORCE. initScriptDialog forces dlgShowPos to
     * DLG_SP_FORCE for the forced type.
     */
    public static short dlgType;
    public static final short DLG_TYPE_COMMON = 0;
    public static final short DLG_TYPE_FORCE = 1;

    public static short dlgShowPos;// 对话窗口位置
    public static final short DLG_SP_LEFT = 0;
    public static final short DLG_SP_RIGHT = 1;
    public static final short DLG_SP_FORCE = 2;

    /**
     * dlgSignInfo holds packed triples: character position, sign type (SIGN_*) and value. For
     * example, triple {5, SIGN_CSS, 2} switches to CSS color 2 before character 5. signCount is
     * the array length divided by DLG_SIGN_INFO_LENGTH.
     */
    public static final short DLG_SIGN_INFO_INDEX_POS = 0;
    public static final short DLG_SIGN_INFO_INDEX_TYPE = 1;
    public static final short DLG_SIGN_INFO_INDEX_VALUE = 2;
    public static final short DLG_SIGN_INFO_LENGTH = 3;

    /**
     * Filled in before GST_SCRIPT_DIALOG or GST_OPDLG is entered. dlgActorID indexes objList,
     * dlgTextID indexes the level's dialog texts, and dlgIndex indexes the option-question tables.
     */
    public static short dlgHeadActionID;
    public static byte dlgIndex;
    public static short dlgActorID;
    public static short dlgTextID;
    public static XObject objCurrentSaying;
    public static final byte SCRIPT_FACE_NONE = -1;
    /**
     * Cleared to leave the loop in run(), which then releases every animation and notifies the
     * MIDlet that it is destroyed. The exit menu and exitTips clear it.
     */
    public static boolean isRunning; // 游戏主线程运行标志
    /**
     * Created on the first initNewGame and kept across level loads. Many methods dereference it
     * without a null check, so play states need it set.
     */
    public static XHero curHero;
    /**
     * Index 0..2 into herosAnimaionID. It picks both the hero's animation and its linkDataType in
     * creatNewGameHero.
     */
    public static byte gamestart_sel_idx_plane;
    public static byte gamestart_sel_idx_wm;
    // 图标相关的动作
    private static byte[] iconAsc = new byte[2];

    /**
     * Draws dialog face faceId centred on the 16x16 cell at x,y, using the shared play state in
     * row sysFaceAscIdx. Rows at or above MAX_NUM_SYS_FACE are skipped without drawing, so a
     * dialog shows at most five faces.
     */
    public static final void drawPublicSystemFace(Graphics g, short faceId,
            short x, short y, byte sysFaceAscIdx) {
        if (sysFaceAscIdx < MAX_NUM_SYS_FACE) {
            Res.animations[Res.systemFaceAniID].drawAction(g, faceId,
                    systemFaceAniAsc[sysFaceAscIdx], (short) (x +
                    (DEF_SYS_FACE_SIZE >> 1)), (short) (y + (DEF_SYS_FACE_SIZE >> 1)),
                    false);
        }
    }

    /**
     * 绘制ICON
     * @param g
     * @param iconId
     * @param x
     * @param y
     */
    public static final void drawPublicIconAction(Graphics g, short iconId, short x, short y) {
        // A negative id is logged and nothing is drawn.
        if (iconId < 0) {
            dDebug.error("drawPublicIcon() iconId < 0");
            return;
        }
        // All animated icons share the single two-byte state iconAsc, so every icon drawn this way
        // advances one common animation clock.
        Res.animations[Res.goodsIconAniID].drawAction(g, iconId, iconAsc, x, y,
                false);
    }

    public static final void drawPublicIcon(Graphics g, int iconId, short x, short y) {
        if (iconId < 0) {
            dDebug.error("drawPublicIcon() iconId < 0");
            return;
        }
        // Static version: always draws frame 0 of the icon, with no animation state.
        Res.animations[Res.goodsIconAniID].drawFrame(g, iconId, 0, x, y, false);

    }

    // 对话表情动画
    public static byte[][] systemFaceAniAsc;
    /**
     * Per-face animation states, indexed by the face's order of appearance in the dialog page.
     * Only the first MAX_NUM_SYS_FACE faces get a state.
     */
    public static final byte MAX_NUM_SYS_FACE = 5;

    public static final byte TIP_NOT_BUY_MSG = 3;
    public static final byte TIP_MUSIC_CTRL = 4;// 是否允许音乐关闭
    public static final byte TIP_NOT_OPEN_FEE = 5;// 等级不够不能开启收费模式。
    public static final byte TIP_CANT_REPEAT_BUY = 6;// 不能重复购买
    public static final byte TIP_CRACK_A81 = 7;
    public static final byte TIP_CRACK_A82 = 8;
    public static final byte TIP_NOT_BUY_LEVEL = 9;
    public static final byte TIP_CANT_BUY_ABSOLT = 10;

    // 在全局动画加载完毕时调用
    private static void loadGlobalAni() {
        // These animations stay loaded between levels. destoryGameRun(false) and releaseResource
        // mark exactly these ids, plus id 1, in their keep flags, so a change here must be made
        // there too.
        Res.loadAni(Res.systemFaceAniID);
        Res.loadAni(Res.dialogHeadAniID);
        Res.loadAni(Res.goodsIconAniID);
        Res.loadAni(Res.effectAniID);

        for (byte i = 0; i < herosAnimaionID.length; i++) {
            Res.loadAni(herosAnimaionID[i]);
        }
    }

    public static MIDlet midlet;

    public static CGame instance = null; // 游戏总控

    // 系统时钟
    public static long preTimer = 0L;// 游戏逻辑计时器

    /**
     * While buyaosuanxing is false, run() keeps spinning without reading keys or repainting, which
     * freezes the game until it is set again.
     */
    public static boolean buyaosuanxing = true;

    // 2D GAME
    public static Image screBuf = Image.createImage(800, 480);

    /**
     * Up to 50 Dianjixiaogu slots. paint() draws them outside GST_GAME_RUN and nulls each one once
     * its dianjiend flag is set.
     */
    public static Dianjixiaogu[] dianjixiaogus = new Dianjixiaogu[50];

    /**
     * indx_N is raised elsewhere. paint() clears it every 101 frames through time_time; if it
     * exceeds 20 inside that window, the suiping image shows for suipingtime = 100 frames and a
     * sound plays.
     */
    public static short indx_N = 0;
    public static short suipingtime = 0;
    public static short time_time = 0;
    public static boolean dianjijiekai = false;
    public static boolean dianjijiekaiA = false;
    public static short dianjijiekaiyouxiao = 0;

    /**
     * Mirrors gameState == GST_GAME_RUN and is refreshed at the top of each paintGame. doPoint
     * uses it to decide whether the pause-button area is live.
     */
    public static boolean whetherGameGo = false;
    public static Image suiping = null;
    public static boolean bGamePause = false;

    public static boolean anxiabiantu = false;
    public static boolean newgamegoUI = true;

    public static boolean whetherStop = false;
    /**
     * duodiancheng is cleared when the next-level button of the first result branch fires in
     * pointerReleased. That stops the later GameUI.taochulai branch from handling the same
     * release; it is set true again before the method returns.
     */
    public static boolean duodiancheng = true;

    /**
     * curLevelID is the map actually loaded. shangyicideguanqia remembers the previous map so
     * random picks in setLoadInfo never repeat it twice in a row.
     */
    public static byte curLevelID; // 当前地图ID
    public static byte oldLevelID; // 旧地图ID
    private static byte shangyicideguanqia;// 上一次的关卡

    /**
     * The loaded scene, or null between destoryGameRun and the end of loadLevel. Drawing and table
     * rebuilds assume it is set.
     */
    public static Scene curScene = null;

    public static XObject objCameraFollowedBy;// 相机跟随的对象

    /**
     * When CXKS is true, setLoadInfo reloads CXKS_GK, the last map loaded, instead of choosing a
     * new one, so a retry replays the same random map. loadLevel clears CXKS again.
     */
    public static boolean CXKS = false;
    public static byte CXKS_GK = -1;

    public static Paint paint = new Paint();

    public static Paint paintHS = new Paint();
    /**
     * Alpha of the red damage frame. drawLevel steps it by 20 per frame and reverses it at 150
     * going up and at 50 going down.
     */
    public static short paint_I = 180;
    public static boolean paint_add = true;

    /**
     * Selected row of the option dialog. Keys and touch both write it, and it is stored in
     * Script.dlgOpValue on confirm.
     */
    public static int opIndex;

    /**
     * Shared scratch. tempIdx is the highlighted settings row (0 = music on, 1 = off) and is set
     * to -1 by createLoadThread. tempBlock is an {x, y, w, h} text box for the help and about
     * screens.
     */
    public static byte tempIdx = 0;
    public static short[] tempBlock = new short[4];

    public static boolean bSureGoMoreGame = false;

    private static Random r = new Random();
    /**
     * Alpha of the black failure fade in drawLevel. It rises 10 per frame, is capped at 255 and is
     * reset by loadLevel.
     */
    public static short failGame_I = 0;
    public static Paint paint1 = new Paint();

    // 场景动画
    private static DataInputStream animDis = null;
    /**
     * loadAniFlag and loadMlgFlag are bit sets with one bit per id, 64 ids per long. initLoadFlag
     * fills them and loadLevel drops them after reading.
     */
    private static long[] loadAniFlag = null;

    private static long[] loadMlgFlag = null;

    /**
     * cameraBox holds edges {left, top, right, bottom}, not a width and height. cameraActiveBox
     * widens it by half a screen on every side.
     */
    public static int[] cameraBox = new int[4];
    public static int[] cameraActiveBox = new int[4];
    /**
     * Camera position and hero row saved when the scene asks to jump to the middle room in
     * paintObject, and restored when it asks to come back.
     */
    public static short camerax;
    public static short cameray;
    public static short heron;

    public static boolean is_lock_screen = false;
    public static short[] lockBox = new short[4];
    /**
     * Index in actorShells at which updateObjectLogic resumes after an actor switched gameState
     * mid-loop; -1 means start from 0. releaseResource resets it.
     */
    private static int breakLogicID = -1; // 脚本中断标志

    public static boolean trailer_running = false;

    public static boolean isStop = false;
    public static boolean bGamePauseOnlyLogicHero = false;

    // 游戏优化参数
    /* 游戏对象本身的最大数 */
    public static final short MAX_NUM_ACTOR = 1200;

    /* 屏幕里面当前活动对象的最大链表数 */
    public static final short MAX_ACTOR_ACTIVE = 800;

    /* 动态临时扩展链表的最大数目 */
    public static final short MAX_EXTEND_ACTOR = 150;

    // 每屏最大支持的绘画节点
    public static final byte MAX_DRAW_ACTOR = 100;

    /** 子弹最大数 */
    public static final short MAX_BULLET = 1200;

    /**
     * objList indices below curScene.actorCount hold scene actors. Higher indices are extended
     * slots that createObject fills and updateObjDynamicTable frees. The capacity constants above
     * bound the logic list (800 ids), the draw list (100 ids) and particles (1200 slots).
     */
    public static XObject[] objList;
    /**
     * Logic list of actor ids, rebuilt by updateObjDynamicTable every frame. Only pActorShell
     * entries are valid.
     */
    public static short[] actorShells = new short[MAX_ACTOR_ACTIVE]; // 视图链表
    public static short pActorShell; // 视图链表数组的最后一个索引
    /**
     * Draw list of actor ids kept sorted by layerID, highest layer first. paintObject walks it
     * backwards, so higher layers are painted last and appear on top.
     */
    public static short[] actorDrawlist = new short[MAX_DRAW_ACTOR];
    public static byte pActorDrawlist; // 绘制链表最后一个对象的索引号
    public static short pExtendActor;

    // 英雄子弹索引号起始点
    public static final short PARTICLE_HERO_IDX = MAX_BULLET - 1;
    /**
     * particles is searched downward by inertParticle. clearParticleList empties all slots
     * 0..1199, while clearAllEnemyParticleList empties only 0..699 and keeps whatever sits above.
     */
    public static final short PARTICLE_OTHER_IDX = 699; // 其它子弹索引号起始点
    public static final short MAX_PARTICLE_HERO = 500; // 可以显示的英雄子弹数
    public static XParticle[] particles = new XParticle[MAX_BULLET];

    /**
     * Animation ids of the three selectable heroes. initLoadFlag loads only the current hero's
     * one; the release paths keep all three.
     */
    public static final byte[] herosAnimaionID = { 9, 10, 11 };
    public static final byte[] serHeroIdx = { 1, 2, 0 };

    private static final int MAX_SE_NUM = 3;

    private static final byte DEF_EFF_ANIPLAYER_SIZE = 50;
    /**
     * Effect animation players, emptied when a level loads and in destoryGameRun.
     */
    public static AniPlayerList curEffectAniPlayer = AniPlayerList
            .createAniPlayer(DEF_EFF_ANIPLAYER_SIZE);

    // 测试游戏属性
    public static short cumulative_enemy_num = 0;// 敌人总数量
    /**
     * Per-level statistics. intoNewScene zeroes them on a level's start scene, and init_pass_lev
     * turns kills and damage taken into cumulative_evaluation.
     */
    public static short cumulative_kill_enemy = 0;// 当前消灭的敌人数量
    public static short temp_counter_kill = 0;
    public static short cumulative_hero_hurt = 0;// 当前角色受伤量
    public static short temp_counter_hurt = 0;
    public static short cumulative_collect_money = 0;// 当前收获的金钱数
    public static short cumulative_hero_score = 0;// 累计分数
    public static short cumulative_evaluation;// 累计评价

    /**
     * Target of a scene transition. drawSceneClose passes them to initCommonLoad after the fade.
     */
    public static byte new_dir;
    public static byte new_level;
    public static short new_x;
    public static short new_y;

    /**
     * Spawn point stored by initCommonLoad. doAfterLoadLevel places the hero there only for
     * LOAD_TYPE_COMMON_LOAD.
     */
    private static int nextHeroX;
    private static int nextHeroY;
    private static byte nextHeroDir;

    /**
     * Counts frames of the red frame in drawLevel. After 10 it clears XEnemy.hongping; loadLevel
     * resets it.
     */
    public static byte hongping_x;

    /**
     * Height of one map row. paintObject moves camera and hero down by this much when the camera
     * wraps to the next row.
     */
    public static short gameH = 480;

    /**
     * When set, the next boss paint moves the boss to camera_x + XBoss.P_XH and then clears it.
     */
    public static boolean gameN = false;

    /**
     * paintObject reacts to GameUI.timeremaining reaching 0 only while jieshu is false, then sets
     * it true, so that reaction happens once per reset.
     */
    public static boolean jieshu = true;

    /**
     * Random 0..4 chosen in initGameLoad; it selects frame set 19 + loding_x for the loading
     * animation.
     */
    public static byte loding_x;

    /**
     * Up to MAX_SE_NUM active screen-effect records, laid out by the SEV_IDX_* constants.
     */
    private static int[][] se_value = new int[MAX_SE_NUM][];

    /**
     * Set when a fade-in finishes. While true, playScreenEffect clears the screen to black every
     * frame until a fade-out starts.
     */
    public static boolean bInBlackScreen = false;

    // 提示
    public static String tipsInfo = null;
    /**
     * tipsBox is {x, y, w, h}, computed by initTips. pointerPressed uses its bottom strip for the
     * confirm and cancel touch areas.
     */
    public static byte tipsType = -1;
    public static byte tipsResult = -1;
    private static byte showTipsTimer = 0;
    public static short[] tipsBox = new short[4];
    public static byte tipsIdx = -1;
    public static String[] TIP_INFO = null;

    // 倒计时
    public static boolean bCountDownRun = false;
    /**
     * bCountDownRun and bCountDownPause are cleared by logicCountDown when
     * Script.systemVariates[57] runs out. While the pause flag is set, the count does not move.
     */
    public static boolean bCountDownPause = false;

    private static final byte FADE_SPEED = 2;
    private static final int DEF_DLG_SEL_COLOR = 16711680;
    public static final int DEF_DLG_TXT_COLOR = 16777215;
    protected static final byte WORD_PER_LINE = 9;

    /**
     * Startup order matters. Global and game data come before scripts and UI; records are read
     * before volume; the main menu is only queued and is applied by the first paint. instance is
     * assigned before the loop thread starts last, so run() sees finished statics.
     */
    public CGame(MIDlet mid) {
        gameState = CGame.GST_NONE;
        preState = CGame.GST_NONE;

        if (backGroundImage == null) {
            backGroundImage = Tools.loadImage("bg");
        }

        Res.loadGlobalData();
        Data.loadGameData();

        Script.loadQuestVar();
        Script.loadOptionDlgData();

        GameUI.initialize();
        loadNecessaryImage();
        // 读取记录
        Record.readRecordInfo();
        MusicManager.initOPMusic();
        MusicManager.loadSound();
        // Queued, not applied. The first setState() call in paintGame runs GameUI.initGameUI on
        // the loop thread.
        setState(CGame.GST_MAIN_MENU);

        setFullScreenMode(true);
        FontDrawer.init();

        SoundManager.init();

        midlet = mid;

        // Loads the resident animations that the release paths keep between levels.
        loadGlobalAni();

        this.instance = this;

        suiping = Tools.loadImage("suiping");
        // Second read of the saved role record, this time into Record.DB_ROL slot 1. Later saves
        // write to the same slot.
        Record.readFromRMS(Record.DB_ROL, Record.RECORD_ID_1);
        MusicManager.readVolume();
        // Starts the game loop. From here on, paint and logic run on that thread while input
        // callbacks arrive from the platform.
        new Thread(this).start();

    }

    public void run() {

        // Each tick reads keys, then repaint() plus serviceRepaints() draws one frame
        // synchronously, then the thread yields until FPS_RATE (40) ms have passed since the tick
        // began. Example: a 15 ms frame waits about 25 ms; a 60 ms frame does not wait, giving
        // about 16 frames per second.
        isRunning = true;
        preTimer = System.currentTimeMillis();
        while (isRunning) {
            if (buyaosuanxing) {
                long tempTime = System.currentTimeMillis();

                Key.updateKey();
                repaint();
                serviceRepaints();
                while (FPS_RATE + tempTime > System.currentTimeMillis()) {
                    Thread.yield();
                }
                preTimer = tempTime;
            }

        }
        if (!isRunning) {
            // true releases all animations, including the resident ones, before destroyGame tells
            // the MIDlet it is destroyed.
            destoryGameRun(true);
            destroyGame();
        }
    }

    private static void loadNecessaryImage() {
        // Digit and window images used by the Tools drawing helpers. They are loaded once here.
        Tools.initImgNum();// 加载数字图片资源

        Tools.initImgWindow();
    }

    // 渲染
    public void paint(Graphics sg) {

        // Every frame draws into the shared 800x480 screBuf, never directly onto the platform
        // graphics. The result is scaled onto the canvas at the end of paint().
        Graphics g = screBuf.getGraphics();
        // The pause screen replaces all game logic; only a back tap (key 8192) leaves it.
        if (bGamePause) {
            drawGamePause(g);
            doGamePause();
        } else {
            // A modal tip (confirm or select) takes the frame on its own and returns at once:
            // timer_counter does not advance, the state logic does not run, and the rest of
            // paint() is skipped.
            if (tipsType > CGame.TIPS_SHOW) {
                showTips(g);
                return;
            }
            timer_counter++;

            paintGame(g);

        }

        // 点击效果
        if (gameState != GST_GAME_RUN) {
            for (int i = 0; i < dianjixiaogus.length; i++) {
                if (dianjixiaogus[i] != null) {
                    dianjixiaogus[i].drawDianji(g);
                    if (dianjixiaogus[i].dianjiend) {
                        dianjixiaogus[i] = null;
                    }
                }
            }
        }

        // time_time counts frames in a 101-frame window; at the end of each window indx_N is
        // cleared. More than 20 counted within one window triggers the suiping overlay.
        if (time_time > 100) {
            time_time = 0;
            indx_N = 0;
        }
        time_time++;
        if (indx_N > 20) {
            suipingtime = 100;
            indx_N = 0;
            dianjijiekai = true;
            dianjijiekaiA = false;
            MusicManager.playSound(MusicManager.OP_SP);
        }
        // The overlay counts down from 100 while dianjijiekaiyouxiao counts up. Once that counter
        // passes 50, dianjijiekai is cleared.
        if (suipingtime > 0) {
            g.drawImage(suiping, 0, 0, 0, GameUI.uiPaint);
            suipingtime--;
            dianjijiekaiyouxiao++;
        }
        if (dianjijiekaiyouxiao > 50) {
            dianjijiekai = false;
        }
        // Setting dianjijiekaiA cancels the overlay at once and sets the counter to -1.
        if (dianjijiekaiA) {
            suipingtime = 0;
            dianjijiekaiyouxiao = -1;
        }
        // 把800x480的缓冲按屏幕大小缩放绘制
        ScreenWidth = sg.getCanvas().getWidth();
        ScreenHeight = sg.getCanvas().getHeight();
        Matrix matrix = new Matrix();
        // Non-uniform scale from the 800x480 buffer to the canvas. Example: a 1280x720 canvas
        // gives factors 1.6 and 1.5, so a buffer pixel at (400,240) lands at (640,360).
        matrix.postScale(ScreenWidth / 800f, ScreenHeight / 480f);
        sg.drawImage(screBuf, 0, 0, matrix, 20);

    }

    private void paintGame(Graphics g) {
        android.graphics.Canvas canvas = g.getCanvas();// 获取Android.graphics里的Canvas对象

        if (canvas != null) {
            // Applies any state queued since the last frame before dispatching, so this frame's
            // logic and draw already belong to the new state.
            setState();
            try {
                // Recomputed every frame from the state just applied.
                if (gameState != CGame.GST_GAME_RUN) {
                    whetherGameGo = false;
                } else {
                    whetherGameGo = true;
                }
                // Each case runs the state's logic and then draws only if gameState still equals
                // the state just handled. A new state queued by the logic takes effect at the next
                // frame's setState().
                switch (gameState) {
                case CGame.GST_GAME_LOGO:// logo
                    doMigLogo();
                    if (CGame.gameState == CGame.GST_GAME_LOGO) {
                        drawMigLogo(g);
                    }
                    break;
                case CGame.GST_MAIN_MENU: // 主菜单
                    GameUI.doGameUI();
                    if (CGame.GST_MAIN_MENU == gameState) {
                        GameUI.drawGameUI(g);
                    }
                    break;
                case CGame.GST_GAME_LOAD: // 资源加载页面
                    doGameLoad();
                    if (GST_GAME_LOAD == gameState) {
                        drawGameLoad(g);
                    }
                    break;
                case CGame.GST_GAME_RUN:
                    doGameRun();
                    if (CGame.GST_GAME_RUN == gameState) {
                        drawGameRun(g);
                        if (tipsType == TIPS_SHOW) {
                            showTips(g);
                        }
                    }
                    break;
                case CGame.GST_PASS_LEV:// 通关
                    do_pass_lev();
                    if (CGame.GST_PASS_LEV == CGame.gameState) {
                        draw_pass_lev(g);
                    }
                    break;
                case CGame.GST_PASS_GAME:// 通关
                    doGamePass();
                    if (CGame.GST_PASS_GAME == CGame.gameState) {
                        drawGamePass(g);
                    }
                    break;
                // Pause screen, which uses the literal 7 as its state. It shows the GameUI stop
                // menu.
                case 7:// 游戏暂停
                    GameUI.doGameStop();
                    if (7 == CGame.gameState) {
                        GameUI.drawGameStop(g);
                    }
                    break;
                case CGame.GST_SCRIPT_RUN:// 脚本
                    Script.doScriptRun();
                    if (CGame.GST_SCRIPT_RUN == gameState) {
                        Script.drawScriptRun(g);
                    }
                    break;
                case CGame.GST_SCRIPT_DIALOG:// 脚本对话
                    doScriptDialog();
                    if (CGame.GST_SCRIPT_DIALOG == gameState) {
                        drawScriptDialog(g);
                    }
                    break;
                case CGame.GST_GAME_UI:// 游戏UI
                    GameUI.doGameUI();
                    if (CGame.GST_GAME_UI == CGame.gameState) {
                        GameUI.drawGameUI(g);
                    }
                    break;
                case CGame.GST_SCENE_OPEN_CLOSE:// 场景过场
                    doSceneClose();
                    if (CGame.GST_SCENE_OPEN_CLOSE == CGame.gameState) {
                        drawSceneClose(g);
                    }
                    break;
                case CGame.GST_OPDLG:// 选项对话
                    doOpDlg();
                    if (GST_OPDLG == CGame.gameState) {
                        drawOpDlg(g);
                    }
                    break;
                case CGame.GST_IF_MUSiC:// 是否音乐
                    doIfMuisc();
                    if (GST_IF_MUSiC == CGame.gameState) {
                        drawIfMuisc(g);
                    }
                    break;
                case CGame.GST_STORY:
                    do_Stroy();
                    if (CGame.gameState == CGame.GST_STORY) {
                        draw_Stroy(g);
                    }
                    break;
                case CGame.GST_SHOP:
                    GameUI.doGameShop();
                    if (GST_SHOP == CGame.gameState) {
                        GameUI.drawGameShop(g);
                    }
                    break;
                case CGame.GST_RECHARGE:
                    GameUI.doGameRecharge();
                    if (GST_RECHARGE == CGame.gameState) {
                        GameUI.drawGameRecharge(g);
                    }
                    break;
                case CGame.GST_GAME_EXIT:
                    // Exit state: pauses music every frame and draws nothing here.
                    pauseMusic();
                    do_Game_Exit();
                    break;
                case GST_CHOOSE:// 选择关卡
                    GameUI.doGameChoosh();
                    if (GST_CHOOSE == CGame.gameState) {
                        GameUI.drawGameChoosh(g);
                    }
                    break;
                case GST_ALL_CHOOSE:// 选择关卡
                    GameUI.doGameAllChoose();
                    if (GST_ALL_CHOOSE == CGame.gameState) {
                        GameUI.drawGameAllChoose(g);
                    }
                    break;

                case GST_CHOOSE_B:// 选择关卡
                    GameUI.doGamechooshb();
                    if (GST_CHOOSE_B == CGame.gameState) {
                        GameUI.drawGamechooshb(g);
                    }
                    break;
                case GST_CHOOSE_S:// 选择关卡
                    GameUI.doGamechooshs();
                    if (GST_CHOOSE_S == CGame.gameState) {
                        GameUI.drawGamechooshs(g);
                    }
                    break;

                case GST_TEACHING:// 教学
                    GameUI.doGameteaching();
                    if (GST_TEACHING == CGame.gameState) {

                        GameUI.drawGameteaching(g);
                    }
                    break;
                case GST_GY:
                    // This state has only a draw call; its input arrives through doPoint and
                    // doPointDown.
                    GameUI.DrawGY(g);
                    break;
                default:
                    dDebug.error("undefined game state: gameState=" + (int) gameState);
                    break;
                }
            }

            catch (Exception ex) {
                // Any exception in one frame's logic or drawing is printed and swallowed, so the
                // loop keeps running with the next frame.
                ex.printStackTrace();
            }
        }
    }

    public static void drawGamePause(Graphics g) {
        // Black screen with a centred message and a back label at the bottom-right corner, where
        // pointerPressed maps taps to key 8192.
        cls(g, 0x000000);
        FontDrawer.drawString(g, "游戏暂停中..", 400, 240, 17, 0xffffff);
        FontDrawer.drawString(g, "返回", 800, 480, 40, 0xffffff);
    }

    public void doGamePause() {
        // Key 8192 comes from a tap in the bottom-right corner during pause. Music resumes and
        // keys are cleared so the tap does not leak into play.
        if (Key.isKeyPressed(8192)) {
            continueMusic();
            bGamePause = false;
            Key.initKey();
        }
    }

    protected void keyPressed(int keyCode) {
        // Negative platform codes are folded with abs before lookup. The game key bit is ORed into
        // the held-key mask and a snapshot is queued for Key.updateKey.
        int key = Key.getKey(Math.abs(keyCode));
        Key.m_fastCurrentKey |= key;
        Key.pushQueue(Key.m_fastCurrentKey);

    }

    protected void hideNotify() {
        // While in GST_GAME_ACTIVE, the thread only sleeps for half a second and nothing else
        // changes.
        if (gameState == GST_GAME_ACTIVE) {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
        } else {
            // 游戏正常进行中
            if (isRunning && gameState != GST_GAME_SMS
                    && gameState != GST_GAME_ACTIVE) {
                // Outside the SMS and active states, losing visibility pauses music. A running
                // level is sent to the pause screen with the time stamped; a load in progress is
                // sent back to the level-select screen of the current world.
                bGamePause = false;
                pauseMusic();
                if (gameState == GST_GAME_RUN) {
                    NowTiemsIs = System.currentTimeMillis();
                    setState((byte) 7);
                }
                if (gameState == GST_GAME_LOAD) {
                    // GameUI.selAniAllCtnext_x names the world: 0 selects the B screen, 1 the
                    // normal screen, 2 the S screen. Other values leave the load state as it is.
                    switch (GameUI.selAniAllCtnext_x) {
                    case 0:
                        setState(GST_CHOOSE_B);
                        break;
                    case 1:
                        setState(GST_CHOOSE);
                        break;
                    case 2:
                        setState(GST_CHOOSE_S);
                        break;

                    default:
                        break;
                    }
                }
            }
            // Clears keys so a key held when focus was lost does not stay pressed.
            Key.initKey();
        }

    }

    protected void keyReleased(int keyCode) {
        // Clears the key's bit from the held mask and queues the new mask, mirroring keyPressed.
        int key = Key.getKey(Math.abs(keyCode));
        Key.m_fastCurrentKey &= (~key);
        Key.pushQueue(Key.m_fastCurrentKey);

    }

    public void pointerPressed(int x, int y) {
        // While paused, only the bottom-right corner (x > 770, y > 460) counts; everything else is
        // ignored.
        if (bGamePause) {
            if (y > 460 && x > 770) {
                Key.setKeyPressed(8192);
            }
            return;
        } else if (tipsType > TIPS_SHOW) {
            // A confirm tip closes on any touch. A select tip reacts only in the 20-pixel strip
            // above the bottom edge of tipsBox, for example y between 244 and 264 for the default
            // box at y 216 with height 48. A tap at the left edge there sends 4096 (confirm in
            // showTips) and one at the right edge sends 8192 (cancel).
            if (tipsType == TIPS_CFM) {
                Key.setKeyPressed(20608);
            } else {
                if (y > (tipsBox[1] + tipsBox[3] - 20)
                        && y < (tipsBox[1] + tipsBox[3])) {
                    if (x < 30) {
                        Key.setKeyPressed(4096);
                    } else if (x > 770) {
                        Key.setKeyPressed(8192);
                    }
                }
            }
            return;
        }
        switch (gameState) {
        case GST_MAIN_MENU:

            switch (cur_inMMState) {
            case MM_NONE:
                // Bottom band y 405..470: right of 440 sends 8 (next item), left of 360 sends 4
                // (previous), and the middle 370..430 sends 20608 (confirm). Gaps between the
                // zones do nothing.
                if (y <= 470 && y >= 405) {
                    if (x > 440) {
                        Key.setKeyPressed(8);
                    } else if (x < 360) {
                        Key.setKeyPressed(4);
                    } else if (x > 370 && x < 430) {
                        Key.setKeyPressed(20608);
                    }

                }

                break;

            case MM_QQ_GAME_CENTER:
            case MM_EXIT:
                // Confirmation screens use the bottom corners: left sends 4096, right sends 8192.
                if (y > 460) {
                    if (x < 30) {
                        Key.setKeyPressed(4096);
                    } else if (x > 770) {
                        Key.setKeyPressed(8192);
                    }
                }
                break;
            case MM_HELP:
            case MM_ABOUT:
                // Band y 250..270 holds the page buttons: x 30..70 sends 4 (logicShowHelp pages
                // up) and x 170..210 sends 8 (pages down). Below y 460 the corners act as on other
                // screens.
                if (y > 250 && y < 270) {
                    if (x > 30 && x < 70) {
                        Key.setKeyPressed(4);
                    } else if (x > 170 && x < 210) {
                        Key.setKeyPressed(8);
                    }
                } else if (y > 460) {
                    if (x < 30) {
                        Key.setKeyPressed(4096);
                    } else if (x > 770) {
                        Key.setKeyPressed(8192);
                    }
                }
                break;
            case MM_SET:
                // The first settings row confirms if it is already highlighted (tempIdx 0) and
                // otherwise sends 1 to move the highlight up. The second row does the same with
                // index 1 and key 2.
                if (y > 240 && y < 262) {
                    if (tempIdx == 0) {
                        Key.setKeyPressed(16512);
                    } else {
                        Key.setKeyPressed(1);
                    }
                } else if (y > 262 && y < 524) {
                    if (tempIdx == 1) {
                        Key.setKeyPressed(16512);
                    } else {
                        Key.setKeyPressed(2);
                    }
                }
                break;
            default:
                break;
            }
            break;
        case GST_GAME_RUN:

            // Top strip y < 45: left corner sends 128, right corner sends 16. Bottom strip y >
            // 460: corners send 4096 and 8192, centre 365..435 sends 2048. Any other point goes to
            // the hero as a play touch.
            if (y < 45) {
                if (x < 60) {
                    Key.setKeyPressed(128);
                } else if (x > 740) {
                    Key.setKeyPressed(16);
                }
            } else if (y > 460) {
                if (x < 45) {
                    Key.setKeyPressed(4096);
                } else if (x > 755) {
                    Key.setKeyPressed(8192);
                } else if (x > 365 && x < 435) {
                    Key.setKeyPressed(2048);
                }
            } else {
                curHero.point(x, y);
            }

            break;
        case GST_SCRIPT_DIALOG:

            curHero.point(x, y);
            break;
        case GST_PASS_LEV:
            // Any touch on the level result screen sends 20608.
            Key.setKeyPressed(20608);
            break;
        case GST_OPDLG: {
            // 点中选项即选定: 第 i 行画在 dlgBlock[1] + 9 + (i + 1) * 15
            int row = (y - dlgBlock[1] - 9) / 15 - 1;
            // Inverts the option row layout of drawOptionDlg. Example: dlgBlock[1] = 200 and a tap
            // at y = 240 give (240 - 209) / 15 - 1 = 1, and option 1 is drawn at y 239. Rows
            // outside the list are ignored; a hit selects and confirms in one step.
            if (row >= 0 && row < dlgOpContent.length) {
                opIndex = row;
                Key.setKeyPressed(16512);
            }
        }
            break;
        case GST_STORY:
        case GST_IF_MUSiC:
        case GST_PASS_GAME: {
            if (y > 460) {
                if (x < 30) {
                    Key.setKeyPressed(4096);
                } else if (x > 770) {
                    Key.setKeyPressed(8192);
                }
            }
        }
            break;
        case GST_GAME_UI:
            // The GameUI screen does its own hit testing.
            GameUI.point(x, y);
            break;

        default:
            break;
        }
    }

    public void pointerReleased(int x, int y) {
        // The hero gets every release during play, before the result-screen buttons below are
        // checked.
        if (gameState == GST_GAME_RUN) {
            curHero.pointRelease(x, y);

        }

        // A release anywhere below y 100 while startJS_OK is set and the game is not stopped sets
        // GameUI.skipJS_OK.
        if (GameUI.startJS_OK && x >= 0 && x <= 800 && y >= 100 && y <= 480
                && !GameUI.isGame_Stop) {
            GameUI.skipJS_OK = true;
        }
        duodiancheng = true;

        // Result-screen buttons, checked only during play when not stopped. Each is tubiao_bar_w /
        // 3 wide and tubiao_bar_h tall at y 350: next at x 460, retry at x 360, back at x 260.
        // Each branch raises the level's best rating in GameUI when nowGameevaluate beats it,
        // acts, then saves the record and the volume.
        if (!GameUI.isGame_Stop && gameState == GST_GAME_RUN) {

            // 过关选项
            if (GameUI.chenggong) {
                // Next-level button after a win. It maps the finished logical level to the next
                // one, or to its world's select screen after levels 4, 5, 10, 11, 16, 17 and 35.
                // For example level 0 leads to 1 and level 1 to 32.
                if (GameUI.gamejisuanover) {
                    if (x >= 460
                            && x <= (460 + GameUI.tubiao_bar_w / 3)
                            && y >= 350
                            && y <= (350 + GameUI.tubiao_bar_h)) {
                        System.out.println("通过6");
                        System.out.println("选择过关");
                        System.out.println("CGame.curLevelID");
                        // Stops the GameUI.taochulai branch later in this method from handling the
                        // same release.
                        duodiancheng = false;
                        // 关卡跳转和界面跳转
                        switch (GAME_NOW_LEVEL) {
                        case GAME_START_LEVEL:
                            if (GameUI.Checkpoint1_1_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_1_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO1_LEVEL);
                            break;
                        case GAME_GO1_LEVEL:
                            if (GameUI.Checkpoint1_2_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_2_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO32_LEVEL);
                            break;

                        case GAME_GO2_LEVEL:
                            // Levels 2, 8 and 15 always store the top rating 3 instead of
                            // comparing with nowGameevaluate.
                            GameUI.Checkpoint1_3_x = 3;
                            initNewGame(GAME_GO3_LEVEL);
                            break;
                        case GAME_GO3_LEVEL:
                            if (GameUI.Checkpoint1_4_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_4_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO4_LEVEL);
                            break;

                        case GAME_GO4_LEVEL:
                            if (GameUI.Checkpoint1_5_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_5_x = GameUI.nowGameevaluate;
                            }
                            setState(CGame.GST_CHOOSE);
                            break;
                        case GAME_GO5_LEVEL:
                            if (GameUI.Checkpoint1_6_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_6_x = GameUI.nowGameevaluate;
                            }
                            setState(CGame.GST_CHOOSE);
                            break;

                        case GAME_GO6_LEVEL:
                            if (GameUI.Checkpoint1_1B_x < GameUI.nowGameevaluate) {
                                // For levels 6 and 7 the rating is capped at 3 before it is
                                // stored. Level 6 continues to level 7 only when GameUI.sffuqian
                                // is set; otherwise it returns to the B select screen.
                                if (GameUI.nowGameevaluate >= 3) {
                                    GameUI.nowGameevaluate = 3;
                                }
                                GameUI.Checkpoint1_1B_x = GameUI.nowGameevaluate;
                            }
                            if (GameUI.sffuqian) {
                                initNewGame(GAME_GO7_LEVEL);
                            } else {
                                setState(CGame.GST_CHOOSE_B);
                            }
                            break;

                        case GAME_GO7_LEVEL:
                            if (GameUI.Checkpoint1_2B_x < GameUI.nowGameevaluate) {
                                if (GameUI.nowGameevaluate >= 3) {
                                    GameUI.nowGameevaluate = 3;
                                }
                                GameUI.Checkpoint1_2B_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO31_LEVEL);
                            break;

                        case GAME_GO8_LEVEL:
                            GameUI.Checkpoint1_3B_x = 3;
                            initNewGame(GAME_GO9_LEVEL);
                            break;
                        case GAME_GO9_LEVEL:
                            if (GameUI.Checkpoint1_4B_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_4B_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO10_LEVEL);
                            break;

                        case GAME_GO10_LEVEL:
                            if (GameUI.Checkpoint1_5B_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_5B_x = GameUI.nowGameevaluate;
                            }
                            setState(CGame.GST_CHOOSE_B);
                            break;
                        case GAME_GO11_LEVEL:
                            if (GameUI.Checkpoint1_6B_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_6B_x = GameUI.nowGameevaluate;
                            }
                            setState(CGame.GST_CHOOSE_B);
                            break;

                        case GAME_GO12_LEVEL:// 3-1

                            if (GameUI.Checkpoint1_1S_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_1S_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO13_LEVEL);
                            break;
                        case GAME_GO13_LEVEL:
                            if (GameUI.Checkpoint1_2S_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_2S_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO14_LEVEL);
                            break;

                        case GAME_GO14_LEVEL:
                            if (GameUI.Checkpoint1_3S_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_3S_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO33_LEVEL);
                            break;
                        case GAME_GO15_LEVEL:
                            GameUI.Checkpoint1_4S_x = 3;
                            initNewGame(GAME_GO16_LEVEL);
                            break;

                        case GAME_GO16_LEVEL:
                            if (GameUI.Checkpoint1_5S_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_5S_x = GameUI.nowGameevaluate;
                            }
                            setState(CGame.GST_CHOOSE_S);
                            break;

                        case GAME_GO17_LEVEL:
                            if (GameUI.Checkpoint1_6S_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_6S_x = GameUI.nowGameevaluate;
                            }
                            setState(CGame.GST_CHOOSE_S);
                            break;

                        case GAME_GO28_LEVEL:
                            initNewGame(GAME_GO35_LEVEL);
                            break;
                        case GAME_GO29_LEVEL:

                            if (GameUI.Checkpoint1_1_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_1_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO1_LEVEL);
                            break;
                        case GAME_GO30_LEVEL:

                            if (GameUI.Checkpoint1_1S_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_1S_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO13_LEVEL);
                            break;
                        case GAME_GO34_LEVEL:
                            initNewGame(GAME_GO35_LEVEL);
                            break;

                        case GAME_GO35_LEVEL:
                            setState(CGame.GST_CHOOSE_B);
                            break;
                        }
                        // Progress and volume are saved after any next-level choice, including the
                        // ones that return to a select screen.
                        Record.saveToRMS(Record.DB_ROL, Record.RECORD_ID_1);
                        MusicManager.saveVolume();
                    }
                }
            }
            // Retry after the hero died on one of maps 25, 26, 27 or 35. The rating is recorded,
            // then the same logical level restarts.
            if (XBoss.herodie
                    && (curLevelID == 26
                            || curLevelID == 27
                            || curLevelID == 25 || curLevelID == GAME_GO35_LEVEL)) {

                if (x >= 360
                        && x <= (360 + GameUI.tubiao_bar_w / 3)
                        && y >= 350
                        && y <= (350 + GameUI.tubiao_bar_h)) {
                    System.out.println("通过5");
                    switch (GAME_NOW_LEVEL) {

                    case GAME_START_LEVEL:
                        if (GameUI.Checkpoint1_1_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO1_LEVEL:
                        if (GameUI.Checkpoint1_2_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO3_LEVEL:

                        if (GameUI.Checkpoint1_4_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_4_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO4_LEVEL:

                        if (GameUI.Checkpoint1_5_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO5_LEVEL:

                        if (GameUI.Checkpoint1_6_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6_x = GameUI.nowGameevaluate;
                        }
                    case GAME_GO6_LEVEL:

                        if (GameUI.Checkpoint1_1B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO7_LEVEL:
                        if (GameUI.Checkpoint1_2B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO9_LEVEL:

                        if (GameUI.Checkpoint1_4B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_4B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO10_LEVEL:
                        if (GameUI.Checkpoint1_5B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5B_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO11_LEVEL:
                        if (GameUI.Checkpoint1_6B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6B_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO12_LEVEL:
                        if (GameUI.Checkpoint1_1S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO13_LEVEL:
                        if (GameUI.Checkpoint1_2S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO14_LEVEL:
                        if (GameUI.Checkpoint1_3S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_3S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO16_LEVEL:
                        if (GameUI.Checkpoint1_5S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO17_LEVEL:
                        if (GameUI.Checkpoint1_6S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6S_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO31_LEVEL:
                        // Levels 31, 32 and 33 restart as logical levels 8, 2 and 15, which
                        // setLoadInfo maps back to maps 25, 26 and 27.
                        GAME_NOW_LEVEL = GAME_GO8_LEVEL;
                        break;
                    case GAME_GO32_LEVEL:
                        GAME_NOW_LEVEL = GAME_GO2_LEVEL;
                        break;

                    case GAME_GO33_LEVEL:
                        GAME_NOW_LEVEL = GAME_GO15_LEVEL;
                        break;
                    }
                    // With CXKS set, setLoadInfo reloads the last map, CXKS_GK, instead of making
                    // a new random pick.
                    CXKS = true;

                    initNewGame(GAME_NOW_LEVEL);
                    // Per-attempt UI and shield state is reset here; initNewGame only queued the
                    // load, which happens on later frames.
                    GameUI.Add_Time_have = false;
                    newgamegoUI = true;
                    GameUI.sfhavehudun = false;
                    XHero.HUDUNNOW = 0;
                    Record.saveToRMS(Record.DB_ROL, Record.RECORD_ID_1);
                    MusicManager.saveVolume();

                }
            }
            if (GameUI.taochulai && !XBoss.herodie) {
                System.out.println("挡住你了哦");
            }
            // Escape on maps 25, 26, 27 or 35 with the hero alive, handled only when the first
            // branch did not already act on this release. The next-button mapping differs from the
            // win branch: for example level 1 leads to 2, levels 10 and 11 to level 0, and levels
            // 16 and 17 to level 6.
            if (GameUI.taochulai && !XBoss.herodie && duodiancheng) {
                if (curLevelID == 26
                        || curLevelID == 27
                        || curLevelID == 25 || curLevelID == GAME_GO35_LEVEL) {
                    System.out.println("CGame.curLevelID");
                    System.out.println("通过1");
                    if (x >= 460
                            && x <= (460 + GameUI.tubiao_bar_w / 3)
                            && y >= 350
                            && y <= (350 + GameUI.tubiao_bar_h)) {
                        System.out.println("选择过关");
                        // 关卡跳转和界面跳转
                        switch (GAME_NOW_LEVEL) {
                        case GAME_START_LEVEL:
                            if (GameUI.Checkpoint1_1_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_1_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO1_LEVEL);
                            break;
                        case GAME_GO1_LEVEL:
                            if (GameUI.Checkpoint1_2_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_2_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO2_LEVEL);
                            break;

                        case GAME_GO2_LEVEL:
                            GameUI.Checkpoint1_3_x = 3;
                            initNewGame(GAME_GO3_LEVEL);
                            break;
                        case GAME_GO3_LEVEL:
                            if (GameUI.Checkpoint1_4_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_4_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO4_LEVEL);
                            break;

                        case GAME_GO4_LEVEL:
                            if (GameUI.Checkpoint1_5_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_5_x = GameUI.nowGameevaluate;
                            }
                            setState(CGame.GST_CHOOSE);
                            break;
                        case GAME_GO5_LEVEL:
                            if (GameUI.Checkpoint1_6_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_6_x = GameUI.nowGameevaluate;
                            }
                            setState(CGame.GST_CHOOSE);
                            break;

                        case GAME_GO6_LEVEL:
                            if (GameUI.Checkpoint1_1B_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_1B_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO7_LEVEL);
                            break;

                        case GAME_GO7_LEVEL:
                            if (GameUI.Checkpoint1_2B_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_2B_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO8_LEVEL);
                            break;

                        case GAME_GO8_LEVEL:
                            GameUI.Checkpoint1_3B_x = 3;
                            initNewGame(GAME_GO9_LEVEL);
                            break;
                        case GAME_GO9_LEVEL:
                            if (GameUI.Checkpoint1_4B_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_4B_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO10_LEVEL);
                            break;

                        case GAME_GO10_LEVEL:
                            if (GameUI.Checkpoint1_5B_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_5B_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_START_LEVEL);
                            break;
                        case GAME_GO11_LEVEL:
                            if (GameUI.Checkpoint1_6B_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_6B_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_START_LEVEL);
                            break;

                        case GAME_GO12_LEVEL:// 3-1

                            if (GameUI.Checkpoint1_1S_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_1S_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO13_LEVEL);
                            break;
                        case GAME_GO13_LEVEL:
                            if (GameUI.Checkpoint1_2S_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_2S_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO14_LEVEL);
                            break;

                        case GAME_GO14_LEVEL:
                            if (GameUI.Checkpoint1_3S_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_3S_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO15_LEVEL);
                            break;
                        case GAME_GO15_LEVEL:
                            GameUI.Checkpoint1_4S_x = 3;
                            initNewGame(GAME_GO16_LEVEL);
                            break;

                        case GAME_GO16_LEVEL:
                            if (GameUI.Checkpoint1_5S_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_5S_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO6_LEVEL);
                            break;

                        case GAME_GO17_LEVEL:
                            if (GameUI.Checkpoint1_6S_x < GameUI.nowGameevaluate) {
                                GameUI.Checkpoint1_6S_x = GameUI.nowGameevaluate;
                            }
                            initNewGame(GAME_GO6_LEVEL);
                            break;

                        // Levels 31, 32 and 33 store the top rating for 8, 2 and 15 and continue
                        // to 9, 3 and 16.
                        case GAME_GO31_LEVEL:
                            GameUI.Checkpoint1_3B_x = 3;
                            initNewGame(GAME_GO9_LEVEL);
                            break;
                        case GAME_GO32_LEVEL:
                            GameUI.Checkpoint1_3_x = 3;
                            initNewGame(GAME_GO3_LEVEL);
                            break;

                        case GAME_GO33_LEVEL:
                            GameUI.Checkpoint1_4S_x = 3;
                            initNewGame(GAME_GO16_LEVEL);
                            break;

                        case GAME_GO35_LEVEL:
                            setState(CGame.GST_CHOOSE_B);
                            break;
                        }
                        Record.saveToRMS(Record.DB_ROL, Record.RECORD_ID_1);
                        MusicManager.saveVolume();
                    }

                }

                // Retry during the GameUI.taochulai branch. It is checked on any map, not only the
                // four listed above, and replays the same map through CXKS.
                if (x >= 360
                        && x <= (360 + GameUI.tubiao_bar_w / 3)
                        && y >= 350
                        && y <= (350 + GameUI.tubiao_bar_h)) {
                    System.out.println("通过2");
                    switch (GAME_NOW_LEVEL) {

                    case GAME_START_LEVEL:
                        if (GameUI.Checkpoint1_1_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO1_LEVEL:
                        if (GameUI.Checkpoint1_2_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO2_LEVEL:

                        GameUI.Checkpoint1_3_x = 3;
                        break;
                    case GAME_GO3_LEVEL:

                        if (GameUI.Checkpoint1_4_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_4_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO4_LEVEL:

                        if (GameUI.Checkpoint1_5_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO5_LEVEL:

                        if (GameUI.Checkpoint1_6_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO6_LEVEL:

                        if (GameUI.Checkpoint1_1B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO7_LEVEL:
                        if (GameUI.Checkpoint1_2B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO8_LEVEL:
                        GameUI.Checkpoint1_3B_x = 3;

                        break;
                    case GAME_GO9_LEVEL:

                        if (GameUI.Checkpoint1_4B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_4B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO10_LEVEL:
                        if (GameUI.Checkpoint1_5B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5B_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO11_LEVEL:
                        if (GameUI.Checkpoint1_6B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6B_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO12_LEVEL:
                        if (GameUI.Checkpoint1_1S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO13_LEVEL:
                        if (GameUI.Checkpoint1_2S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO14_LEVEL:
                        if (GameUI.Checkpoint1_3S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_3S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO15_LEVEL:
                        GameUI.Checkpoint1_4S_x = 3;

                        break;
                    case GAME_GO16_LEVEL:
                        if (GameUI.Checkpoint1_5S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO17_LEVEL:
                        if (GameUI.Checkpoint1_6S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6S_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO31_LEVEL:

                        GameUI.Checkpoint1_3B_x = 3;
                        GAME_NOW_LEVEL = GAME_GO8_LEVEL;
                        break;
                    case GAME_GO32_LEVEL:
                        GameUI.Checkpoint1_3_x = 3;
                        GAME_NOW_LEVEL = GAME_GO2_LEVEL;
                        break;

                    case GAME_GO33_LEVEL:
                        GameUI.Checkpoint1_4S_x = 3;
                        GAME_NOW_LEVEL = GAME_GO15_LEVEL;

                        break;

                    }
                    CXKS = true;

                    initNewGame(GAME_NOW_LEVEL);
                    GameUI.Add_Time_have = false;
                    newgamegoUI = true;
                    GameUI.sfhavehudun = false;
                    XHero.HUDUNNOW = 0;
                    Record.saveToRMS(Record.DB_ROL, Record.RECORD_ID_1);
                    MusicManager.saveVolume();

                }

            }

            // Retry after the result tally finished: the rating is stored and the level restarts.
            // Logical levels 28, 29 and 30 restart as 34, 0 and 12 instead of themselves.
            if (GameUI.gamejisuanover) {

                if (x >= 360
                        && x <= (360 + GameUI.tubiao_bar_w / 3)
                        && y >= 350
                        && y <= (350 + GameUI.tubiao_bar_h)) {
                    System.out.println("通过3");
                    // 重新开始本关
                    switch (GAME_NOW_LEVEL) {

                    case GAME_START_LEVEL:
                        if (GameUI.Checkpoint1_1_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO1_LEVEL:
                        if (GameUI.Checkpoint1_2_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO3_LEVEL:

                        if (GameUI.Checkpoint1_4_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_4_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO4_LEVEL:

                        if (GameUI.Checkpoint1_5_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO5_LEVEL:

                        if (GameUI.Checkpoint1_6_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO6_LEVEL:

                        if (GameUI.Checkpoint1_1B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO7_LEVEL:
                        if (GameUI.Checkpoint1_2B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO9_LEVEL:

                        if (GameUI.Checkpoint1_4B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_4B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO10_LEVEL:
                        if (GameUI.Checkpoint1_5B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5B_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO11_LEVEL:
                        if (GameUI.Checkpoint1_6B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6B_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO12_LEVEL:
                        if (GameUI.Checkpoint1_1S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO13_LEVEL:
                        if (GameUI.Checkpoint1_2S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO14_LEVEL:
                        if (GameUI.Checkpoint1_3S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_3S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO16_LEVEL:
                        if (GameUI.Checkpoint1_5S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO17_LEVEL:
                        if (GameUI.Checkpoint1_6S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6S_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO28_LEVEL:

                        GAME_NOW_LEVEL = GAME_GO34_LEVEL;
                        break;
                    case GAME_GO29_LEVEL:

                        if (GameUI.Checkpoint1_1_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1_x = GameUI.nowGameevaluate;
                        }
                        GAME_NOW_LEVEL = GAME_START_LEVEL;
                        break;
                    case GAME_GO30_LEVEL:

                        if (GameUI.Checkpoint1_1S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1S_x = GameUI.nowGameevaluate;
                        }
                        GAME_NOW_LEVEL = GAME_GO12_LEVEL;
                        break;

                    }
                    CXKS = true;
                    initNewGame(GAME_NOW_LEVEL);
                    GameUI.Add_Time_have = false;
                    newgamegoUI = true;
                    GameUI.sfhavehudun = false;
                    XHero.HUDUNNOW = 0;
                    Record.saveToRMS(Record.DB_ROL, Record.RECORD_ID_1);
                    MusicManager.saveVolume();

                }

            }
            // Back button: the rating is stored, and for levels 2, 8, 15 and 31 to 33 the top
            // rating is given only if time ran out while GameUI.taochulai is set. Play then
            // returns to the select screen of the current world and the select highlight is
            // cleared.
            if (GameUI.drawReturnIcon) {
                if (x >= 260
                        && x <= (260 + GameUI.tubiao_bar_w / 3)
                        && y >= 350
                        && y <= (350 + GameUI.tubiao_bar_h)) {
                    System.out.println("通过4");
                    switch (GAME_NOW_LEVEL) {

                    case GAME_START_LEVEL:
                        if (GameUI.Checkpoint1_1_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO1_LEVEL:
                        if (GameUI.Checkpoint1_2_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO2_LEVEL:
                        if (GameUI.timeremaining == 0 && GameUI.taochulai) {
                            GameUI.Checkpoint1_3_x = 3;
                            System.out.println("下水道成功出来了，恭喜恭喜");
                        }
                        break;
                    case GAME_GO3_LEVEL:

                        if (GameUI.Checkpoint1_4_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_4_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO4_LEVEL:

                        if (GameUI.Checkpoint1_5_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO5_LEVEL:

                        if (GameUI.Checkpoint1_6_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO6_LEVEL:

                        if (GameUI.Checkpoint1_1B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO7_LEVEL:
                        if (GameUI.Checkpoint1_2B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO8_LEVEL:

                        if (GameUI.timeremaining == 0 && GameUI.taochulai) {
                            GameUI.Checkpoint1_3B_x = 3;
                            System.out.println("下水道成功出来了，恭喜恭喜");
                        }
                        break;
                    case GAME_GO9_LEVEL:

                        if (GameUI.Checkpoint1_4B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_4B_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO10_LEVEL:
                        if (GameUI.Checkpoint1_5B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5B_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO11_LEVEL:
                        if (GameUI.Checkpoint1_6B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6B_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO12_LEVEL:
                        if (GameUI.Checkpoint1_1S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO13_LEVEL:
                        if (GameUI.Checkpoint1_2S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_2S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO14_LEVEL:
                        if (GameUI.Checkpoint1_3S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_3S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO15_LEVEL:
                        if (GameUI.timeremaining == 0 && GameUI.taochulai) {
                            GameUI.Checkpoint1_4S_x = 3;
                            System.out.println("下水道成功出来了，恭喜恭喜");
                        }
                        break;
                    case GAME_GO16_LEVEL:
                        if (GameUI.Checkpoint1_5S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_5S_x = GameUI.nowGameevaluate;
                        }
                        break;

                    case GAME_GO17_LEVEL:
                        if (GameUI.Checkpoint1_6S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_6S_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO28_LEVEL:

                        if (GameUI.Checkpoint1_1B_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1B_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO29_LEVEL:

                        if (GameUI.Checkpoint1_1_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO30_LEVEL:

                        if (GameUI.Checkpoint1_1S_x < GameUI.nowGameevaluate) {
                            GameUI.Checkpoint1_1S_x = GameUI.nowGameevaluate;
                        }
                        break;
                    case GAME_GO31_LEVEL:
                        if (GameUI.timeremaining == 0 && GameUI.taochulai) {
                            GameUI.Checkpoint1_3B_x = 3;
                        }
                        break;
                    case GAME_GO32_LEVEL:
                        if (GameUI.timeremaining == 0 && GameUI.taochulai) {
                            GameUI.Checkpoint1_3_x = 3;
                        }
                        break;

                    case GAME_GO33_LEVEL:
                        if (GameUI.timeremaining == 0 && GameUI.taochulai) {
                            GameUI.Checkpoint1_4S_x = 3;
                        }
                        break;
                    }

                    GameUI.Add_Time_have = false;

                    switch (GameUI.selAniAllCtnext_x) {
                    case 0:
                        setState(CGame.GST_CHOOSE_B);
                        break;
                    case 1:
                        setState(CGame.GST_CHOOSE);
                        break;
                    case 2:
                        setState(CGame.GST_CHOOSE_S);
                        break;

                    default:
                        break;
                    }
                    GameUI.selAni = -1;
                    Record.saveToRMS(Record.DB_ROL, Record.RECORD_ID_1);
                    MusicManager.saveVolume();
                }
            }

        }

        // Restores the flag and clears the key bits set by pointerPressed, so a tap acts as a
        // single press.
        duodiancheng = true;
        Key.initKey();

    }

    public static boolean isPointerInBox(int x, int y, short[] box) {
        // Inclusive on all four edges, with box = {x, y, w, h}. Example: box {10, 20, 30, 40}
        // accepts x 10..40 and y 20..60.
        return (x >= box[0]
                && x <= (box[0] + box[2])
                && y >= box[1] && y <= (box[1] + box[3]));
    }

    public static void initNewGame(byte newLevel) {
        // The hero object is created once and reused, so later levels keep its state apart from
        // what loadLevel and intoNewScene reset.
        if (curHero == null) {
            curHero = creatNewGameHero();
        }

        loadType = LOAD_TYPE_NEW_GAME;
        GAME_NOW_LEVEL = newLevel;
        // Maps the logical level to a map and queues GST_GAME_LOAD. The actual loading starts when
        // that state is applied.
        setLoadInfo(newLevel);
    }

    public static XHero creatNewGameHero() {
        XHero hero = new XHero();
        // gamestart_sel_idx_plane must be 0..2 because it indexes herosAnimaionID.
        hero.linkDataType = gamestart_sel_idx_plane;
        hero.init(new short[15]);
        hero.aniID = herosAnimaionID[gamestart_sel_idx_plane];
        return hero;
    }

    public static void intoNewScene() {
        // Only a level's first scene saves the record and zeroes the statistics. Later scenes of
        // the same level keep adding to them.
        if (curScene.testSceneFlag(Scene.SCENE_FLAG_LEVEL_START_SCENE)) {
            Record.saveToRMS(Record.DB_ROL, Record.RECORD_ID_1);
            init_scene_cumulative();
            curHero.bHadAbslotMoney = false;
        }

        // Enemy totals accumulate across the scenes of a level; init_pass_lev divides kills by
        // this total.
        cumulative_enemy_num += curScene.enemyCount;
        GameUI.updateShowNomarlUIBar(curHero, (byte) 1);
        GameUI.updateShowNomarlUIBar(curHero, (byte) 0);
        // Calls changeHP with property[1] on every scene entry, then lets the hero reset itself
        // for the scene.
        curHero.changeHP(curHero.property[1]);
        curHero.initIntoNewScene();
    }

    public static void initContinueGame(byte levID) {
        // Skips setLoadInfo: the given map id is used as is and no random pick happens. The load
        // type makes doAfterLoadLevel keep task state.
        curLevelID = levID;
        Record.readFromRMS(Record.DB_ROL, Record.RECORD_ID_1);
        loadType = LOAD_TYPE_CONTINUE_GAME;

        setState(GST_GAME_LOAD);
    }

    public static void initCommonLoad(byte newLevel, int x, int y, byte dir,
            boolean script) {
        // Stores the spawn point for doAfterLoadLevel, then maps and queues the level like a new
        // game.
        nextHeroX = x;
        nextHeroY = y;
        nextHeroDir = dir;

        loadType = LOAD_TYPE_COMMON_LOAD;
        setLoadInfo(newLevel);
    }

    public static void doAfterLoadLevel() {
        // Runs on the loop thread once the loader thread has set loadingPro to LOAD_OK. New games
        // clear all typed script variables and missions; continues and in-level moves clear only
        // type-2 variables.
        System.out.println("loadType=" + loadType);
        switch (loadType) {
        case LOAD_TYPE_NEW_GAME:
            initSystemVarAndTask();
            break;
        case LOAD_TYPE_CONTINUE_GAME:
            initLocalSystemVar();
            break;

        case LOAD_TYPE_COMMON_LOAD:
            curHero.setXY((short) nextHeroX, (short) nextHeroY);
            initLocalSystemVar();
            break;

        }
        // The camera starts on the scene's designated start actor when it exists, and on the hero
        // otherwise.
        if (curScene.sceneStartWith >= 0
                && objList[curScene.sceneStartWith] != null) {
            setCameraFollowBy(objList[curScene.sceneStartWith]);

        } else {

            setCameraFollowBy(curHero);
        }

        // Leftover shakes, fades, particles and effect players from the previous level are dropped
        // before the scene starts.
        clearAllScreenEffect();
        clearParticleList();
        curEffectAniPlayer.clear();

        continueMusic();
        Key.initKey();
        intoNewScene();
        // Builds the logic and draw lists once, so the first GST_GAME_RUN frame finds them filled
        // even before its own rebuild.
        updateObjDynamicTable();
        setState(GST_GAME_RUN);

    }

    public static void initSystemVarAndTask() {
        int i = 0;
        // Zeroes every script variable with a non-zero svType, which covers both level-local and
        // persistent ones. Type-0 variables survive.
        for (i = 0; i < Script.systemVariates.length; i++) {
            if (Script.svType[i] != 0) {
                Script.systemVariates[i] = 0;
            }
        }

        // 默认为第一关
        Script.systemVariates[6] = 1;

        // 初始化任务
        for (i = 0; i < Mission.missions.length; i++) {
            // Resets the progress value of every defined mission; null slots are skipped.
            if (Mission.missions[i] != null) {
                Mission.missions[i].value = 0;
            }
        }
    }

    public static void initLocalSystemVar() {
        // Level-local reset: only type-2 variables are zeroed. Variable 6 is then set to 1, as for
        // a new game.
        for (int i = 0; i < Script.systemVariates.length; i++) {
            if (Script.svType[i] == 2) {
                Script.systemVariates[i] = 0;
            }
        }

        // 默认为第一关
        Script.systemVariates[6] = 1;
    }

    // 由关卡编号决定实际载入的地图
    private static void setLoadInfo(byte newLevel) {
        // Logical to map id. Levels 0, 1, 3, 4 pick randomly from 10..17; 5 maps to 18; 6 to 0; 7
        // to 1; 9 and 10 pick from 2..8; 11 to 9; 12, 13, 14, 16, 17 pick from 19..24; 8, 2, 15
        // map to 25, 26, 27; 28..35 map to themselves.
        oldLevelID = curLevelID;
        curLevelID = newLevel;
        if (newLevel == GAME_GO6_LEVEL) {
            curLevelID = GAME_START_LEVEL;
        }
        if (newLevel == GAME_GO7_LEVEL) {
            curLevelID = GAME_GO1_LEVEL;
        }
        if (newLevel == GAME_START_LEVEL || newLevel == GAME_GO1_LEVEL
                || newLevel == GAME_GO3_LEVEL || newLevel == GAME_GO4_LEVEL) {
            curLevelID = (byte) (r.nextInt(8) + 10);

            // Rerolls until the pick differs from the previous map. Example: previous map 12 and a
            // roll of 12 draw again, so random levels never repeat back to back.
            while (shangyicideguanqia == curLevelID) {
                curLevelID = (byte) (r.nextInt(8) + 10);
            }
        }
        if (newLevel == GAME_GO5_LEVEL) {
            curLevelID = 18;
        }

        if (newLevel == GAME_GO9_LEVEL || newLevel == GAME_GO10_LEVEL) {
            curLevelID = (byte) (r.nextInt(7) + 2);
            while (shangyicideguanqia == curLevelID) {
                curLevelID = (byte) (r.nextInt(7) + 2);
            }
        }

        if (newLevel == GAME_GO11_LEVEL) {
            curLevelID = GAME_GO9_LEVEL;
        }

        // 沙漠开始

        if (newLevel == GAME_GO12_LEVEL || newLevel == GAME_GO13_LEVEL
                || newLevel == GAME_GO14_LEVEL || newLevel == GAME_GO16_LEVEL
                || newLevel == GAME_GO17_LEVEL) {
            curLevelID = (byte) (r.nextInt(6) + 19);
            while (shangyicideguanqia == curLevelID) {
                curLevelID = (byte) (r.nextInt(6) + 19);
            }
        }
        // 沙漠结束

        // 黑暗开始

        if (newLevel == GAME_GO8_LEVEL) {
            curLevelID = 25;
        }
        if (newLevel == GAME_GO2_LEVEL) {
            curLevelID = 26;
        }
        if (newLevel == GAME_GO15_LEVEL) {
            curLevelID = 27;
        }
        if (newLevel == GAME_GO28_LEVEL) {
            curLevelID = GAME_GO28_LEVEL;
        }
        if (newLevel == GAME_GO29_LEVEL) {
            curLevelID = GAME_GO29_LEVEL;
        }
        if (newLevel == GAME_GO30_LEVEL) {
            curLevelID = GAME_GO30_LEVEL;
        }
        if (newLevel == GAME_GO31_LEVEL) {
            curLevelID = GAME_GO31_LEVEL;
        }
        if (newLevel == GAME_GO32_LEVEL) {
            curLevelID = GAME_GO32_LEVEL;
        }
        if (newLevel == GAME_GO33_LEVEL) {
            curLevelID = GAME_GO33_LEVEL;
        }
        if (newLevel == GAME_GO34_LEVEL) {
            curLevelID = GAME_GO34_LEVEL;
        }
        if (newLevel == GAME_GO35_LEVEL) {
            curLevelID = GAME_GO35_LEVEL;
        }
        // A retry replaces everything above with the last loaded map.
        if (CXKS) {
            curLevelID = CXKS_GK;
        }
        // 黑暗结束
        CXKS_GK = curLevelID;

        // The final id becomes both the retry target and the map to avoid next time, then the load
        // state is queued.
        shangyicideguanqia = curLevelID;
        setState(GST_GAME_LOAD);
    }

    // 渲染
    // 画背景。

    public static void cls(Graphics g, int color) {
        // Fills the full 800x480 buffer. Every screen that calls this first hides whatever was
        // drawn before it.
        g.setColor(color);
        g.fillRect(0, 0, 800, 480);
    }

    /** 游戏画面绘制 */
    public static void drawLevel(Graphics g) {
        /* 绘制地图 */

        curScene.paintBgMap(g);
        // 画受伤效果
        if ((GameUI.timeremaining < 10000 && GameUI.timeremaining > 50)
                || XEnemy.hongping) {
            // The red damage frame shows while GameUI.timeremaining is between 51 and 9999, or
            // while XEnemy.hongping is set; hongping turns off after 10 frames. Starting from 180,
            // the alpha flips downward at 200, falls by 20 to 40 and then climbs to 160, repeating
            // that swing.
            if (hongping_x > 10) {

                XEnemy.hongping = false;
            }
            android.graphics.Canvas canvas = g.getCanvas();// 获取Android.graphics里的Canvas对象
            paintHS.setStyle(Paint.Style.STROKE);
            paintHS.setColor(0xffff0000);
            paintHS.setStrokeWidth(10);
            paintHS.setAlpha(paint_I);
            if (paint_add) {
                paint_I += 20;
                if (paint_I >= 150) {
                    paint_add = false;
                }
            } else {
                paint_I -= 20;
                if (paint_I <= 50) {
                    paint_add = true;
                }
            }
            hongping_x++;
            canvas.drawRect(1, 1, 798, 478, paintHS);

        }
        /** 画分镜 */
        curScene.paintFZ(g);
        // 画小圈
        curScene.paintXCQ(g);

        // drawLevel paints in z order: map, red frame, scene layers, objects, optional layer, hero
        // effects, particles, optional map, failure fade, transition images, screen effects and
        // finally GameEffect on top.
        paintObject(g);
        /** 画分镜 */
        if (Scene.Draw_FK) {
            curScene.paintFK(g);
        }
        // 画英雄特效
        curScene.paintHD(g);

        paintParticle(g);
        if (XEnemy.JIANGLI || Scene.chulai) {
            curScene.paintgdmap(g);
        }
        // After a failure the screen darkens over about 26 frames and then stays black.
        if (GameUI.failGame) {
            android.graphics.Canvas canvas = g.getCanvas();// 获取Android.graphics里的Canvas对象
            paint1.setStyle(Paint.Style.FILL);
            paint1.setColor(0xff000000);
            paint1.setAlpha(failGame_I);
            failGame_I += 10;
            if (failGame_I >= 255) {
                failGame_I = 255;
            }
            canvas.drawRect(0, 0, 800, 480, paint1);
        }
        // When script variable 19 is 1, maps 28 to 33 draw a transition image over the whole
        // level.
        if (curLevelID == GAME_GO28_LEVEL && Script.systemVariates[19] == 1) {
            g.drawImage(Scene.guochang1, 0, 0, 0);
        }
        if (curLevelID == GAME_GO29_LEVEL && Script.systemVariates[19] == 1) {
            g.drawImage(Scene.guochang3, 0, 0, 0);
        }
        if (curLevelID == GAME_GO30_LEVEL && Script.systemVariates[19] == 1) {
            g.drawImage(Scene.guochang4, 0, 0, 0);
        }
        if (curLevelID == GAME_GO31_LEVEL && Script.systemVariates[19] == 1) {
            g.drawImage(Scene.guochang2, 0, 0, 0);
        }
        if (curLevelID == GAME_GO32_LEVEL && Script.systemVariates[19] == 1) {
            g.drawImage(Scene.guochang2, 0, 0, 0);
        }
        if (curLevelID == GAME_GO33_LEVEL && Script.systemVariates[19] == 1) {
            g.drawImage(Scene.guochang2, 0, 0, 0);
        }
        // Screen effects run after the scene is drawn, so flashes and fades cover everything
        // below.
        playScreenEffect(g);

        // 画粒子特效
        GameEffect.paint(g);

    }

    // 释放

    // 释放游戏内存
    public static void destoryGameRun(boolean bReleaseGlobalRes) {
        // The scene is released first. Animations are then released through a keep bit set; with
        // bReleaseGlobalRes false it marks animation 1 (bit value 2L), the resident set and all
        // three hero animations.
        objCameraFollowedBy = null;
        if (curScene != null) {
            curScene.release();
            curScene = null;
        }

        // One long per 64 animations. Example: 130 animations give 130 / 64 + 1 = 3 words.
        long[] anchAniFlag = new long[Res.animationCount / 64 + 1];
        if (!bReleaseGlobalRes) {
            anchAniFlag[0] |= 2L;
            anchAniFlag[Res.systemFaceAniID / 64] |= 1L << (Res.systemFaceAniID % 64);
            anchAniFlag[Res.dialogHeadAniID / 64] |= 1L << (Res.dialogHeadAniID % 64);
            anchAniFlag[Res.goodsIconAniID / 64] |= 1L << (Res.goodsIconAniID % 64);
            anchAniFlag[Res.effectAniID / 64] |= 1L << (Res.effectAniID % 64);
            for (byte i = 0; i < herosAnimaionID.length; i++) {
                anchAniFlag[herosAnimaionID[i] / 64] |= 1L << (herosAnimaionID[i] % 64);
            }
        }

        releaseAniRes(anchAniFlag);

        if (objList != null) {
            // Empties and drops the actor table; the next loadLevel builds a new one through the
            // scene.
            int i = objList.length - 1;
            for (; i >= 0; i--) {
                objList[i] = null;
            }
            objList = null;
        }
        Script.scriptLevelConditions = null;
        Script.scriptLevelConducts = null;
        Script.dailogLevelText = null;
        if (curScene != null) {
            curScene.levelStrings = null;
        }
        clearParticleList();
        curEffectAniPlayer.clear();
    }

    public static void destroyGame() {
        // Releases the map buffer, notifies the MIDlet and drops the background image.
        Map.destoryBuffer();
        midlet.notifyDestroyed();
        backGroundImage = null;
    }

    // 状态设置
    public static void setState(byte newState) {
        // Only queues the change. If called twice before the next frame, the second value wins and
        // the first state's init and exit never run.
        changeState = true;
        CGame.newState = newState;
    }

    public static void setState() {
        // Runs at most once per frame from paintGame. gameState changes here and nowhere else in
        // this class, before the exit and init handlers run.
        if (changeState) {
            changeState = false;
            CGame.preState = CGame.gameState;
            CGame.gameState = CGame.newState;
            System.out.println("来过这里释放资源:preState=" + preState);
            // Exit handler of the state being left. Leaving the menu, run, script or UI states for
            // GST_GAME_SMS skips their exit handler, so their data survives.
            switch (preState) {
            case CGame.GST_GAME_LOGO:
                exitMigLogo();
                break;
            case CGame.GST_MAIN_MENU:
                if (CGame.newState != GST_GAME_SMS) {
                    GameUI.exitGameUI();
                }
                break;
            case CGame.GST_GAME_LOAD:
                exitGameLoad();
                break;
            case CGame.GST_GAME_RUN:
                if (CGame.newState != GST_GAME_SMS) {
                    exitGameRun();
                }
                break;
            case CGame.GST_PASS_LEV:
                exit_pass_lev();
                break;
            case CGame.GST_PASS_GAME:
                exitGamePass();
                break;
            case 7:
                GameUI.exitGameStop();
                break;
            case CGame.GST_SCRIPT_RUN:
                if (CGame.newState != GST_GAME_SMS) {
                    Script.exitScriptRun();

                }

                break;
            case CGame.GST_SCRIPT_DIALOG:
                exitScriptDialog();
                break;
            case CGame.GST_GAME_UI:
                if (CGame.newState != GST_GAME_SMS) {
                    exit_UI();
                }
                break;
            case CGame.GST_SCENE_OPEN_CLOSE:
                exitSceneClose();
                break;
            case CGame.GST_OPDLG:
                exitOpDlg();
                break;
            case CGame.GST_IF_MUSiC:
                exitIfMuisc();
                break;
            case CGame.GST_STORY:
                exit_Stroy();
                break;

            case CGame.GST_SHOP:
                GameUI.exitGameShop();
                break;
            case CGame.GST_RECHARGE:
                GameUI.exitGameRecharge();
                break;
            case CGame.GST_GAME_EXIT:
                break;
            case CGame.GST_CHOOSE:// 选择关卡
                GameUI.exitGameChoosh();
                break;
            case CGame.GST_ALL_CHOOSE:// 选择关卡
                GameUI.exitGameAllChoose();
                break;
            case CGame.GST_CHOOSE_B:// 选择关卡
                GameUI.exitGamechooshb();
                break;
            case CGame.GST_CHOOSE_S:// 选择关卡
                GameUI.exitGamechooshs();
                break;
            case CGame.GST_TEACHING:
                GameUI.exitGameteaching();
                break;
            case CGame.GST_GY:
                GameUI.exitGY();
                break;
            }

            // Init handler of the state being entered. It sees gameState already equal to the new
            // state.
            switch (CGame.newState) {
            case CGame.GST_GAME_LOGO:
                initMigLogo();
                break;
            case CGame.GST_MAIN_MENU:

                if (CGame.gameState != GST_GAME_SMS) {

                    GameUI.initGameUI();
                }
                break;
            case CGame.GST_GAME_LOAD:
                initGameLoad();
                break;
            case CGame.GST_GAME_RUN:
                if (CGame.gameState != GST_GAME_SMS) {
                    initGameRun();
                }
                break;
            case CGame.GST_PASS_LEV:
                init_pass_lev();
                break;
            case CGame.GST_PASS_GAME:
                initGamePass();
                break;
            case 7:
                GameUI.initGameStop();
                break;
            case CGame.GST_SCRIPT_RUN:
                if (CGame.gameState != GST_GAME_SMS) {
                    Script.initScriptRun();
                }
                break;
            case CGame.GST_SCRIPT_DIALOG:
                initScriptDialog();
                break;
            case CGame.GST_GAME_UI:
                if (CGame.gameState != GST_GAME_SMS) {
                    init_UI();
                }

                break;
            case CGame.GST_SCENE_OPEN_CLOSE:
                initSceneClose();
                break;
            case CGame.GST_OPDLG:
                initOpDlg();
                break;
            case CGame.GST_IF_MUSiC:
                initIfMuisc();
                break;
            case CGame.GST_STORY:
                init_Stroy();
                break;
            case CGame.GST_SHOP:
                GameUI.initGameShop();
                break;
            case CGame.GST_RECHARGE:
                GameUI.initGameRecharge();
                break;
            case CGame.GST_CHOOSE:// 选择关卡
                GameUI.initGameChoosh();
                break;
            case CGame.GST_ALL_CHOOSE:// 选择关卡
                GameUI.initGameAllChoose();
                break;
            case CGame.GST_CHOOSE_B:// 选择关卡
                GameUI.initGamechooshb();
                break;
            case CGame.GST_CHOOSE_S:// 选择关卡
                GameUI.initGamechooshs();
                break;
            case CGame.GST_TEACHING:
                GameUI.initGameteaching();
                break;
            case CGame.GST_GY:
                GameUI.initGY();
                break;
            }
        }
        // Runs the exit and then the init handler of newState, which rebuilds the current screen
        // in place.
        if (buding1State) {
            buding1State = false;
            System.out.println("来过这里释放资源:preState=" + preState);
            switch (CGame.newState) {
            case CGame.GST_GAME_LOGO:
                exitMigLogo();
                break;
            case CGame.GST_MAIN_MENU:
                if (CGame.newState != GST_GAME_SMS) {

                    GameUI.exitGameUI();
                }
                break;
            case CGame.GST_GAME_LOAD:
                exitGameLoad();
                break;
            case CGame.GST_GAME_RUN:
                if (CGame.newState != GST_GAME_SMS) {
                    exitGameRun();
                }
                break;
            case CGame.GST_PASS_LEV:
                exit_pass_lev();
                break;
            case CGame.GST_PASS_GAME:
                exitGamePass();
                break;
            case 7:
                GameUI.exitGameStop();
                break;
            case CGame.GST_SCRIPT_RUN:
                if (CGame.newState != GST_GAME_SMS) {
                    Script.exitScriptRun();

                }

                break;
            case CGame.GST_SCRIPT_DIALOG:
                exitScriptDialog();
                break;
            case CGame.GST_GAME_UI:
                if (CGame.newState != GST_GAME_SMS) {
                    exit_UI();
                }
                break;
            case CGame.GST_SCENE_OPEN_CLOSE:
                exitSceneClose();
                break;
            case CGame.GST_OPDLG:
                exitOpDlg();
                break;
            case CGame.GST_IF_MUSiC:
                exitIfMuisc();
                break;
            case CGame.GST_STORY:
                exit_Stroy();
                break;

            case CGame.GST_SHOP:
                GameUI.exitGameShop();
                break;
            case CGame.GST_RECHARGE:
                GameUI.exitGameRecharge();
                break;
            case CGame.GST_GAME_EXIT:
                break;
            case CGame.GST_CHOOSE:// 选择关卡
                GameUI.exitGameChoosh();
                break;
            case CGame.GST_ALL_CHOOSE:// 选择关卡
                GameUI.exitGameAllChoose();
                break;
            case CGame.GST_CHOOSE_B:// 选择关卡
                GameUI.exitGamechooshb();
                break;
            case CGame.GST_CHOOSE_S:// 选择关卡
                GameUI.exitGamechooshs();
                break;
            case CGame.GST_TEACHING:
                GameUI.exitGameteaching();
                break;
            case CGame.GST_GY:
                GameUI.exitGY();
                break;
            }
            switch (CGame.newState) {
            case CGame.GST_GAME_LOGO:
                initMigLogo();
                break;
            case CGame.GST_MAIN_MENU:

                if (CGame.gameState != GST_GAME_SMS) {

                    GameUI.initGameUI();
                }
                break;
            case CGame.GST_GAME_LOAD:
                initGameLoad();
                break;
            case CGame.GST_GAME_RUN:
                if (CGame.gameState != GST_GAME_SMS) {
                    initGameRun();
                }
                break;
            case CGame.GST_PASS_LEV:
                init_pass_lev();
                break;
            case CGame.GST_PASS_GAME:
                initGamePass();
                break;
            case 7:
                GameUI.initGameStop();
                break;
            case CGame.GST_SCRIPT_RUN:
                if (CGame.gameState != GST_GAME_SMS) {
                    Script.initScriptRun();
                }
                break;
            case CGame.GST_SCRIPT_DIALOG:
                initScriptDialog();
                break;
            case CGame.GST_GAME_UI:
                if (CGame.gameState != GST_GAME_SMS) {
                    init_UI();
                }

                break;
            case CGame.GST_SCENE_OPEN_CLOSE:
                initSceneClose();
                break;
            case CGame.GST_OPDLG:
                initOpDlg();
                break;
            case CGame.GST_IF_MUSiC:
                initIfMuisc();
                break;
            case CGame.GST_STORY:
                init_Stroy();
                break;
            case CGame.GST_SHOP:
                GameUI.initGameShop();
                break;
            case CGame.GST_RECHARGE:
                GameUI.initGameRecharge();
                break;
            case CGame.GST_CHOOSE:// 选择关卡
                GameUI.initGameChoosh();
                break;
            case CGame.GST_ALL_CHOOSE:// 选择关卡
                GameUI.initGameAllChoose();
                break;
            case CGame.GST_CHOOSE_B:// 选择关卡
                GameUI.initGamechooshb();
                break;
            case CGame.GST_CHOOSE_S:// 选择关卡
                GameUI.initGamechooshs();
                break;
            case CGame.GST_TEACHING:
                GameUI.initGameteaching();
                break;
            case CGame.GST_GY:
                GameUI.initGY();
                break;
            }
        }

    }

    // Logo
    private static void initMigLogo() {
        // Three images shown one after another by doMigLogo.
        logo_1 = Tools.loadImage("logo_1");
        logo_2 = Tools.loadImage("logo_2");
        logo_3 = Tools.loadImage("logo_3");

    }

    private static void exitMigLogo() {
        logo_1 = null;
        logo_2 = null;
        logo_3 = null;
        img_temp = null;
    }

    private static void doMigLogo() {

        // Each image lasts LOGO_TIMER (30) frames: logo_1 for timer_counter 0..29, logo_2 for
        // 30..59, logo_3 for 60..89. A missing image passes its slot to the next branch, and after
        // that the music prompt is queued.
        if (timer_counter < LOGO_TIMER && logo_1 != null) {
            img_temp = logo_1;
        } else if (timer_counter < LOGO_TIMER * 2 && logo_2 != null) {
            img_temp = logo_2;
        } else if (timer_counter < LOGO_TIMER * 3 && logo_3 != null) {
            img_temp = logo_3;
        } else {
            setState(GST_IF_MUSiC);
            cur_inMMState = MM_NONE;
        }
    }

    private static void drawMigLogo(Graphics g) {
        // 背景
        cls(g, 0xffffff);
        // 图片
        if (img_temp != null) {
            // Anchor 3 centres the image on the screen centre (400, 240).
            g.drawImage(img_temp, 400, 240, 3);
        }
    }

    // 是否开启音乐
    private static void initIfMuisc() {
        // Sprite sheet for the music prompt; drawIfMuisc cuts regions out of it.
        img_temp = Tools.loadImage("music");
    }

    private static void exitIfMuisc() {
        img_temp = null;
    }

    private static void doIfMuisc() {
        // 4096 comes from a bottom-left tap: music on and track 0 starts. 8192 comes from a
        // bottom-right tap: music off with volume 0. Either one moves on to the main menu.
        if (Key.isKeyPressed(4096)) {

            SoundManager.bPlayMusic = true;
            System.out.println("切回playMusic(0)");
            SoundManager.playMusic(0);

            setState(GST_MAIN_MENU);
        } else if (Key.isKeyPressed(8192)) {
            SoundManager.bPlayMusic = false;
            SoundManager.volumeMusic = 0;
            setState(GST_MAIN_MENU);
        }
    }

    private static void drawIfMuisc(Graphics g) {
        cls(g, 0x000000);
        if (img_temp != null) {// 是否音乐播放
            // Cuts four parts from the sheet: a 43x43 icon centred on screen, an 85x15 caption
            // below it, and two 15x15 buttons pinned to the bottom-left and bottom-right corners,
            // where the tap zones are.
            g.drawRegion(img_temp, 0, 0, 43, 43, 0, 400, 240, 3);
            g.drawRegion(img_temp, 0, 43, 85, 15, 0, 400, 270, 3);
            g.drawRegion(img_temp, 43, 27, 15, 15, 0, 0, 480, 36);
            g.drawRegion(img_temp, 58, 27, 15, 15, 0, 800, 480, 40);
        }
    }

    public static void changeSceneMusic(byte id) {
        // Also records the track on the scene.
        SoundManager.playMusic(id);
        curScene.sceneMusicId = id;
    }

    public static void pauseMusic() {
        SoundManager.pauseMusic();
    }

    public static void continueMusic() {
        SoundManager.continueMusic();
    }

    private static void initMainMenu() {
        // Clears the map ids, releases the previous run while keeping resident animations, starts
        // on Continue when a record exists and allocates one play state per cover action.
        curLevelID = -1;
        oldLevelID = -1;
        Key.initKey();
        destoryGameRun(false);
        MM_idx = Record.bHadRecord ? MM_CONTINUE : MM_NEW_GAME;
        Res.loadAni(COVER_ANIMATION_ID);
        cover_asc = new byte[Res.animations[COVER_ANIMATION_ID].actionCount][2];
    }

    private static void exitMainMenu() {
        img_temp = null;
        cover_asc = null;
        cur_inMMState = MM_NONE;
    }

    private static void doMainMenu() {
        switch (cur_inMMState) {
        // Confirm goes to confirmMenu; any other input scrolls the selection.
        case MM_NONE:
            if (Key.isKeyPressed(20608)) {// 确认
                confirmMenu();
            } else {
                navigateMainMenu();
            }
            break;
        case MM_HELP: {
            if (Key.isKeyPressed(8192)) {
                cur_inMMState = MM_NONE;
            } else {
                logicShowHelp();
            }
        }
            break;
        case MM_ABOUT: {
            if (Key.isKeyPressed(8192)) {
                cur_inMMState = MM_NONE;
            }
        }
            break;
        case MM_SET: {
            if (Key.isKeyPressed(8192)) {
                cur_inMMState = MM_NONE;
            } else if (Key.isKeyPressed(2)) {
                tempIdx = 1;// 设置音乐
            } else if (Key.isKeyPressed(1)) {
                tempIdx = 0;
            } else if (Key.isKeyPressed(20608)) {
                cur_inMMState = MM_NONE;
                // Confirming row 0 sets music volume to 30 if music is off; confirming row 1 sets
                // it to 0 if music is on. Either way the menu returns to MM_NONE.
                switch (tempIdx) {
                case 0:
                    if (!SoundManager.bPlayMusic) {
                        SoundManager.setMusicVolume((byte) 30);
                    }
                    break;
                case 1:
                    if (SoundManager.bPlayMusic == true) {
                        SoundManager.setMusicVolume((byte) 0);
                        cur_inMMState = MM_NONE;
                    }
                    break;
                }
            }
        }
            break;
        case MM_EXIT: {
            if (Key.isKeyPressed(8192)) {
                cur_inMMState = MM_NONE;
            } else if (Key.isKeyPressed(20608)) {
                // Confirming exit stops the loop, which then frees all resources and ends the
                // MIDlet.
                setState(GST_NONE);
                isRunning = false;
            }
        }
            break;
        }
    }

    private static void drawMainMenu(Graphics g) {
        switch (cur_inMMState) {
        case MM_TITLE_STATE: {
            Res.animations[COVER_ANIMATION_ID].drawAction(g, (short) 0,
                    cover_asc[COVER_TITLE], 400, 240, false);
            // The title animation plays once; its state returning to 0,0 hands control to the
            // normal menu.
            if (cover_asc[COVER_TITLE][0] == 0 && cover_asc[COVER_TITLE][1] == 0) {
                cur_inMMState = MM_NONE;
            }
        }
            break;
        case MM_STOP: {
            Res.animations[COVER_ANIMATION_ID].drawAction(g, (short) 1,
                    cover_asc[COVER_BACK], 400, 240, false);
        }

            break;
        case MM_QQ_GAME_CENTER: {
            cls(g, 0x000000);
            FontDrawer.drawString(g, "确定访问更多精彩游戏吗?", 400, 240, 33, 0xffffff);
            FontDrawer.drawString(g, "确定", 0, 480, 36, 0xffffff);
            FontDrawer.drawString(g, "返回", 800, 480, 40, 0xffffff);
        }
            break;
        case MM_SET: {

            cls(g, 0x000000);

            for (int i = 0; i < 2; i++) {
                FontDrawer.drawString(g, musicStr[i], 400, 240 + i * 22, 17,
                        i == tempIdx ? 0xff0000 : 0xffffff);
            }

            FontDrawer.drawString(g, "确定", 0, 480, 36, 0xffffff);
            FontDrawer.drawString(g, "返回", 800, 480, 40, 0xffffff);
        }
            break;
        case MM_HELP: {
            drawShowHelp(g);
        }
            break;
        case MM_ABOUT: {
            cls(g, 0x000000);
            Tools.drawVScrollString(g, GameInfo.str_about, (short) 0, tempBlock,
                    17, 0xffffff);
            FontDrawer.drawString(g, "返回", 800, 480, 40, 0xffffff);
        }
            break;
        case MM_NONE:
            Res.animations[COVER_ANIMATION_ID].drawAction(g, (short) 1,
                    cover_asc[COVER_BACK], 400, 240, false);

            // Cover actions come in threes per menu item. The still pose is MM_idx * 3 + 3, the
            // previous-scroll pose +2 and the next-scroll pose +4. Example: item 2 at rest uses
            // action 9.
            short actionIdx = 0;
            switch (MM_RUN_STATE) {
            case MM_STOP:
                actionIdx = (short) (MM_idx * 3 + 3);
                break;
            case MM_RUN_PRE:
                actionIdx = (short) (MM_idx * 3 + 2);
                break;
            case MM_RUN_NXT:
                actionIdx = (short) (MM_idx * 3 + 4);
                break;
            }
            Res.animations[COVER_ANIMATION_ID].drawAction(g, actionIdx,
                    cover_asc[actionIdx], 400, 240, false);
            // A scroll action ends when its play state returns to 0,0, which lets navigateMainMenu
            // accept input again.
            if (cover_asc[actionIdx][0] == 0 && cover_asc[actionIdx][1] == 0) {
                MM_RUN_STATE = MM_STOP;
            }
            int c;
            if ((MM_idx == MM_QQ_GAME_CENTER)) {
                c = 0xff0000;
            } else {
                c = 0x000000;
            }
            FontDrawer.drawDualString(g, ">>", 440, 435, 36, c, 0xffffff);
            FontDrawer.drawDualString(g, "<<", 360, 435, 40, c, 0xffffff);
            FontDrawer.drawDualString(g, str_MM_item[MM_idx], 400, 435, 33, c, 0xffffff);
            break;
        case MM_EXIT: {
            cls(g, 0x000000);
            FontDrawer.drawString(g, "确定退出游戏吗？", 400, 240, 33, 0xffffff);
            FontDrawer.drawString(g, "确定", 0, 480, 36, 0xffffff);
            FontDrawer.drawString(g, "取消", 800, 480, 40, 0xffffff);
        }
            break;
        }
    }

    public static void confirmMenu() {
        switch (MM_idx) {
            case MM_QQ_GAME_CENTER:
                setState(GST_NONE);
                isRunning = false;
                break;
            case MM_NEW_GAME: {

                // With the emulator check enabled and an emulator detected, New Game does nothing.
                if (GameInfo.isCheckJarRunOnEmulator && GameInfo.isJarRunOnEmulator()) {
                    break;
                }
                // With a save present, the player must confirm. exitTips then deletes the records
                // and opens UI 1, the same screen a first game enters directly.
                if (Record.bHadRecord) {
                    initTips(TIPS_SEL, TIP_SURE_NEW_GAME);
                } else {
                    GameUI.into_UI((byte) 1);
                }

            }

            break;
            case MM_CONTINUE: {
                // Continue needs the confirm key to still be set in this frame, and a save must
                // exist. Otherwise a tip reports that there is no record.
                if (Key.isKeyPressed(20608)) {
                    if (Record.bHadRecord) {
                        initContinueGame(curLevelID);
                    } else {
                        initTips(TIPS_CFM, TIP_NO_RECORD);
                    }
                }
            }
            break;
            case MM_SET: {
                // Highlights the row matching the current music setting: row 1 when music is off.
                tempIdx = (!SoundManager.bPlayMusic) ? (byte) 1 : (byte) 0;
                cur_inMMState = MM_SET;
            }
            break;
            case MM_HELP: {
                cur_inMMState = MM_HELP;
                initShowHelp();
            }

            break;
            case MM_ABOUT: {
                // About box: 600x440, centred at (100, 20).
                tempBlock[2] = 800 - 200;
                tempBlock[3] = 480 - 40;
                tempBlock[0] = (short) ((800 - tempBlock[2]) >> 1);
                tempBlock[1] = (short) ((480 - tempBlock[3]) >> 1);
                cur_inMMState = MM_ABOUT;
            }
            break;
            case MM_EXIT:

                // Queued; in GST_GAME_EXIT paintGame only pauses music.
                setState(GST_GAME_EXIT);
                break;
        }
    }

    public static void initShowHelp() {
        // Help box: 600x240 centred at (100, 120). Tools.initDrawText splits GameInfo.str_help
        // into the pages that drawShowHelp counts.
        tempBlock[2] = 800 - 200;
        tempBlock[3] = 480 - 240;
        tempBlock[0] = (short) ((800 - tempBlock[2]) >> 1);
        tempBlock[1] = (short) ((480 - tempBlock[3]) >> 1);
        Tools.initDrawText(GameInfo.str_help, tempBlock);
    }

    public static void logicShowHelp() {
        // Keys 4 and 8 also come from the touch page buttons on this screen.
        if (Key.isKeyPressed(4)) {
            Tools.pageUpText();
        }
        if (Key.isKeyPressed(8)) {
            Tools.pageDownText();
        }
    }

    public static void drawShowHelp(Graphics g) {
        cls(g, 0x000000);

        FontDrawer.drawString(g, "游戏帮助", tempBlock[0], tempBlock[1] - 10,
                36, 0xffffff);
        // Page counter shown as current/total, for example "2/5". The "next" and "previous" labels
        // below appear only when that page exists.
        FontDrawer.drawString(g, (Tools.curPage + 1) + "/"
                + Tools.drawTextPagePos.length, tempBlock[0] + tempBlock[2],
                tempBlock[1] - 10, 40, 0xffffff);
        g.setColor(0x666666);
        g.drawLine(tempBlock[0], tempBlock[1] - 5, tempBlock[0] + tempBlock[2],
                tempBlock[1] - 5);
        g.drawLine(tempBlock[0], tempBlock[1] + tempBlock[3] + 10,
                tempBlock[0] + tempBlock[2], tempBlock[1] + tempBlock[3] + 10);
        if (Tools.curPage < Tools.drawTextPagePos.length - 1) {
            FontDrawer.drawString(g, "下一页", tempBlock[0] + tempBlock[2],
                    tempBlock[1] + tempBlock[3] + 15, 24, 0xffffff);
        }
        if (Tools.curPage > 0) {
            FontDrawer.drawString(g, "上一页", tempBlock[0], tempBlock[1] + tempBlock[3]
                    + 15, 20, 0xffffff);
        }

        Tools.drawText(g, GameInfo.str_help, tempBlock, 0xcccccc);
        FontDrawer.drawString(g, "返回", 800, 480, 40, 0xffffff);
    }

    public static void navigateMainMenu() {
        // Input is taken only after the previous scroll animation finished. Moving wraps and skips
        // null items. Example: from 5, previous lands on 4, 3 (both null) and stops at 2; from 0
        // it wraps to 7.
        if (MM_RUN_STATE == MM_STOP) {
            if (Key.isKeyPressed(1) || Key.isKeyPressed(4)) {
                MM_idx--;
                MM_idx += str_MM_item.length;
                MM_idx %= str_MM_item.length;
                while (str_MM_item[MM_idx] == null) {
                    MM_idx--;
                    MM_idx %= str_MM_item.length;
                }
                MM_RUN_STATE = MM_RUN_PRE;
            } else if (Key.isKeyPressed(2) || Key.isKeyPressed(8)) {
                MM_idx++;
                MM_idx %= str_MM_item.length;
                while (str_MM_item[MM_idx] == null) {
                    MM_idx++;
                    MM_idx %= str_MM_item.length;
                }
                MM_RUN_STATE = MM_RUN_NXT;
            }
        }

    }

    // 场景开关
    public static void initSceneClose() {
        // drawSceneClose keys its fade on timer_counter from here. At value 1 it draws the level
        // and prepares the translucent layer; until 7 it overlays that layer on even frames; from
        // 8 it shows black and starts the common load to new_level.
        timer_counter = 0;

    }

    public static void exitSceneClose() {
    }

    public static void doSceneClose() {
    }

    public static void drawSceneClose(Graphics g) {
        if (timer_counter == 1) {
            drawLevel(g);
            Tools.setTransImg((byte) 2, SOC_LAYER_MAX);
        } else if (timer_counter >= 8) {
            cls(g, 0x000000);
            initCommonLoad(new_level, new_x, new_y, new_dir, true);
        } else {
            if ((timer_counter % 2) == 0) {
                Tools.fillScrennTransImg(g);
            }
        }
    }

    // 游戏加载
    private static short loadingPro;

    private static void initGameLoad() {
        // The loadingPro field above is shared: the loader thread writes it and doGameLoad reads
        // it each frame. Here the previous run is released (keeping resident animations), one of
        // five loading animations is chosen, images are loaded and the loader thread starts.
        pauseMusic();
        loadingPro = 0;
        destoryGameRun(false);
        // 随机选择加载动画
        loding_x = (byte) (r.nextInt(5));
        if (loding_x == 0) {
            XGameUI.initFrame(MainActivity.context, (short) 19);
        }

        if (loding_x == 1) {
            XGameUI.initFrame(MainActivity.context, (short) 20);
        }
        if (loding_x == 2) {
            XGameUI.initFrame(MainActivity.context, (short) 21);

        }
        if (loding_x == 3) {
            XGameUI.initFrame(MainActivity.context, (short) 22);

        }
        if (loding_x == 4) {
            XGameUI.initFrame(MainActivity.context, (short) 23);

        }

        load1 = Tools.loadImage("xiaomonv1");
        load4 = Tools.loadImage("loding2");
        load5 = Tools.loadImage("loding1");
        load6 = Tools.loadImage("bgkkk");
        System.gc();

        createLoadThread();
    }

    private static void createLoadThread() {
        tempIdx = -1;
        new Thread() {
            public void run() {
                try {
                    // At progress 0 it runs loadLevel, which sets loadingPro to LOAD_OK; the
                    // increment after it leaves 101, which the >= test in doGameLoad still
                    // accepts. If loadLevel throws, the exception is printed, the thread ends with
                    // progress still 0 and doGameLoad keeps waiting.
                    while (loadingPro < LOAD_OK) {

                        if (loadingPro == 0) {
                            loadLevel();

                        }
                        loadingPro++;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }.start();
    }

    private static void exitGameLoad() {

        load1 = null;
        load4 = null;
        load5 = null;
        load6 = null;
        // All five frame sets are released, whichever one loding_x picked.
        XGameUI.releaseFrame(MainActivity.context, (short) 19);
        XGameUI.releaseFrame(MainActivity.context, (short) 20);
        XGameUI.releaseFrame(MainActivity.context, (short) 21);
        XGameUI.releaseFrame(MainActivity.context, (short) 22);
        XGameUI.releaseFrame(MainActivity.context, (short) 23);
    }

    private static void doGameLoad() {
        // Polled every frame. Once the loader reports done, the level is finished on this thread
        // and GST_GAME_RUN is queued.
        if (loadingPro >= LOAD_OK) {

            doAfterLoadLevel();
        }
    }

    private static void drawGameLoad(Graphics g) {
        android.graphics.Canvas canvas = g.getCanvas();// 获取Android.graphics里的Canvas对象

        g.drawImage(load6, 0, 0, 0);
        if (loding_x == 0) {
            XGameUI.drawFrame(canvas, (short) 19);

        }

        if (loding_x == 1) {
            XGameUI.drawFrame(canvas, (short) 20);

        }
        if (loding_x == 2) {
            XGameUI.drawFrame(canvas, (short) 21);

        }
        if (loding_x == 3) {
            XGameUI.drawFrame(canvas, (short) 22);

        }
        if (loding_x == 4) {
            XGameUI.drawFrame(canvas, (short) 23);

        }
        g.drawImage(load5, 600, 430, 0);
        // Counters wrap before drawing, so load1 shows strips 0..2 and load4 strips 0..5, one
        // strip per frame. Example: load_X2 = 4 draws the strip starting at height / 6 * 4.
        if (load_X1 > 2) {
            load_X1 = 0;
        }
        if (load_X2 > 5) {
            load_X2 = 0;
        }

        if (load_X1 == 0) {
            g.drawRegion(load1, 0, 0, load1.getWidth(),
                    load1.getHeight() / 3, 0, 530, 400, 0);
        }
        if (load_X1 == 1) {
            g.drawRegion(load1, 0, load1.getHeight() / 3, load1.getWidth(),
                    load1.getHeight() / 3, 0, 530, 400, 0);
        }
        if (load_X1 == 2) {
            g.drawRegion(load1, 0, (load1.getHeight() / 3) * 2, load1
                    .getWidth(), load1.getHeight() / 3, 0, 530, 400, 0);
        }
        if (load_X2 == 0) {
            g.drawRegion(load4, 0, 0, load4.getWidth(),
                    load4.getHeight() / 6, 0, 700, 450, 0);
        }
        if (load_X2 == 1) {
            g.drawRegion(load4, 0, (load4.getHeight() / 6) * 1, load4
                    .getWidth(), load4.getHeight() / 6, 0, 700, 450, 0);
        }
        if (load_X2 == 2) {
            g.drawRegion(load4, 0, (load4.getHeight() / 6) * 2, load4
                    .getWidth(), load4.getHeight() / 6, 0, 700, 450, 0);
        }
        if (load_X2 == 3) {
            g.drawRegion(load4, 0, (load4.getHeight() / 6) * 3, load4
                    .getWidth(), load4.getHeight() / 6, 0, 700, 450, 0);
        }
        if (load_X2 == 4) {
            g.drawRegion(load4, 0, (load4.getHeight() / 6) * 4, load4
                    .getWidth(), load4.getHeight() / 6, 0, 700, 450, 0);
        }
        if (load_X2 == 5) {
            g.drawRegion(load4, 0, (load4.getHeight() / 6) * 5, load4
                    .getWidth(), load4.getHeight() / 6, 0, 700, 450, 0);

        }
        load_X1++;
        load_X2++;

    }

    // 游戏运行

    public static void doPointDown(short pointX, short pointY) {
        // Touch-down positions go to GameUI's press feedback for the menu, pause, shop, recharge,
        // select, teaching and GST_GY screens; other states ignore them.
        switch (gameState) {
        case GST_MAIN_MENU:
            GameUI.pointGameUIdown(pointX, pointY);// 按下效果
            break;

        case 7:
            GameUI.pointGameStopdown(pointX, pointY);
            break;
        case GST_SHOP:
            GameUI.pointGameShopdown(pointX, pointY);
            break;
        case GST_RECHARGE:
            GameUI.pointGameRechargedown(pointX, pointY);
            break;
        case GST_CHOOSE:// 选择关卡
            GameUI.pointGameChooshdown(pointX, pointY);
            break;
        case GST_ALL_CHOOSE:// 选择关卡
            GameUI.pointGameAllChoosedown(pointX, pointY);
            break;
        case GST_CHOOSE_B:// 选择关卡
            GameUI.pointGamechooshbdown(pointX, pointY);
            break;
        case GST_CHOOSE_S:// 选择关卡
            GameUI.pointGamechooshbdows(pointX, pointY);
            break;
        case GST_TEACHING:
            GameUI.pointGameteachingdown(pointX, pointY);
            break;
        case GST_GY:
            GameUI.pointGYDOWN(pointX, pointY);
            break;
        }
    }

    public static void doPoint(short pointX, short pointY) {

        // The pause button sits at (700, 17) and is zanting1_bar_w by zanting1_bar_h. It queues
        // pause state 7, clears the pause highlight, stamps the time and sets isStop.
        if (whetherGameGo) {
            // 点击暂停按钮
            if ((pointX >= 700 && pointX <= 700 + GameUI.zanting1_bar_w)
                    && (pointY >= 17 && pointY <= 17 + GameUI.zanting1_bar_h)) {
                setState((byte) 7);
                GameUI.selAniS = -1;
                NowTiemsIs = System.currentTimeMillis();
                isStop = true;
            }
        }

        // gameState has not changed yet because setState only queued the pause, so a tap on the
        // pause button is dispatched to the running-game case, which does nothing.
        switch (gameState) {
        case GST_MAIN_MENU:
            GameUI.pointGameUI(pointX, pointY);
            break;
        case 7:
            GameUI.pointGameStop(pointX, pointY);
            break;
        case GST_SHOP:
            GameUI.pointGameShop(pointX, pointY);
            break;
        case GST_RECHARGE:
            GameUI.pointGameRecharge(pointX, pointY);
            break;
        case GST_CHOOSE:// 选择关卡
            GameUI.pointGameChoosh(pointX, pointY);
            break;
        case GST_ALL_CHOOSE:// 选择关卡
            GameUI.pointGameAllChoose(pointX, pointY);
            break;
        case GST_CHOOSE_B:// 选择关卡
            GameUI.pointGamechooshb(pointX, pointY);
            break;
        case GST_CHOOSE_S:// 选择关卡
            GameUI.pointGamechooshs(pointX, pointY);
            break;
        case GST_TEACHING:
            GameUI.pointGameteaching(pointX, pointY);
            break;
        case GST_GY:
            GameUI.pointGYUP(pointX, pointY);
            break;
        }
    }

    private static void initGameRun() {
        // Clears key state except key code 15 on both entering and leaving play.
        Key.initKeyExceptKeyCode(15);
    }

    private static void exitGameRun() {

        GameUI.operateTipsIdx = -1;
        Key.initKeyExceptKeyCode(15);
        // Unlock thresholds, only when GameUI.sffuqian is set: 20 or more sets AllChoose2, 40 or
        // more also sets AllChoose3. Example: 25 unlocks only the first.
        if (HVAE_CAT_CUNOTSS >= 20 && GameUI.sffuqian) {
            GameUI.AllChoose2 = true;
        }
        if (HVAE_CAT_CUNOTSS >= 40 && GameUI.sffuqian) {
            GameUI.AllChoose3 = true;
        }
    }

    private static void doGameRun() {

        // Lists are rebuilt first, so logic, particles and the camera act on this frame's visible
        // set.
        updateObjDynamicTable();
        // In hero-only mode, enemies, particles and the camera are frozen while the hero still
        // animates and runs its skill state.
        if (bGamePauseOnlyLogicHero) {
            curHero.updateAnimation();
            curHero.doStateSkill();
        } else {
            updateObjectLogic();
            logicParticle();
            logicCamera();
            if (curHero.cur_state == 1) {
            }
        }
    }

    private static void drawGameRun(Graphics g) {
        drawLevel(g);
        GameUI.drawOperateTips(g);// 教程图
        // Map 28 hides the normal in-game UI.
        if (curLevelID != GAME_GO28_LEVEL) {
            GameUI.drawNomalUI(g);// UI
        }
    }

    // 游戏通关
    private static void initGamePass() {

    }

    private static void exitGamePass() {

    }

    private static void doGamePass() {
        // Any key leaves the game-complete screen for the main menu.
        if (Key.isAnyKeyPressed()) {
            setState(GST_MAIN_MENU);
        }
    }

    private static void drawGamePass(Graphics g) {
        cls(g, 0x000000);
        FontDrawer.drawString(g, "游戏通关!", 400, 240, 33, 0xffffff);
        FontDrawer.drawString(g, "返回", 800, 480, 40, 0xffffff);
    }

    // 屏幕对话
    private static short[] dlgSignInfo;
    /**
     * The text is shown in pages: curStartIndex and curEndIndex bound the current page.
     * endTextColor carries a color change that was active at the page break into the next page.
     */
    private static String dlgShowText;
    private static int signCount;
    private static int curStartIndex;
    private static int curEndIndex;
    private static int startTextColor;
    private static int endTextColor;

    private static void initScriptDialog() {
        // Fetches speaker, text and sign triples. The whole text starts as one page; drawDlgText
        // cuts curEndIndex back once the text overflows the rows.
        objCurrentSaying = getObject(dlgActorID);
        dlgShowText = Script.dailogLevelText[dlgTextID];
        dlgSignInfo = Script.dailogLevelSignInfo[dlgTextID];
        signCount = dlgSignInfo.length / DLG_SIGN_INFO_LENGTH;
        curStartIndex = 0;
        curEndIndex = dlgShowText.length();
        startTextColor = 0xffffff;
        showTimer = 0;
        switch (dlgType) {
        case DLG_TYPE_COMMON:
            curShowFontNum = 0;
            dlgBlock = null;
            break;
        case DLG_TYPE_FORCE:
            dlgShowPos = DLG_SP_FORCE;
            dlgBlock = null;
            curShowFontNum = 0;
            break;
        }

        // dlgBlock stays null until GameUI.drawDialog returns the box, so text is drawn only after
        // that.
        GameUI.initDrawDialog(dlgShowPos);
    }

    private static void exitScriptDialog() {
        objCurrentSaying = null;
        dlgShowText = null;
        signCount = 0;
        dlgSignInfo = null;
        // Resets the window-open animation and its flag so the next dialog opens afresh.
        Tools.OPEN_STEP = 1;
        bDialogBlockOpened = false;
    }

    private static void doScriptDialog() {
        // The world keeps running behind the dialog, with the same order as doGameRun.
        updateObjDynamicTable();
        updateObjectLogic();
        logicParticle();
        logicCamera();
        if (bDialogBlockOpened) {
            switch (dlgType) {
            case DLG_TYPE_COMMON:
            case DLG_TYPE_FORCE:
                // Typing effect: one more character every other frame until curShowFontNum reaches
                // curEndIndex, then a 20-frame hold. After the hold, a page ending at the text's
                // end returns to the script; otherwise the next page starts where this one
                // stopped.
                if (showTimer >= 20) {
                    showTimer = 0;
                    curShowFontNum = 0;
                    // 已经到达最后，对话结束
                    if (curEndIndex == dlgShowText.length()) {
                        setState(GST_SCRIPT_RUN);
                    } else {// 显示下一页文字内容
                        curStartIndex = curEndIndex;
                        curEndIndex = dlgShowText.length();
                        startTextColor = endTextColor;
                    }
                } else if (curShowFontNum < curEndIndex) {
                    if ((timer_counter & 1) == 0) {
                        curShowFontNum++;
                    }
                } else {
                    showTimer++;
                }
                break;
            }
        }

    }

    public static short curShowFontNum = 0;
    /**
     * showTimer counts the hold after a page is fully typed. curShowFontNum is how many characters
     * past curStartIndex drawDlgText reveals.
     */
    public static short showTimer = 0;
    /**
     * Line height and top padding of dialog text, in pixels.
     */
    public static final byte DEF_DLG_LINE_HEIGHT = 18;
    public static final byte DEF_DLG_LINE_OFFSET = 3;

    public static final int SIGN_NEW_LINE = 0;// 换行
    public static final int SIGN_SMILE = 1;// 表情

    public static final int SIGN_CSS = 2;// 替换颜色
    public static final int SIGN_CSS_DEFAULT = 3;
    /**
     * Both dialog kinds fit one row per page.
     */
    private static final int DLG_ROWS = 1;
    private static final int FORCE_DLG_ROWS = 1;
    /**
     * dlgBlock is {x, y, w, h}. The script dialog takes it from GameUI.drawDialog; initOpDlg
     * computes it for the option dialog, and pointerPressed reads it for option hits.
     */
    public static short[] dlgBlock;
    public static boolean bDialogBlockOpened = false;

    private static void drawScriptDialog(Graphics g) {
        // The level and UI are drawn under the dialog, and three level counters are printed in red
        // at the top-left.
        drawLevel(g);
        GameUI.drawNomalUI(g);// UI
        switch (dlgType) {
        case DLG_TYPE_COMMON:
            dlgBlock = GameUI.drawDialog(g, dlgShowPos);
            if (bDialogBlockOpened && dlgBlock != null) {
                drawDlgText(g, DLG_ROWS, dlgBlock);
            }
            break;
        case DLG_TYPE_FORCE:
            dlgBlock = GameUI.drawDialog(g, dlgShowPos);
            if (bDialogBlockOpened && dlgBlock != null) {
                drawDlgText(g, FORCE_DLG_ROWS, dlgBlock);
            }
            break;
        }

        g.setColor(0xff0000);
        g.drawString("消灭敌人的数量为：" + DESTROY_ENEMY_COUNT + "只", 50, 10, 65);
        g.drawString("出现水晶数为：" + HVAE_COLD_CUNOTS, 50, 30, 65);
        g.drawString("得到水晶数为：" + OBTAIN_CRYSTAL_COUNT, 50, 50, 65);
    }

    private static void drawDlgText(Graphics g, int numRow, short[] block) {
        int y = 0, x = 0, curLine = 0;
        byte sysFaceAscIdx = 0;

        // Walks characters from curStartIndex to curStartIndex + curShowFontNum. For each one it
        // applies every sign triple at that position, then draws the character, wrapping by width
        // and cutting the page once numRow lines are used.
        x = block[0];
        y = block[1] + DEF_DLG_LINE_OFFSET;
        g.setColor(startTextColor);
        for (int i = curStartIndex; i <= (curStartIndex + curShowFontNum); i++) {
            boolean bNewLine = false;
            int signIDOff = 0;
            // Up to curFaceNum + 1 faces are considered per pass; drawPublicSystemFace draws only
            // the first five.
            for (int j = 0; j < signCount && sysFaceAscIdx <= curFaceNum; j++) {
                if (i == dlgSignInfo[signIDOff + DLG_SIGN_INFO_INDEX_POS]) {// 符号处理

                    switch (dlgSignInfo[signIDOff + DLG_SIGN_INFO_INDEX_TYPE]) {
                    case SIGN_NEW_LINE:
                        bNewLine = true;
                        break;
                    case SIGN_SMILE:
                        byte si = (byte) (dlgSignInfo[signIDOff +
                                DLG_SIGN_INFO_INDEX_VALUE] - 1);
                        // 放不下一个表情图标则换行
                        if ((x + DEF_SYS_FACE_SIZE) > (block[0] + block[2] - 2)) {
                            // A face that would cross the right edge minus 2 px starts a new line.
                            // If that line exceeds numRow, the page ends at this character.
                            curLine++;
                            x = block[0] + 2;

                            y += DEF_SYS_FACE_SIZE;

                            if (curLine >= numRow) {
                                // 已经一页的长度
                                curEndIndex = i;
                                signIDOff += DLG_SIGN_INFO_LENGTH;
                                continue;
                            }
                        }

                        // 显示图标
                        drawPublicSystemFace(g, si, (short) x, (short) y,
                                sysFaceAscIdx++);
                        // A face takes one 16-pixel cell in the line.
                        x += DEF_SYS_FACE_SIZE;
                        break;
                    case SIGN_CSS:
                        int cssID = dlgSignInfo[signIDOff +
                                DLG_SIGN_INFO_INDEX_VALUE];
                        // CSS color ids index Tools.CSS_COLOR_TABLE, and the color stays until
                        // another sign changes it.
                        g.setColor(Tools.CSS_COLOR_TABLE[cssID]);
                        break;
                    case SIGN_CSS_DEFAULT:
                        g.setColor(0xffffff);
                        break;
                    default:
                        System.out.println("matchDialogSign():no match the dialog text sign = " +
                                dlgSignInfo[j + DLG_SIGN_INFO_INDEX_TYPE]);
                        continue;
                    }
                }
                signIDOff += DLG_SIGN_INFO_LENGTH;
            }

            // The loop runs one index past the revealed count, so characters at or beyond the page
            // end are skipped here.
            if (i < curEndIndex) {
                char ch = dlgShowText.charAt(i);
                if (bNewLine) {
                    curLine++;
                    x = block[0];
                    y += DEF_DLG_LINE_HEIGHT;
                    if (curLine >= numRow) // 已经一页的长度
                    {
                        curEndIndex = i;
                        continue;
                    }
                } else if ((FontDrawer.charWidth(ch) + x) > (block[0] + block[2])) {
                    curLine++;
                    x = block[0];
                    y += DEF_DLG_LINE_HEIGHT;
                    if (curLine >= numRow) // 已经一页的长度
                    {
                        curEndIndex = i;
                        continue;
                    }
                }
                int color = g.getColor();
                FontDrawer.drawString(g, String.valueOf(ch), x, y, 20, color);
                // Advances 6 px for ASCII and 12 px for other characters. Example: "ab中" ends 24
                // px to the right of its start.
                x += (ch < 0x7f ? 6 : 12);
                // Drawing the last character marks the page as reaching the text end, which
                // doDlgScriptDialog treats as the end of the dialog.
                if (i == dlgShowText.length() - 1) {
                    curEndIndex = dlgShowText.length();
                }
            }
        }
        // The color in effect at the page end starts the next page.
        endTextColor = g.getColor();
    }

    public static final XObject getObject(int actorID) {
        XObject obj = null;
        // Negative ids return null without logging; an id past the table or an empty slot returns
        // null and logs an error.
        if (actorID < 0) {
            return obj;
        }
        if (actorID < objList.length) {
            obj = objList[actorID];
        }

        if (obj == null) {
            dDebug.error("runScript()->getObject(): 角色没有创建,请检测是否为全局激活！actorID=" +
                    actorID);
        }
        return obj;
    }

    // 场景动画
    private static void initLoadFlag(byte lev) {
        // Builds the load bit sets from the level's animation list while leaving out all three
        // hero animations. Only the current hero's animation and its transmitter's are added back.
        // Example: id 10 sets bit 10 of word 0.
        loadAniFlag = new long[Res.animationCount / 64 + 1];
        loadMlgFlag = new long[Res.aniMLGCount / 64 + 1];
        int i = Res.animationMasks[lev].length - 1;
        int aniID;
        for (; i >= 0; i--) {
            aniID = Res.animationMasks[lev][i];
            if (aniID != herosAnimaionID[0] && aniID != herosAnimaionID[1] &&
                    aniID != herosAnimaionID[2]) {
                loadAniFlag[aniID / 64] |= 1L << (aniID % 64);
            }
        }
        if (curHero != null) {
            loadAniFlag[curHero.aniID / 64] |= 1L << (curHero.aniID % 64);
            loadAniFlag[curHero.transmitter.aniID / 64] |= 1L <<
                    (curHero.transmitter.aniID % 64);
        }
    }

    private static int loadLevel() throws Exception {
        // Runs on the loader thread. Old resources are released first to free memory, then every
        // per-level flag, counter and the camera is reset before anything new is read.
        Scene.initgameMapNull();
        GameUI.sfjs = true;
        System.out.println("来过这里");
        Scene.fsmapgo = 1200;
        releaseResource(curLevelID);
        Scene.paintfsMap = false;
        hyXY();
        GameUI.skipJS_OK = false;
        GameUI.startJS_OK = false;
        XEnemy.jiedaohuo = false;
        XEnemy.jiedaobing = false;
        XEnemy.yaoshigo = false;
        hongping_x = 0;
        XEnemy.JIANGLI = false;
        Scene.chulai = false;
        Scene.INIT_MAP = true;
        XBoss.herodie = false;
        gameN = false;
        XEnemy.yaoshi = false;
        XHero.xsdEND = false;
        GameUI.buchiDX = false;
        XEnemy.gjlgo = true;
        XEnemy.huanghang_YS = false;
        XEnemy.hongping = false;
        GameUI.goodGamedonghua = false;
        GameUI.failGame = false;
        CXKS = false;
        failGame_I = 0;
        DESTROY_ENEMY_COUNT = 0;
        OBTAIN_CRYSTAL_COUNT = 0;
        StopTimelong = 0;
        curHero.wm.setWmID((short) 0);
        GameUI.timeremaining = -1;
        System.gc();
        // The animation file is read in sequence: animation headers, the flagged animations, MLG
        // headers, then the flagged MLGs. Reading out of that order would misread the stream.
        animDis = Res.getFileStream(Res.FN_ANIMATION);
        initLoadFlag(curLevelID);
        Res.loadAniHeadInfo(animDis);
        Res.loadAni(animDis, loadAniFlag, loadMlgFlag);
        Res.loadMlgHeadInfo(animDis);
        Res.loadAniMlgs(animDis, loadMlgFlag);
        loadAniFlag = null;
        loadMlgFlag = null;
        animDis.close();
        animDis = null;

        // Script and scene are loaded only after their animations exist. The completion flag is
        // set last, so the loop thread never sees a half-built scene.
        Script.loadScript(curLevelID);
        curScene = Scene.loadScene(curLevelID);
        curScene.init();
        System.gc();
        loadingPro = LOAD_OK;
        return LOAD_OK;

    }

    /**
     * aniSaveFlag is a bitset with one bit per animation id, 64 ids per long; id 70 is word 1, bit
     * 6. Animations with a set bit are kept and mark the MLGs they use in mlgSaveFlag. All
     * other animations are destroyed. The second pass destroys every MLG that no kept animation
     * marked, so a shared MLG survives while any kept animation needs it. The animation pass must
     * come first.
     */
    private static final void releaseAniRes(long[] aniSaveFlag) {
        long[] mlgSaveFlag = new long[Res.aniMLGCount / 64 + 1];// 根据保存记录收集要保留的mlg
        int i = 0;
        for (; i < Res.animationCount; i++) {
            if ((aniSaveFlag[i / 64] & (1L << (i % 64))) != 0) { // 保存动画
                if (Res.animations[i] != null) {
                    Res.animations[i].getMLGFlag(mlgSaveFlag);
                }
            } else {
                if (Res.animations[i] != null) {
                    Res.animations[i].destroy();
                    Res.animations[i] = null;
                }

            }
        }
        for (i = 0; i < Res.aniMLGCount; i++) {
            if (Res.aniMLGs[i] != null && (mlgSaveFlag[i / 64] & (1L << (i %
                    64))) == 0) {
                Res.aniMLGs[i].destroy();
                Res.aniMLGs[i] = null;
            }

        }

    }

    private static void releaseResource(int newLevel) {
        // Keep set for the next level: its own animations, animation 1, the resident set and all
        // three heroes. Everything else is destroyed before loadLevel reads new data.
        long[] aniSaveFlag = new long[Res.animationCount / 64 + 1];

        int aniID;
        int i = Res.animationMasks[newLevel].length - 1;
        for (; i >= 0; i--) {// 读取新场景的动画列表，保存资源id
            aniID = Res.animationMasks[newLevel][i];
            aniSaveFlag[aniID / 64] |= 1L << (aniID % 64);
        }

        aniSaveFlag[0] |= 2L;
        aniSaveFlag[Res.systemFaceAniID / 64] |= 1L << (Res.systemFaceAniID %
                64);
        aniSaveFlag[Res.dialogHeadAniID / 64] |= 1L << (Res.dialogHeadAniID %
                64);
        aniSaveFlag[Res.goodsIconAniID / 64] |= 1L << (Res.goodsIconAniID % 64);
        aniSaveFlag[Res.effectAniID / 64] |= 1L << (Res.effectAniID % 64);

        for (byte j = 0; j < herosAnimaionID.length; j++) {
            aniSaveFlag[herosAnimaionID[j] / 64] |= 1L << (herosAnimaionID[j] %
                    64);
        }

        releaseAniRes(aniSaveFlag);

        Script.scriptLevelConditions = null;
        Script.scriptLevelConducts = null;
        Script.dailogLevelText = null;
        // Detaches any running script object and resets the script cursor so the new level's
        // scripts start clean; logic also resumes from the first actor.
        if (Script.objScriptRun != null) {
            Script.objScriptRun.clearFlag(2048);
            Script.objScriptRun = null;
        }

        Script.conduct = 0;

        Script.conductIndex = 0;
        Script.conductCount = 0;
        Script.curScriptConduct = null;
        breakLogicID = -1;
    }

    public static void setCameraFollowBy(XObject obj) {

        // The map is redrawn only when the followed object changes.
        if ((obj != null) && (obj != objCameraFollowedBy)) {

            Map.redrawMap();
        }

        objCameraFollowedBy = obj;

        // Centres horizontally only: camera_x = p_x - 400. Example: p_x 1000 gives 600. camera_y
        // is left unchanged.
        setCameraCenter((int) objCameraFollowedBy.p_x);
    }

    public static void logicCamera() {
        // Horizontal scroll at camera_vx pixels per frame, then the camera boxes are recomputed.
        camera_x += camera_vx;

        addjustCameraBox();
    }

    private static void setCameraCenter(int center_x) {

        camera_x = center_x - 400;
        addjustCameraBox();
    }

    private static void addjustCameraBox() {

        mid_active_yu = camera_y + 120;// 距屏幕顶部高度120为上层
        mid_active_yd = camera_y + 240;// 距屏幕顶部高度240为下层

        cameraBox[0] = camera_x;
        cameraBox[1] = camera_y;
        cameraBox[2] = (camera_x + 800);
        cameraBox[3] = (camera_y + 480);

        cameraActiveBox[0] = cameraBox[0] - 400;
        cameraActiveBox[1] = cameraBox[1] - 240;
        cameraActiveBox[2] = cameraBox[2] + 400;
        cameraActiveBox[3] = cameraBox[3] + 240;

    }

    // 通用游戏文字
    public static String getGameString(int stringID) {
        // Negative ids return null; other ids index the current scene's string table without a
        // bounds check here.
        if (stringID < 0) {
            return null;
        }

        return curScene.levelStrings[stringID];
    }

    /**
     * 组合一个short变量 a为高八位 b为低八位
     * @param a - byte
     * @param b - byte
     * @return 合并后的short变量
     */
    public static short CombineShort(byte a, byte b) {
        // The mask stops b's sign extension from filling the high byte. Example: a = 0x12, b =
        // (byte) 0xFF gives 0x12FF, where without the mask the result would be -1.
        return (short) (a << 8 | (b & 0x00ff));
    }

    public static void updateObjectLogic() {

        // Calls action() for each listed actor flagged 8. If an action changes gameState, for
        // example by opening a dialog, it stops and remembers the index; the next call resumes at
        // that entry instead of starting again at 0.
        byte _state = gameState;
        int shellID = 0;
        if (breakLogicID >= 0) {
            shellID = breakLogicID;
        } else {
            shellID = 0;
        }

        for (; shellID < pActorShell; shellID++) {
            XObject obj = objList[actorShells[shellID]];
            if (obj != null && obj.checkFlag(8)) {
                obj.action();

                if (gameState != _state) {// for script dialog
                    breakLogicID = shellID;
                    return;
                }
            }
        }
        breakLogicID = -1;
    }

    // 子弹表
    public static final short inertParticle(XParticle bullet, short insertEndPos) {
        // Searches downward from insertEndPos and returns the first free slot, or -1 when the
        // range is full. Example: passing PARTICLE_OTHER_IDX searches 699 down to 0.
        for (short i = insertEndPos; i >= 0; i--) {
            if (particles[i] == null) {
                particles[i] = bullet;
                return i;
            }
        }
        return -1;
    }

    public static final void removeParticle(short bulletID) {
        particles[bulletID] = null;
    }

    public static final void clearParticleList() {
        // Clears every particle slot, 1199 down to 0.
        for (int i = PARTICLE_HERO_IDX; i >= 0; i--) {
            particles[i] = null;
        }
    }

    public static final void clearAllEnemyParticleList() {
        // Clears only slots 0..699; slots above are left in place.
        for (int i = PARTICLE_OTHER_IDX; i >= 0; i--) {
            particles[i] = null;
        }
    }

    public static final void paintParticle(Graphics g) {
        // Draws higher slots first, so lower slots paint on top.
        for (int i = PARTICLE_HERO_IDX; i >= 0; i--) {
            if (particles[i] != null) {
                particles[i].paint(g);
            }
        }
    }

    public static final void logicParticle() {
        for (int i = PARTICLE_HERO_IDX; i >= 0; i--) {
            if (particles[i] != null) {
                particles[i].logic();
            }
        }
    }

    // 扩展对象
    public static final short getExtendActorID() {
        // Extended actors only use slots from the scene's actor count upward; the first empty one
        // is returned, or -1 when none is free.
        for (short i = curScene.actorCount; i < objList.length; i++) {
            if (objList[i] == null) {
                pExtendActor = i;
                return pExtendActor;
            }
        }
        dDebug.error("CGame.createObject():扩展对象已超：" + MAX_EXTEND_ACTOR);
        return -1;
    }

    public static final boolean addExtendAObj2ObjList(XObject ex_obj) {
        short actorID = getExtendActorID();
        if (actorID == -1) {
            return false;
        }
        // Stores the object and writes its slot index back as actorID, which both lists refer to.
        objList[actorID] = ex_obj;
        ex_obj.actorID = actorID;
        return true;
    }

    public static final XObject createObject(XObject templet_obj, short x, short y, byte dir) {
        short actorID = getExtendActorID();
        if (actorID != -1 && templet_obj != null) {
            // Places a copy of the template at x, y facing dir in a free extended slot. Returns
            // null if there is no slot or no template.
            objList[actorID] = XObject.getACopyObj(templet_obj, x, y, dir);
            objList[actorID].actorID = actorID;
            return objList[actorID];
        }
        return null;
    }

    // 根据AI类型创建对象
    public static final XObject produceActor(int classIdx) {
        XObject object = null;
        // Maps a class's AI id to its object type. Ids -11 and 0 produce no object (null); unknown
        // ids produce a plain XObject. Example: 103 gives an XSysObject.
        int aiID = Res.classAIIDs[classIdx];
        switch (aiID) {
        case -11:
        case 0:
            break;
        case -10:
            object = new XElement();
            break;
        case 1:
            object = new XNpc();
            break;
        case 30:
            object = new XEnemy();
            break;
        case 60:
        case 109:
            object = new XElement();
            break;
        case 90:
            object = new XBoss();
            break;
        case 100:
        case 103:
        case 104:
            object = new XSysObject();
            break;
        case 110:
            object = new XAttack();
            break;
        default:
            object = new XObject();
            break;
        }
        return object;
    }

    public static void updateObjDynamicTable() {
        // 重新生成逻辑链表和绘制链表
        pActorShell = pActorDrawlist = 0;

        // Rebuilds both lists from scratch, walking objList from the top slot down. Objects
        // flagged 128 are skipped; extended slots among them are freed, while scene slots keep
        // their object.
        int actorID = objList.length - 1;
        for (; actorID >= 0; actorID--) {
            XObject obj = objList[actorID];
            if (obj == null) {
                continue;
            }
            if (obj.checkFlag(128)) {
                if (actorID >= curScene.actorCount) // 扩展对象移除
                {
                    objList[actorID] = null;
                }
            } else {
                switch (obj.aiID) {
                // AI 0 is always animated, listed and drawn. AI 1 acts right here and is drawn but
                // never enters the logic list, so updateObjectLogic does not run it a second time.
                case 0:
                    obj.updateAnimation();
                    add2ActorShell(obj);
                    add2DrawList(obj);
                    break;
                case 1:
                    obj.updateAnimation();
                    obj.action();
                    add2DrawList(obj);
                    break;
                case 30:
                case 90:
                    // Enemies and bosses: once flagged 4096 they animate and run logic every frame
                    // but are drawn only while their colBox meets the camera. Before that, flag 4
                    // activates them at once; otherwise param[1] chooses when they activate.
                    if (obj.checkFlag(4096)) {
                        obj.updateAnimation();
                        add2ActorShell(obj);
                        if (Tools.isRectIntersect(obj.colBox, cameraBox)) {
                            add2DrawList(obj);
                        }
                    } else {
                        if (obj.checkFlag(4)) {
                            obj.active();
                        } else {

                            switch (obj.param[1]) {
                            case 0: // 进入屏幕时激活
                                if (Tools.isRectIntersect(obj.colBox, cameraBox)) {
                                    obj.active();
                                }
                                break;
                            case 1: // 越过中间激活线时激活
                                // Both tests reduce to p_y below camera_y + 240. Example: camera_y
                                // 480 activates once p_y exceeds 720.
                                if ((obj.p_y > mid_active_yu) &&
                                        (obj.p_y > mid_active_yd)) {
                                    obj.active();
                                }
                                break;
                            case 2: // 低于屏幕底边时激活
                                if (obj.p_y > cameraBox[3]) {
                                    obj.active();
                                }
                                break;
                            }
                        }
                    }
                    break;

                case 109:
                    // AI 109 lives only while on screen; leaving the camera box kills it.
                    if (Tools.isRectIntersect(obj.colBox, cameraBox)) {
                        obj.updateAnimation();
                        add2ActorShell(obj);
                        add2DrawList(obj);
                    } else {
                        obj.die();
                    }
                    break;

                case 60:
                    // AI 60 is tested against its activeBox. Off screen it keeps logic only if
                    // flagged 4.
                    if (Tools.isRectIntersect(obj.activeBox, cameraBox)) {
                        obj.updateAnimation();
                        add2ActorShell(obj);
                        add2DrawList(obj);
                    } else {
                        if (obj.checkFlag(4)) {
                            add2ActorShell(obj);
                        }
                    }
                    break;

                case 100:
                case 101:
                case 102:
                case 103:
                case 104:
                    // AI 100 to 104 run logic only and are never drawn.
                    if (obj.checkFlag(4)) {
                        add2ActorShell(obj);
                    } else {
                        if (Tools.isRectIntersect(obj.activeBox, cameraBox)) {
                            add2ActorShell(obj);
                        }
                    }
                    break;
                default:
                    if (Tools.isRectIntersect(obj.colBox, cameraBox)) {
                        obj.updateAnimation();
                        add2ActorShell(obj);
                        add2DrawList(obj);
                    } else {
                        if (obj.checkFlag(4)) {
                            add2ActorShell(obj);
                        }
                    }
                    break;
                }
            }
        }
    }

    private static void add2ActorShell(XObject obj) {
        // When the list is full, the object is left out with a warning and misses logic for this
        // frame.
        if (pActorShell < actorShells.length) {
            actorShells[pActorShell++] = obj.actorID;
        } else {
            dDebug.warning("WARNNING >> near screen object list is full!");
        }
    }

    private static void add2DrawList(XObject obj) {
        // Only objects flagged 16 are drawn. Insertion keeps the list ordered by layer: entries
        // from the found position shift right by one.
        if (obj.checkFlag(16)) {
            if (pActorDrawlist < actorDrawlist.length) {
                if (pActorDrawlist > 0) {
                    short pos = (short) getActorDrawListIndex(obj.layerID, actorDrawlist,
                            pActorDrawlist);
                    if (pos != pActorDrawlist) { // 不相等则插入该位置
                        for (short i = pActorDrawlist; i > pos; i--) {
                            actorDrawlist[i] = actorDrawlist[i - 1];
                        }
                    }
                    actorDrawlist[pos] = obj.actorID;
                    pActorDrawlist++;
                } else {
                    actorDrawlist[pActorDrawlist++] = obj.actorID;
                }
            } else {
                dDebug.warning("WARNNING >>  actorDrawList is full!");
            }
        }
    }

    // 根据层id在list中折半查找插入位置
    public static int getActorDrawListIndex(short layerID, short[] actorList, byte pList) {
        // Binary search for the insert position in a list sorted by layerID, highest first; an
        // equal layer inserts before the match. Example: layers [5, 3, 1] give position 1 for
        // layer 4 and position 3 for layer 0. pList must be at least 1.
        int start = 0;
        int end = pList - 1;
        int pos = -1;
        while (start <= end) {
            pos = (start + end) >> 1;
            if (layerID > objList[actorList[pos]].layerID) {
                if (pos == 0 || layerID < objList[actorList[pos - 1]].layerID) {
                    break;
                }
                end = pos - 1;
            } else if (layerID < objList[actorList[pos]].layerID) {
                if (pos == pList - 1 || layerID > objList[actorList[pos + 1]].layerID) {
                    pos++;
                    break;
                }
                start = pos + 1;
            } else {
                break;
            }
        }

        return pos;
    }

    public static final void paintObject(Graphics g) {
        XObject obj;
        // 小怪层
        for (int i = pActorDrawlist - 1; i >= 0; i--) {
            // Draw list walked from the end, so the lowest layer is painted first. Enemies are
            // skipped while GameUI.buchiDX is set or after the hero died; bosses are left for the
            // pass below.
            obj = objList[actorDrawlist[i]];
            if (!(obj instanceof XBoss)) {
                if (GameUI.buchiDX && (obj instanceof XBoss || obj instanceof XEnemy)) {
                    continue;
                }
                if (XBoss.herodie && obj instanceof XEnemy) {
                    continue;
                }
                obj.paint(g, obj.p_x - camera_x, obj.p_y - camera_y);
            }

        }
        // BOSS层
        for (int i = pActorDrawlist - 1; i >= 0; i--) {
            // Only the first boss found is painted, on top of all other actors.
            obj = objList[actorDrawlist[i]];
            if (obj instanceof XBoss) {
                if (gameN) {
                    gameN = false;
                    obj.p_x = (short) (camera_x + XBoss.P_XH);
                }
                obj.paint(g, obj.p_x - camera_x, obj.p_y - camera_y);
                break;
            }
        }
        // 相机到达行尾时换到下一行
        if ((curLevelID > GAME_START_LEVEL && curLevelID < 25) ||
                curLevelID == GAME_GO34_LEVEL || curLevelID == GAME_GO28_LEVEL) {
            // Maps are laid out in rows 8192 px wide. On these maps, reaching x 8192 while still
            // on the top row moves the camera to x 0 one row (gameH) down, and moves the hero to x
            // 400 and down a row unless the win animation runs. Example: camera (8192, 0) becomes
            // (0, 480).
            if (camera_x >= 8192 && camera_y == 0) {
                XEnemy.yaoshi_zhujue_L = (short) (curHero.p_x - XEnemy.yaoshi_p_x);
                XBoss.P_XH = (short) (XBoss.P_X - camera_x);
                camera_x = 0;
                camera_y += gameH;
                if (!GameUI.goodGamedonghua) {
                    curHero.p_x = 400;
                    curHero.p_y += gameH;
                    XEnemy.huanghang_YS = true;
                    System.out.println("这里换行1");

                }
                for (int i = pActorDrawlist - 1; i >= 0; i--) {
                    obj = objList[actorDrawlist[i]];
                    if (obj instanceof XBoss) {
                        if (gameN) {
                            gameN = false;
                            obj.p_x = (short) (camera_x + XBoss.P_XH);
                        }
                        obj.paint(g, obj.p_x - camera_x, obj.p_y - camera_y);
                        break;
                    }
                }
                for (int i = pActorDrawlist - 1; i >= 0; i--) {
                    obj = objList[actorDrawlist[i]];
                    if (obj instanceof XBoss) {
                        obj.p_x = (short) (camera_x + XBoss.P_XH);
                        break;
                    }
                }
            }
        } else {
            // On other maps the wrap happens from any row, and the boss keeps its offset from the
            // camera through XBoss.P_XH.
            if (camera_x >= 8192) {
                XBoss.P_XH = (short) (XBoss.P_X - camera_x);
                camera_x = 0;
                camera_y += gameH;
                if (!GameUI.goodGamedonghua) {
                    curHero.p_x = 400;
                    curHero.p_y += gameH;
                    System.out.println("这里换行2");
                }
                for (int i = pActorDrawlist - 1; i >= 0; i--) {
                    obj = objList[actorDrawlist[i]];
                    if (obj instanceof XBoss) {
                        obj.p_x = (short) (camera_x + XBoss.P_XH);
                        break;
                    }
                }
            }
        }
        // Jump to the middle room at row 2 (y 960), saving the camera and hero row. Example: hero
        // p_y 700 saves row 1 and becomes 220 + 960 = 1180.
        if (Scene.tongzhihuanhang) {// 切换到中间房
            camerax = (short) camera_x;
            cameray = (short) camera_y;
            heron = (short) (curHero.p_y / 480);
            camera_x = 0;
            camera_y = 960;
            curHero.p_x = 400;
            curHero.p_y = (short) (curHero.p_y % 480 + gameH * 2);
            Scene.tongzhihuanhang = false;
            System.out.println("这里换行3");
        }
        // Return from the middle room: the camera goes back 200 px left of where it was, the hero
        // returns to its saved row and the scroll speed is set to 12. Example: row 1 and p_y 1180
        // give 480 + 220 = 700.
        if (Scene.tongzhihuilai) {
            camera_x = camerax - 200;
            camera_y = cameray;
            curHero.p_x = (short) (camera_x + 400);
            curHero.p_y = (short) (heron * 480 + curHero.p_y % 480);
            camera_vx = 12;
            Scene.tongzhihuilai = false;
            System.out.println("这里换行4");
        }
        // Runs once when the timer hits 0. Except on maps 25, 26, 27 and 35, the camera and hero
        // jump to row 4 (y 1920), enemies are hidden and the special map layer is turned on.
        if (GameUI.timeremaining == 0 && jieshu != true) {
            System.out.println("时间到了 换了一行了。。。。。。。。。");
            if (curLevelID == 26 || curLevelID == 27 ||
                    curLevelID == 25 || curLevelID == GAME_GO35_LEVEL) {

            } else {
                System.out.println("时间到了 换了一行了。。。。。。。。。");
                camera_x = 0;
                camera_y = gameH * 4;
                curHero.p_x = 400;
                curHero.p_y = (short) (curHero.p_y % 480 + gameH * 4);
                GameUI.buchiDX = true;
                Scene.paintfsMap = true;
            }
            System.out.println("这里换行5");

            jieshu = true;
        }
    }

    public static final void hyXY() {
        // Puts the camera at the origin and the hero at the screen centre. loadLevel calls it
        // before the new scene exists.
        camera_x = 0;
        camera_y = 0;
        curHero.p_x = 400;
        curHero.p_y = 240;
    }

    // 屏幕特效
    public static final byte SE_SHAKE_1 = 0;
    public static final byte SE_SHAKE_2 = 1;
    public static final byte SE_FLASH_1 = 2;
    public static final byte SE_FLASH_2 = 3;
    public static final byte SE_FADE_I = 4;
    public static final byte SE_FADE_O = 5;
    public static final byte SE_RED_BLOCK = 6;// 红框

    /**
     * Effect record layout: [0] is the type; [1] is a frame count, alpha or remaining time; [2]
     * and [3] mean amplitude and displacement, two colors, fade speed, or the red-frame total,
     * depending on the type.
     */
    public static final byte SEV_IDX_TYPE = 0;
    public static final byte SEV_IDX_COUNT = 1;

    public static final byte SEV_IDX_SHAKE_AMP = 2;
    public static final byte SEV_IDX_SHAKE_DIS = 3;

    public static final byte SEV_IDX_FLASH_COLOR1 = 2;
    public static final byte SEV_IDX_FLASH_COLOR2 = 3;

    public static final byte SEV_IDX_FADE_SPEED = 2;

    public static final byte SEV_IDX_RED_BLOCK_MAX = 2;

    public static final void addScreenEffect(int[] values) {
        // An effect of the same type replaces the existing record; otherwise the first free slot
        // is used. When all three are busy, the new effect is dropped with an error. The array is
        // stored as passed and then changed in place during play.
        byte idx_pos = -1;
        for (byte i = 0; i < MAX_SE_NUM; i++) {
            if (se_value[i] == null) {
                if (idx_pos < 0) {
                    idx_pos = i;
                }
            } else {
                if (se_value[i][0] == values[0]) {
                    se_value[i] = values;
                    return;
                }
            }
        }

        if (idx_pos >= 0) {
            se_value[idx_pos] = values;
        } else {
            dDebug.error("屏幕特效已满，最大同时可以共存数量:" + MAX_SE_NUM);
        }
    }

    public static final void clearAllScreenEffect() {
        for (byte i = 0; i < MAX_SE_NUM; i++) {
            se_value[i] = null;
        }
    }

    public static final void playScreenEffect(Graphics g) {
        // Effects are applied in slot order each frame, after the scene is drawn.
        if (bInBlackScreen) {
            cls(g, 0);
        }
        for (byte i = 0; i < MAX_SE_NUM; i++) {
            if (se_value[i] != null) {
                switch (se_value[i][0]) {
                case SE_SHAKE_1:
                    // Shake: the amplitude's sign flips so the displacement swings back to zero.
                    // With amplitude 4 the offset goes 0, +4, 0, -4, and so on. When [1] runs out,
                    // camera_y is corrected by the remaining displacement.
                    if (se_value[i][1]-- > 0) {
                        if (se_value[i][3] != 0) {
                            if (se_value[i][3] > 0) {
                                if (se_value[i][2] > 0) {
                                    se_value[i][2] = -se_value[i][2];
                                }
                            } else {
                                if (se_value[i][2] < 0) {
                                    se_value[i][2] = -se_value[i][2];
                                }
                            }
                        }
                        camera_y += se_value[i][2];
                        se_value[i][3] += se_value[i][2];
                    } else {
                        camera_y -= se_value[i][3];
                        se_value[i] = null;
                    }
                    break;
                case SE_SHAKE_2:
                    // Decaying shake: each time the displacement returns to zero the amplitude
                    // shrinks by 1. At zero amplitude the camera is restored and the effect ends.
                    if (se_value[i][2] != 0) {
                        if (se_value[i][3] == 0) {
                            if (se_value[i][2] > 0) {
                                se_value[i][2]--;
                            } else {
                                se_value[i][2]++;
                            }
                        } else {
                            if (se_value[i][3] > 0) {
                                if (se_value[i][2] > 0) {
                                    se_value[i][2] = -se_value[i][2];
                                }
                            } else {
                                if (se_value[i][2] < 0) {
                                    se_value[i][2] = -se_value[i][2];
                                }
                            }
                        }
                        camera_y += se_value[i][2];
                        se_value[i][3] += se_value[i][2];
                    } else {
                        camera_y -= se_value[i][3];
                        se_value[i] = null;
                    }
                    break;
                case SE_FLASH_1:
                    // Odd counts fill the screen with [2]. Example: count 6 flashes at 5, 3 and 1
                    // and ends at 0.
                    se_value[i][1]--;
                    if ((se_value[i][1] & 1) != 0) {
                        cls(g, se_value[i][2]);
                    } else if (se_value[i][1] <= 0) {
                        se_value[i] = null;
                    }
                    break;
                case SE_FLASH_2:
                    // Alternates fills of color [2] and color [3] until the count reaches zero.
                    se_value[i][1]--;
                    if ((se_value[i][1] & 1) != 0) {
                        cls(g, se_value[i][2]);
                    } else if (se_value[i][1] > 0) {
                        cls(g, se_value[i][3]);
                    } else {
                        se_value[i] = null;
                    }
                    break;
                case SE_FADE_I:
                    // Fade to black: alpha [1] rises by [2] per frame. Example: speed 51 reaches
                    // 255 after 5 steps, then the screen stays black through bInBlackScreen.
                    if (se_value[i][1] < 0xff) {
                        Tools.fillPolygon(g, 0, 0, 800, 480,
                                se_value[i][1] << 24);
                        se_value[i][1] += se_value[i][2];
                    } else {
                        cls(g, 0);
                        bInBlackScreen = true;
                        se_value[i] = null;
                    }
                    break;
                case SE_FADE_O:
                    // Fade back: alpha falls by [2] per frame, and the persistent black clear
                    // stops at once.
                    if (se_value[i][1] > 0) {
                        bInBlackScreen = false;
                        Tools.fillPolygon(g, 0, 0, 800, 480,
                                se_value[i][1] << 24);
                        se_value[i][1] -= se_value[i][2];
                    } else {
                        bInBlackScreen = false;
                        se_value[i] = null;
                    }
                    break;
                case SE_RED_BLOCK:
                    // Red frame thickness first grows and then shrinks. With total 10, remaining
                    // 10, 8, 5 and 3 give 0, 2, 5 and 3 nested rectangles.
                    if (se_value[i][1] <= 0) {

                        se_value[i] = null;
                    } else {
                        g.setColor(0xff0000);
                        int n = (se_value[i][1] > se_value[i][2] >> 1) ?
                                se_value[i][2] - se_value[i][1]
                                : se_value[i][1];
                        for (; n > 0; n--) {
                            g.drawRect(n, n, 800 - (n << 1), 480 - (n << 1));
                        }
                        se_value[i][1]--;
                    }
                    break;
                }
            }
        }

    }

    // 提示
    public static void initTips(byte type, byte idx) {
        // Box height is 12 px per row, with rows = text width / 800 plus 4 for select tips or 2
        // otherwise. The box is full width and vertically centred. Example: a 1000 px select text
        // gives 5 rows, height 60, y 210.
        tipsIdx = idx;
        tipsInfo = TIP_INFO[idx];
        tipsType = type;
        showTipsTimer = 0;
        int rows = FontDrawer.stringWidth(TIP_INFO[idx]) / 800 +
                ((type == TIPS_SEL) ? 4 : 2);
        tipsBox[3] = (short) (rows * 12);
        tipsBox[2] = 800;
        tipsBox[1] = (short) (240 - tipsBox[3] / 2);
        tipsBox[0] = 0;
    }

    public static void initTips(byte type, String info) {
        // Same sizing as the indexed version, but tipsIdx is not set here.
        tipsInfo = info;
        tipsType = type;
        showTipsTimer = 0;
        int rows = FontDrawer.stringWidth(tipsInfo) / 800 +
                ((type == TIPS_SEL) ? 4 : 2);
        tipsBox[3] = (short) (rows * 12);
        tipsBox[2] = 800;
        tipsBox[1] = (short) (240 - tipsBox[3] / 2);
        tipsBox[0] = 0;
    }

    public static void exitTips() {
        // Closing acts on the index: a confirmed new-game tip deletes all records and opens UI 1;
        // the two TIP_CRACK tips stop the game loop. Keys are then cleared.
        switch (tipsIdx) {
        case TIP_SURE_NEW_GAME:
            if (tipsResult == TIPS_CFM) {
                Record.deleteAll();
                GameUI.into_UI((byte) 1);
            }

            break;
        case TIP_CRACK_A81:
        case TIP_CRACK_A82:
            isRunning = false;
            break;
        }
        tipsInfo = null;
        tipsType = -1;
        tipsIdx = -1;
        Key.initKey();
    }

    public static final void showTips(Graphics g) {
        switch (tipsType) {
        // Information tip: closes by itself after its timer runs out.
        case TIPS_SHOW:
            Tools.fillPolygonWindow(g, tipsBox, 0xC00C3164, 0xffffff);
            Tools.drawVScrollString(g, tipsInfo, (short) 6, tipsBox,
                    17, 0xffffff);
            showTipsTimer = (showTipsTimer <= DEF_SHOWTIPS_TIMER) ? ++showTipsTimer : showTipsTimer;
            if (showTipsTimer > DEF_SHOWTIPS_TIMER) {
                exitTips();
            }
            break;
        case TIPS_CFM:
            // Confirm tip: the window is painted only for the first three frames, and any key
            // closes it.
            if (showTipsTimer++ <= 2) {
                Tools.fillPolygonWindow(g, tipsBox, 0x800C3164, 0xffffff);
                g.setColor(0x00bbff);
                g.drawLine(tipsBox[0], tipsBox[1] - 1,
                        tipsBox[0] + tipsBox[2], tipsBox[1] - 1);
                g.drawLine(tipsBox[0], tipsBox[1] + tipsBox[3],
                        tipsBox[0] + tipsBox[2], tipsBox[1] +
                                tipsBox[3]);
            }
            Tools.drawVScrollString(g, tipsInfo, (short) 6, tipsBox,
                    17, 0xffffff);

            if (Key.isAnyKeyPressed()) {
                exitTips();
            }

            break;
        case TIPS_SEL: {
            if (showTipsTimer <= 3) {
                Tools.fillPolygonWindow(g, tipsBox, 0xF00C3164, 0xffffff);
            }
            Tools.drawVScrollString(g, tipsInfo, (short) 6, tipsBox,
                    17, 0xffffff);

            int d_y = tipsBox[1] + tipsBox[3] - 2;
            FontDrawer.drawString(g, "取消", tipsBox[0] + tipsBox[2],
                    d_y, 40, 0xffffff);
            FontDrawer.drawString(g, "确定", tipsBox[0], d_y,
                    36, 0xffffff);

            // Select tip: 4096 confirms and 8192 cancels. Keys are cleared every frame, so only a
            // fresh press counts.
            if (Key.isKeyPressed(4096)) {
                tipsResult = TIPS_CFM;
                exitTips();
            }
            if (Key.isKeyPressed(8192)) {
                tipsResult = TIPS_SHOW;
                exitTips();
            }
            Key.initKey();
        }
            break;
        }
    }

    // 选项对话
    private static String dlgContent;
    /**
     * Option labels for the current question. pointerPressed bounds its row hits by their count.
     */
    public static String[] dlgOpContent;

    private static void initOpDlg() {
        // Box height = (options + 1) * 15 + 8 and width = question width, centred on screen.
        // Example: 3 options and a 300 px question give a 300x68 box at (250, 206).
        dlgContent = Script.questionContent[dlgIndex];
        dlgOpContent = Script.optionContent[dlgIndex];
        curStartIndex = 0;
        curEndIndex = dlgContent.length();
        opIndex = 0;
        Key.initKey();
        short tempH = (short) ((dlgOpContent.length + 1) * 15 + 8);
        short tempW = FontDrawer.stringWidth(dlgContent);
        dlgBlock = new short[]{(short) (400 - (tempW >> 1)),
                (short) (240 - (tempH >> 1)), tempW, tempH};
        // Resets the window-open animation so drawOpDlg opens the box again.
        Tools.OPEN_STEP = 0;
        bDialogBlockOpened = false;
    }

    private static void exitOpDlg() {
        dlgContent = null;
        dlgOpContent = null;
        dlgBlock = null;
        Tools.OPEN_STEP = 0;
        bDialogBlockOpened = false;
    }

    private static void doOpDlg() {
        // Input is ignored until the box has opened. Up and down move the selection, clamped to
        // the list without wrapping.
        if (bDialogBlockOpened) {
            if (Key.isKeyPressed(1)) {
                opIndex--;
                if (opIndex < 0) {
                    opIndex = 0;
                }
            } else if (Key.isKeyPressed(2)) {
                opIndex++;
                if (opIndex >= dlgOpContent.length) {
                    opIndex = dlgOpContent.length - 1;
                }
            }

            // Key 8 steps the question to its next page, or back to the start from the last page.
            if (Key.isKeyPressed(8)) {
                if (curEndIndex == dlgContent.length()) {
                    curStartIndex = 0;
                    curEndIndex = dlgContent.length();
                } else {
                    curStartIndex = curEndIndex;
                    curEndIndex = dlgContent.length();
                }
            }

            // Stores the choice for the script and hands control back to GST_SCRIPT_RUN.
            if (Key.isKeyPressed(16512)) {
                Script.dlgOpValue[dlgIndex] = opIndex;// 传递给doScriptRun
                setState(GST_SCRIPT_RUN);
                Key.initKey();
            }
        }
    }

    private static void drawOpDlg(Graphics g) {
        drawLevel(g);
        // The options are drawn and input is unlocked only once Tools.winDraw reports the box as
        // open.
        if (Tools.winDraw(g, dlgBlock, 0xC0FFEFBD)) {
            drawOptionDlg(g, dlgBlock);
            bDialogBlockOpened = true;
        }
    }

    private static void drawOptionDlg(Graphics g, short[] block) {
        FontDrawer.drawString(g, dlgContent, block[0], block[1] + 4,
                20, 0x000000);
        g.setColor(0xffffff);
        g.drawLine(block[0] + 6, block[1] + 12 + 4,
                block[0] + block[2] - 6, block[1] + 12 + 4);
        for (int i = 0; i < dlgOpContent.length; i++) {
            if (opIndex == i) {
                FontDrawer.drawString(g, dlgOpContent[i], block[0] + (block[2] >> 1),
                        (i + 1) * 15 + (block[1] + 9),
                        17, 0xFF0000);
            } else {
                FontDrawer.drawString(g, dlgOpContent[i], block[0] + (block[2] >> 1),
                        (i + 1) * 15 + (block[1] + 9),
                        17, 0xffffff);
            }

        }

    }

    // 倒计时
    public static final void logicCountDown() {
        // Called once per tick from outside; it decrements script variable 57 unless paused. When
        // the variable reaches zero or less, both flags are cleared.
        if (bCountDownPause == false) {
            if (--Script.systemVariates[57] <= 0) {
                bCountDownRun = false;
                bCountDownPause = false;
            }
        }
    }

    private static void init_UI() {

        // Clears keys before GameUI.init_UI runs, so the press that opened the UI does not act
        // inside it.
        Key.initKey();
        GameUI.init_UI();
    }

    private static void exit_UI() {
        GameUI.exit_UI();
    }

    // 故事
    private static void init_Stroy() {
        // First story image; draw_Stroy swaps in story2 at frame 126.
        img_temp = Tools.loadImage("story1");

    }

    private static void exit_Stroy() {
        img_temp = null;

    }

    private void do_Stroy() {
        // Key 8192 (a bottom-right tap) skips the story and starts level 0.
        if (Key.isKeyPressed(8192)) {
            initNewGame(GAME_START_LEVEL);
        }

    }

    private void draw_Stroy(Graphics g) {
        cls(g, 0x000000);
        // The timeline runs on timer_counter: frames 0 to 62 fade the first image in (the overlay
        // alpha falls from 252 to 4), 63 to 125 fade it out, 126 loads the second image, 127 to
        // 251 fade that in and out, and frame 282 starts level 0.
        if (timer_counter < 63) {
            g.drawImage(img_temp, 400, 0, 17);
            Tools.fillPolygon(g, 0, 0, 800, 480,
                    ((63 - timer_counter) << 2) << 24);
        } else if (timer_counter < 126) {
            g.drawImage(img_temp, 400, 0, 17);
            Tools.fillPolygon(g, 0, 0, 800, 480,
                    ((timer_counter - 63) << 2) << 24);
        } else if (timer_counter == 126) {
            img_temp = Tools.loadImage("story2");
        } else if (timer_counter < 189) {
            g.drawImage(img_temp, 400, 0, 17);
            Tools.fillPolygon(g, 0, 0, 800, 480,
                    ((189 - timer_counter) << 2) << 24);
        } else if (timer_counter < 252) {
            g.drawImage(img_temp, 400, 0, 17);
            Tools.fillPolygon(g, 0, 0, 800, 480,
                    ((timer_counter - 189) << 2) << 24);
        } else if (timer_counter == 282) {
            initNewGame(GAME_START_LEVEL);
        }

        short[] tempBlock = {20, 255, 760, 210};
        // The story text scrolls up one pixel per frame from offset 240 inside a 760x210 box.
        Tools.drawVScrollString(g, TIP_INFO[0], (short) (240 - timer_counter),
                tempBlock, 20, 0xffffff);
        FontDrawer.drawString(g, "跳过", 800, 480, 40, 0xffffff);
    }

    // 通关
    private static final void init_scene_cumulative() {
        // Zeroes the per-level statistics; used at a level's first scene and when the result
        // screen closes.
        cumulative_enemy_num = 0;
        cumulative_kill_enemy = 0;
        cumulative_hero_hurt = 0;
        cumulative_collect_money = 0;
        cumulative_hero_score = 0;
        cumulative_evaluation = 0;
    }

    // 关卡计算
    private static void init_pass_lev() {
        // Score = kill percentage plus health percentage kept, with any negative part counted as
        // 0. Example: 8 of 10 kills and 30 damage out of property[1] 120 give 80 + 75 = 155.
        // Expects cumulative_enemy_num to be non-zero.
        temp_counter_kill = 0;
        temp_counter_hurt = 0;
        clearParticleList();
        int kiil_score = cumulative_kill_enemy * 100 / cumulative_enemy_num;
        int hp_score = 100 - ((cumulative_hero_hurt * 100) / curHero.property[1]);
        cumulative_evaluation = 0;
        cumulative_evaluation += (kiil_score >= 0) ? kiil_score : 0;
        cumulative_evaluation += (hp_score >= 0) ? hp_score : 0;

        GameUI.all_view[9].init();
    }

    private static void exit_pass_lev() {
        init_scene_cumulative();
    }

    private void do_pass_lev() {
        logicCamera();
        curHero.logicPosition();
        // Tallies count toward their totals by one eighth of the gap, rounded up: 20 kills go 0,
        // 3, 6, 8, and so on. Kills finish first, then damage. Once both are shown, the confirm
        // key returns to the state before the result screen.
        short max_kill_counter = cumulative_kill_enemy;
        short max_hurt_counter = cumulative_hero_hurt;
        if (GameUI.all_view[9].bHadOpen) {
            if (temp_counter_kill < max_kill_counter) {
                temp_counter_kill += (max_kill_counter - temp_counter_kill + 7) >> 3;
            } else if (temp_counter_hurt < max_hurt_counter) {
                temp_counter_hurt += (max_hurt_counter - temp_counter_hurt + 7) >> 3;
            } else {
                if (Key.isKeyPressed(16512)) {
                    setState(preState);
                }
            }
        }
    }

    private void draw_pass_lev(Graphics g) {
        // The frozen level is drawn under the result panel.
        drawLevel(g);
        GameUI.drawPassLev(g);
    }

    private static void do_Game_Exit() {
    }

    static void do_Active_logo() {

    }

    static void do_Game_Active() {
    }
}
