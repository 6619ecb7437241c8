/*
 * Holds a level's size in tiles and in pixels. loadLevelMap returns a fixed 512×90 grid of
 * 16-pixel cells whatever the level, while loadLevelMap1 reads the size from a packed resource at
 * the level's offset. destroy releases the static map MLGs kept in Res.
 */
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

	public static Map loadLevelMap(byte newLevel) {

		Map map = new Map();

		map.widthByTile = 512;
		map.heightByTile = 90;
		map.cell_w = 16;
		map.cell_h = 16;
		// 512×16 = 8192 and 90×16 = 1440, both within short range.
		map.width = (short) (map.widthByTile * map.cell_w);
		map.height = (short) (map.heightByTile * map.cell_h);
		return map;

	}

	public static Map loadLevelMap1(byte newLevel) {

		Map map = null;
		try {
			DataInputStream dis = Res.getFileStream("/res/zj8.bin");
			map = new Map();

			// Header: a file count and count+1 int offsets, then a level count and count+1 int
			// offsets.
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

			// skip moves from the current position, so level offsets count from the end of the
			// level offset table.
			dis.skip(levelOffset[newLevel]);
			map.widthByTile = dis.readShort();
			map.heightByTile = dis.readShort();
			map.cell_w = dis.readByte();
			map.cell_h = dis.readByte();
			map.width = (short) (map.widthByTile * map.cell_w);
			map.height = (short) (map.heightByTile * map.cell_h);

			dis.close();
			dis = null;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;

	}

}
