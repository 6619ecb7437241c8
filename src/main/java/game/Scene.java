/*
 * Loads one level's scene record from the packed scene resource, turns its actor rows into the
 * game's object list, and draws the level's scrolling background layers plus several overlays
 * placed at a fixed x and the hero's y. loadScene reads the header, the per-actor rows of shorts,
 * the level's strings and its map; init must then run once to create the actors and to load the
 * background images chosen by CGame.curLevelID. The image fields are static, so every Scene shares
 * them until initgameMapNull releases them, while scroll positions and counters belong to each
 * instance. Each paint method advances its own scroll offset, angle or frame counter as it draws,
 * so animation speed is counted per call.
 */
package game;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.example.chongbaxiaomonv.MainActivity;
import com.velderex.Map;
import com.velderex.Qimage;
import com.velderex.Res;
import com.util.Tools;
import com.util.dDebug;

import game.object.XBoss;
import game.object.XEnemy;
import game.object.XHero;
import game.object.XObject;
import game.ui.GameUI;
import game.ui.XGameUI;

import java.io.DataInputStream;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds one loaded level: the raw actor rows until init consumes them, the level map and strings,
 * and the per-instance scroll state that the paint methods advance on every call.
 */
public class Scene {
    /**
     * Bit tested through testSceneFlag against the sceneFlag word read from the scene header.
     */
    public static final byte SCENE_FLAG_LEVEL_START_SCENE = 1;
    /**
     * Set from column 18 of the scene-level actor row in initActor, the same column that also
     * fills sceneStartWith.
     */
    public static short effectID;
    public static short initCameraFollowedByID;
    /**
     * Background strips shared by all Scene instances: the b, y and z groups hold the back, middle
     * and front layers, and the jl group plus jsMap belong to the alternate strip. initActor fills
     * them and only initgameMapNull releases them.
     */
    private static Image bgMapb1 = null, bgMapb2 = null, bgMapb3 = null, bgMapb4 = null, bgMapb5 = null, bgMapb6 = null, bgMapb7 = null, bgMapb8 = null,
            bgMapy1 = null, bgMapy2 = null, bgMapy3 = null, bgMapy4 = null, bgMapy5 = null, bgMapy6 = null, bgMapy7 = null, bgMapy8 = null,
            bgMapz1 = null, bgMapz2 = null, bgMapz3 = null, bgMapz4 = null, bgMapz5 = null, bgMapz6 = null, bgMapz7 = null, bgMapz8 = null,
            bgMapjl1 = null, bgMapjl2 = null, bgMapjl3 = null, bgMapjl4 = null, bgMapjl5 = null, bgMapjl6 = null, bgMapjl7 = null, bgMapjl8 = null,
            jsMap = null;
    /**
     * Loaded by initActor only for levels 28 to 33, one image per level range; released by
     * initgameMapNull.
     */
    public static Image guochang1 = null, guochang2 = null, guochang3 = null, guochang4 = null;

    /**
     * Number of actor rows in the scene record; loadScene sizes both the offset table and
     * actorInfo from it.
     */
    public short actorCount;
    public short enemyCount;
    public short textIndex;
    public short fps_rate_trailer;
    public int keyMapLevelID;
    /**
     * Bit mask read as one int from the scene header; testSceneFlag checks single bits in it.
     */
    public int sceneFlag;
    public String[] levelStrings;
    /**
     * One row of shorts per actor: column 0 is the class ID, column 1 the actor ID, column 2 a bit
     * field, 6 an animation ID, and 17 and 18 carry music and start values for the scene-level
     * row. initActor sets this to null when it finishes.
     */
    private short[][] actorInfo = null;
    public Map map = null;
    /**
     * Starts at -1 and is handed to GameEffect.play in initActor and GameEffect.close in release.
     */
    public byte sceneEffect = -1;
    public byte sceneMusicId = 0;
    public byte sceneStartWith = 0;
    public byte aniID_paly = 0;
    public byte actorID_level = 0;
    public byte actorID_hero = 0;
    /**
     * Only the first row whose class is 37 or carries class flag 16 becomes this template; later
     * matching rows are skipped.
     */
    public XObject templet_loot = null;
    public Image smap = null;
    /**
     * Scroll state for paintBgMap. The ScrollX fields are horizontal offsets that grow each frame
     * and wrap at the strip width; the ParallaxY fields are recomputed from the hero's y; the
     * BaseY and Offset values are fixed positions.
     */
    private short bgMap_w = 0, bgMap_h = 0,
            bgMidScrollX, bgMidParallaxY, bgMidBaseY = 50,
            bgFrontScrollX, bgFrontParallaxY, bgFrontBaseY = 100,
            bgBackScrollY, bgBackOffsetX = 100, bgBackSpacing = 30,
            xiashuidaoScrollX, xiashuidaoFrontScrollX;
    /**
     * Width of one front-layer strip: eight 200-pixel tiles drawn at offsets 0 to 1400 make 1600,
     * so subtracting this from bgFrontScrollX shows the same picture and the loop wraps without a
     * visible jump.
     */
    public static short ZJ1_WIDTH = 1600;
    /**
     * Pixels the middle layer moves per paintBgMap call, slower than the front layer, which moves
     * by CGame.camera_vx.
     */
    public static byte bgv_v = 1;
    /**
     * Wrap width of the middle strip, eight 200-pixel tiles like ZJ1_WIDTH.
     */
    public static short YJ1_WIDTH = 1600;
    public static byte bgh_v = 8;
    /**
     * Wrap width of the strips drawn with xiashuidaoScrollX, xiashuidaoFrontScrollX and the
     * alternate jl strip.
     */
    public static short XSD_WIDTH = 1600;
    private XObject obj;
    public static byte scene_lev = 0;
    /**
     * Threshold for removing actors whose param[11] is 11, 12 or 13: r.nextInt(9) gives 0 to 8 and
     * values above 1 remove the actor, so with CAT_CHANCE = 1 each such actor survives with
     * probability 2 in 9.
     */
    public static byte CAT_CHANCE = 1;
    public static Random r = new Random();
    /**
     * Gates the image loading in initActor; that block clears it, so the images load once until
     * INIT_MAP is set true again.
     */
    public static boolean INIT_MAP = true;
    /**
     * Four slots for the Qimage objects paintBgMap spawns on levels 0 to 24; a slot is emptied
     * when its Qimage reports sc.
     */
    private static Qimage[] images = new Qimage[4];
    /**
     * Set by paintBgMap when jiangliCountdown reaches zero; paintgdmap reads it to resume time and
     * to switch back to the normal background, and clears it when its strip finishes.
     */
    public static boolean chulai = false;
    /**
     * Budget counted down by CGame.camera_vx while tongzhi is true; at the forced speed of 25 the
     * starting 4000 lasts 160 calls.
     */
    private short jiangliCountdown = 4000;

    /**
     * When true, paintBgMap slides jsMap in from x = fsmapgo until it reaches 400.
     */
    public static boolean paintfsMap = false;
    public static short fsmapgo = 1200;
    /**
     * Set by paintBgMap once jsMap has stopped at x = 400; this class never clears it.
     */
    public static boolean kaishijisuan = false;
    /**
     * Drawn with the SCREEN blend mode set in initActor, so overlays using this paint lighten what
     * is beneath rather than covering it.
     */
    private Paint mPaint = new Paint();
    private static Image bgMapgd1 = null;
    private static Image bgMapgd8 = null;
    /**
     * Offset of the transition strip drawn by paintgdmap; it grows by 40 per call and returns to 0
     * once the last tile has left.
     */
    private short jiangliScrollX = 0;
    /**
     * Chooses which background paintBgMap draws: false gives the level's own layers, true gives
     * the jl strip at speed 25.
     */
    private boolean tongzhi = false;
    /**
     * Set true when paintgdmap switches tongzhi on, and tongzhihuilai when it switches off; this
     * class never clears either.
     */
    public static boolean tongzhihuanhang = false;
    public static boolean tongzhihuilai = false;
    /**
     * Latch letting paintgdmap flip tongzhi only once per pass of its strip; reset with the strip.
     */
    public static boolean YCS = true;
    /**
     * One-shot latch for paintgdmap's time pause or resume step; it stays false until the strip
     * finishes.
     */
    public static boolean TIMEI = true;
    public static boolean TIMESTOP_SCENE = false;
    public static boolean TIMEGO_SCENE = true;
    public static boolean TIMEISGO_SCENE = false;

