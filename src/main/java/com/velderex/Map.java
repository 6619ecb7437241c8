package com.velderex;

import java.io.DataInputStream;

public class Map {
	public short width, height;
	public short widthByTile;
	public short heightByTile;
	public byte cell_w;
	public byte cell_h;

	public Map() {
	}

	public void release() {

	}

	public static void destroy() {
		for (int i = 0; i < Res.mapMLGCount; i++) {
			if (Res.mapMLGs[i] != null)
				Res.mapMLGs[i].destroy();
		}
		destoryBuffer();
		System.gc();

	}

	public static void redrawMap() {

	}

	public static void clearBuffer() {

	}

	public static void destoryBuffer() {
	}

	/**
	 * Ignores newLevel. Example: 512 x 16 = 8192 wide and 90 x 16 = 1440 high, both within short
	 * range.
	 */
	public static Map loadLevelMap(byte newLevel) {

		Map temp = new Map();

		temp.widthByTile = 512;
		temp.heightByTile = 90;
		temp.cell_w = 16;
		temp.cell_h = 16;
		temp.width = (short) (temp.widthByTile * temp.cell_w);
		temp.height = (short) (temp.heightByTile * temp.cell_h);
		return temp;

	}

	/**
	 * Header layout: file count, count+1 file offsets, level count, count+1 level offsets. The
	 * level offset is skipped from the end of this header. A read failure returns a partly filled
	 * Map; an open failure returns null.
	 */
	public static Map loadLevelMap1(byte newLevel) {

		Map temp = null;
		try {
			DataInputStream dis = Res.getFileStream("/res/zj8.bin");
			temp = new Map();

			byte fileCount = dis.readByte();
			int[] fileOffset = new int[fileCount + 1];
			for (int i = 0; i < fileOffset.length; i++) {
				fileOffset[i] = dis.readInt();
			}

			byte levelCount = dis.readByte();
			int[] levelOffset = new int[levelCount + 1];
			for (int i = 0; i < levelOffset.length; i++) {
				levelOffset[i] = dis.readInt();
			}

			dis.skip(levelOffset[newLevel]);
			temp.widthByTile = dis.readShort();
			temp.heightByTile = dis.readShort();
			temp.cell_w = dis.readByte();
			temp.cell_h = dis.readByte();
			temp.width = (short) (temp.widthByTile * temp.cell_w);
			temp.height = (short) (temp.heightByTile * temp.cell_h);

			dis.close();
			dis = null;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return temp;

	}

}
