/*
 * Constant ids shared by the UI code. Form_ values pick a frame in XGameUI.uiManger, and each
 * group of B_ values names the blocks inside one of those frames. Block numbers restart at 1 for
 * every frame, so a block id only has meaning together with its form id. sub_view is built once by
 * initSubView when the interface's constants are initialised.
 */
package game.ui;

/**
 * 界面定义
 */
public interface dFormID {
    // 主系统界面
    short Form_system = 0;
    // 选择战机界面
    short Form_sel_plane = 1;
    // 选择关数界面
    short Form_sel_wm = 2;
    // 游戏结束界面
    short Form_gameover = 3;
    // 排行榜
    short Form_score = 4;
    // 信息界面
    short Form_msg = 5;
    // 确认对话框
    short Form_fee = 6;
    // 法宝界面
    short Form_FXT = 7;
    // 游戏中界面
    short Form_normal_ui = 8;
    // 关卡通过
    short Form_passlev = 9;
    // 对话界面
    short Form_dialog = 10;

    /*************************系统界面 **********************************/
    // 纯背景
    short B_system_or1 = 1;
    // menu
    short B_system_or2 = 2;
    // menu
    short B_system_or3 = 3;
    // menu
    short B_system_or4 = 4;

    // menu
    short B_system_tb1 = 5;
    // menu
    short B_system_tb2 = 6;
    // menu
    short B_system_tb3 = 7;
    // menu
    short B_system_tb4 = 8;

    /*************************选择战机界面**********************************/
    short B_sel_plane_or1 = 1;
    /**
     * Ids 2 to 11 continue after block 1 with no gaps, all within the select-plane frame.
     */
    short B_sel_plane_tb1 = 2;// 提示框设置
    short B_sel_plane_tb2 = 3;// 提示框设置
    short B_sel_plane_bt1 = 4;// 提示框设置
    short B_sel_plane_bt2 = 5;// 提示框设置
    short B_sel_plane_bt3 = 6;// 提示框设置
    short B_sel_plane_or2 = 7;// 循环动画设置
    short B_sel_plane_or3 = 8;// 战机列表
    short B_sel_plane_or4 = 9;// 战机选择光标
    short B_sel_plane_or5 = 10;// 最强玩家
    short B_sel_plane_tb3 = 11;// 选择战机

    /** 选择周目 ************************************/
    short B_sel_wm_or1 = 1;// 纯背景遮罩
    /**
     * Ids 2 to 7 follow the background block in declaration order.
     */
    short B_sel_wm_bt1 = 2;// 关数选择菜单
    short B_sel_wm_bt2 = 3;// 关数 +(-)
    short B_sel_wm_bt3 = 4;// 暂存
    short B_sel_wm_bt4 = 5;// 确认
    short B_sel_wm_bt5 = 6;// 返回（暂无行为）
    short B_sel_wm_bt6 = 7;// 返回

    /** 游戏结束界面 ******************************************/
    short B_gameover_or1 = 1;// 纯背景
    /**
     * Game-over blocks run 1 to 5.
     */
    short B_gameover_tb1 = 2;
    short B_gameover_bt1 = 3;
    short B_gameover_bt2 = 4;
    short B_gameover_bt3 = 5;

    /** 排行榜 ***************************************/
    short B_score_or1 = 1;
    short B_score_or2 = 2;
    short B_score_or3 = 3;// 排行榜
    short B_score_or4 = 4;// 排行榜

    /**
     * The tb ids fill 5 to 37 with no gaps, but not in name order: tb3 is 37, tb4 is 7 and tb33 is
     * 36. Look up each value by name rather than computing it from the suffix.
     */
    short B_score_tb1 = 5;// 暂存
    short B_score_tb2 = 6;
    short B_score_tb3 = 37;// 暂存
    short B_score_tb4 = 7;
    short B_score_tb5 = 8;
    short B_score_tb6 = 9;
    short B_score_tb7 = 10;
    short B_score_tb8 = 11;
    short B_score_tb9 = 12;
    short B_score_tb10 = 13;
    short B_score_tb11 = 14;
    short B_score_tb12 = 15;
    short B_score_tb13 = 16;
    short B_score_tb14 = 17;
    short B_score_tb15 = 18;
    short B_score_tb16 = 19;
    short B_score_tb17 = 20;
    short B_score_tb18 = 21;
    short B_score_tb19 = 22;
    short B_score_tb20 = 23;
    short B_score_tb21 = 24;
    short B_score_tb22 = 25;
    short B_score_tb23 = 26;
    short B_score_tb24 = 27;
    short B_score_tb25 = 28;
    short B_score_tb26 = 29;
    short B_score_tb27 = 30;
    short B_score_tb28 = 31;
    short B_score_tb29 = 32;
    short B_score_tb30 = 33;
    short B_score_tb31 = 34;
    short B_score_tb32 = 35;
    short B_score_tb33 = 36;

