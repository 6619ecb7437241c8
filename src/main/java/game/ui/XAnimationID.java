package game.ui;

/**
 * Index constants for the UI animations. A value is an index, and the number in a name does not
 * match it.
 */
public class XAnimationID {

	/* 动画 表 */
	public static final short Animation_11 = 0; /* 选择光效 */

	/**
	 * Out of order: this one is 11, between 0 and 1. No constant here takes 14 to 31, so check for
	 * clashes by value, not by name.
	 */
	public static final short Animation_22 = 11; /* 出航66663s转身，飞行，攻击，变身 */

	public static final short Animation_012 = 1; /* 出航lv1 */

	public static final short Animation_013 = 2; /* 出航lv2 */

	public static final short Animation_014 = 3; /* 出航lv3 */

	public static final short Animation_015 = 4; /* 出航lv4 */

	public static final short Animation_016 = 5; /* 出航lv5 */

	public static final short Animation_017 = 6; /* 出航lv6 */

	public static final short Animation_018 = 7; /* 出航lv7 */

	public static final short Animation_019 = 8; /* 航lv8 */

	public static final short Animation_020 = 9; /* 航lv9 */

	public static final short Animation_021 = 10; /* 标签 */

	public static final short Animation_024 = 12; /* 左右按钮移动特效（白色） */

	public static final short Animation_026 = 13; /* 解锁 */

	/**
	 * The hall entries run on from 32. The notes after the last constant list action numbers
	 * inside an animation, not animation indices.
	 */
	public static final short Animation_027 = 32; /* 大厅 战 */

	public static final short Animation_028 = 33; /* 大厅 技 */

	public static final short Animation_029 = 34; /* 大厅 仗 */

	public static final short Animation_030 = 35; /* 大厅 森 */

	public static final short Animation_031 = 36; /* 大厅 乱 */

	public static final short Animation_032 = 37; /* 大厅 御 */

	public static final short Animation_033 = 38; /* 航海图 */

	public static final short Animation_035 = 39; /* 改大厅界面上的元素动画(前果) */

	public static final short Animation_037 = 40; /* 改改大厅界面上的元素动画(瓦片) */

	public static final short Animation_038 = 41; /* 改改大厅界面上的元素动画(框) */

	public static final short Animation_039 = 42; /* 游戏升级特效 */

	public static final short Animation_040 = 43; /*
												 * 3_npc 传送眼 蓝眼睛
												 */

	public static final short Animation_041 = 44; /*
												 * 2_npc 传送眼 黄眼睛
												 */

	public static final short Animation_042 = 45; /*
												 * 1_npc 传送眼 红眼睛
												 */

	public static final short Animation_043 = 46; /* 拿取物品特效（放光不能动） */

	/**
	 * 46 and 47 differ only in whether the glow moves.
	 */
	public static final short Animation_044 = 47; /* 拿取物品特效（放光可动） */

	public static final short Animation_045 = 48; /*
												 * 分界符的静态星星
												 */

	public static final short Animation_046 = 49; /*
												 * 霓虹灯（解锁s0-s3）
												 */

	public static final short Animation_047 = 50; /* 导航列表框背景砖块 */

	/**
	 * Pages 1 to 4 use consecutive indices 51 to 54, so a page index can be added to 51.
	 */
	public static final short Animation_048 = 51; /* 导航条第1页背景砖块 */

	public static final short Animation_049 = 52; /* 导航条第2页背景砖块 */

	public static final short Animation_050 = 53; /* 导航条第3页背景砖块 */

	public static final short Animation_051 = 54; /* 导航条第4页背景砖块 */

	public static final short Animation_052 = 55; /* S242号_荷兰街市第1张 */

	public static final short Animation_053 = 56; /* S333号_卢恩要塞第1张 */

	public static final short Animation_054 = 57; /* 白炎森林旧市第3张 */

	public static final short Animation_055 = 58; /* 白炎森林旧市第2张 */

	public static final short Animation_056 = 59; /* 白炎森林旧市第1张 */

	public static final short Animation_057 = 60; /* 摩登兔教授遥控器 */

	public static final short Animation_058 = 61; /* 菲莉雅遥控器 */

	public static final short Animation_059 = 62; /* 鬼角遥控器 */

	public static final short Animation_060 = 63; /* 拳头静态攻击 */

	public static final short Animation_061 = 64; /* 选中框引导 */

	/*
	 * 动作 选择光效: 0
	 */
	/*
	 * 出航66663s转身，飞行，攻击，变身: 1 ~ 4转身 5飞行 6 ~ 10 普通攻击 11~12变身
	 */

	/*
	 * 特效:
	 */
	/* 状态提示: 13~20 */
	/* 出航lv1: 21 */
	/* 出航lv2: 22 */
	/* 出航lv3: 23 */
	/* 出航lv4: 24 */
	/* 出航lv5: 25 */
	/* 出航lv6: 26 */
	/* 出航lv7: 27 */
	/* 航lv8: 28 */
	/* 航lv9: 29 */
}
