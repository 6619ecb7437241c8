/*
 * Gives actor kinds their class ids and animation ids, plus four absolute base-array slots for
 * system parameters. Class ids are not unique: every enemy variant but two is 30, heroes are 0 and
 * most bosses are 1. For those variants only the Animation_ID_* values differ.
 */
package game.object;

public class dActorClass {
	/**
	 * XSysObject.action switches on SCRIPT 100, TRAILER 103 and CAMERA 104, and returns true
	 * without work for the other ids in 100..110.
	 */
	public static final short CLASS_ID_SCRIPT   = 100;
	public static final short CLASS_ID_SYSTEM   = 101;
    public static final short CLASS_ID_LEVEL    = 102;
    public static final short CLASS_ID_TRAILER  = 103;
    public static final short CLASS_ID_CAMERA   = 104;
    public static final short CLASS_ID_FM   	= 105;
    public static final short CLASS_ID_UI		= 106;
    public static final short CLASS_ID_OBJ_ICON	= 107;
    public static final short CLASS_ID_OBJ_BIAOQING	= 108;
    public static final short CLASS_ID_OBJ_DIAOLUO	= 109;
    public static final short CLASS_ID_SCREEN_EFFECT	= 110;
    
    /**
     * UI_EXT_RES, NPC, the numbered bosses and ENEMY11/12 all equal 1, and many enemies equal 30.
     * Java rejects two equal constants as case labels in one switch, so only one of each equal
     * group can be a case there.
     */
    public static final short CLASS_ID_UI_EXT_RES	= 1;
    public static final short CLASS_ID_NPC      = 1;
	
	/**
	 * Heroes 0..2 all share class 0; only Animation_ID_HERO0..2 (9..11) differ.
	 */
	public static final short CLASS_ID_HERO     = 0;
    public static final short CLASS_ID_HERO0    = 0;
    public static final short CLASS_ID_HERO1    = 0;
    public static final short CLASS_ID_HERO2    = 0;
	public static final short CLASS_ID_MONEY    = 37;
	
	public static final short CLASS_ID_SHOW     = 60;
	
	public static final short CLASS_ID_BULLET   = 120;
	public static final short CLASS_ID_HERO_LIAOJI  = 150;
	
	/**
	 * BOX and EFFECT take negative ids, outside the 0..150 range of the other class ids.
	 */
	public static final short CLASS_ID_BOX 	= -10;
	public static final short CLASS_ID_ENEMY        = 30;
	
	/**
	 * Boss class 90, with animation 13, stands apart from BOSS1..BOSS_SP, which are class 1 with
	 * animations 31..38.
	 */
	public static final short CLASS_ID_BOSS  = 90;
	public static final short CLASS_ID_BOSS1 = 1;
	public static final short CLASS_ID_BOSS2 = 1;
	public static final short CLASS_ID_BOSS3 = 1;
	public static final short CLASS_ID_BOSS4 = 1;
	public static final short CLASS_ID_BOSS5 = 1;
	public static final short CLASS_ID_BOSS6 = 1;
	public static final short CLASS_ID_BOSS_MEN = 1;
	public static final short CLASS_ID_BOSS_SP = 1;
	
	public static final short CLASS_ID_EFFECT = -11;

	public static final short CLASS_ID_ENEMY2                 = 30;
    public static final short CLASS_ID_ENEMY3             		  = 30;
    public static final short CLASS_ID_ENEMY4                 = 30;
    public static final short CLASS_ID_ENEMY5                 = 30;
    public static final short CLASS_ID_ENEMY6                 = 30;
    public static final short CLASS_ID_ENEMY7                 = 30;
    public static final short CLASS_ID_ENEMY8                 = 30;
    public static final short CLASS_ID_ENEMY9                 = 30;
    public static final short CLASS_ID_ENEMY10                = 30;
    public static final short CLASS_ID_ENEMY11                = 1;
    public static final short CLASS_ID_ENEMY12  			  = 1;
    public static final short CLASS_ID_S_ENEMY1                = 30;
    public static final short CLASS_ID_S_ENEMY2                = 30;
    public static final short CLASS_ID_S_ENEMY3                = 30;
    public static final short CLASS_ID_S_ENEMY4                = 30;
    public static final short CLASS_ID_S_ENEMY5                = 30;
    
