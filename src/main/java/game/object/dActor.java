/*
 * Defines the shared numeric layout of actor data as constants: the slot indices of the base info
 * short array, the offsets of per-class parameters stored right after it, flag bits, property
 * slots, states, directions and movement orders. The ACTION_MAP_* tables combine states and
 * directions with the action ids in dActionID. Many constants reuse the same number across groups,
 * so each one is valid only for the array or class its prefix names.
 */
package game.object;

public interface dActor {
	/* - 信息数组相关*/
	public static final byte BASEINFO_LEN 	= 15;							//基础信息数组长度
	public static final byte PRO_BASE_LEN 	= 12;							//基础属性长度
	public static final byte BOX_ARRAY_LEN 	= 4;							//碰撞属性长度
	public static final byte ASC_ARRAY_LEN	= 2;							//动态资源属性
	
	/**
	 * Each FL_CLASS_* is a separate bit (0x01, 0x02, 0x04, 0x08, 0x10), so they can be combined
	 * with | and tested with &, even though they are not listed in bit order.
	 */
	public static final int FL_CLASS_ENEMY  = 0x01;        					//是否初始化敌人（敌人显示在屏幕中）
	public static final int FL_CLASS_SCRIPT = 0x04;							//是否执行剧情脚本
	public static final int FL_CLASS_LEVEL  = 0x02;       					//是否是返回关卡信息
	public static final int FL_CLASS_PLAY   = 0x08;							//是否生成主角
	public static final int FL_CLASS_LOOT 	= 0x10;							//是否已掉落
	
	/**
	 * The thirteen object flags take one bit each, from 0x0001 to 0x1000, so any mix fits in a
	 * short. A new flag could take 0x2000 or 0x4000, but 0x8000 does not fit a short literal
	 * without a cast.
	 */
	public static final short FL_FLIPX 					= 0x0001;			//方向标志: 1 => 右，0 => 左
    public static final short FL_CREATE 				= 0x0002;			//对象创建标志
    public static final short FL_GLOBAL 				= 0x0004;			//全局标志(如剧情，关卡信息等。该标志设置后，跳关时也不销毁)
    public static final short FL_LOGIC 					= 0x0008;			//Object 的Action逻辑处理标志
    public static final short FL_VISIBLE 				= 0x0010;			//可视性标志
    public static final short FL_KEY_OBJ 				= 0x0020;
    public static final short FL_IN_DIE 				= 0x0040;			//是否处于被卡住的状态(如受击)
    public static final short FL_DIED 				   	= 0x0080;			//死亡的标志
    public static final short FL_AUTOMOVE 				= 0x0100;			//自动移动标志
    public static final short FL_FREEZE 				= 0x0200;
    public static final short FL_IN_PATH 				= 0x0400;
    public static final short FL_IN_SCRIPT 				= 0x0800;
    public static final short FL_ACTIVED 				= 0x1000;
    
    /* - 结构索引 */
	public static final byte IDX_CLASSID 				= 0;			//classid索引
	public static final byte IDX_ACTORID 				= 1;			//actorid索引
	public static final byte IDX_FLAG 					= 2;			//flag索引
	public static final byte IDX_STATE 				   	= 3;			//状态索引
	public static final byte IDX_LAYERID 				= 4;			//对象层次索引
	public static final byte IDX_SCRIPTID 				= 5;			//脚本id索引
	public static final byte IDX_ANIID 				   	= 6;			//动画id索引
	public static final byte IDX_ACTIONID 				= 7;			//动作id索引
	public static final byte IDX_PX 					= 8;			//当前x索引
	public static final byte IDX_PY 					= 9;			//当前y索引
	public static final byte IDX_ACITVE_X0 				= 10;			//死亡框
	public static final byte IDX_ACTIVE_Y0 				= 11;
	public static final byte IDX_ACTIVE_X1 				= 12;
	public static final byte IDX_ACTIVE_Y1				= 13;
	public static final byte IDX_DATAID 			    = 14;			//数据id索引
	
	/**
	 * Parameter k of an actor sits at base[15 + k]. XSysObject copies the camera's two parameters
	 * from base[15] and base[16], and dActorClass.Index_Param_SYSTEM_CAMERA_VY = 16 names the same
	 * second slot.
	 */
	public static final short INDEX_PARAMS_BASE 		= BASEINFO_LEN;
	