    private Image fzHUO_W = null;
    private Image fzBING_W = null;
    public static Image image_XCQ = null;
    public static Image image_HD1 = null;
    public static Image image_HD2 = null;
    public static Image image_HD3 = null;
    /**
     * Frame index 0 to 2 for paintHD.
     */
    private byte image_HD_X;
    /**
     * Alpha 230 of 255 is set on this paint in paintgdmap, so the edge tiles of the transition
     * strip are slightly see-through.
     */
    public static Paint paintHS = new Paint();
    public static Image image_FK1 = null;
    public static Image image_FK2 = null;
    public static Image image_FK3 = null;
    public static Image image_FK4 = null;
    /**
     * Frame index 0 to 3 for paintFK; reset to 0 after the fourth frame.
     */
    public static byte image_FK_X = 0;
    public static boolean Draw_FK = false;
    /**
     * Frames since the last Qimage spawn; a new one is only created after it reaches 20.
     */
    private short imagesn;

    /**
     * Must run once after loadScene, because initActor consumes actorInfo and sets it to null.
     */
    public void init() {
        initActor();
    }

    private void initActor() {
        // Only logs an oversize count; the object list is still allocated at full size.
        if (actorCount > 1200) {
            dDebug.debugInfo("对象数量超出:1200");
        }
        // Records where the scene's own actors end; the 150 extra slots in objList lie past this
        // index.
        CGame.pExtendActor = actorCount;
        CGame.objList = new XObject[actorCount + 150];
        actorID_level = -1;
        aniID_paly = -1;

        short classID;
        int i;
        // Each row is dispatched to exactly one branch, in order: class flag 2, class flag 8,
        // class 37, class flag 16, missing create bit, hero class, everything else. Only the last
        // two place an object in objList, at the row's own index.
        for (i = 0; i < actorCount; ++i) {
            classID = actorInfo[i][0];
            // Class flag 2 marks the scene-level row; it sets the camera speed to 12, loads the
            // level's images when INIT_MAP allows, and reads music and start values from columns
            // 17 and 18.
            if (Res.checkClassFlag(classID, (byte) 2)) {
                effectID = actorInfo[i][18];
                CGame.camera_vx = 12;
                System.out.println("CGame.curLevelID=" + CGame.curLevelID);
                if (INIT_MAP) {
                    // Picks at most one guochang image: 28 loads the first, 29 the third, 30 the
                    // fourth, and 31 to 33 the second.
                    if (CGame.curLevelID >= 28) {
                        if (CGame.curLevelID == 28) {
                            guochang1 = Tools.loadImage("manhua1");
                        }
                        if (CGame.curLevelID >= 31 && CGame.curLevelID <= 33) {
                            guochang2 = Tools.loadImage("manhua2");
                        }
                        if (CGame.curLevelID == 29) {
                            guochang3 = Tools.loadImage("manhua3");
                        }
                        if (CGame.curLevelID == 30) {
                            guochang4 = Tools.loadImage("manhua4");
                        }
                    }
                    // The level ranges below overlap: levels 28 and 34 get the beijing_ set, 29
                    // the night set, 30 the shamo set, and 34 additionally loads the jx images
                    // while 35 loads a smaller jx group. bgMap_w and bgMap_h come from the first
                    // image of whichever set loaded last.
                    if ((CGame.curLevelID >= 10 && CGame.curLevelID < 19) || CGame.curLevelID == 29) {
                        bgMapb1 = Tools.loadImage(String.valueOf("night/beijing3"));
                        bgMapb2 = Tools.loadImage(String.valueOf("night/beijing4"));
                        bgMapb3 = Tools.loadImage(String.valueOf("night/beijing5"));
                        bgMapb4 = Tools.loadImage(String.valueOf("night/beijing6"));
                        bgMapy1 = Tools.loadImage(String.valueOf("night/yunceng1"));
                        bgMapy2 = Tools.loadImage(String.valueOf("night/yunceng2"));
                        bgMapy3 = Tools.loadImage(String.valueOf("night/yunceng3"));
                        bgMapy4 = Tools.loadImage(String.valueOf("night/yunceng4"));
                        bgMapy5 = Tools.loadImage(String.valueOf("night/yunceng5"));
                        bgMapy6 = Tools.loadImage(String.valueOf("night/yunceng6"));
                        bgMapy7 = Tools.loadImage(String.valueOf("night/yunceng7"));
                        bgMapy8 = Tools.loadImage(String.valueOf("night/yunceng8"));
                        bgMapz1 = Tools.loadImage(String.valueOf("night/beijingjianzhu1"));
                        bgMapz2 = Tools.loadImage(String.valueOf("night/beijingjianzhu2"));
                        bgMapz3 = Tools.loadImage(String.valueOf("night/beijingjianzhu3"));
                        bgMapz4 = Tools.loadImage(String.valueOf("night/beijingjianzhu4"));
                        bgMapz5 = Tools.loadImage(String.valueOf("night/beijingjianzhu5"));
                        bgMapz6 = Tools.loadImage(String.valueOf("night/beijingjianzhu6"));
                        bgMapz7 = Tools.loadImage(String.valueOf("night/beijingjianzhu7"));
                        bgMapz8 = Tools.loadImage(String.valueOf("night/beijingjianzhu8"));
                        bgMap_w = (short) bgMapb1.getWidth();
                        bgMap_h = (short) bgMapb1.getHeight();
                    }
                    if ((CGame.curLevelID >= 0 && CGame.curLevelID < 10) || CGame.curLevelID == 28||CGame.curLevelID == 34) {
                         bgMapb1 = Tools.loadImage(String.valueOf("baitian/beijing_01"));
                          bgMapb2 = Tools.loadImage(String.valueOf("baitian/beijing_02"));
                          bgMapb3 = Tools.loadImage(String.valueOf("baitian/beijing_03"));
                          bgMapb4 = Tools.loadImage(String.valueOf("baitian/beijing_04"));
                         bgMapy1 = Tools.loadImage(String.valueOf("baitian/beijingjianzhu_01"));
                         bgMapy2 = Tools.loadImage(String.valueOf("baitian/beijingjianzhu_02"));
                         bgMapy3 = Tools.loadImage(String.valueOf("baitian/beijingjianzhu_03"));
                         bgMapy4 = Tools.loadImage(String.valueOf("baitian/beijingjianzhu_04"));
                         bgMapy5 = Tools.loadImage(String.valueOf("baitian/beijingjianzhu_05"));
                         bgMapy6 = Tools.loadImage(String.valueOf("baitian/beijingjianzhu_06"));
                         bgMapy7 = Tools.loadImage(String.valueOf("baitian/beijingjianzhu_07"));
                         bgMapy8 = Tools.loadImage(String.valueOf("baitian/beijingjianzhu_08"));
                         bgMapz1 = Tools.loadImage(String.valueOf("baitian/zhongjing_01"));
                         bgMapz2 = Tools.loadImage(String.valueOf("baitian/zhongjing_02"));
                         bgMapz3 = Tools.loadImage(String.valueOf("baitian/zhongjing_03"));
                         bgMapz4 = Tools.loadImage(String.valueOf("baitian/zhongjing_04"));
                         bgMapz5 = Tools.loadImage(String.valueOf("baitian/zhongjing_05"));
                         bgMapz6 = Tools.loadImage(String.valueOf("baitian/zhongjing_06"));
                         bgMapz7 = Tools.loadImage(String.valueOf("baitian/zhongjing_07"));
                         bgMapz8 = Tools.loadImage(String.valueOf("baitian/zhongjing_08"));
                        bgMap_w = (short) bgMapb1.getWidth();
                        bgMap_h = (short) bgMapb1.getHeight();
                    }
                    if ((CGame.curLevelID >= 19 && CGame.curLevelID < 25)||CGame.curLevelID == 30) {
                        bgMapb1 = Tools.loadImage(String.valueOf("shamo/b1"));
                        bgMapb2 = Tools.loadImage(String.valueOf("shamo/b2"));
                        bgMapb3 = Tools.loadImage(String.valueOf("shamo/b3"));
                        bgMapb4 = Tools.loadImage(String.valueOf("shamo/b4"));
                        bgMapy1 = Tools.loadImage(String.valueOf("shamo/1"));
                        bgMapy2 = Tools.loadImage(String.valueOf("shamo/2"));
                        bgMapy3 = Tools.loadImage(String.valueOf("shamo/3"));
                        bgMapy4 = Tools.loadImage(String.valueOf("shamo/4"));
                        bgMapy5 = Tools.loadImage(String.valueOf("shamo/5"));
                        bgMapy6 = Tools.loadImage(String.valueOf("shamo/6"));
                        bgMapy7 = Tools.loadImage(String.valueOf("shamo/7"));
                        bgMapy8 = Tools.loadImage(String.valueOf("shamo/8"));
                        bgMapz1 = Tools.loadImage(String.valueOf("shamo/q1"));
                        bgMapz2 = Tools.loadImage(String.valueOf("shamo/q2"));
                        bgMapz3 = Tools.loadImage(String.valueOf("shamo/q3"));
                        bgMapz4 = Tools.loadImage(String.valueOf("shamo/q4"));
                        bgMapz5 = Tools.loadImage(String.valueOf("shamo/q5"));
                        bgMapz6 = Tools.loadImage(String.valueOf("shamo/q6"));
                        bgMapz7 = Tools.loadImage(String.valueOf("shamo/q7"));
                        bgMapz8 = Tools.loadImage(String.valueOf("shamo/q8"));
                        bgMap_w = (short) bgMapb1.getWidth();
                        bgMap_h = (short) bgMapb1.getHeight();
                    }
                    // Both level 34 and 35 reset GameUI.xiansijimiao_35 and prepare frame set 43,
                    // which initgameMapNull releases again.
                    if (CGame.curLevelID == 34) {
                        GameUI.xiansijimiao_35 = 0;
                        XGameUI.initFrame(MainActivity.context, (short) 43);
                        GameUI.image_TX_1 = Tools.loadImage(String.valueOf("jx/jx1"));
                        GameUI.image_TX_2 = Tools.loadImage(String.valueOf("jx/jx2"));
                        GameUI.image_TX_3 = Tools.loadImage(String.valueOf("jx/jx3"));
                        GameUI.image_TX_4 = Tools.loadImage(String.valueOf("jx/jx4"));
                        GameUI.image_TX_5 = Tools.loadImage(String.valueOf("jx/jx5"));
                        GameUI.image_TX_6 = Tools.loadImage(String.valueOf("jx/jx6"));
                        GameUI.image_TX_7 = Tools.loadImage(String.valueOf("jx/jx7"));
                        GameUI.image_TX_12 = Tools.loadImage(String.valueOf("jx/jx12"));
                        GameUI.image_TX_13 = Tools.loadImage(String.valueOf("jx/jx13"));
                        GameUI.image_TX_14 = Tools.loadImage(String.valueOf("jx/jx14"));
                        GameUI.image_TX_15 = Tools.loadImage(String.valueOf("jx/jx15"));
                        GameUI.image_TX_16 = Tools.loadImage(String.valueOf("jx/jx16"));
                        GameUI.image_TX_17 = Tools.loadImage(String.valueOf("jx/jx17"));
                    }
                    if (CGame.curLevelID == 35) {
                        GameUI.xiansijimiao_35 = 0;
                        XGameUI.initFrame(MainActivity.context, (short) 43);
                        GameUI.image_TX_8 = Tools.loadImage(String.valueOf("jx/jx8"));
                        GameUI.image_TX_9 = Tools.loadImage(String.valueOf("jx/jx9"));
                        GameUI.image_TX_10 = Tools.loadImage(String.valueOf("jx/jx10"));
                        GameUI.image_TX_11 = Tools.loadImage(String.valueOf("jx/jx11"));
                    }
                    // These levels fill only the y layer; the z images keep whatever the static
                    // fields last held.
                    if (CGame.curLevelID == 27 || CGame.curLevelID == 33) {
                        bgMapy1 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao01"));
                        bgMapy2 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao02"));
                        bgMapy3 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao03"));
                        bgMapy4 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao04"));
                        bgMapy5 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao05"));
                        bgMapy6 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao06"));
                        bgMapy7 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao07"));
                        bgMapy8 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao08"));
                        bgMap_w = (short) bgMapy1.getWidth();
                        bgMap_h = (short) bgMapy1.getHeight();
                    }
                    if (CGame.curLevelID == 25 || CGame.curLevelID == 26 ||CGame.curLevelID == 31||
                            CGame.curLevelID == 32 ||CGame.curLevelID == 35) {
                        bgMapy1 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao_01"));
                        bgMapy2 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao_02"));
                        bgMapy3 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao_03"));
                        bgMapy4 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao_04"));
                        bgMapy5 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao_05"));
                        bgMapy6 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao_06"));
                        bgMapy7 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao_07"));
                        bgMapy8 = Tools.loadImage(String.valueOf("xiashuidao/xiashuidao_08"));
                        bgMapz1 = Tools.loadImage(String.valueOf("xiashuidao/shui_01"));
                        bgMapz2 = Tools.loadImage(String.valueOf("xiashuidao/shui_02"));
                        bgMapz3 = Tools.loadImage(String.valueOf("xiashuidao/shui_03"));
                        bgMapz4 = Tools.loadImage(String.valueOf("xiashuidao/shui_04"));
                        bgMapz5 = Tools.loadImage(String.valueOf("xiashuidao/shui_05"));
                        bgMapz6 = Tools.loadImage(String.valueOf("xiashuidao/shui_06"));
                        bgMapz7 = Tools.loadImage(String.valueOf("xiashuidao/shui_07"));
                        bgMapz8 = Tools.loadImage(String.valueOf("xiashuidao/shui_08"));
                        bgMap_w = (short) bgMapy1.getWidth();
                        bgMap_h = (short) bgMapy1.getHeight();
                    }
                    // The jl strip, the gd edge tiles used by paintgdmap and the four paintFK
                    // frames are only loaded for levels 0 to 24 and 34.
                    if ((CGame.curLevelID >= 0 && CGame.curLevelID < 25)||CGame.curLevelID == 34) {
                        bgMapgd1 = Tools.loadImage(String.valueOf("jiangli/g1"));
                        bgMapgd8 = Tools.loadImage(String.valueOf("jiangli/g8"));
                        bgMapjl1 = Tools.loadImage(String.valueOf("jiangli/1"));
                        bgMapjl2 = Tools.loadImage(String.valueOf("jiangli/2"));
                        bgMapjl3 = Tools.loadImage(String.valueOf("jiangli/3"));
                        bgMapjl4 = Tools.loadImage(String.valueOf("jiangli/4"));
                        bgMapjl5 = Tools.loadImage(String.valueOf("jiangli/5"));
                        bgMapjl6 = Tools.loadImage(String.valueOf("jiangli/6"));
                        bgMapjl7 = Tools.loadImage(String.valueOf("jiangli/7"));
                        bgMapjl8 = Tools.loadImage(String.valueOf("jiangli/8"));
                        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
                        jsMap = Tools.loadImage(String.valueOf("fazhen"));
                        image_FK1 = Tools.loadImage(String.valueOf("1"));
                        image_FK2 = Tools.loadImage(String.valueOf("2"));
                        image_FK3 = Tools.loadImage(String.valueOf("3"));
                        image_FK4 = Tools.loadImage(String.valueOf("4"));
                    }
                    // These overlay images survive level changes unless initgameMapNull clears
                    // them, so the null checks avoid loading them again.
                    if (fzHUO_W == null) {
                        fzHUO_W = Tools.loadImage(String.valueOf("hong1-1"));
                    }
                    if (fzBING_W == null) {
                        fzBING_W = Tools.loadImage(String.valueOf("nan1-1"));
                    }
                    if (image_HD1 == null) {
                        image_HD1 = Tools.loadImage(String.valueOf("dun1"));
                        image_HD2 = Tools.loadImage(String.valueOf("dun2"));
                        image_HD3 = Tools.loadImage(String.valueOf("dun3"));
                    }
                    if (image_XCQ == null) {
                        image_XCQ = Tools.loadImage(String.valueOf("xcq1"));
                    }
                    mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
                    INIT_MAP = false;
                }
                // Centres the camera between the map and the background width, e.g. a 2000-wide
                // map and a 200-wide image give (2000 - 200) >> 1 = 900. When the image block was
                // skipped, bgMap_w stays 0 on this new instance and the camera starts at half the
                // map width.
                CGame.camera_x = (map.width - bgMap_w) >> 1;
                sceneMusicId = (byte) actorInfo[i][17];
                sceneStartWith = (byte) actorInfo[i][18];
                GameEffect.play(sceneEffect);
            } else if (Res.checkClassFlag(classID, (byte) 8)) {
                aniID_paly = (byte) actorInfo[i][6];
            } else if (classID == 37) {
                if (templet_loot == null) {
                    templet_loot = CGame.produceActor(classID);
                    templet_loot.setBaseInfo(actorInfo[i]);
                }
            } else if (Res.checkClassFlag(classID, (byte) 16)) {
                if (templet_loot == null) {
                    templet_loot = CGame.produceActor(classID);
                    templet_loot.setBaseInfo(actorInfo[i]);
                }
            } else if (((actorInfo[i][2]) & 2) != 2) {
                dDebug.debugInfo("produceActor():actorID=" + i
                        + "'创建'标记为空");
            } else if (Res.classAIIDs[classID] == 0) {
                actorID_hero = (byte) actorInfo[i][1];
                actorInfo[i][(6)] = CGame.herosAnimaionID[(CGame.curHero.linkDataType)];
                CGame.curHero.setBaseInfo(actorInfo[i]);
                CGame.objList[i] = CGame.curHero;
                CGame.curHero.actorID = actorID_hero;
            } else {
                // A null from produceActor is only logged and leaves the slot empty; enemyCount
                // counts only successfully produced actors with class flag 1.
                CGame.objList[i] = CGame.produceActor(classID);
                if (CGame.objList[i] != null) {
                    if (Res.checkClassFlag(classID, (byte) 1)) {
                        enemyCount++;
                    }
                    CGame.objList[i].init(actorInfo[i]);
                    dDebug.debugInfo("produceActor():actorID=" + i);
                } else {
                    dDebug.debugInfo("produceActor(): failed!actorID=" + i);
                }
            }
        }
        // Thins out actors whose param[11] is 11, 12 or 13 on levels below 28 by random draw
        // against CAT_CHANCE; slots 0 to 7 are never checked.
        for (i = 8; i < CGame.objList.length; ++i) {
            if (CGame.objList[i] != null) {
                obj = CGame.objList[i];
                if (CGame.curLevelID < 28) {
                    if (obj.param[11] == 11 && r.nextInt(9) > CAT_CHANCE) {
                        CGame.objList[i] = null;
                    }
                    if (obj.param[11] == 12 && r.nextInt(9) > CAT_CHANCE) {
                        CGame.objList[i] = null;
                    }
                    if (obj.param[11] == 13 && r.nextInt(9) > CAT_CHANCE) {
                        CGame.objList[i] = null;
                    }
                }
            }
        }
        // Drops the raw rows once objects are built, so a second init would find no data.
        actorInfo = null;
    }

