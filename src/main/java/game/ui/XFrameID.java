/*
 * Holds short constants that number frames: a base list whose values run from 0 to 51 in
 * declaration order, then one list per base constant whose values are indices counted from 0
 * within that list alone. Nothing is computed or checked at run time, and the class has no
 * methods. Callers pick a base constant and then, for that base, one of the matching Frame_N_or_M
 * constants. Because every list restarts at 0, one short value stands for many frames, so a value
 * means something only together with the list it came from.
 */
package game.ui;

/**
 * Declares only public static final shorts with constant initialisers, so Java copies each value
 * into every class that reads it; changing a number here takes effect in those classes only after
 * they are rebuilt too. No constructor is declared, so Java supplies a public no-argument one,
 * though an instance carries no state.
 */
public class XFrameID{
/**
 * Base values start at 0 and rise by exactly one per declaration, so Frame_1 is 0 and Frame_57 is
 * 51, which makes 52 base constants in all.
 */
public static final short Frame_1 = 0;
public static final short Frame_2 = 1;
public static final short Frame_3 = 2;
public static final short Frame_4 = 3;
public static final short Frame_5 = 4;
public static final short Frame_6 = 5;
public static final short Frame_7 = 6;
public static final short Frame_8 = 7;
public static final short Frame_9 = 8;
/**
 * The names skip 10 but the values do not: Frame_9 is 8 and Frame_11 is 9. From here on, the
 * number in a base name is more than one above its value.
 */
public static final short Frame_11 = 9;
public static final short Frame_12 = 10;
/**
 * Skipping 13 and 14 widens the gap, so Frame_15 is 11, four below the number in its name.
 */
public static final short Frame_15 = 11;
public static final short Frame_16 = 12;
public static final short Frame_17 = 13;
public static final short Frame_18 = 14;
public static final short Frame_19 = 15;
/**
 * No Frame_20 exists, so Frame_21 takes 16, five below its name.
 */
public static final short Frame_21 = 16;
public static final short Frame_22 = 17;
public static final short Frame_23 = 18;
public static final short Frame_24 = 19;
public static final short Frame_25 = 20;
public static final short Frame_26 = 21;
public static final short Frame_27 = 22;
public static final short Frame_28 = 23;
public static final short Frame_29 = 24;
public static final short Frame_30 = 25;
public static final short Frame_31 = 26;
public static final short Frame_32 = 27;
public static final short Frame_33 = 28;
public static final short Frame_34 = 29;
public static final short Frame_35 = 30;
public static final short Frame_36 = 31;
/**
 * No Frame_37 exists, so Frame_38 is 32, and the gap of six holds through Frame_57 at 51. A table
 * indexed by these values needs 52 entries, not 57.
 */
public static final short Frame_38 = 32;
public static final short Frame_39 = 33;
public static final short Frame_40 = 34;
public static final short Frame_41 = 35;
public static final short Frame_42 = 36;
public static final short Frame_43 = 37;
public static final short Frame_44 = 38;
public static final short Frame_45 = 39;
public static final short Frame_46 = 40;
public static final short Frame_47 = 41;
public static final short Frame_48 = 42;
public static final short Frame_49 = 43;
public static final short Frame_50 = 44;
public static final short Frame_51 = 45;
public static final short Frame_52 = 46;
public static final short Frame_53 = 47;
public static final short Frame_54 = 48;
public static final short Frame_55 = 49;
public static final short Frame_56 = 50;
/**
 * Each of the 52 base constants, Frame_1 through Frame_57, has a matching list of extension
 * constants below, and none exists for the skipped numbers.
 */
public static final short Frame_57 = 51;

// extension frame for 1

public static final short Frame_1_or_65 = 0;
/**
 * Counting Frame_1_or_65 = 0 on the line above, the list for Frame_1 covers 23 entries, from 0 to
 * 22, with no gaps.
 */
public static final short Frame_1_or_66 = 1;
public static final short Frame_1_or_69 = 2;
public static final short Frame_1_or_67 = 3;
public static final short Frame_1_or_68 = 4;
/**
 * The second number in these names does not follow the values: Frame_1_or_57 is 5, Frame_1_or_67
 * is 3 and Frame_1_or_69 is 2. Read each value from its declaration rather than from the suffix.
 */
public static final short Frame_1_or_57 = 5;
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
public static final short Frame_1_or_83 = 19;
public static final short Frame_1_or_84 = 20;
public static final short Frame_1_or_85 = 21;
/**
 * The list's top value, 22, is also Frame_27's value, so a short of 22 alone cannot tell a base
 * frame from an entry of this list.
 */
public static final short Frame_1_or_86 = 22;
// extension frame for 2

public static final short Frame_2_or_1 = 1;
/**
 * Frame_2_or_1 = 1 is declared before Frame_2_or_34 = 0, so declaration order is not value order
 * here; the list still covers exactly 0 and 1.
 */
public static final short Frame_2_or_34 = 0;
// extension frame for 3

public static final short Frame_3_or_15 = 0;
/**
 * Frame_3_or_15 above is 0, and suffixes 14, 12 and 13 take 1, 2 and 3 in that order.
 */
public static final short Frame_3_or_14 = 1;
public static final short Frame_3_or_12 = 2;
public static final short Frame_3_or_13 = 3;
// extension frame for 4

public static final short Frame_4_or_152 = 0;
/**
 * Frame_4's list is the second largest, with 60 entries running from 0, Frame_4_or_152 above, to
 * 59, Frame_4_or_190.
 */
public static final short Frame_4_or_192 = 1;
public static final short Frame_4_or_153 = 2;
public static final short Frame_4_or_191 = 3;
/**
 * Frame_4_or_30 sits among suffixes in the 150s to 190s yet holds 4, another case where the suffix
 * says nothing about the index.
 */
public static final short Frame_4_or_30 = 4;
public static final short Frame_4_or_189 = 5;
public static final short Frame_4_or_171 = 6;
public static final short Frame_4_or_170 = 7;
public static final short Frame_4_or_167 = 8;
public static final short Frame_4_or_169 = 9;
public static final short Frame_4_or_168 = 10;
public static final short Frame_4_or_166 = 11;
public static final short Frame_4_or_164 = 12;
public static final short Frame_4_or_165 = 13;
public static final short Frame_4_or_161 = 14;
/**
 * From Frame_4_or_115 = 15 the suffixes mostly climb with the values. Missing suffixes leave no
 * hole in the values: Frame_4_or_120 is 20 and Frame_4_or_122 is 21, and after suffixes 126 to 133
 * are skipped, Frame_4_or_125 is 24 and Frame_4_or_134 is 25.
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
public static final short Frame_4_or_157 = 42;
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
/**
 * Frame_4_or_190 = 59 closes the list, while Frame_4_or_189, Frame_4_or_191 and Frame_4_or_192 are
 * declared above with 5, 3 and 1.
 */
public static final short Frame_4_or_190 = 59;
// extension frame for 5

public static final short Frame_5_or_50 = 0;
/**
 * Frame_5 has the largest list, 61 entries from 0 to 60. Starting with Frame_5_or_50 = 0 above,
 * each value equals its suffix minus 50, up to Frame_5_or_89 = 39.
 */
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
 * Suffix 90 is absent, so from Frame_5_or_91 = 40 to Frame_5_or_103 = 52 each value is its suffix
 * minus 51.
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
public static final short Frame_5_or_100 = 49;
public static final short Frame_5_or_101 = 50;
public static final short Frame_5_or_102 = 51;
public static final short Frame_5_or_103 = 52;
/**
 * Skipping suffix 104 shifts the offset again: Frame_5_or_105 is 53.
 */
public static final short Frame_5_or_105 = 53;
/**
 * After suffixes 106 to 110 are skipped, Frame_5_or_111 is 54, and the list climbs by one to
 * Frame_5_or_117 = 60, the highest extension value in the class.
 */
public static final short Frame_5_or_111 = 54;
public static final short Frame_5_or_112 = 55;
public static final short Frame_5_or_113 = 56;
public static final short Frame_5_or_114 = 57;
public static final short Frame_5_or_115 = 58;
public static final short Frame_5_or_116 = 59;
public static final short Frame_5_or_117 = 60;
// extension frame for 6

public static final short Frame_6_or_45 = 0;
/**
 * Fifteen entries, 0 to 14, start at Frame_6_or_45 = 0. The suffixes skip 51, 55 to 58, 60, 61 and
 * 65 to 70, while the values stay consecutive, ending at Frame_6_or_72 = 14.
 */
public static final short Frame_6_or_46 = 1;
public static final short Frame_6_or_47 = 2;
public static final short Frame_6_or_48 = 3;
public static final short Frame_6_or_49 = 4;
public static final short Frame_6_or_50 = 5;
public static final short Frame_6_or_52 = 6;
public static final short Frame_6_or_53 = 7;
public static final short Frame_6_or_54 = 8;
public static final short Frame_6_or_59 = 9;
public static final short Frame_6_or_62 = 10;
public static final short Frame_6_or_63 = 11;
public static final short Frame_6_or_64 = 12;
public static final short Frame_6_or_71 = 13;
public static final short Frame_6_or_72 = 14;
// extension frame for 7

public static final short Frame_7_or_11 = 0;
/**
 * Five entries, each value equal to its suffix minus 11: Frame_7_or_11 is 0 and Frame_7_or_15 is
 * 4.
 */
public static final short Frame_7_or_12 = 1;
public static final short Frame_7_or_13 = 2;
public static final short Frame_7_or_14 = 3;
public static final short Frame_7_or_15 = 4;
// extension frame for 8

public static final short Frame_8_or_11 = 0;
public static final short Frame_8_or_12 = 1;
/**
 * Frame_8_or_11 and Frame_8_or_12 take 0 and 1 ahead of the lower suffixes, so Frame_8_or_1 is 2.
 * The ten entries end at Frame_8_or_10 = 9, and suffixes 7 and 8 do not appear.
 */
public static final short Frame_8_or_1 = 2;
public static final short Frame_8_or_2 = 3;
public static final short Frame_8_or_3 = 4;
public static final short Frame_8_or_4 = 5;
public static final short Frame_8_or_5 = 6;
public static final short Frame_8_or_6 = 7;
public static final short Frame_8_or_9 = 8;
public static final short Frame_8_or_10 = 9;
// extension frame for 9

public static final short Frame_9_or_26 = 0;
/**
 * The list has fourteen entries, 0 to 13. Frame_9_or_26 above is 0 and Frame_9_or_21 is 1, while
 * Frame_9_or_10 is only 4 and Frame_9_or_29 is 13.
 */
public static final short Frame_9_or_21 = 1;
public static final short Frame_9_or_16 = 2;
public static final short Frame_9_or_17 = 3;
public static final short Frame_9_or_10 = 4;
public static final short Frame_9_or_11 = 5;
public static final short Frame_9_or_19 = 6;
public static final short Frame_9_or_20 = 7;
public static final short Frame_9_or_23 = 8;
public static final short Frame_9_or_24 = 9;
public static final short Frame_9_or_25 = 10;
public static final short Frame_9_or_27 = 11;
public static final short Frame_9_or_28 = 12;
public static final short Frame_9_or_29 = 13;
// extension frame for 11

public static final short Frame_11_or_4 = 0;
// extension frame for 12

public static final short Frame_12_or_1 = 0;
/**
 * Frame_11's list above holds only Frame_11_or_4 = 0. Frame_12's four entries each equal their
 * suffix minus 1, from Frame_12_or_1 = 0 to Frame_12_or_4 = 3.
 */
public static final short Frame_12_or_2 = 1;
public static final short Frame_12_or_3 = 2;
public static final short Frame_12_or_4 = 3;
// extension frame for 15

public static final short Frame_15_or_58 = 0;
/**
 * Frame_15_or_58 above is 0 and the low suffixes follow from 1, so Frame_15_or_3 is 1. The list
 * has 47 entries, 0 to 46.
 */
public static final short Frame_15_or_3 = 1;
public static final short Frame_15_or_4 = 2;
public static final short Frame_15_or_5 = 3;
public static final short Frame_15_or_8 = 4;
public static final short Frame_15_or_9 = 5;
public static final short Frame_15_or_10 = 6;
public static final short Frame_15_or_11 = 7;
public static final short Frame_15_or_12 = 8;
/**
 * The suffixes jump from 12 to 18 here, while the values 8 and 9 stay adjacent.
 */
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
public static final short Frame_15_or_40 = 31;
public static final short Frame_15_or_41 = 32;
public static final short Frame_15_or_45 = 33;
public static final short Frame_15_or_46 = 34;
public static final short Frame_15_or_47 = 35;
public static final short Frame_15_or_48 = 36;
public static final short Frame_15_or_49 = 37;
public static final short Frame_15_or_50 = 38;
public static final short Frame_15_or_51 = 39;
public static final short Frame_15_or_52 = 40;
public static final short Frame_15_or_53 = 41;
/**
 * Frame_15_or_59 is 42, nowhere near Frame_15_or_58 at 0, because 58 was placed first in the list.
 */
public static final short Frame_15_or_59 = 42;
public static final short Frame_15_or_60 = 43;
public static final short Frame_15_or_68 = 44;
public static final short Frame_15_or_69 = 45;
public static final short Frame_15_or_71 = 46;
// extension frame for 16

public static final short Frame_16_or_3 = 1;
/**
 * Read in declaration order, the values start at 1 with Frame_16_or_3 above; 0 belongs to
 * Frame_16_or_45, declared last, giving 27 entries from 0 to 26.
 */
public static final short Frame_16_or_4 = 2;
public static final short Frame_16_or_5 = 3;
public static final short Frame_16_or_6 = 4;
public static final short Frame_16_or_7 = 5;
public static final short Frame_16_or_8 = 6;
public static final short Frame_16_or_9 = 7;
public static final short Frame_16_or_10 = 8;
public static final short Frame_16_or_20 = 9;
public static final short Frame_16_or_21 = 10;
public static final short Frame_16_or_22 = 11;
public static final short Frame_16_or_23 = 12;
public static final short Frame_16_or_24 = 13;
public static final short Frame_16_or_25 = 14;
public static final short Frame_16_or_29 = 15;
public static final short Frame_16_or_30 = 16;
public static final short Frame_16_or_31 = 17;
public static final short Frame_16_or_35 = 18;
public static final short Frame_16_or_36 = 19;
public static final short Frame_16_or_37 = 20;
public static final short Frame_16_or_46 = 21;
public static final short Frame_16_or_47 = 22;
public static final short Frame_16_or_49 = 23;
public static final short Frame_16_or_54 = 24;
public static final short Frame_16_or_55 = 25;
public static final short Frame_16_or_57 = 26;
/**
 * This entry holds 0 although it comes after Frame_16_or_57 = 26. By number its suffix falls
 * between Frame_16_or_37 = 20 and Frame_16_or_46 = 21, but by value it does not.
 */
public static final short Frame_16_or_45 = 0;
// extension frame for 17

public static final short Frame_17_or_49 = 0;
/**
 * The list has 26 entries, 0 to 25. Frame_17_or_49, 50 and 40 take 0 to 2, then the suffixes from
 * 5 upward take values from 3, ending at Frame_17_or_43 = 25.
 */
public static final short Frame_17_or_50 = 1;
public static final short Frame_17_or_40 = 2;
public static final short Frame_17_or_5 = 3;
public static final short Frame_17_or_6 = 4;
public static final short Frame_17_or_7 = 5;
public static final short Frame_17_or_8 = 6;
public static final short Frame_17_or_9 = 7;
public static final short Frame_17_or_15 = 8;
public static final short Frame_17_or_16 = 9;
public static final short Frame_17_or_17 = 10;
public static final short Frame_17_or_18 = 11;
public static final short Frame_17_or_19 = 12;
public static final short Frame_17_or_20 = 13;
public static final short Frame_17_or_24 = 14;
public static final short Frame_17_or_25 = 15;
public static final short Frame_17_or_26 = 16;
public static final short Frame_17_or_27 = 17;
public static final short Frame_17_or_28 = 18;
public static final short Frame_17_or_29 = 19;
public static final short Frame_17_or_30 = 20;
public static final short Frame_17_or_31 = 21;
public static final short Frame_17_or_32 = 22;
public static final short Frame_17_or_41 = 23;
public static final short Frame_17_or_42 = 24;
public static final short Frame_17_or_43 = 25;
// extension frame for 18

public static final short Frame_18_or_53 = 0;
/**
 * Frame_18_or_53 above is 0, then suffixes 46 to 52, without 50, take 1 to 6, for seven entries.
 */
public static final short Frame_18_or_46 = 1;
public static final short Frame_18_or_47 = 2;
public static final short Frame_18_or_48 = 3;
public static final short Frame_18_or_49 = 4;
public static final short Frame_18_or_51 = 5;
public static final short Frame_18_or_52 = 6;
// extension frame for 19

public static final short Frame_19_or_3 = 0;
/**
 * Nine entries, 0 to 8, spread over suffixes 3 to 13, with 4 and 9 absent.
 */
public static final short Frame_19_or_5 = 1;
public static final short Frame_19_or_6 = 2;
public static final short Frame_19_or_7 = 3;
public static final short Frame_19_or_8 = 4;
public static final short Frame_19_or_10 = 5;
public static final short Frame_19_or_11 = 6;
public static final short Frame_19_or_12 = 7;
public static final short Frame_19_or_13 = 8;
// extension frame for 21

public static final short Frame_21_or_60 = 0;
/**
 * The suffixes count down while the values count up: Frame_21_or_60 is 0, 59 is 1 and 58 is 2.
 */
public static final short Frame_21_or_59 = 1;
public static final short Frame_21_or_58 = 2;
// extension frame for 22

public static final short Frame_22_or_8 = 0;
/**
 * Fifteen entries, each value equal to its suffix minus 8, from Frame_22_or_8 = 0 to
 * Frame_22_or_22 = 14.
 */
public static final short Frame_22_or_9 = 1;
public static final short Frame_22_or_10 = 2;
public static final short Frame_22_or_11 = 3;
public static final short Frame_22_or_12 = 4;
public static final short Frame_22_or_13 = 5;
public static final short Frame_22_or_14 = 6;
public static final short Frame_22_or_15 = 7;
public static final short Frame_22_or_16 = 8;
public static final short Frame_22_or_17 = 9;
public static final short Frame_22_or_18 = 10;
public static final short Frame_22_or_19 = 11;
public static final short Frame_22_or_20 = 12;
public static final short Frame_22_or_21 = 13;
public static final short Frame_22_or_22 = 14;
// extension frame for 23

public static final short Frame_23_or_1 = 0;
/**
 * Frame_23's four entries each equal their suffix minus 1. The lists that follow for Frame_24
 * through Frame_28 each hold just the values 0 and 1.
 */
public static final short Frame_23_or_2 = 1;
public static final short Frame_23_or_3 = 2;
public static final short Frame_23_or_4 = 3;
// extension frame for 24

public static final short Frame_24_or_1 = 0;
/**
 * Frame_24_or_3 is 1, not 2: the value is its place in the list, and suffix 2 does not appear.
 */
public static final short Frame_24_or_3 = 1;
// extension frame for 25

public static final short Frame_25_or_1 = 0;
public static final short Frame_25_or_2 = 1;
// extension frame for 26

public static final short Frame_26_or_2 = 0;
/**
 * Frame_26_or_1 is 1 and Frame_26_or_2 is 0, the reverse of Frame_25's pair just above.
 */
public static final short Frame_26_or_1 = 1;
// extension frame for 27

public static final short Frame_27_or_2 = 0;
public static final short Frame_27_or_4 = 1;
// extension frame for 28

public static final short Frame_28_or_1 = 0;
public static final short Frame_28_or_2 = 1;
// extension frame for 29

public static final short Frame_29_or_1 = 0;
/**
 * Five entries, each value equal to its suffix minus 1, up to Frame_29_or_5 = 4.
 */
public static final short Frame_29_or_2 = 1;
public static final short Frame_29_or_3 = 2;
public static final short Frame_29_or_4 = 3;
public static final short Frame_29_or_5 = 4;
// extension frame for 30

public static final short Frame_30_or_1 = 0;
// extension frame for 31

public static final short Frame_31_or_1 = 0;
/**
 * Frame_30's list is the single Frame_30_or_1 = 0. Frame_31's and Frame_32's lists each map
 * suffixes 1 to 3 onto 0 to 2.
 */
public static final short Frame_31_or_2 = 1;
public static final short Frame_31_or_3 = 2;
// extension frame for 32

public static final short Frame_32_or_1 = 0;
public static final short Frame_32_or_2 = 1;
public static final short Frame_32_or_3 = 2;
// extension frame for 33

public static final short Frame_33_or_2 = 0;
// extension frame for 34

public static final short Frame_34_or_6 = 0;
/**
 * Frame_33's list is only Frame_33_or_2 = 0. In Frame_34's five entries, Frame_34_or_6 above is 0
 * and Frame_34_or_5 is 1, so suffixes 3 and 4 land on 2 and 3 and Frame_34_or_10 on 4.
 */
public static final short Frame_34_or_5 = 1;
public static final short Frame_34_or_3 = 2;
public static final short Frame_34_or_4 = 3;
public static final short Frame_34_or_10 = 4;
// extension frame for 35

public static final short Frame_35_or_3 = 0;
/**
 * Frame_35_or_3 and Frame_35_or_4 take 0 and 1, ahead of suffixes 1 and 2 at 2 and 3;
 * Frame_35_or_5 is 4.
 */
public static final short Frame_35_or_4 = 1;
public static final short Frame_35_or_1 = 2;
public static final short Frame_35_or_2 = 3;
public static final short Frame_35_or_5 = 4;
// extension frame for 36

public static final short Frame_36_or_1 = 0;
// extension frame for 38

public static final short Frame_38_or_3 = 0;
/**
 * Frame_36's list holds only Frame_36_or_1 = 0. For Frame_38, Frame_38_or_3 above is 0, so
 * suffixes 1 and 2 take 1 and 2 and suffix 4 takes 3.
 */
public static final short Frame_38_or_1 = 1;
public static final short Frame_38_or_2 = 2;
public static final short Frame_38_or_4 = 3;
// extension frame for 39

public static final short Frame_39_or_7 = 0;
/**
 * Frame_39_or_7 above is 0, then suffixes 3 to 6 take 1 to 4.
 */
public static final short Frame_39_or_3 = 1;
public static final short Frame_39_or_4 = 2;
public static final short Frame_39_or_5 = 3;
public static final short Frame_39_or_6 = 4;
// extension frame for 40

public static final short Frame_40_or_4 = 0;
/**
 * Three entries, each value equal to its suffix minus 4.
 */
public static final short Frame_40_or_5 = 1;
public static final short Frame_40_or_6 = 2;
// extension frame for 41

public static final short Frame_41_or_12 = 0;
/**
 * The suffixes fall as the values rise: Frame_41_or_12 is 0, 11 is 1 and 9 is 2.
 */
public static final short Frame_41_or_11 = 1;
public static final short Frame_41_or_9 = 2;
// extension frame for 42

public static final short Frame_42_or_8 = 0;
/**
 * Frame_42 and Frame_43 both map suffixes 8, 7 and 5 onto 0, 1 and 2; only Frame_42 adds
 * Frame_42_or_10 = 3.
 */
public static final short Frame_42_or_7 = 1;
public static final short Frame_42_or_5 = 2;
public static final short Frame_42_or_10 = 3;
// extension frame for 43

public static final short Frame_43_or_8 = 0;
public static final short Frame_43_or_7 = 1;
public static final short Frame_43_or_5 = 2;
// extension frame for 44

public static final short Frame_44_or_4 = 0;
// extension frame for 45

public static final short Frame_45_or_4 = 0;
// extension frame for 46

public static final short Frame_46_or_1 = 0;
/**
 * Frame_44's and Frame_45's lists each hold one suffix-4 entry at 0. Frame_46's sixteen entries
 * each equal their suffix minus 1, up to Frame_46_or_16 = 15.
 */
public static final short Frame_46_or_2 = 1;
public static final short Frame_46_or_3 = 2;
public static final short Frame_46_or_4 = 3;
public static final short Frame_46_or_5 = 4;
public static final short Frame_46_or_6 = 5;
public static final short Frame_46_or_7 = 6;
public static final short Frame_46_or_8 = 7;
public static final short Frame_46_or_9 = 8;
public static final short Frame_46_or_10 = 9;
public static final short Frame_46_or_11 = 10;
public static final short Frame_46_or_12 = 11;
public static final short Frame_46_or_13 = 12;
public static final short Frame_46_or_14 = 13;
public static final short Frame_46_or_15 = 14;
public static final short Frame_46_or_16 = 15;
// extension frame for 47

public static final short Frame_47_or_13 = 0;
/**
 * Frame_47, Frame_48 and Frame_49 each have two entries at 0 and 1 with consecutive suffixes: 13
 * and 14, 14 and 15, and 7 and 8.
 */
public static final short Frame_47_or_14 = 1;
// extension frame for 48

public static final short Frame_48_or_14 = 0;
public static final short Frame_48_or_15 = 1;
// extension frame for 49

public static final short Frame_49_or_7 = 0;
public static final short Frame_49_or_8 = 1;
// extension frame for 50

public static final short Frame_50_or_4 = 0;
// extension frame for 51

public static final short Frame_51_or_1 = 0;
// extension frame for 52

public static final short Frame_52_or_1 = 0;
/**
 * Frame_50's and Frame_51's lists each hold a single 0 entry. Frame_52_or_1 is 0, then suffixes 5
 * and 6 take 1 and 2, with no suffixes 2 to 4.
 */
public static final short Frame_52_or_5 = 1;
public static final short Frame_52_or_6 = 2;
// extension frame for 53

public static final short Frame_53_or_4 = 0;
/**
 * Frame_53_or_4 above is 0, so Frame_53_or_2 and Frame_53_or_3 are 1 and 2, and suffixes 5 and 6
 * are 3 and 4.
 */
public static final short Frame_53_or_2 = 1;
public static final short Frame_53_or_3 = 2;
public static final short Frame_53_or_5 = 3;
public static final short Frame_53_or_6 = 4;
// extension frame for 54

public static final short Frame_54_or_1 = 0;
/**
 * Three entries, each value equal to its suffix minus 1.
 */
public static final short Frame_54_or_2 = 1;
public static final short Frame_54_or_3 = 2;
// extension frame for 55

public static final short Frame_55_or_11 = 0;
/**
 * Each value equals its suffix minus 11 up to Frame_55_or_15 = 4. Suffix 16 is absent, so
 * Frame_55_or_17 is 5, not 6.
 */
public static final short Frame_55_or_12 = 1;
public static final short Frame_55_or_13 = 2;
public static final short Frame_55_or_14 = 3;
public static final short Frame_55_or_15 = 4;
public static final short Frame_55_or_17 = 5;
// extension frame for 56

public static final short Frame_56_or_15 = 0;
/**
 * Two entries with suffixes 15 and 16 at 0 and 1.
 */
public static final short Frame_56_or_16 = 1;
// extension frame for 57

public static final short Frame_57_or_14 = 0;
/**
 * Eighteen entries, 0 to 17, in mixed order. Frame_57_or_14 above is 0 and Frame_57_or_13 is 1.
 * Suffixes 3, 4, 6, 11 and 12 then take 2 to 6, before 1, 2, 5 and 7 to 10 take 7 to 13.
 */
public static final short Frame_57_or_13 = 1;
public static final short Frame_57_or_3 = 2;
public static final short Frame_57_or_4 = 3;
public static final short Frame_57_or_6 = 4;
public static final short Frame_57_or_11 = 5;
public static final short Frame_57_or_12 = 6;
public static final short Frame_57_or_1 = 7;
public static final short Frame_57_or_2 = 8;
public static final short Frame_57_or_5 = 9;
public static final short Frame_57_or_7 = 10;
public static final short Frame_57_or_8 = 11;
public static final short Frame_57_or_9 = 12;
public static final short Frame_57_or_10 = 13;
/**
 * Suffixes 15 to 18 close the list in step with values 14 to 17, so Frame_57_or_18 = 17 is the
 * last constant in the class.
 */
public static final short Frame_57_or_15 = 14;
public static final short Frame_57_or_16 = 15;
public static final short Frame_57_or_17 = 16;
public static final short Frame_57_or_18 = 17;
}
