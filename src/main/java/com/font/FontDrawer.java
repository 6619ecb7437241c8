package com.font;

import android.graphics.Paint;

import javax.microedition.lcdui.Graphics;

/**
 * Draws text into the canvas of a Graphics, 12 px high. Widths follow the layout the callers
 * use: 6 px for a char below 0x7f, 12 px for any other. Anchors are J2ME's, colours 0xRRGGBB
 * drawn opaque.
 */
public class FontDrawer
{
	private static Paint paint;

	public static void init()
	{
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(12);
	}

	public static int charWidth(char c)
	{
		return c < 0x7f ? 6 : 12;
	}

	public static short stringWidth(String str)
	{
		short w = 0;
		for (int i = 0; i < str.length(); i++)
		{
			w += charWidth(str.charAt(i));
		}
		return w;
	}

	public static void drawString(Graphics g, String str, int x, int y, int anchor, int rgb)
	{
		if ((anchor & Graphics.RIGHT) != 0)
		{
			x -= stringWidth(str);
		}
		else if ((anchor & Graphics.HCENTER) != 0)
		{
			x -= stringWidth(str) >> 1;
		}
		// Android draws at the baseline; TOP is the default as in J2ME.
		float baseline = y;
		if ((anchor & Graphics.BOTTOM) != 0)
		{
			baseline -= paint.descent();
		}
		else if ((anchor & Graphics.VCENTER) != 0)
		{
			baseline -= (paint.ascent() + paint.descent()) / 2;
		}
		else if ((anchor & Graphics.BASELINE) == 0)
		{
			baseline -= paint.ascent();
		}
		paint.setColor(0xff000000 | rgb);
		g.getCanvas().drawText(str, x, baseline, paint);
	}

	/** Text in c1 with a 1 px outline in c2. */
	public static void drawDualString(Graphics g, String str, int x, int y, int anchor, int c1, int c2)
	{
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		drawString(g, str, x, y, anchor, c2);
		paint.setStyle(Paint.Style.FILL);
		drawString(g, str, x, y, anchor, c1);
	}
}
