/*
 * Collects the animation ids used by game objects as short constants, so code can compare an
 * object's aniID against a name rather than a bare number. Ids 0 to 15 run consecutively, and the
 * list then continues from 34 to 54.
 */
package game.object;

/**
 * to manage all action ID in entire game.
 */
public class XAnimationID {

    public final static short Animation_11 = 0; //地图连续动画
    public final static short Animation_012 = 1; //美女飞弹
    public final static short Animation_013 = 2;
    public final static short Animation_014 = 3;
    public final static short Animation_015 = 4; //白龙
    public final static short Animation_016 = 5;
    public final static short Animation_017 = 6;
    public final static short Animation_018 = 7; //黑龙
    public final static short Animation_019 = 8;
    public final static short Animation_020 = 9; //猩猩投手
    public final static short Animation_021 = 10;//拳头
    public final static short Animation_22 = 11; //地图上的立柱
    public final static short Animation_023 = 12;//老鹰
    public final static short Animation_024 = 13;//大拳头
    /**
     * XAttack.doStop scans the object list for XEnemy instances with this aniID. While a type 1 or
     * 2 attack lasts, it sets each one not already in state 1 to state 1.
     */
    public final static short Animation_025 = 14; //岩浆上的障碍
    public final static short Animation_026 = 15; //墙
    /**
     * The jump from 15 to 34 means ids 16 through 33 have no name in this class.
     */
    public final static short Animation_027 = 34; //猩猩
    public final static short Animation_028 = 35;
    public final static short Animation_029 = 36;
    public final static short Animation_030 = 37;
    public final static short Animation_031 = 38;
    public final static short Animation_032 = 39;
    public final static short Animation_033 = 40;
    public final static short Animation_034 = 41;
    public final static short Animation_035 = 42;
    public final static short Animation_036 = 43;
    public final static short Animation_037 = 44;
    public final static short Animation_038 = 45;
    public final static short Animation_039 = 46;
    public final static short Animation_040 = 47;
    public final static short Animation_041 = 48;
    public final static short Animation_042 = 49;
    public final static short Animation_043 = 50;
    public final static short Animation_044 = 51;
    public final static short Animation_045 = 52;
    public final static short Animation_046 = 53;
    public final static short Animation_047 = 54; //第二关BOSS胖美女
}