	/**
	 * PARAM_* values are offsets inside the parameter block, not base indices. Classes reuse them:
	 * PARAM_LEN_CAMERA and PARAM_LINK_OBJ are both 2, and PARAM_ENEMY_FLOW_CAMERA and
	 * PARAM_BOSS_LEVEL are both 4, so an offset holds only for the class its name refers to.
	 */
	public static final byte PARAM_INIT_DIR 				= 0;		//--初始方向
	public static final byte PARAM_ACTIVE_TYPE 				= 1;		//--活动方式 0上 1中 2下
	public static final byte PARAM_LEN_CAMERA 				= 2;		//--卷动偏移，
	public static final byte PARAM_LINK_OBJ 				= 2;		//--连接对象(门与机关)
	public static final byte PARAM_ENEMY_LOCK_HERO 			= 3;		//--锁定主角
	public static final byte PARAM_ENEMY_FLOW_CAMERA 		= 4;		//--跟随屏幕卷动
	public static final byte PARAM_BOSS_LEVEL 				= 4;		//--boss难度(0普通 1困难 2绝对)
	public static final byte PARAM_LEN_SPEED 				= 0;		//--速度 （仅boss)
	public static final byte PARAM_BOSS_CAMER		 		= 3;		//--0//1锁定屏幕//2锁定主角
	public static final byte PARAM_LEN_ADDSPEED 			= 1;		//--基础伤害增益 (百分比)
	public static final byte PARAM_BOSS_DTYPE 				= 5;		//--是否发射子弹
	/**
	 * Boss path starts sit at offsets 6..9 and their ends at 10..13, each end four past its start;
	 * for example PARAM_BOSS_PATH2 = 8 pairs with PARAM_BOSS_PATH2_E = 12. PARAM_BOSS_LEN = 14
	 * covers offsets 0..13.
	 */
	public static final byte PARAM_BOSS_PATH0 				= 6;
	public static final byte PARAM_BOSS_PATH0_E 			= 10;
	public static final byte PARAM_BOSS_PATH1 				= 7;
	public static final byte PARAM_BOSS_PATH1_E 			= 11;
	public static final byte PARAM_BOSS_PATH2 				= 8;
	public static final byte PARAM_BOSS_PATH2_E 			= 12;
	public static final byte PARAM_BOSS_PATH3 				= 9;
	public static final byte PARAM_BOSS_PATH3_E 			= 13;
	
	public static final byte PARAM_BOSS_LEN 				= 14;		//--长度
	
	/**
	 * Enemy offsets run paths 6..8, cycle 9, level 10 and bullet skin 11, which PARAM_ENEMY_LEN =
	 * 12 covers. PARAM_ENEMY_COLUD_LEN = 14 also takes in the two loot offsets 12 and 13.
	 */
	public static final byte PARAM_DTYPE_ENEMY  			= 11;		//--子弹皮肤
	public static final byte PARAM_CYCLE_ENEMY  			= 9;		//--小怪刷新循环
	public static final byte PARAM_LEVEL_ENEMY  			= 10;		//--小怪难度
	
	public static final byte PARAM_PATH1_ENEMY  			= 6;		//--小怪路径
	public static final byte PARAM_PATH2_ENEMY  			= 7;		//--小怪路径
	public static final byte PARAM_PATH3_ENEMY  			= 8;		//--小怪路径

	public static final byte PARAM_ENEMY_COLUD_LEN 			= 14;		//--小怪数组长度
	public static final byte PARAM_ENEMY_LEN 				= 12;		//--小怪数组长度
	
	public static final byte PARAM_LOOT_MONEY 				= 12;
	public static final byte PARAM_LOOT_MONEY_CO0UNT 		= 13;
  	
	/**
	 * 当前血量
	 */
	public static final byte PRO_CUR_HP 					= 0;
    public static final byte PRO_MAX_HP 					= 1;
    public static final byte PRO_DAMAGE 					= 4;
    
    public static final byte PHY_DAMAGE 					= 0;
    public static final byte MGC_DAMAGE 					= 1;
    public static final byte NORMAL_BULLET 					= 2;        //(普通子弹)
    
    public static final byte CUR_BOMB_NUM 					= 5;
    public static final byte BOMB_PARTICLE 					= 3;
    public static final byte CARRY_SCORE 					= 11;
    