    /**
     * Absolute base-array indices, equal to dActor.INDEX_PARAMS_BASE (15) plus offsets 0..3.
     * CAMERA_VY = 16 is the slot XSysObject stores as param[1] and compares with CGame.camera_vy.
     */
    public static final short Index_Param_SYSTEM_MAP 				= 15;				//--地图
    public static final short Index_Param_SYSTEM_CAMERA_VY 			= 16;				//--卷屏速度
    public static final short Index_Param_SYSTEM_SCENEMUSIC 		= 17;				//--场景音乐
    public static final short Index_Param_SYSTEM_CARMERSTARTWITH 	= 18;				//--镜头位置
    
    public static final short Animation_ID_FM              	= 0;
    public static final short Animation_ID_UI               = 1;
    public static final short Animation_ID_UI_EXT_RES		= 2;
    public static final short Animation_ID_OBJ_ICON			= 3;
    public static final short Animation_ID_OBJ_BIAOQING		= 4;
    public static final short Animation_ID_OBJ_DIAOLUO		= 5;
    public static final short Animation_ID_HERO_LIAOJI	    = 6;
    public static final short Animation_ID_SCREEN_EFFECT	= 6;
    public static final short Animation_ID_HERO0            = 9;
    public static final short Animation_ID_HERO1            = 10;
    public static final short Animation_ID_HERO2            = 11;
    /**
     * CAMERA, TRAILER, LEVEL, SYSTEM and SCRIPT share -1, the only negative animation id.
     */
    public static final short Animation_ID_CAMERA           = -1;
    public static final short Animation_ID_ENEMY            = 12;
    public static final short Animation_ID_SHOW             = 14;
    public static final short Animation_ID_TRAILER          = -1;
    public static final short Animation_ID_LEVEL            = -1;
    public static final short Animation_ID_BOSS             = 13;
    public static final short Animation_ID_BOSS1			= 31;
    public static final short Animation_ID_BOSS2			= 32;
    public static final short Animation_ID_BOSS3			= 33;
    public static final short Animation_ID_BOSS4			= 34;
    public static final short Animation_ID_BOSS5			= 35;
    public static final short Animation_ID_BOSS6			= 36;
    public static final short Animation_ID_BOSS_MEN			= 37;
    public static final short Animation_ID_BOSS_SP			= 38;
    
    public static final short Animation_ID_BULLET           = 7;
    public static final short Animation_ID_SYSTEM      		= -1;
    public static final short Animation_ID_SCRIPT      		= -1;
    /**
     * Enemy variant animations run in sequence: ENEMY2..ENEMY12 at 15..25, S_ENEMY1..5 at 26..30,
     * then BOSS1..BOSS_SP at 31..38. So ENEMYn = n + 13 for n in 2..12.
     */
    public static final short Animation_ID_ENEMY2                = 15;
    public static final short Animation_ID_ENEMY3            	 = 16;
    public static final short Animation_ID_ENEMY4                = 17;
    public static final short Animation_ID_ENEMY5                = 18;
    public static final short Animation_ID_ENEMY6                = 19;
    public static final short Animation_ID_ENEMY7                = 20;
    public static final short Animation_ID_ENEMY8                = 21;
    public static final short Animation_ID_ENEMY9                = 22;
    public static final short Animation_ID_ENEMY10               = 23;
    public static final short Animation_ID_ENEMY11               = 24;
    public static final short Animation_ID_ENEMY12               = 25;
    public static final short Animation_ID_S_ENEMY1              = 26;
    public static final short Animation_ID_S_ENEMY2              = 27;
    public static final short Animation_ID_S_ENEMY3              = 28;
    public static final short Animation_ID_S_ENEMY4              = 29;
    public static final short Animation_ID_S_ENEMY5              = 30;
    
    
}
