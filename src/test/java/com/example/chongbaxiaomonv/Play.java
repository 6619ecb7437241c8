package com.example.chongbaxiaomonv;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import game.CGame;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: runs MainActivity under Robolectric and plays the steps file named by -Dsteps, one
 * step a line, in the game's 800x480 coordinates. Touches go through the Activity's own view.
 */
@RunWith(GameTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	static final long FRAME_MS = 40;

	ActivityController<MainActivity> controller;
	long downTime;

	@Test
	public void play() throws Exception {
		start();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("steps")))) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) {
				continue;
			}
			step(w);
			System.out.println(line.trim() + " -> state " + CGame.gameState);
		}
		controller.pause().stop().destroy();
	}

	/** The host's part: media info for Robolectric's MediaPlayer, then the Activity. */
	void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
	}

	void step(String[] w) throws Exception {
		switch (w[0]) {
		case "wait":
			frames(Integer.parseInt(w[1]));
			break;
		case "tap":
			touch(MotionEvent.ACTION_DOWN, arg(w, 1), arg(w, 2));
			frames(2);
			touch(MotionEvent.ACTION_UP, arg(w, 1), arg(w, 2));
			frames(2);
			break;
		case "down":
			touch(MotionEvent.ACTION_DOWN, arg(w, 1), arg(w, 2));
			frames(1);
			break;
		case "up":
			touch(MotionEvent.ACTION_UP, arg(w, 1), arg(w, 2));
			frames(1);
			break;
		case "drag":
			drag(arg(w, 1), arg(w, 2), arg(w, 3), arg(w, 4));
			break;
		case "back":
			key(KeyEvent.ACTION_DOWN);
			frames(2);
			key(KeyEvent.ACTION_UP);
			frames(1);
			break;
		case "pause":
			controller.pause();
			frames(1);
			break;
		case "resume":
			controller.resume();
			frames(1);
			break;
		case "shot":
			shot(w[1]);
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + String.join(" ", w));
		}
	}

	static float arg(String[] w, int i) {
		return Float.parseFloat(w[i]);
	}

	/** Lets the game thread run n frames while the main looper handles what it posts. */
	void frames(int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			Thread.sleep(FRAME_MS);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent e = MotionEvent.obtain(downTime, now, action, x, y, 0);
		controller.get().dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Down, ten moves one frame apart, up: a drag whose speed the Activity sees as a fling. */
	void drag(float x1, float y1, float x2, float y2) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			SystemClock.sleep(FRAME_MS);
			frames(1);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(2);
	}

	void key(int action) {
		controller.get().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Saves what the screen shows to target/play/NAME.png. */
	File shot(String name) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		View root = controller.get().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		File f = new File("target/play/" + name + ".png");
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}
}