    public static final short LAYER_GROUND 					= 0;
	public static final short LAYER_NORMAL 					= 50;
	public static final short LAYER_SKY 					= 100;
	
    public static final byte ACTIVE_TYPE_U 					= 0;
    public static final byte ACTIVE_TYPE_M 					= 1;
    public static final byte ACTIVE_TYPE_D 					= 2;
    
    public static final short SIGN_BASE_INFO 				= 0;
    
    
    /**
     * Cardinal directions pair up as 0/1 and 2/3, and DIR_OPPOSITE[d] gives the partner, e.g.
     * DIR_OPPOSITE[DIR_U] = DIR_D = 3. DIR_OPPOSITE, DIR_LEFT and DIR_RIGHT each have four
     * entries, so a diagonal index (4..7) or DIR_NONE (-1) throws ArrayIndexOutOfBoundsException.
     */
    public static final byte DIR_NONE   					= -1;
    public static final byte DIR_L      					= 0;
    public static final byte DIR_R      					= 1;
    public static final byte DIR_U      					= 2;
    public static final byte DIR_D      					= 3;
    public static final byte DIR_LU     					= 4;
    public static final byte DIR_RU     					= 5;
    public static final byte DIR_LD     					= 6;
    public static final byte DIR_RD     					= 7;
    public static final byte DIR_OPPOSITE[] 				= { DIR_R,DIR_L,DIR_D,DIR_U };
    
    /**
     * Orders use their own numbering (ORDER_L = 3 while DIR_L = 0), so an order value cannot stand
     * in for a DIR_* value. ORDER_N..ORDER_DR give the column order of the nine-entry
     * ACTION_MAP_HERO rows.
     */
    public static final byte ORDER_N    					= 0;      // none
	public static final byte ORDER_U    					= 1;      // up
	public static final byte ORDER_D    					= 2;      // down
	public static final byte ORDER_L    					= 3;      // left
	public static final byte ORDER_R    					= 4;      // right
	public static final byte ORDER_UL   					= 5;      // up and left
	public static final byte ORDER_UR   					= 6;      // up and right
	public static final byte ORDER_DL   					= 7;      // down and left
	public static final byte ORDER_DR   					= 8;      // down and right
	public static final byte ORDER_M    					= 9;      // move
	public static final byte ORDER_P    					= 10;     // stop
	public static final byte ORDER_S    					= 11;     // special
	
	/**
	 * Indexed by a cardinal direction: DIR_LEFT[DIR_U] = DIR_L and DIR_RIGHT[DIR_U] = DIR_R.
	 * Applying one table and then the other returns the starting direction.
	 */
	public static final byte DIR_LEFT[] 					= { DIR_D, DIR_U, DIR_L, DIR_R }; 			//左转后的方向
	public static final byte DIR_RIGHT[]  					= { DIR_U, DIR_D, DIR_R, DIR_L }; 			//右转后的方向
	