    /** 信息 **********************************************/
    short B_msg_or1 = 1;// 遮罩
    // 选中动画
    short B_msg_or3 = 2;
    /**
     * There is no B_msg_or2, so or3 takes id 2 and the frame's blocks run 1 to 5.
     */
    short B_msg_or4 = 3;// bt
    short B_msg_tb1 = 4;// msg
    short B_msg_tb2 = 5;// msg1

    /** 对话框界面 *********************************************/
    short B_fee_or1 = 1;// fee
    /**
     * Fee frame ids run 1 to 10: four or blocks, then six tb blocks.
     */
    short B_fee_or2 = 2;// bt
    short B_fee_or3 = 3;// 底提示线
    short B_fee_or4 = 4;

    short B_fee_tb1 = 5;// 选中的tb
    short B_fee_tb2 = 6;// fee_tb1
    short B_fee_tb3 = 7;// bt
    short B_fee_tb4 = 8;
    short B_fee_tb5 = 9;
    short B_fee_tb6 = 10;

    /** 法宝系统 **********************************************/
    short B_FXT_or1 = 1;
    /**
     * Frame 7 has eight blocks, ids 1 to 8, all named with the or prefix.
     */
    short B_FXT_or2 = 2;
    short B_FXT_or3 = 3;
    short B_FXT_or4 = 4;
    short B_FXT_or5 = 5;
    short B_FXT_or6 = 6;
    short B_FXT_or7 = 7;
    short B_FXT_or8 = 8;

    /** normal ui **********************************************/
    short B_normal_ui_or1 = 1;// boss动画
    /**
     * Normal-UI block ids run 1 to 7.
     */
    short B_normal_ui_tb1 = 2;// life
    short B_normal_ui_tb2 = 3;// boss血条
    short B_normal_ui_tb3 = 4;// combo值
    short B_normal_ui_tb4 = 5;// 当前分数
    short B_normal_ui_tb5 = 6;// 高分
    short B_normal_ui_tb6 = 7;// boss

    /** 过关 **********************************************/
    short B_passlev_or1 = 1;// bg
    /**
     * Pass-level blocks run 1 to 8: three or blocks, then five tb blocks.
     */
    short B_passlev_or2 = 2;// 剧情明暗
    short B_passlev_or3 = 3;// 剧情
    short B_passlev_tb1 = 4;// 剧情tb
    short B_passlev_tb2 = 5;// 剧情淡入淡出
    short B_passlev_tb3 = 6;// 剧情tb
    short B_passlev_tb4 = 7;// combo
    short B_passlev_tb5 = 8;// 分数

    /** 对话界面 **********************************************/
    short B_dialog_or1 = 1;
    /**
     * Dialog blocks are numbered 1 to 8 in declaration order. The names skip or2 and or4, and or5
     * sits between tb4 and tb5.
     */
    short B_dialog_or3 = 2;
    short B_dialog_tb1 = 3;
    short B_dialog_tb2 = 4;
    short B_dialog_tb3 = 5;
    short B_dialog_tb4 = 6;
    short B_dialog_or5 = 7;
    short B_dialog_tb5 = 8;

    /**
     * The reference is final as an interface field, but the arrays it holds can still be changed
     * by any code that reads it.
     */
    byte[][] sub_view = initSubView();

    static byte[][] initSubView() {
        // Twelve slots are enough to index by any Form_ value from 0 to 10.
        byte[][] ret = new byte[12][];

        // Only entry 1, Form_sel_plane, gets an array, holding the single value 2. Every other
        // entry stays null, so readers must check for null before using one.
        ret[1] = new byte[]{2};

        return ret;
    }
}
