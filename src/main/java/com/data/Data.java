package com.data;

import com.util.Tools;

import java.io.DataInputStream;

public class Data
{
	/** [type][property 0-11][A, B, C, D]: property = (A*lv^3 + B*lv^2 + C*lv + D) / 100 */
	public static int[][][] ROLE_FORMULA_PARAM;
	/** [skill]: 0 detail type, 1 icon id, 2 next-level skill (negative at max level), 3 price */
	public static short[][] SKILL_INFO;
	/** [skill][property]: added to the hero's property */
	public static short[][] SKILL_AFFECTED_PROPERTY;
	public static short[][] SKILL_AFFECTED_STATE;
	/** [hero type]: first-level skills, 0 bullet line, 1 attack, 2 max HP */
	public static short[][] HERO_SKILL;
	/** [skill]: name, brief description, description */
	public static String[][] SKILL_TEXT;

	/**
	 * /res/zj3.bin: short T; T x int[][] (Tools.readIntArr_2D) for ROLE_FORMULA_PARAM; then
	 * SKILL_INFO, SKILL_AFFECTED_PROPERTY, SKILL_AFFECTED_STATE, HERO_SKILL, each a short[][]
	 * (Tools.readShortArr_2D); then short n; n x {UTF name; UTF brief; UTF desc}.
	 */
	public static void loadGameData()
	{
		try
		{
			DataInputStream dis = new DataInputStream(Tools.getResourceAsStream("/res/zj3.bin"));
			ROLE_FORMULA_PARAM = new int[dis.readShort()][][];
			for (int i = 0; i < ROLE_FORMULA_PARAM.length; i++)
			{
				ROLE_FORMULA_PARAM[i] = Tools.readIntArr_2D(dis);
			}
			SKILL_INFO = Tools.readShortArr_2D(dis);
			SKILL_AFFECTED_PROPERTY = Tools.readShortArr_2D(dis);
			SKILL_AFFECTED_STATE = Tools.readShortArr_2D(dis);
			HERO_SKILL = Tools.readShortArr_2D(dis);
			SKILL_TEXT = new String[dis.readShort()][3];
			for (int i = 0; i < SKILL_TEXT.length; i++)
			{
				for (int j = 0; j < 3; j++)
				{
					SKILL_TEXT[i][j] = dis.readUTF();
				}
			}
			dis.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
