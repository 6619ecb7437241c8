package com.velderex;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * One image and its modules (rectangles of the image). Flip codes, as Animation uses them:
 * 0 none, 1 rotate 90 clockwise, 2 rotate 180, 3 rotate 270, 4 mirror, 5 vertical mirror,
 * 6 rotate 90 then mirror, 7 rotate 270 then mirror. Codes 1, 3, 6 and 7 swap width and height.
 */
public class ContractionMLG
{
	private final static int[] FLIP_TRANS = {
		Sprite.TRANS_NONE, Sprite.TRANS_ROT90, Sprite.TRANS_ROT180, Sprite.TRANS_ROT270,
		Sprite.TRANS_MIRROR, Sprite.TRANS_MIRROR_ROT180, Sprite.TRANS_MIRROR_ROT270, Sprite.TRANS_MIRROR_ROT90
	};

	private Image img;
	// image drawn: img, or the base's after setMapping
	private Image mapImg;
	// x, y, w, h per module
	private short[] modules;

	/**
	 * One record of zj0.bin: short moduleCount; moduleCount x {short x, y, w, h};
	 * int pngLength; byte[pngLength] PNG.
	 */
	public static ContractionMLG read(DataInputStream dis) throws Exception
	{
		ContractionMLG mlg = new ContractionMLG();
		mlg.modules = new short[dis.readShort() << 2];
		for (int i = 0; i < mlg.modules.length; i++)
		{
			mlg.modules[i] = dis.readShort();
		}
		byte[] png = new byte[dis.readInt()];
		dis.readFully(png);
		mlg.img = Image.createImage(png, 0, png.length);
		mlg.mapImg = mlg.img;
		return mlg;
	}

	/**
	 * Draws with the base's image. Each image has one palette, so paletteIdx selects nothing.
	 */
	public void setMapping(ContractionMLG base, int paletteIdx)
	{
		mapImg = base.img;
	}

	public int getModuleWidth(int module)
	{
		return modules[(module << 2) + 2];
	}

	public int getModuleHeight(int module)
	{
		return modules[(module << 2) + 3];
	}

	public void drawModule(Graphics g, int module, int x, int y, int anchor, int flip)
	{
		int i = module << 2;
		g.drawRegion(mapImg, modules[i], modules[i + 1], modules[i + 2], modules[i + 3], FLIP_TRANS[flip], x, y, anchor);
	}

	public void destroy()
	{
		img.release();
		img = null;
		mapImg = null;
	}
}
