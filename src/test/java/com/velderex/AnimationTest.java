package com.velderex;

import static com.util.ToolsTest.pixel;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.example.chongbaxiaomonv.GameTestRunner;

import game.ui.XAnimation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** An animation frame drawn through its ContractionMLG, plain and mirrored, read back by pixels. */
@RunWith(GameTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationTest {

	static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF, WHITE = 0xFFFFFFFF;

	/** One MLG record: a 4x2 image, red on its left half, blue on its right, as one module. */
	static byte[] mlg() throws Exception {
		Bitmap b = Bitmap.createBitmap(new int[] { RED, RED, BLUE, BLUE, RED, RED, BLUE, BLUE }, 4, 2, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, png);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(out);
		o.writeShort(1);
		for (int v : new int[] { 0, 0, 4, 2 }) {
			o.writeShort(v);
		}
		o.writeInt(png.size());
		o.write(png.toByteArray());
		return out.toByteArray();
	}

	/** Animation.read's record: action 0 shows module 0 as it is, action 1 with flip code flip. */
	static byte[] animation(int flip) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(out);
		o.writeShort(1); // MLGs: id 0, module 0, no alternates
		o.writeShort(0);
		o.writeShort(1);
		o.writeShort(0);
		o.writeByte(0);
		o.writeShort(1); // modules: MLG 0, rectangle 0
		o.writeInt(0);
		o.writeShort(2); // frames: boxes, one sprite each, first sprites 0, 1
		o.write(new byte[] { 0, 0, 0, 0, 1, 1 });
		for (int v : new int[] { 0, 1, 2 }) {
			o.writeShort(v);
		}
		o.writeShort(2); // sprites: flip 0 and flip, dx 0, dy 0
		o.writeInt(0);
		o.writeInt(flip << 28);
		o.writeShort(2); // actions: mech model 0, one entry each, offsets 0, 2, 4
		o.write(new byte[] { 0, 0, 1, 1 });
		for (int v : new int[] { 0, 2, 4 }) {
			o.writeShort(v);
		}
		o.writeShort(2); // entries: frame 0, frame 1
		for (int v : new int[] { 0, 0, 1, 0 }) {
			o.writeShort(v);
		}
		o.writeShort(0); // no boxes
		o.writeShort(0);
		o.writeShort(1); // one mech model
		o.write(new byte[5]);
		return out.toByteArray();
	}

	@Test
	public void framesDrawPlainTurnedAndMirrored() throws Exception {
		Res.aniMLGs = new ContractionMLG[] { ContractionMLG.read(new DataInputStream(new ByteArrayInputStream(mlg()))) };
		Animation a = Animation.read(new DataInputStream(new ByteArrayInputStream(animation(1))));

		Image img = Image.createImage(40, 20);
		a.drawFrame(img.getGraphics(), 0, 0, 10, 5, false);
		assertEquals(RED, pixel(img, 10, 5));
		assertEquals(BLUE, pixel(img, 13, 6));
		assertEquals(WHITE, pixel(img, 14, 5));

		// mirrored: the module ends at x, its halves swapped
		img = Image.createImage(40, 20);
		a.drawFrame(img.getGraphics(), 0, 0, 10, 5, true);
		assertEquals(BLUE, pixel(img, 6, 5));
		assertEquals(RED, pixel(img, 9, 6));
		assertEquals(WHITE, pixel(img, 10, 5));

		// turned 90 clockwise: 2 wide and 4 high, the red half on top; mirrored it ends at x by
		// its height, which is its drawn width
		img = Image.createImage(40, 20);
		a.drawFrame(img.getGraphics(), 1, 0, 10, 5, false);
		assertEquals(RED, pixel(img, 11, 6));
		assertEquals(BLUE, pixel(img, 10, 8));
		assertEquals(WHITE, pixel(img, 12, 5));
		img = Image.createImage(40, 20);
		a.drawFrame(img.getGraphics(), 1, 0, 10, 5, true);
		assertEquals(RED, pixel(img, 8, 5));
		assertEquals(BLUE, pixel(img, 9, 8));
		assertEquals(WHITE, pixel(img, 10, 5));

		// a vertical mirror (5) mirrored is turned 180: the blue half first
		a = Animation.read(new DataInputStream(new ByteArrayInputStream(animation(5))));
		img = Image.createImage(40, 20);
		a.drawFrame(img.getGraphics(), 1, 0, 10, 5, true);
		assertEquals(BLUE, pixel(img, 6, 5));
		assertEquals(RED, pixel(img, 9, 6));
	}

	/** A UI animation holds each frame for that frame's delay. */
	@Test
	public void uiFramesHoldForTheirDelays() {
		XAnimation a = new XAnimation();
		a.frameCount = 2;
		a.fpCount = new short[] { 3, 1 };
		short[] asc = new short[2];
		a.updateAnimation(asc);
		a.updateAnimation();
		assertEquals(0, asc[0]);
		assertEquals(0, a.asc[0]);
		a.updateAnimation(asc);
		a.updateAnimation(asc);
		assertEquals(1, asc[0]);
	}
}
