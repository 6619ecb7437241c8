package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.example.chongbaxiaomonv.GameTestRunner;
import com.font.FontDrawer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** Tools drawing into an Image through the J2ME stand-ins, read back by pixels. */
@RunWith(GameTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {

	static final int WHITE = 0xFFFFFFFF, RED = 0xFFFF0000, BLACK = 0xFF000000;

	/** A pixel of the image's bitmap, 0xAARRGGBB. */
	public static int pixel(Image img, int x, int y) throws Exception {
		java.lang.reflect.Field f = Image.class.getDeclaredField("bitmap");
		f.setAccessible(true);
		return ((Bitmap) f.get(img)).getPixel(x, y);
	}

	/** Glyph d of a strip of ten 2x3 glyphs, each in its own colour. */
	static int glyph(int d) {
		return 0xFF000000 | (d * 20 + 10) << 16 | 0x40;
	}

	@Test
	public void drawsANumberGlyphByGlyphWithTheAnchorOnEachGlyph() throws Exception {
		int[] strip = new int[20 * 3];
		for (int i = 0; i < strip.length; i++) {
			strip[i] = glyph(i % 20 / 2);
		}
		Tools.imgNum = new Image[] { Image.createRGBImage(strip, 20, 3, true) };
		Tools.imgInfo = new byte[][] { { 2, 3 } };
		Image img = Image.createImage(20, 10);
		Graphics g = img.getGraphics();

		Tools.drawImageNumber(g, "12", (short) 4, (short) 2, Graphics.TOP | Graphics.LEFT, (byte) 0);
		assertEquals(glyph(1), pixel(img, 4, 2));
		assertEquals(glyph(1), pixel(img, 5, 4));
		assertEquals(glyph(2), pixel(img, 6, 2));
		assertEquals(WHITE, pixel(img, 8, 2));
		assertEquals(WHITE, pixel(img, 4, 5));

		// RIGHT: the row ends at x, each glyph anchored by its right edge.
		Tools.drawImageNumber(g, "30", (short) 16, (short) 6, Graphics.TOP | Graphics.RIGHT, (byte) 0);
		assertEquals(glyph(3), pixel(img, 12, 6));
		assertEquals(glyph(0), pixel(img, 15, 6));
		assertEquals(WHITE, pixel(img, 16, 6));
	}

	@Test
	public void fillsARegionWithATileClippedToItThenOpensTheClip() throws Exception {
		Image tile = Image.createRGBImage(new int[] { RED, RED, RED, RED }, 2, 2, true);
		Image img = Image.createImage(20, 20);
		Graphics g = img.getGraphics();

		Tools.fillRectByImg(g, tile, 3, 3, 5, 4);
		assertEquals(RED, pixel(img, 3, 3));
		assertEquals(RED, pixel(img, 7, 6));
		assertEquals(WHITE, pixel(img, 8, 3));
		assertEquals(WHITE, pixel(img, 3, 7));
		assertEquals(WHITE, pixel(img, 2, 3));

		g.setColor(0x000000);
		g.fillRect(0, 0, 20, 20);
		assertEquals(BLACK, pixel(img, 0, 0));
	}

	/** Angles are whole degrees: a point 200 degrees round from the facing is behind. */
	@Test
	public void sectorsTakeDegrees() {
		assertTrue(Tools.isPointInSector(0, 0, 0, 120, 120, 50, 10));
		assertFalse(Tools.isPointInSector(0, 0, 0, 120, 120, -94, -34));
	}

	/** Five characters fill a line and a page; the page that follows starts with the sixth. */
	@Test
	public void pagedTextGoesOnAfterTheLastDrawnCharacter() {
		FontDrawer.init();
		short[] block = { 0, 0, 36, 12 };
		Tools.initDrawText("abcdefghij", block);
		assertEquals(3, Tools.drawTextPagePos.length);
		Tools.drawText(Image.createImage(40, 20).getGraphics(), "abcdefghij", block, 0);
		assertEquals(5, Tools.drawTextPagePos[1]);
	}
}
