/*
 * Numbers the animation actions each kind of object plays, in separate groups that each restart at
 * 0. A value therefore means something only together with the animation it is played on. dActor's
 * ACTION_MAP_* tables are built from these values.
 */
package game.object;

public class dActionID {
	/**
	 * Values 0..5 equal dActor's ST_OBJ_NORMAL..ST_OBJ_KONG2. ACTION_MAP_ENEMY holds them one per
	 * row in the same order, so row i holds action i.
	 */
	public static final short Action_ID_enemy_normal 			= 0;
    public static final short Action_ID_enemy_die 			= 1;
    public static final short Action_ID_enemy_die1 			= 2;
    public static final short Action_ID_enemy_die2 			= 3;
    public static final short Action_ID_enemy_kong 			= 4;
    public static final short Action_ID_enemy_kong1 			= 5;
    
    public static final short Action_ID_Attack_Effect_renwu 		= 6;
    public static final short Action_ID_Attack_Effect_chengjiu		= 7;
    public static final short Action_ID_Attack_Effect_chuxiantexiao = 58;
    
    public static final short Action_ID_ZS_baoxiang_1 		= 0;
    public static final short Action_ID_ZS_baoxiang_2 		= 1;
    public static final short Action_ID_ZS_baoxiang_3 		= 2;
    
    /**
     * Each hero block has nine entries ordered none, u, d, l, r, ul, ur, dl, dr, the same order as
     * dActor's ORDER_N..ORDER_DR. The blocks start at 0, 9 and 18, so for example fire_ur = 9 + 6
     * = 15.
     */
    public static final short Action_ID_hero_normal 		= 0;
    public static final short Action_ID_hero_normal_u 		= 1;
    public static final short Action_ID_hero_normal_d 		= 2;
    public static final short Action_ID_hero_normal_l 		= 3;
    public static final short Action_ID_hero_normal_r 		= 4;
    public static final short Action_ID_hero_normal_ul 		= 5;
    public static final short Action_ID_hero_normal_ur 		= 6;
    public static final short Action_ID_hero_normal_dl 		= 7;
    public static final short Action_ID_hero_normal_dr 		= 8;
    
    public static final short Action_ID_hero_fire 			= 9;
    public static final short Action_ID_hero_fire_u 		= 10;
    public static final short Action_ID_hero_fire_d 		= 11;
    public static final short Action_ID_hero_fire_l 		= 12;
    public static final short Action_ID_hero_fire_r 		= 13;
    public static final short Action_ID_hero_fire_ul 		= 14;
    public static final short Action_ID_hero_fire_ur 		= 15;
    public static final short Action_ID_hero_fire_dl 		= 16;
    public static final short Action_ID_hero_fire_dr 		= 17;
    
    public static final short Action_ID_hero_skill 			= 18;
    public static final short Action_ID_hero_skill_u 		= 19;
    public static final short Action_ID_hero_skill_d 		= 20;
    public static final short Action_ID_hero_skill_l 		= 21;
    public static final short Action_ID_hero_skill_r 		= 22;
    public static final short Action_ID_hero_skill_ul 		= 23;
    public static final short Action_ID_hero_skill_ur 		= 24;
    public static final short Action_ID_hero_skill_dl 		= 25;
    public static final short Action_ID_hero_skill_dr 		= 26;
    
    public static final short Action_ID_hero_die 			= 27;
    public static final short Action_ID_hero_show_start 	= 28;
    
    public static final short Action_ID_hero_1 				= 30;
    
    /**
     * Transmitter actions form two triples, normal at 0..2 and fire at 3..5. fire_m and fire_r
     * equal normal_m and normal_r plus 3.
     */
    public static final short Action_transmitter_normal_m	= 0;
    public static final short Action_transmitter_normal_1	= 1;
    public static final short Action_transmitter_normal_r	= 2;
    
    public static final short Action_transmitter_fire_m		= 3;
    public static final short Action_transmitter_fire_l		= 4;
    public static final short Action_transmitter_fire_r		= 5;
    
    /**
     * Drop actions reuse 0..2, so they match the first ids of every other group numerically.
     */
    public static final short Action_ID_obj_diaoluo_big			= 0;
    public static final short Action_ID_obj_diaoluo_small		= 1;
    public static final short Action_ID_obj_diaoluo_over		= 2;
}