    /**
     * Thirteen rows whose numbers line up with the state values. For example, row ST_HERO_FIRE = 3
     * is the fire block, and its column ORDER_UR = 6 gives fire_ur = 15. Rows 0..4 have nine
     * columns, with row 1 repeating the die action. Rows 5..12 hold a single action, so only
     * column 0 is valid there.
     */
    public static final short ACTION_MAP_HERO[][] 			= { {dActionID.Action_ID_hero_normal, dActionID.Action_ID_hero_normal_u, dActionID.Action_ID_hero_normal_d, dActionID.Action_ID_hero_normal_l, dActionID.Action_ID_hero_normal_r, dActionID.Action_ID_hero_normal_ul, dActionID.Action_ID_hero_normal_ur, dActionID.Action_ID_hero_normal_dl, dActionID.Action_ID_hero_normal_dr},                        				    //0
    															{dActionID.Action_ID_hero_die,dActionID.Action_ID_hero_die,dActionID.Action_ID_hero_die,dActionID.Action_ID_hero_die,dActionID.Action_ID_hero_die,dActionID.Action_ID_hero_die,dActionID.Action_ID_hero_die,dActionID.Action_ID_hero_die,dActionID.Action_ID_hero_die},
																{dActionID.Action_ID_hero_normal, dActionID.Action_ID_hero_normal_u, dActionID.Action_ID_hero_normal_d, dActionID.Action_ID_hero_normal_l, dActionID.Action_ID_hero_normal_r, dActionID.Action_ID_hero_normal_ul, dActionID.Action_ID_hero_normal_ur, dActionID.Action_ID_hero_normal_dl, dActionID.Action_ID_hero_normal_dr},
																{dActionID.Action_ID_hero_fire, dActionID.Action_ID_hero_fire_u, dActionID.Action_ID_hero_fire_d, dActionID.Action_ID_hero_fire_l, dActionID.Action_ID_hero_fire_r, dActionID.Action_ID_hero_fire_ul, dActionID.Action_ID_hero_fire_ur, dActionID.Action_ID_hero_fire_dl, dActionID.Action_ID_hero_fire_dr},
																{dActionID.Action_ID_hero_skill, dActionID.Action_ID_hero_skill_u, dActionID.Action_ID_hero_skill_d, dActionID.Action_ID_hero_skill_l, dActionID.Action_ID_hero_skill_r, dActionID.Action_ID_hero_skill_ul, dActionID.Action_ID_hero_skill_ur, dActionID.Action_ID_hero_skill_dl, dActionID.Action_ID_hero_skill_dr},
																{dActionID.Action_ID_hero_normal},
																{dActionID.Action_ID_hero_normal_u},
																{dActionID.Action_ID_hero_normal_d},
																{dActionID.Action_ID_hero_normal_l},
																{dActionID.Action_ID_hero_normal_r},
																{dActionID.Action_ID_hero_normal_ul},
																{dActionID.Action_ID_hero_normal_ur},
																{dActionID.Action_ID_hero_normal}
    															};
    
    /**
     * Same single-entry rows as the first four of ACTION_MAP_ENEMY, covering
     * ST_OBJ_NORMAL..ST_OBJ_DIE2.
     */
    public static final short ACTION_MAP_BOSS[][] 			= { {dActionID.Action_ID_enemy_normal}, {dActionID.Action_ID_enemy_die}, {dActionID.Action_ID_enemy_die1}, {dActionID.Action_ID_enemy_die2}};
    
    /**
     * Row i holds enemy action i for rows 0..5, which are also the ST_OBJ_* values.
     */
    public static final short ACTION_MAP_ENEMY[][] 			= { {dActionID.Action_ID_enemy_normal},				   //0
																{dActionID.Action_ID_enemy_die},					   //1
																{dActionID.Action_ID_enemy_die1},					   //2
																{dActionID.Action_ID_enemy_die2},					   //3
																{dActionID.Action_ID_enemy_kong},					   //4
																{dActionID.Action_ID_enemy_kong1}					   //5
																
    														};
    
    
    
    /**
     * State numbers overlap between groups: ST_BOSS_OPEN and ST_OBJ_DIE are both 1, and
     * ST_HERO_SPEAK and ST_OBJ_DIE1 are both 2. A state value must therefore be read against the
     * actor's class.
     */
    public static final byte ST_OBJ_NORMAL 					= 0;
    public static final byte ST_OBJ_DIE 					= 1;
    public static final byte ST_OBJ_DIE1 					= 2;
    public static final byte ST_OBJ_DIE2 					= 3;
    public static final byte ST_OBJ_KONG 					= 4;
    public static final byte ST_OBJ_KONG2 					= 5;

    public static final byte ST_BOSS_OPEN 					= 1;
    public static final byte ST_BOSS_OPENED 				= 2;
    public static final byte ST_BOSS_CLOSE 				    = 3;
    
    public static final byte ST_HERO_SPEAK 					= 2;
    public static final byte ST_HERO_FIRE 					= 3;
    public static final byte ST_HERO_SKILL 					= 4;
    public static final byte ST_HERO_SHOW_START 			= 5;
    public static final byte ST_HERO_UP 					= 6;
    public static final byte ST_HERO_CONGCI 				= 7;
    public static final byte ST_HERO_DOWN 					= 8;
    public static final byte ST_HERO_SHOUSHANG 				= 9;
    public static final byte ST_HERO_JIESUAN 				= 10;
    public static final byte ST_HERO_JIESUAN1 				= 11;
    
    /**
     * These follow ST_HERO_JIESUAN1 = 11. ST_AUTOMOVE = 12 matches the last ACTION_MAP_HERO row,
     * which plays the plain normal action.
     */
    public static final byte ST_AUTOMOVE  					= 12;
    public static final byte ST_AFTERAUTOMOVE  				= 13;
}
