package com.data;

import com.util.Tools;

import java.io.DataInputStream;

public class CFlyerData
{
	/** [group][particle][13], the row layout XParticle.creatParticle reads */
	public static short[][][] bulletGroupData;
	/** [path][step]: atom id, repeat count, action while linked */
	public static short[][][] pathGroupData;
	/** [atom]: dx, dy byte pairs; pair 0 is not applied */
	public static byte[][] pathAtom;
	/** [id][slot]: 0 bullet group, 1 reload ticks, 3 emitter animation (slot 0) */
	public static short[][][] flyBulletGroup;

	/**
	 * /res/zj4.bin: bulletGroupData, pathGroupData, each short n; n x short[][]
	 * (Tools.readShortArr_2D); pathAtom (Tools.readArrayByte_2D); flyBulletGroup as the first two.
	 */
	public static void loadFlyerData()
	{
		try
		{
			DataInputStream dis = new DataInputStream(Tools.getResourceAsStream("/res/zj4.bin"));
			bulletGroupData = readShortArr_3D(dis);
			pathGroupData = readShortArr_3D(dis);
			pathAtom = Tools.readArrayByte_2D(dis);
			flyBulletGroup = readShortArr_3D(dis);
			dis.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private static short[][][] readShortArr_3D(DataInputStream dis) throws Exception
	{
		short[][][] temp = new short[dis.readShort()][][];
		for (int i = 0; i < temp.length; i++)
		{
			temp[i] = Tools.readShortArr_2D(dis);
		}
		return temp;
	}
}
