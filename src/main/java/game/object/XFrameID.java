/*
 * Holds only constants: eighteen top-level Frame_N shorts numbered 0 through 17, plus one group of
 * Frame_N_or_M shorts for each of them. Numbering restarts at 0 inside every group, so a value on
 * its own does not say which constant produced it; the group has to be known from context. Each
 * field is a public static final primitive with a constant initializer, so Java copies the value
 * into every class that reads it, and a changed value only takes effect after those classes are
 * recompiled.
 */
package game.object;

/**
 * Across all groups, including the top-level one, the values run from 0 up to the group's size
 * minus one, with no gaps and no repeats. Within a group, the order of the numbers in the names
 * often differs from the order of the values. Adding a member at the group's next unused number
 * keeps that pattern.
 */
public class XFrameID {
    /**
     * The top-level constants run 0 to 17, but the name numbers skip 10, 13 and 14. From Frame_11
     * on, the name and the value differ, e.g. Frame_11 is 9 and Frame_21 is 17.
     */
    public static final short Frame_1 = 0;
    public static final short Frame_2 = 1;
    /**
     * Values collide across groups. Frame_2_or_1 equals Frame_2 (both 1), and Frame_2_or_34 equals
     * Frame_1 (both 0). A switch whose case labels mixed constants from two groups would therefore
     * fail to compile with duplicate labels.
     */
    public static final short Frame_2_or_1 = 1;
    public static final short Frame_2_or_34 = 0;
    public static final short Frame_3 = 2;
    public static final short Frame_3_or_12 = 2;
    /**
     * The Frame_3 group holds 0 to 3 in an order unrelated to the suffix: 15 is 0, 14 is 1, 12 is
     * 2 and 13 is 3.
     */
    public static final short Frame_3_or_13 = 3;
    public static final short Frame_3_or_14 = 1;
    public static final short Frame_3_or_15 = 0;
    public static final short Frame_4 = 3;
    /**
     * The Frame_4 group is the largest, with 60 constants covering 0 to 59. Suffixes 115 to 120
     * take 15 to 20, and 122 to 125 continue at 21 to 24 because no 121 exists.
     */
    public static final short Frame_4_or_115 = 15;
    public static final short Frame_4_or_116 = 16;
    public static final short Frame_4_or_117 = 17;
    public static final short Frame_4_or_118 = 18;
    public static final short Frame_4_or_119 = 19;
    public static final short Frame_4_or_120 = 20;
    public static final short Frame_4_or_122 = 21;
    public static final short Frame_4_or_123 = 22;
    public static final short Frame_4_or_124 = 23;
    public static final short Frame_4_or_125 = 24;
    /**
     * Suffixes 134 through 150 form one unbroken run, with value equal to suffix minus 109, so
     * Frame_4_or_140 is 31.
     */
    public static final short Frame_4_or_134 = 25;
    public static final short Frame_4_or_135 = 26;
    public static final short Frame_4_or_136 = 27;
    public static final short Frame_4_or_137 = 28;
    public static final short Frame_4_or_138 = 29;
    public static final short Frame_4_or_139 = 30;
    public static final short Frame_4_or_140 = 31;
    public static final short Frame_4_or_141 = 32;
    public static final short Frame_4_or_142 = 33;
    public static final short Frame_4_or_143 = 34;
    public static final short Frame_4_or_144 = 35;
    public static final short Frame_4_or_145 = 36;
    public static final short Frame_4_or_146 = 37;
    public static final short Frame_4_or_147 = 38;
    public static final short Frame_4_or_148 = 39;
    public static final short Frame_4_or_149 = 40;
    public static final short Frame_4_or_150 = 41;
    /**
     * These two take 9 and 10. Values 0 to 8 come from suffixes 161 and 164 to 171, in falling
     * order for most of them: 171 is 0, 170 is 1, 167 is 2, 169 is 3 and 161 is 8.
     */
    public static final short Frame_4_or_152 = 9;
    public static final short Frame_4_or_153 = 10;
    /**
     * Frame_4_or_157 takes 42, the single value between the 134–150 run and the 172–179 run.
     */
    public static final short Frame_4_or_157 = 42;
    public static final short Frame_4_or_161 = 8;
    public static final short Frame_4_or_164 = 6;
    public static final short Frame_4_or_165 = 7;
    public static final short Frame_4_or_166 = 5;
    public static final short Frame_4_or_167 = 2;
    public static final short Frame_4_or_168 = 4;
    public static final short Frame_4_or_169 = 3;
    public static final short Frame_4_or_170 = 1;
    public static final short Frame_4_or_171 = 0;
    /**
     * Suffixes 172 to 179 take 43 to 50, and 181 to 189 take 51 to 59. There is no 180, so
     * Frame_4_or_181 is 51, one past Frame_4_or_179.
     */
    public static final short Frame_4_or_172 = 43;
    public static final short Frame_4_or_173 = 44;
    public static final short Frame_4_or_174 = 45;
    public static final short Frame_4_or_175 = 46;
    public static final short Frame_4_or_176 = 47;
    public static final short Frame_4_or_177 = 48;
    public static final short Frame_4_or_178 = 49;
    public static final short Frame_4_or_179 = 50;
    public static final short Frame_4_or_181 = 51;
    public static final short Frame_4_or_182 = 52;
    public static final short Frame_4_or_183 = 53;
    public static final short Frame_4_or_184 = 54;
    public static final short Frame_4_or_185 = 55;
    public static final short Frame_4_or_186 = 56;
    public static final short Frame_4_or_187 = 57;
    public static final short Frame_4_or_188 = 58;
    public static final short Frame_4_or_189 = 59;
    /**
     * The four two-digit suffixes are declared last in the group yet fill 11 to 14 out of order:
     * 30 is 11, 33 is 12, 31 is 13 and 32 is 14.
     */
    public static final short Frame_4_or_30 = 11;
    public static final short Frame_4_or_31 = 13;
    public static final short Frame_4_or_32 = 14;
    public static final short Frame_4_or_33 = 12;
    public static final short Frame_5 = 4;
    /**
     * In the Frame_5 group (54 constants, 0 to 53), the value rises with the suffix throughout.
     * For suffixes 50 to 89 the value is the suffix minus 50. There is no 90, so from 91 to 103 it
     * is the suffix minus 51. There is no 104, so 105 is 53.
     */
    public static final short Frame_5_or_100 = 49;
    public static final short Frame_5_or_101 = 50;
    public static final short Frame_5_or_102 = 51;
    public static final short Frame_5_or_103 = 52;
    public static final short Frame_5_or_105 = 53;
    /**
     * Worked values: Frame_5_or_50 is 0, Frame_5_or_89 is 89 − 50 = 39, and Frame_5_or_91 is 40,
     * just one step further because suffix 90 is absent.
     */
    public static final short Frame_5_or_50 = 0;
    public static final short Frame_5_or_51 = 1;
    public static final short Frame_5_or_52 = 2;
    public static final short Frame_5_or_53 = 3;
    public static final short Frame_5_or_54 = 4;
    public static final short Frame_5_or_55 = 5;
    public static final short Frame_5_or_56 = 6;
    public static final short Frame_5_or_57 = 7;
    public static final short Frame_5_or_58 = 8;
    public static final short Frame_5_or_59 = 9;
    public static final short Frame_5_or_60 = 10;
    public static final short Frame_5_or_61 = 11;
    public static final short Frame_5_or_62 = 12;
    public static final short Frame_5_or_63 = 13;
    public static final short Frame_5_or_64 = 14;
    public static final short Frame_5_or_65 = 15;
    public static final short Frame_5_or_66 = 16;
    public static final short Frame_5_or_67 = 17;
    public static final short Frame_5_or_68 = 18;
    public static final short Frame_5_or_69 = 19;
    public static final short Frame_5_or_70 = 20;
    public static final short Frame_5_or_71 = 21;
    public static final short Frame_5_or_72 = 22;
    public static final short Frame_5_or_73 = 23;
    public static final short Frame_5_or_74 = 24;
    public static final short Frame_5_or_75 = 25;
    public static final short Frame_5_or_76 = 26;
    public static final short Frame_5_or_77 = 27;
    public static final short Frame_5_or_78 = 28;
    public static final short Frame_5_or_79 = 29;
    public static final short Frame_5_or_80 = 30;
    public static final short Frame_5_or_81 = 31;
    public static final short Frame_5_or_82 = 32;
    public static final short Frame_5_or_83 = 33;
    public static final short Frame_5_or_84 = 34;
    public static final short Frame_5_or_85 = 35;
    public static final short Frame_5_or_86 = 36;
    public static final short Frame_5_or_87 = 37;
    public static final short Frame_5_or_88 = 38;
    public static final short Frame_5_or_89 = 39;
    /**
     * Here the offset changes from 50 to 51, so Frame_5_or_99 is 48 and Frame_5_or_100 continues
     * at 49.
     */
    public static final short Frame_5_or_91 = 40;
    public static final short Frame_5_or_92 = 41;
    public static final short Frame_5_or_93 = 42;
    public static final short Frame_5_or_94 = 43;
    public static final short Frame_5_or_95 = 44;
    public static final short Frame_5_or_96 = 45;
    public static final short Frame_5_or_97 = 46;
    public static final short Frame_5_or_98 = 47;
    public static final short Frame_5_or_99 = 48;
    public static final short Frame_6 = 5;
    /**
     * The Frame_6 group has 15 constants, 0 to 14, rising with the suffix. Suffixes 45 to 54 are
     * the suffix minus 45. The missing 55 to 58 and 61 shift the rest, so Frame_6_or_59 is 10 and
     * Frame_6_or_62 is 12.
     */
    public static final short Frame_6_or_45 = 0;
    public static final short Frame_6_or_46 = 1;
    public static final short Frame_6_or_47 = 2;
    public static final short Frame_6_or_48 = 3;
    public static final short Frame_6_or_49 = 4;
    public static final short Frame_6_or_50 = 5;
    public static final short Frame_6_or_51 = 6;
    public static final short Frame_6_or_52 = 7;
    public static final short Frame_6_or_53 = 8;
    public static final short Frame_6_or_54 = 9;
    public static final short Frame_6_or_59 = 10;
    public static final short Frame_6_or_60 = 11;
    public static final short Frame_6_or_62 = 12;
    public static final short Frame_6_or_63 = 13;
    public static final short Frame_6_or_64 = 14;
    public static final short Frame_7 = 6;
    /**
     * The Frame_7 group has 9 constants, 0 to 8, each equal to its suffix minus 2. Frame_7_or_10
     * is declared before Frame_7_or_2 but holds the highest value, 8.
     */
    public static final short Frame_7_or_10 = 8;
    public static final short Frame_7_or_2 = 0;
    public static final short Frame_7_or_3 = 1;
    public static final short Frame_7_or_4 = 2;
    public static final short Frame_7_or_5 = 3;
    public static final short Frame_7_or_6 = 4;
    public static final short Frame_7_or_7 = 5;
    public static final short Frame_7_or_8 = 6;
    public static final short Frame_7_or_9 = 7;
    public static final short Frame_8 = 7;
    /**
     * In the Frame_8 group (0 to 9), suffixes 11 and 12 take 0 and 1. Suffixes 1 to 6 follow at 2
     * to 7, and 9 and 10 take 8 and 9; there is no 7 or 8. So Frame_8_or_1 is 2, not 0.
     */
    public static final short Frame_8_or_1 = 2;
    public static final short Frame_8_or_10 = 9;
    public static final short Frame_8_or_11 = 0;
    public static final short Frame_8_or_12 = 1;
    public static final short Frame_8_or_2 = 3;
    public static final short Frame_8_or_3 = 4;
    public static final short Frame_8_or_4 = 5;
    public static final short Frame_8_or_5 = 6;
    public static final short Frame_8_or_6 = 7;
    public static final short Frame_8_or_9 = 8;
    public static final short Frame_9 = 8;
    /**
     * In the Frame_9 group (12 constants, 0 to 11), 16 and 17 take 0 and 1, and 1 and 2 take 2 and
     * 3. Suffixes 4 to 7 equal their values. Then 10, 11, 13 and 15 take 8 to 11.
     */
    public static final short Frame_9_or_1 = 2;
    public static final short Frame_9_or_10 = 8;
    public static final short Frame_9_or_11 = 9;
    public static final short Frame_9_or_13 = 10;
    public static final short Frame_9_or_15 = 11;
    public static final short Frame_9_or_16 = 0;
    public static final short Frame_9_or_17 = 1;
    public static final short Frame_9_or_2 = 3;
    public static final short Frame_9_or_4 = 4;
    public static final short Frame_9_or_5 = 5;
    public static final short Frame_9_or_6 = 6;
    public static final short Frame_9_or_7 = 7;
    public static final short Frame_11 = 9;
    /**
     * The Frame_11 group has a single member, Frame_11_or_4, which is 0, while Frame_11 itself is
     * 9.
     */
    public static final short Frame_11_or_4 = 0;
    public static final short Frame_12 = 10;
    /**
     * The Frame_12 group's values are each suffix minus 1, giving 0 to 3.
     */
    public static final short Frame_12_or_1 = 0;
    public static final short Frame_12_or_2 = 1;
    public static final short Frame_12_or_3 = 2;
    public static final short Frame_12_or_4 = 3;
    public static final short Frame_15 = 11;
    /**
     * The Frame_15 group holds 51 constants, 0 to 50. Suffixes 3 to 5 take 1 to 3, and 8 to 12
     * take 4 to 8. Suffixes 18 to 56 take 9 to 47, i.e. the suffix minus 9, so Frame_15_or_40 is
     * 31. Suffixes 59 to 61 take 48 to 50.
     */
    public static final short Frame_15_or_10 = 6;
    public static final short Frame_15_or_11 = 7;
    public static final short Frame_15_or_12 = 8;
    public static final short Frame_15_or_18 = 9;
    public static final short Frame_15_or_19 = 10;
    public static final short Frame_15_or_20 = 11;
    public static final short Frame_15_or_21 = 12;
    public static final short Frame_15_or_22 = 13;
    public static final short Frame_15_or_23 = 14;
    public static final short Frame_15_or_24 = 15;
    public static final short Frame_15_or_25 = 16;
    public static final short Frame_15_or_26 = 17;
    public static final short Frame_15_or_27 = 18;
    public static final short Frame_15_or_28 = 19;
    public static final short Frame_15_or_29 = 20;
    /**
     * Frame_15_or_3 is declared between the 29 and 30 entries, yet its value is 1, not 21.
     * Position in the listing says nothing about value.
     */
    public static final short Frame_15_or_3 = 1;
    public static final short Frame_15_or_30 = 21;
    public static final short Frame_15_or_31 = 22;
    public static final short Frame_15_or_32 = 23;
    public static final short Frame_15_or_33 = 24;
    public static final short Frame_15_or_34 = 25;
    public static final short Frame_15_or_35 = 26;
    public static final short Frame_15_or_36 = 27;
    public static final short Frame_15_or_37 = 28;
    public static final short Frame_15_or_38 = 29;
    public static final short Frame_15_or_39 = 30;
    public static final short Frame_15_or_4 = 2;
    public static final short Frame_15_or_40 = 31;
    public static final short Frame_15_or_41 = 32;
    public static final short Frame_15_or_42 = 33;
    public static final short Frame_15_or_43 = 34;
    public static final short Frame_15_or_44 = 35;
    public static final short Frame_15_or_45 = 36;
    public static final short Frame_15_or_46 = 37;
    public static final short Frame_15_or_47 = 38;
    public static final short Frame_15_or_48 = 39;
    public static final short Frame_15_or_49 = 40;
    public static final short Frame_15_or_5 = 3;
    public static final short Frame_15_or_50 = 41;
    public static final short Frame_15_or_51 = 42;
    public static final short Frame_15_or_52 = 43;
    public static final short Frame_15_or_53 = 44;
    public static final short Frame_15_or_54 = 45;
    public static final short Frame_15_or_55 = 46;
    public static final short Frame_15_or_56 = 47;
    /**
     * Frame_15_or_58 sits near the end of the group but holds 0, the value before Frame_15_or_3.
     */
    public static final short Frame_15_or_58 = 0;
    public static final short Frame_15_or_59 = 48;
    public static final short Frame_15_or_60 = 49;
    public static final short Frame_15_or_61 = 50;
    public static final short Frame_15_or_8 = 4;
    public static final short Frame_15_or_9 = 5;
    public static final short Frame_16 = 12;
    /**
     * The Frame_16 group holds 34 constants, 0 to 33. Suffixes 3 to 10 take 1 to 8 (suffix minus
     * 2), and 20 to 37 take 9 to 26 (suffix minus 11). For example, Frame_16_or_30 is 19.
     */
    public static final short Frame_16_or_10 = 8;
    public static final short Frame_16_or_20 = 9;
    public static final short Frame_16_or_21 = 10;
    public static final short Frame_16_or_22 = 11;
    public static final short Frame_16_or_23 = 12;
    public static final short Frame_16_or_24 = 13;
    public static final short Frame_16_or_25 = 14;
    public static final short Frame_16_or_26 = 15;
    public static final short Frame_16_or_27 = 16;
    public static final short Frame_16_or_28 = 17;
    public static final short Frame_16_or_29 = 18;
    public static final short Frame_16_or_3 = 1;
    public static final short Frame_16_or_30 = 19;
    public static final short Frame_16_or_31 = 20;
    public static final short Frame_16_or_32 = 21;
    public static final short Frame_16_or_33 = 22;
    public static final short Frame_16_or_34 = 23;
    public static final short Frame_16_or_35 = 24;
    public static final short Frame_16_or_36 = 25;
    public static final short Frame_16_or_37 = 26;
    public static final short Frame_16_or_4 = 2;
    public static final short Frame_16_or_41 = 27;
    public static final short Frame_16_or_42 = 28;
    public static final short Frame_16_or_43 = 29;
    /**
     * Suffix 45 takes 0, while 41 to 43 take 27 to 29 and 46 to 49 continue at 30 to 33. So
     * Frame_16_or_46 follows Frame_16_or_43 in value, not Frame_16_or_45.
     */
    public static final short Frame_16_or_45 = 0;
    public static final short Frame_16_or_46 = 30;
    public static final short Frame_16_or_47 = 31;
    public static final short Frame_16_or_48 = 32;
    public static final short Frame_16_or_49 = 33;
    public static final short Frame_16_or_5 = 3;
    public static final short Frame_16_or_6 = 4;
    public static final short Frame_16_or_7 = 5;
    public static final short Frame_16_or_8 = 6;
    public static final short Frame_16_or_9 = 7;
    public static final short Frame_17 = 13;
    /**
     * The Frame_17 group holds 30 constants, 0 to 29. Suffixes 5 to 9 take 1 to 5, and 15 to 32
     * take 6 to 23 (suffix minus 9), so Frame_17_or_20 is 11. Suffixes 34 to 36 take 24 to 26.
     */
    public static final short Frame_17_or_15 = 6;
    public static final short Frame_17_or_16 = 7;
    public static final short Frame_17_or_17 = 8;
    public static final short Frame_17_or_18 = 9;
    public static final short Frame_17_or_19 = 10;
    public static final short Frame_17_or_20 = 11;
    public static final short Frame_17_or_21 = 12;
    public static final short Frame_17_or_22 = 13;
    public static final short Frame_17_or_23 = 14;
    public static final short Frame_17_or_24 = 15;
    public static final short Frame_17_or_25 = 16;
    public static final short Frame_17_or_26 = 17;
    public static final short Frame_17_or_27 = 18;
    public static final short Frame_17_or_28 = 19;
    public static final short Frame_17_or_29 = 20;
    public static final short Frame_17_or_30 = 21;
    public static final short Frame_17_or_31 = 22;
    public static final short Frame_17_or_32 = 23;
    public static final short Frame_17_or_34 = 24;
    public static final short Frame_17_or_35 = 25;
    public static final short Frame_17_or_36 = 26;
    /**
     * Suffix 40 takes 0, and 41 to 43 take 27 to 29, continuing after Frame_17_or_36 rather than
     * after 40.
     */
    public static final short Frame_17_or_40 = 0;
    public static final short Frame_17_or_41 = 27;
    public static final short Frame_17_or_42 = 28;
    public static final short Frame_17_or_43 = 29;
    public static final short Frame_17_or_5 = 1;
    public static final short Frame_17_or_6 = 2;
    public static final short Frame_17_or_7 = 3;
    public static final short Frame_17_or_8 = 4;
    public static final short Frame_17_or_9 = 5;
    public static final short Frame_18 = 14;
    /**
     * In the Frame_18 group (0 to 6), suffixes 46 to 49 take 1 to 4 and 51 and 52 take 5 and 6.
     * Frame_18_or_53, declared last, takes 0.
     */
    public static final short Frame_18_or_46 = 1;
    public static final short Frame_18_or_47 = 2;
    public static final short Frame_18_or_48 = 3;
    public static final short Frame_18_or_49 = 4;
    public static final short Frame_18_or_51 = 5;
    public static final short Frame_18_or_52 = 6;
    public static final short Frame_18_or_53 = 0;
    public static final short Frame_19 = 15;
    /**
     * The Frame_19 group's values rise with the suffix. Suffix 3 is 0, 5 to 8 are 1 to 4, and 10
     * to 13 are 5 to 8, each step skipping the absent suffixes 4 and 9.
     */
    public static final short Frame_19_or_10 = 5;
    public static final short Frame_19_or_11 = 6;
    public static final short Frame_19_or_12 = 7;
    public static final short Frame_19_or_13 = 8;
    public static final short Frame_19_or_3 = 0;
    public static final short Frame_19_or_5 = 1;
    public static final short Frame_19_or_6 = 2;
    public static final short Frame_19_or_7 = 3;
    public static final short Frame_19_or_8 = 4;
    /**
     * The Frame_1 group is declared here, after Frame_19, not next to Frame_1, and holds 19
     * constants, 0 to 18. Suffixes 65 and 66 take 0 and 1, 69 takes 2, and 67 and 68 take 3 and 4.
     * Suffix 57 takes 5.
     */
    public static final short Frame_1_or_57 = 5;
    public static final short Frame_1_or_65 = 0;
    public static final short Frame_1_or_66 = 1;
    public static final short Frame_1_or_67 = 3;
    public static final short Frame_1_or_68 = 4;
    public static final short Frame_1_or_69 = 2;
    /**
     * From suffix 70 to 82 the value is the suffix minus 64, so Frame_1_or_75 is 11 and
     * Frame_1_or_82 is 18.
     */
    public static final short Frame_1_or_70 = 6;
    public static final short Frame_1_or_71 = 7;
    public static final short Frame_1_or_72 = 8;
    public static final short Frame_1_or_73 = 9;
    public static final short Frame_1_or_74 = 10;
    public static final short Frame_1_or_75 = 11;
    public static final short Frame_1_or_76 = 12;
    public static final short Frame_1_or_77 = 13;
    public static final short Frame_1_or_78 = 14;
    public static final short Frame_1_or_79 = 15;
    public static final short Frame_1_or_80 = 16;
    public static final short Frame_1_or_81 = 17;
    public static final short Frame_1_or_82 = 18;
    public static final short Frame_20 = 16;
    /**
     * In the Frame_20 group (0 to 9), 10 is 0, 7 is 1, 11 is 2 and 12 is 3. Suffixes 1 to 4 take 4
     * to 7, 6 is 8 and 9 is 9. Frame_20_or_9 is the only member whose value equals its suffix.
     */
    public static final short Frame_20_or_1 = 4;
    public static final short Frame_20_or_10 = 0;
    public static final short Frame_20_or_11 = 2;
    public static final short Frame_20_or_12 = 3;
    public static final short Frame_20_or_2 = 5;
    public static final short Frame_20_or_3 = 6;
    public static final short Frame_20_or_4 = 7;
    public static final short Frame_20_or_6 = 8;
    public static final short Frame_20_or_7 = 1;
    public static final short Frame_20_or_9 = 9;
    /**
     * Frame_21, at 17, is the highest top-level value, which makes eighteen top-level constants in
     * all.
     */
    public static final short Frame_21 = 17;
    /**
     * The Frame_21 group holds 0 to 5. Suffixes 60, 59 and 58 take 0, 1 and 2 in falling order,
     * then 61 to 63 rise again to 3, 4 and 5.
     */
    public static final short Frame_21_or_58 = 2;
    public static final short Frame_21_or_59 = 1;
    public static final short Frame_21_or_60 = 0;
    public static final short Frame_21_or_61 = 3;
    public static final short Frame_21_or_62 = 4;
    public static final short Frame_21_or_63 = 5;
}