    /**
     * Releases and nulls every static image this class loads, the GameUI jx images, the Qimage
     * slots and frame set 43. Everything sits in one try block, so an exception from one release
     * is printed and every release after it is skipped.
     */
    public static void initgameMapNull() {
        try {
            if (bgMapb1 != null) {
                bgMapb1.release();
            }
            if (bgMapb2 != null) {
                bgMapb2.release();
            }
            if (bgMapb3 != null) {
                bgMapb3.release();
            }
            if (bgMapb4 != null) {
                bgMapb4.release();
            }
            bgMapb1 = null;
            bgMapb2 = null;
            bgMapb3 = null;
            bgMapb4 = null;
            bgMapb5 = null;
            bgMapb6 = null;
            bgMapb7 = null;
            bgMapb8 = null;

            if (bgMapy1 != null) {
                bgMapy1.release();
            }
            if (bgMapy2 != null) {
                bgMapy2.release();
            }
            if (bgMapy3 != null) {
                bgMapy3.release();
            }
            if (bgMapy4 != null) {
                bgMapy4.release();
            }
            if (bgMapy5 != null) {
                bgMapy5.release();
            }
            if (bgMapy6 != null) {
                bgMapy6.release();
            }
            if (bgMapy7 != null) {
                bgMapy7.release();
            }
            if (bgMapy8 != null) {
                bgMapy8.release();
            }
            bgMapy1 = null;
            bgMapy2 = null;
            bgMapy3 = null;
            bgMapy4 = null;
            bgMapy5 = null;
            bgMapy6 = null;
            bgMapy7 = null;
            bgMapy8 = null;

            if (bgMapz1 != null) {
                bgMapz1.release();
            }
            if (bgMapz2 != null) {
                bgMapz2.release();
            }
            if (bgMapz3 != null) {
                bgMapz3.release();
            }
            if (bgMapz4 != null) {
                bgMapz4.release();
            }
            if (bgMapz5 != null) {
                bgMapz5.release();
            }
            if (bgMapz6 != null) {
                bgMapz6.release();
            }
            if (bgMapz7 != null) {
                bgMapz7.release();
            }
            if (bgMapz8 != null) {
                bgMapz8.release();
            }
            bgMapz1 = null;
            bgMapz2 = null;
            bgMapz3 = null;
            bgMapz4 = null;
            bgMapz5 = null;
            bgMapz6 = null;
            bgMapz7 = null;
            bgMapz8 = null;

            if (bgMapjl1 != null) {
                bgMapjl1.release();
            }
            if (bgMapjl2 != null) {
                bgMapjl2.release();
            }
            if (bgMapjl3 != null) {
                bgMapjl3.release();
            }
            if (bgMapjl4 != null) {
                bgMapjl4.release();
            }
            if (bgMapjl5 != null) {
                bgMapjl5.release();
            }
            if (bgMapjl6 != null) {
                bgMapjl6.release();
            }
            if (bgMapjl7 != null) {
                bgMapjl7.release();
            }
            if (bgMapjl8 != null) {
                bgMapjl8.release();
            }
            bgMapjl1 = null;
            bgMapjl2 = null;
            bgMapjl3 = null;
            bgMapjl4 = null;
            bgMapjl5 = null;
            bgMapjl6 = null;
            bgMapjl7 = null;
            bgMapjl8 = null;

            if (jsMap != null) {
                jsMap.release();
            }
            jsMap = null;

            if (bgMapgd1 != null) {
                bgMapgd1.release();
            }
            if (bgMapgd8 != null) {
                bgMapgd8.release();
            }
            bgMapgd1 = null;
            bgMapgd8 = null;
            if (guochang1 != null) {
                guochang1.release();
            }
            if (guochang2 != null) {
                guochang2.release();
            }
            if (guochang3 != null) {
                guochang3.release();
            }
            if (guochang4 != null) {
                guochang4.release();
            }
            guochang1 = null;
            guochang2 = null;
            guochang3 = null;
            guochang4 = null;
            if (GameUI.image_TX_1 != null) {
                GameUI.image_TX_1.release();
            }
            if (GameUI.image_TX_2 != null) {
                GameUI.image_TX_2.release();
            }
            if (GameUI.image_TX_3 != null) {
                GameUI.image_TX_3.release();
            }
            if (GameUI.image_TX_4 != null) {
                GameUI.image_TX_4.release();
            }
            if (GameUI.image_TX_5 != null) {
                GameUI.image_TX_5.release();
            }
            if (GameUI.image_TX_6 != null) {
                GameUI.image_TX_6.release();
            }
            if (GameUI.image_TX_7 != null) {
                GameUI.image_TX_7.release();
            }
            if (GameUI.image_TX_12 != null) {
                GameUI.image_TX_12.release();
            }
            if (GameUI.image_TX_13 != null) {
                GameUI.image_TX_13.release();
            }
            if (GameUI.image_TX_14 != null) {
                GameUI.image_TX_14.release();
            }
            if (GameUI.image_TX_15 != null) {
                GameUI.image_TX_15.release();
            }
            if (GameUI.image_TX_16 != null) {
                GameUI.image_TX_16.release();
            }
            if (GameUI.image_TX_17 != null) {
                GameUI.image_TX_17.release();
            }

            if (GameUI.image_TX_8 != null) {
                GameUI.image_TX_8.release();
            }
            if (GameUI.image_TX_9 != null) {
                GameUI.image_TX_9.release();
            }
            if (GameUI.image_TX_10 != null) {
                GameUI.image_TX_10.release();
            }
            if (GameUI.image_TX_11 != null) {
                GameUI.image_TX_11.release();
            }
            GameUI.image_TX_1 = null;
            GameUI.image_TX_2 = null;
            GameUI.image_TX_3 = null;
            GameUI.image_TX_4 = null;
            GameUI.image_TX_5 = null;
            GameUI.image_TX_6 = null;
            GameUI.image_TX_7 = null;
            GameUI.image_TX_8 = null;
            GameUI.image_TX_9 = null;
            GameUI.image_TX_10 = null;
            GameUI.image_TX_11 = null;
            GameUI.image_TX_12 = null;
            GameUI.image_TX_13 = null;
            GameUI.image_TX_14 = null;
            GameUI.image_TX_15 = null;
            GameUI.image_TX_16 = null;
            GameUI.image_TX_17 = null;

            // Each Qimage frees its own image through releseImage before the slot is cleared.
            for (short i = 0; i < images.length; i++) {
                if (images[i] != null) {
                    images[i].releseImage();
                    images[i] = null;
                }
            }
            XGameUI.releaseFrame(MainActivity.context, (short) 43);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads one block of UTF strings from the string resource. The file starts with a short count
     * and count + 1 int offsets; the offset for blockID is skipped from the end of that table,
     * then a short string count and the strings follow. Any exception is printed and null is
     * returned.
     */
    private static String[] loadString(int blockID) {
        String[] strings = null;
        try {
            DataInputStream dis = Res.getFileStream(Res.FN_STRING);
            int count = dis.readShort();
            // One more offset than blocks, matching the layout that loadScene also uses for actor
            // rows.
            int[] offsetBlockData = new int[count + 1];
            for (int i = 0; i < offsetBlockData.length; i++) {
                offsetBlockData[i] = dis.readInt();
            }
            // A negative blockID skips nothing and reads the block that starts right after the
            // offset table.
            if (blockID >= 0) {
                dis.skip(offsetBlockData[blockID]);
            }
            int stringCount = dis.readShort();
            strings = new String[stringCount];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = dis.readUTF();
            }
            dis.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strings;
    }

    /**
     * Builds a Scene from the scene resource at Res.sceneOffset[newLevel]. If opening the stream
     * throws, null is returned; if a later read fails, the exception is printed and the partly
     * filled Scene is returned, possibly with null map or strings.
     */
    public static Scene loadScene(byte newLevel) {
        Scene scene = null;
        try {
            DataInputStream dis = Res.getFileStream(Res.FN_SCENE);
            scene = new Scene();
            dis.skip(Res.sceneOffset[newLevel]);
            scene.textIndex = dis.readShort();
            scene.keyMapLevelID = (int) dis.readShort();
            scene.sceneFlag = dis.readInt();
            scene.fps_rate_trailer = dis.readShort();
            scene.actorCount = dis.readShort();
            // The actorCount + 1 offsets bound each actor's row; the final one marks the end of
            // the last row.
            int[] offset = new int[scene.actorCount + 1];
            for (int i = 0; i < offset.length; i++) {
                offset[i] = dis.readInt();
            }
            scene.actorInfo = new short[scene.actorCount][];
            for (int i = 0; i < scene.actorInfo.length; i++) {
                // Row length is the byte distance to the next offset halved, since every entry is
                // a 2-byte short; offsets 120 and 160 give a 20-short row.
                scene.actorInfo[i] = new short[(offset[i + 1] - offset[i]) >> 1];
                for (int j = 0; j < scene.actorInfo[i].length; j++) {
                    scene.actorInfo[i][j] = dis.readShort();
                }
            }
            dis.close();
            // textIndex from the header selects the string block for this level.
            scene.levelStrings = loadString(scene.textIndex);
            scene.map = Map.loadLevelMap(newLevel);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return scene;
    }

    /**
     * 画pic,MapImge,
     */
    public void paintBgMap(Graphics g) {
        short d_h;
        // When tongzhi is false, draws the level's own layers; the level ID decides which strips
        // and which extra effects appear. Each strip wraps its scroll offset before drawing and
        // advances it afterwards.
        if (!tongzhi) {
            // Three-layer parallax for levels 0 to 25 and 28, 29, 30, 34: a fixed back row, a
            // middle strip, and a front strip.
            if ((CGame.curLevelID >= 0 && CGame.curLevelID < 25) || CGame.curLevelID == 29 || CGame.curLevelID == 30 || CGame.curLevelID == 28||CGame.curLevelID == 34) {
                    // The back row never scrolls: four tiles at x = 100, 300, 500 and 700.
                    g.drawImage(bgMapb1, bgBackOffsetX, 0, 17);
                    g.drawImage(bgMapb2, bgBackOffsetX+200, 0, 17);
                    g.drawImage(bgMapb3, bgBackOffsetX+400, 0, 17);
                    g.drawImage(bgMapb4, bgBackOffsetX+600, 0, 17);
                if (bgMidScrollX > YJ1_WIDTH) {
                    bgMidScrollX -= YJ1_WIDTH;
                }
                // Vertical parallax from the hero's y modulo 480: p_y = 1000 gives (40 - 140) / 5
                // = -20, so the middle strip is drawn at y = 50 + 20 = 70. Dividing by 5 here and
                // by 3 for the front layer moves the nearer layer more.
                bgMidParallaxY = (short) (((CGame.curHero.p_y % 480) - 140) / 5);
                // Draws the 1600-wide strip at d_h = 0 and 1600 (and 3200 if the offset is exactly
                // 1600), so the wrap point is always covered.
                for (d_h = 0; d_h <= YJ1_WIDTH + bgMidScrollX; d_h = (short) (YJ1_WIDTH + d_h)) {
                    // Each tile is drawn only when its x lies between -100 and 900. With
                    // bgMidScrollX = 500 and d_h = 0, tile 1 at x = -500 is skipped, tile 4 at 100
                    // is drawn, tile 8 at 900 is skipped.
                    if (d_h - bgMidScrollX > -100 && d_h - bgMidScrollX < 900) {
                        g.drawImage(bgMapy1, d_h - bgMidScrollX, bgMidBaseY - bgMidParallaxY, 17);
                    }
                    if (d_h - bgMidScrollX + 200 > -100 && d_h - bgMidScrollX + 200 < 900) {
                        g.drawImage(bgMapy2, d_h - bgMidScrollX + 200, bgMidBaseY - bgMidParallaxY, 17);
                    }
                    if (d_h - bgMidScrollX + 400 > -100 && d_h - bgMidScrollX + 400 < 900) {
                        g.drawImage(bgMapy3, d_h - bgMidScrollX + 400, bgMidBaseY - bgMidParallaxY, 17);
                    }
                    if (d_h - bgMidScrollX + 600 > -100 && d_h - bgMidScrollX + 600 < 900) {
                        g.drawImage(bgMapy4, d_h - bgMidScrollX + 600, bgMidBaseY - bgMidParallaxY, 17);
                    }
                    if (d_h - bgMidScrollX + 800 > -100 && d_h - bgMidScrollX + 800 < 900) {
                        g.drawImage(bgMapy5, d_h - bgMidScrollX + 800, bgMidBaseY - bgMidParallaxY, 17);
                    }
                    if (d_h - bgMidScrollX + 1000 > -100 && d_h - bgMidScrollX + 1000 < 900) {
                        g.drawImage(bgMapy6, d_h - bgMidScrollX + 1000, bgMidBaseY - bgMidParallaxY, 17);
                    }
                    if (d_h - bgMidScrollX + 1200 > -100 && d_h - bgMidScrollX + 1200 < 900) {
                        g.drawImage(bgMapy7, d_h - bgMidScrollX + 1200, bgMidBaseY - bgMidParallaxY, 17);
                    }
                    // On night levels the last middle tile sits at 1446 with the visible window
                    // widened by 46 on each side.
                    if ((CGame.curLevelID >= 10 && CGame.curLevelID <= 18) || CGame.curLevelID == 29) {
                        if (d_h - bgMidScrollX + 1446 > -146 && d_h - bgMidScrollX + 1446 < 946) {
                            g.drawImage(bgMapy8, d_h - bgMidScrollX + 1446, bgMidBaseY - bgMidParallaxY, 17);
                        }
                    } else {
                        if (d_h - bgMidScrollX + 1400 > -100 && d_h - bgMidScrollX + 1400 < 900) {
                            g.drawImage(bgMapy8, d_h - bgMidScrollX + 1400, bgMidBaseY - bgMidParallaxY, 17);
                        }
                    }
                }
                bgMidScrollX += bgv_v;

                if (bgFrontScrollX > ZJ1_WIDTH) {
                    bgFrontScrollX -= ZJ1_WIDTH;
                }
                // The front strip sits on y = 480 minus its own height, plus 100, minus the
                // parallax: a 200-tall tile with p_y = 40 gives 480 - 200 + 100 + 33 = 413.
                bgFrontParallaxY = (short) (((CGame.curHero.p_y % 480) - 140) / 3);
                for (short d_z = 0; d_z <= ZJ1_WIDTH + bgFrontScrollX; d_z = (short) (ZJ1_WIDTH + d_z)) {
                    if (d_z - bgFrontScrollX > -100 && d_z - bgFrontScrollX < 900) {
                        g.drawImage(bgMapz1, d_z - bgFrontScrollX, (480 - bgMapz1.getHeight()) + bgFrontBaseY - bgFrontParallaxY, 17);
                    }
                    if (d_z - bgFrontScrollX + 200 > -100 && d_z - bgFrontScrollX + 200 < 900) {
                        g.drawImage(bgMapz2, d_z - bgFrontScrollX + 200, (480 - bgMapz2.getHeight()) + bgFrontBaseY - bgFrontParallaxY, 17);
                    }
                    if (d_z - bgFrontScrollX + 400 > -100 && d_z - bgFrontScrollX + 400 < 900) {
                        g.drawImage(bgMapz3, d_z - bgFrontScrollX + 400, (480 - bgMapz3.getHeight()) + bgFrontBaseY - bgFrontParallaxY, 17);
                    }
                    if (d_z - bgFrontScrollX + 600 > -100 && d_z - bgFrontScrollX + 600 < 900) {
                        g.drawImage(bgMapz4, d_z - bgFrontScrollX + 600, (480 - bgMapz4.getHeight()) + bgFrontBaseY - bgFrontParallaxY, 17);
                    }
                    if (d_z - bgFrontScrollX + 800 > -100 && d_z - bgFrontScrollX + 800 < 900) {
                        g.drawImage(bgMapz5, d_z - bgFrontScrollX + 800, (480 - bgMapz5.getHeight()) + bgFrontBaseY - bgFrontParallaxY, 17);
                    }
                    if (d_z - bgFrontScrollX + 1000 > -100 && d_z - bgFrontScrollX + 1000 < 900) {
                        g.drawImage(bgMapz6, d_z - bgFrontScrollX + 1000, (480 - bgMapz6.getHeight()) + bgFrontBaseY - bgFrontParallaxY, 17);
                    }
                    if (d_z - bgFrontScrollX + 1200 > -100 && d_z - bgFrontScrollX + 1200 < 900) {
                        g.drawImage(bgMapz7, d_z - bgFrontScrollX + 1200, (480 - bgMapz7.getHeight()) + bgFrontBaseY - bgFrontParallaxY, 17);
                    }
                    if (d_z - bgFrontScrollX + 1400 > -100 && d_z - bgFrontScrollX + 1400 < 900) {
                        g.drawImage(bgMapz8, d_z - bgFrontScrollX + 1400, (480 - bgMapz8.getHeight()) + bgFrontBaseY - bgFrontParallaxY, 17);
                    }
                }
                // The front strip follows the camera speed, so it moves 12 pixels per call at
                // normal speed against the middle layer's 1.
                bgFrontScrollX += CGame.camera_vx;
                //绘制贴图
                short i;
                // Spawns and draws Qimage objects over the front layer only on levels 0 to 24; the
                // first constructor argument's range depends on the level group (12, 3 or 5
                // choices).
                if (CGame.curLevelID >= 10 && CGame.curLevelID < 19) {
                    for (i = 0; i < images.length; i++) {
                        // imagesn is reset on each spawn, so at most one Qimage appears every 20
                        // calls even when several slots are empty.
                        if (images[i] == null && imagesn >= 20) {
                            images[i] = new Qimage(r.nextInt(12), r.nextInt(100));
                            imagesn = 0;
                        }
                        if (images[i] != null) {
                            // Passes twice the front layer's base offset and parallax so the
                            // Qimage can follow the front layer's vertical movement.
                            images[i].action(g, (short) ((bgFrontBaseY - 15) * 2), (short) (bgFrontParallaxY * 2));
                            if (images[i].sc) {
                                images[i] = null;
                            }
                        }
                    }
                    imagesn++;
                }
                if (CGame.curLevelID >= 19 && CGame.curLevelID < 25) {
                    for (i = 0; i < images.length; i++) {
                        if (images[i] == null && imagesn >= 20) {
                            images[i] = new Qimage(r.nextInt(3), r.nextInt(100));
                            imagesn = 0;
                        }
                        if (images[i] != null) {
                            images[i].action(g, (short) ((bgFrontBaseY - 15) * 2), (short) (bgFrontParallaxY * 2));
                            if (images[i].sc) {
                                images[i] = null;
                            }
                        }
                    }
                    imagesn++;
                }
                if (CGame.curLevelID >= 0 && CGame.curLevelID < 10) {
                    for (i = 0; i < images.length; i++) {
                        if (images[i] == null && imagesn >= 20) {
                            images[i] = new Qimage(r.nextInt(5), r.nextInt(100));
                            imagesn = 0;
                        }
                        if (images[i] != null) {
                            images[i].action(g, (short) ((bgFrontBaseY - 15) * 2), (short) (bgFrontParallaxY * 2));
                            if (images[i].sc) {
                                images[i] = null;
                            }
                        }
                    }
                    imagesn++;
                }

            }
            // Two-layer scrolling for these levels with no off-screen culling; the front strip
            // moves 3 pixels per call faster than the back one.
            if (CGame.curLevelID == 25 || CGame.curLevelID == 26||CGame.curLevelID == 32 ||CGame.curLevelID == 31||CGame.curLevelID == 35) {
                if (xiashuidaoScrollX > XSD_WIDTH) {
                    xiashuidaoScrollX -= XSD_WIDTH;
                }
                for (d_h = 0; d_h <= XSD_WIDTH + xiashuidaoScrollX; d_h = (short) (XSD_WIDTH + d_h)) {
                    g.drawImage(bgMapy1, d_h - xiashuidaoScrollX, 0, 17);
                    g.drawImage(bgMapy2, d_h - xiashuidaoScrollX + 200, 0, 17);
                    g.drawImage(bgMapy3, d_h - xiashuidaoScrollX + 400, 0, 17);
                    g.drawImage(bgMapy4, d_h - xiashuidaoScrollX + 600, 0, 17);
                    g.drawImage(bgMapy5, d_h - xiashuidaoScrollX + 800, 0, 17);
                    g.drawImage(bgMapy6, d_h - xiashuidaoScrollX + 1000, 0, 17);
                    g.drawImage(bgMapy7, d_h - xiashuidaoScrollX + 1200, 0, 17);
                    g.drawImage(bgMapy8, d_h - xiashuidaoScrollX + 1400, 0, 17);
                }
                xiashuidaoScrollX += CGame.camera_vx;
                if (xiashuidaoFrontScrollX > XSD_WIDTH) {
                    xiashuidaoFrontScrollX -= XSD_WIDTH;
                }
                for (short d_hs = 0; d_hs <= XSD_WIDTH + xiashuidaoFrontScrollX; d_hs = (short) (XSD_WIDTH + d_hs)) {
                    g.drawImage(bgMapz1, d_hs - xiashuidaoFrontScrollX, 480 - bgMapz1.getHeight(), 17);
                    g.drawImage(bgMapz2, d_hs - xiashuidaoFrontScrollX + 200, 480 - bgMapz2.getHeight(), 17);
                    g.drawImage(bgMapz3, d_hs - xiashuidaoFrontScrollX + 400, 480 - bgMapz3.getHeight(), 17);
                    g.drawImage(bgMapz4, d_hs - xiashuidaoFrontScrollX + 600, 480 - bgMapz4.getHeight(), 17);
                    g.drawImage(bgMapz5, d_hs - xiashuidaoFrontScrollX + 800, 480 - bgMapz5.getHeight(), 17);
                    g.drawImage(bgMapz6, d_hs - xiashuidaoFrontScrollX + 1000, 480 - bgMapz6.getHeight(), 17);
                    g.drawImage(bgMapz7, d_hs - xiashuidaoFrontScrollX + 1200, 480 - bgMapz7.getHeight(), 17);
                    g.drawImage(bgMapz8, d_hs - xiashuidaoFrontScrollX + 1400, 480 - bgMapz8.getHeight(), 17);
                }
                xiashuidaoFrontScrollX += CGame.camera_vx + 3;
            }
            // Single-layer variant for levels 27 and 33, sharing xiashuidaoScrollX with the other
            // strips that use it.
            if (CGame.curLevelID == 27||CGame.curLevelID == 33) {
                if (xiashuidaoScrollX > XSD_WIDTH) {
                    xiashuidaoScrollX -= XSD_WIDTH;
                }
                for (d_h = 0; d_h <= XSD_WIDTH + xiashuidaoScrollX; d_h = (short) (XSD_WIDTH + d_h)) {
                    g.drawImage(bgMapy1, d_h - xiashuidaoScrollX, 0, 17);
                    g.drawImage(bgMapy2, d_h - xiashuidaoScrollX + 200, 0, 17);
                    g.drawImage(bgMapy3, d_h - xiashuidaoScrollX + 400, 0, 17);
                    g.drawImage(bgMapy4, d_h - xiashuidaoScrollX + 600, 0, 17);
                    g.drawImage(bgMapy5, d_h - xiashuidaoScrollX + 800, 0, 17);
                    g.drawImage(bgMapy6, d_h - xiashuidaoScrollX + 1000, 0, 17);
                    g.drawImage(bgMapy7, d_h - xiashuidaoScrollX + 1200, 0, 17);
                    g.drawImage(bgMapy8, d_h - xiashuidaoScrollX + 1400, 0, 17);
                }
                xiashuidaoScrollX += CGame.camera_vx;
            }
            // jsMap slides left by the camera speed from fsmapgo and is clamped at x = 400, where
            // kaishijisuan is set; it is hidden while XBoss.herodie is true and on levels 25, 26,
            // 27 and 35.
            if (paintfsMap) {
                if (!XBoss.herodie) {
                    if (!(CGame.curLevelID == 26 || CGame.curLevelID == 27||CGame.curLevelID == 25||CGame.curLevelID == 35)) {
                    if (fsmapgo <= 400) {
                        fsmapgo = 400;
                        kaishijisuan = true;
                    }
                    g.drawImage(jsMap, fsmapgo, 72, 17, mPaint);
                    fsmapgo -= CGame.camera_vx;
                }
                }
            }

        }
        //奖励关
        if (tongzhi) {
            // The jl strip reuses xiashuidaoScrollX, so switching backgrounds keeps the scroll
            // position continuous.
            if (xiashuidaoScrollX > XSD_WIDTH) {
                xiashuidaoScrollX -= XSD_WIDTH;
            }
            for (d_h = 0; d_h <= XSD_WIDTH + xiashuidaoScrollX; d_h = (short) (XSD_WIDTH + d_h)) {
                g.drawImage(bgMapjl1, d_h - xiashuidaoScrollX, 0, 17);
                g.drawImage(bgMapjl2, d_h - xiashuidaoScrollX + 200, 0, 17);
                g.drawImage(bgMapjl3, d_h - xiashuidaoScrollX + 400, 0, 17);
                g.drawImage(bgMapjl4, d_h - xiashuidaoScrollX + 600, 0, 17);
                g.drawImage(bgMapjl5, d_h - xiashuidaoScrollX + 800, 0, 17);
                g.drawImage(bgMapjl6, d_h - xiashuidaoScrollX + 1000, 0, 17);
                g.drawImage(bgMapjl7, d_h - xiashuidaoScrollX + 1200, 0, 17);
                g.drawImage(bgMapjl8, d_h - xiashuidaoScrollX + 1400, 0, 17);
            }
            xiashuidaoScrollX += CGame.camera_vx;
            // Counts down by the current speed; e.g. 4000 at 25 per call reaches 0 after 160
            // calls, then chulai lets paintgdmap switch back.
            jiangliCountdown -= CGame.camera_vx;
            if (jiangliCountdown <= 0) {
                chulai = true;
            }
            // Holds the camera at 25 for as long as tongzhi stays true.
            CGame.camera_vx = 25;
        }

    }

    /**
     * Drives a transition strip that sweeps across the screen at 40 pixels per call and switches
     * paintBgMap between its two backgrounds mid-sweep. XEnemy.JIANGLI starts a pass that turns
     * tongzhi on; chulai starts a pass that turns it off. When both are true, the first check of
     * each pair wins because it clears its latch.
     */
    public void paintgdmap(Graphics g) {
        // The TIMEI latch makes the pause or resume flags fire only on the first call of a pass.
        if (TIMEI&& XEnemy.JIANGLI) {
            TIMEI = false;
            TIMESTOP_SCENE = true;
            TIMEGO_SCENE = false;
            GameUI.sfzt = true;
            System.out.println("时间暂停");
        }
        if (TIMEI && chulai) {
            TIMEISGO_SCENE = true;
            TIMEI = false;
            TIMESTOP_SCENE = false;
            TIMEGO_SCENE = true;
            GameUI.sfzt = true;
            System.out.println("时间开始");
        }
        // The four outer tiles are drawn with this alpha; the middle four are opaque.
        paintHS.setAlpha(230);
        g.drawImage(bgMapgd1, 1000 - jiangliScrollX, 0, 17, paintHS);
        g.drawImage(bgMapjl2, 1200 - jiangliScrollX, 0, 17, paintHS);
        g.drawImage(bgMapjl3, 1400 - jiangliScrollX, 0, 17);
        g.drawImage(bgMapjl4, 1600 - jiangliScrollX, 0, 17);
        g.drawImage(bgMapjl5, 1800 - jiangliScrollX, 0, 17);
        g.drawImage(bgMapjl6, 2000 - jiangliScrollX, 0, 17);
        g.drawImage(bgMapjl7, 2200 - jiangliScrollX, 0, 17, paintHS);
        g.drawImage(bgMapgd8, 2400 - jiangliScrollX, 0, 17, paintHS);
        // After n calls the offset is 40n.
        jiangliScrollX += 40;
        // The switch happens once the tile started at 1400 reaches x = -100, i.e. 1400 - 40n <=
        // -100, which first holds at n = 38; YCS stops it repeating in the same pass.
        if ((1400 - jiangliScrollX) <= -100 && YCS && XEnemy.JIANGLI) {
            tongzhi = true;
            tongzhihuanhang = true;
            CGame.camera_vx = 25;
            YCS = false;
        }
        // Switching back restores camera speed 12 and refills jiangliCountdown for the next pass.
        if ((1400 - jiangliScrollX) <= -100 && YCS && chulai) {
            tongzhi = false;
            tongzhihuilai = true;
            CGame.camera_vx = 12;
            YCS = false;
            jiangliCountdown = 4000;
        }
        // The pass ends when the last tile reaches -100 at n = 63; clearing JIANGLI and chulai and
        // resetting both latches readies the next pass.
        if ((2400 - jiangliScrollX) <= -100 ) {
            jiangliScrollX = 0;
            XEnemy.JIANGLI = false;
            chulai = false;
            YCS = true;
            TIMEI = true;
        }
    }

    /**
     * Rotation state for paintFZ; the fire and ice parts share angle and matrix2, so when both are
     * active the angle advances twice per call.
     */
    float angle = 0;
    Matrix matrix2 = new Matrix();
    /**
     * Published radii of the fire and ice overlays, recomputed on each draw from the image width
     * and level.
     */
    public static short addXH, addXB;
    float anglexcq = 0;
    Matrix matrix3 = new Matrix();

    /**
     * Draws a rotating fire overlay, an ice overlay, or both at x = 400 and the hero's y, scaled
     * by the hero's level for each. A level other than 1 to 4 draws nothing.
     */
    public void paintFZ(Graphics g) {
        if ((XEnemy.jiedaohuo) ){
            matrix2.reset();
            // Rotates about the image centre; the angle grows by camera_vx + 5 per call and is set
            // back to 0 only once it reaches 360, so 355 becomes 372 before resetting.
            matrix2.setRotate(angle, fzHUO_W.getWidth() / 2, fzHUO_W.getHeight() / 2);
            if (angle < 360) {
                angle += (float) (CGame.camera_vx + 5);
            } else {
                angle = 0;
            }
            if (XHero.newfzHuoLV == 1) {
                matrix2.postScale(1, 1);
                // Radius is half the scaled width minus 25: a 200-wide image gives 75 at level 1
                // and 100 * 1.4 - 25 = 115 at level 3.
                addXH = (short) (fzHUO_W.getWidth() / 2 - 25);
                g.drawImage(fzHUO_W, 400, CGame.curHero.p_y % 480 - fzHUO_W.getHeight() / 2, matrix2, 17, mPaint);
            }
            if (XHero.newfzHuoLV == 2) {
                matrix2.postScale((float) 1.2, (float) 1.2);
                addXH = (short) ((fzHUO_W.getWidth() / 2) * 1.2 - 25);
                // Moves the draw position left and up by half the extra size so the enlarged image
                // keeps level 1's centre; a 200-wide image at level 2 starts at x = 400 - 20 =
                // 380.
                g.drawImage(fzHUO_W, (int) (400 - ((fzHUO_W.getWidth() * 0.2) / 2)), (int) (CGame.curHero.p_y % 480 - fzHUO_W.getHeight() / 2 - ((fzHUO_W.getHeight() * 0.2) / 2)), matrix2, 17, mPaint);
            }
            if (XHero.newfzHuoLV == 3) {
                matrix2.postScale((float) 1.4, (float) 1.4);
                addXH = (short) ((fzHUO_W.getWidth() / 2) * 1.4 - 25);
                g.drawImage(fzHUO_W, (int) (400 - ((fzHUO_W.getWidth() * 0.4) / 2)), (int) (CGame.curHero.p_y % 480 - fzHUO_W.getHeight() / 2 - ((fzHUO_W.getHeight() * 0.4) / 2)), matrix2, 17, mPaint);
            }
            if (XHero.newfzHuoLV == 4) {
                matrix2.postScale((float) 1.6, (float) 1.6);
                addXH = (short) ((fzHUO_W.getWidth() / 2) * 1.6 - 25);
                g.drawImage(fzHUO_W, (int) (400 - ((fzHUO_W.getWidth() * 0.6) / 2)), (int) (CGame.curHero.p_y % 480 - fzHUO_W.getHeight() / 2 - ((fzHUO_W.getHeight() * 0.6) / 2)), matrix2, 17, mPaint);
            }
        }
        if ((XEnemy.jiedaobing)) {
    		matrix2.reset();
            matrix2.setRotate(angle, fzBING_W.getWidth() / 2, fzBING_W.getHeight() / 2);
            if (angle < 360) {
                angle += (float) (CGame.camera_vx + 5);
            } else {
                angle = 0;
            }
            if (XHero.newfzBingLV == 1) {
                matrix2.postScale(1, 1);
                addXB = (short) (fzBING_W.getWidth() / 2 - 25);
    			g.drawImage(fzBING_W, 400, CGame.curHero.p_y % 480 - fzBING_W.getHeight() / 2, matrix2, 17, mPaint);
    		}
            if (XHero.newfzBingLV == 2) {
                matrix2.postScale((float) 1.2, (float) 1.2);
                addXB = (short) ((fzBING_W.getWidth() / 2) * 1.2 - 25);
                g.drawImage(fzBING_W, (int) (400 - ((fzBING_W.getWidth() * 0.2) / 2)), (int) (CGame.curHero.p_y % 480 - fzBING_W.getHeight() / 2 - ((fzBING_W.getHeight() * 0.2) / 2)), matrix2, 17, mPaint);
            }
            if (XHero.newfzBingLV == 3) {
                matrix2.postScale((float) 1.4, (float) 1.4);
                addXB = (short) ((fzBING_W.getWidth() / 2) * 1.4 - 25);
                g.drawImage(fzBING_W, (int) (400 - ((fzBING_W.getWidth() * 0.4) / 2)), (int) (CGame.curHero.p_y % 480 - fzBING_W.getHeight() / 2 - ((fzBING_W.getHeight() * 0.4) / 2)), matrix2, 17, mPaint);
            }
            if (XHero.newfzBingLV == 4) {
                matrix2.postScale((float) 1.6, (float) 1.6);
                addXB = (short) ((fzBING_W.getWidth() / 2) * 1.6 - 25);
                g.drawImage(fzBING_W, (int) (400 - ((fzBING_W.getWidth() * 0.6) / 2)), (int) (CGame.curHero.p_y % 480 - fzBING_W.getHeight() / 2 - ((fzBING_W.getHeight() * 0.6) / 2)), matrix2, 17, mPaint);
            }
        }
    }

    /**
     * Shows a rotating overlay while XEnemy.xcqstoptime is not yet past
     * System.currentTimeMillis(), turning 20 degrees per call, and publishes its scaled half width
     * as XEnemy.suctionscope.
     */
    public void paintXCQ(Graphics g) {
        if (XEnemy.xcqstoptime >= System.currentTimeMillis()) {
            matrix3.reset();
            matrix3.setRotate(anglexcq, image_XCQ.getWidth() / 2, image_XCQ.getHeight() / 2);
            if (anglexcq < 360) {
                anglexcq += 20;
            } else {
                anglexcq = 0;
            }
            if (XHero.newxcqLV == 1) {
                matrix3.postScale(1, 1);
                XEnemy.suctionscope = (short) (image_XCQ.getWidth() / 2);
                g.drawImage(image_XCQ, 400, CGame.curHero.p_y % 480 - image_XCQ.getHeight() / 2, matrix3, 17, mPaint);
            }
            if (XHero.newxcqLV == 2) {
                matrix3.postScale((float) 1.2, (float) 1.2);
                // Scope is the scaled half width: a 120-wide image at level 2 gives 120 * 1.2 / 2
                // = 72.
                XEnemy.suctionscope = (short) ((image_XCQ.getWidth() * 1.2) / 2);
                g.drawImage(image_XCQ, (int) (400 - ((image_XCQ.getWidth() * 0.2) / 2)), (int) (CGame.curHero.p_y % 480 - image_XCQ.getHeight() / 2 - ((image_XCQ.getHeight() * 0.2) / 2)), matrix3, 17, mPaint);
            }
            if (XHero.newxcqLV == 3) {
                matrix3.postScale((float) 1.4, (float) 1.4);
                XEnemy.suctionscope = (short) ((image_XCQ.getWidth() * 1.4) / 2);
                g.drawImage(image_XCQ, (int) (400 - ((image_XCQ.getWidth() * 0.4) / 2)), (int) (CGame.curHero.p_y % 480 - image_XCQ.getHeight() / 2 - ((image_XCQ.getHeight() * 0.4) / 2)), matrix3, 17, mPaint);
            }
            if (XHero.newxcqLV == 4) {
                matrix3.postScale((float) 1.6, (float) 1.6);
                XEnemy.suctionscope = (short) ((image_XCQ.getWidth() * 1.6) / 2);
                g.drawImage(image_XCQ, (int) (400 - ((image_XCQ.getWidth() * 0.6) / 2)), (int) (CGame.curHero.p_y % 480 - image_XCQ.getHeight() / 2 - ((image_XCQ.getHeight() * 0.6) / 2)), matrix3, 17, mPaint);
            }
        }
    }

    /**
     * While GameUI.sfhavehudun is true, cycles through three images at x = 470, one per call.
     */
    public void paintHD(Graphics g) {
        if (GameUI.sfhavehudun) {
            // The wrap test runs before drawing, so the index goes 0, 1, 2, 0 and never draws with
            // 3.
            if (image_HD_X > 2) {
                image_HD_X = 0;
            }
            if (image_HD_X == 0) {
                g.drawImage(image_HD1, 470, CGame.curHero.p_y % 480 - image_HD1.getHeight() / 2, 17, mPaint);
            }
            if (image_HD_X == 1) {
                g.drawImage(image_HD2, 470, CGame.curHero.p_y % 480 - image_HD2.getHeight() / 2, 17, mPaint);
            }
            if (image_HD_X == 2) {
                g.drawImage(image_HD3, 470, CGame.curHero.p_y % 480 - image_HD3.getHeight() / 2, 17, mPaint);
            }
            image_HD_X++;
        }
    }

    /**
     * Draws one of four frames per call, whatever Draw_FK holds; after the fourth it clears
     * Draw_FK and restarts at frame 0.
     */
    public void paintFK(Graphics g) {
        if (image_FK_X == 0) {
            g.drawImage(image_FK1, 400, CGame.curHero.p_y % 480 - image_FK1.getHeight() / 2, 17, mPaint);
        }
        if (image_FK_X == 1) {
            g.drawImage(image_FK2, 400, CGame.curHero.p_y % 480 - image_FK2.getHeight() / 2, 17, mPaint);
        }
        if (image_FK_X == 2) {
            g.drawImage(image_FK3, 400, CGame.curHero.p_y % 480 - image_FK3.getHeight() / 2, 17, mPaint);
        }
        if (image_FK_X == 3) {
            g.drawImage(image_FK4, 400, CGame.curHero.p_y % 480 - image_FK4.getHeight() / 2, 17, mPaint);
        }
        image_FK_X++;
        if (image_FK_X >= 4) {
            Draw_FK = false;
            image_FK_X = 0;
        }
    }

    /**
     * True when any bit of Mode is set in sceneFlag; sceneFlag 5 with mode 1 gives true, with mode
     * 2 gives false.
     */
    public boolean testSceneFlag(byte Mode) {
        return (sceneFlag & Mode) != 0;
    }

    /**
     * Frees this scene's map and sound effect; map must be non-null here.
     */
    public void release() {
        // Only the references to the four back-row images are dropped here; releasing image memory
        // is done by initgameMapNull.
        bgMapb1 = null;
        bgMapb2 = null;
        bgMapb3 = null;
        bgMapb4 = null;
        templet_loot = null;
        map.release();
        map = null;
        levelStrings = null;
        actorInfo = null;
        GameEffect.close(sceneEffect);
        smap = null;
    }
}
