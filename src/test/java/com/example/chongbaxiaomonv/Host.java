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

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the phone's part for the start and the tests: starts MainActivity, lets the game thread
 * run, and touches the Activity's own view in the game's 800x480 coordinates.
 */
public class Host {

	static final long FRAME_MS = 40;

	public ActivityController<MainActivity> controller;
	long downTime;

	/**
	 * The host's part: media info for Robolectric's MediaPlayer, then the Activity; returns once
	 * the game shows its main menu.
	 */
	public Host start() throws InterruptedException {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		if (!waitState(CGame.GST_MAIN_MENU, 50)) {
			throw new AssertionError("no main menu");
		}
		return this;
	}

	/** Ends the game thread the way the game's exit does, and the Activity with it. */
	public void stop() throws InterruptedException {
		CGame.isRunning = false;
		frames(3);
		controller.pause().stop().destroy();
	}

	/** Lets the game thread run n frames while the main looper handles what it posts. */
	public void frames(int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			Thread.sleep(FRAME_MS);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Waits up to max frames for the game to reach state. */
	public boolean waitState(int state, int max) throws InterruptedException {
		for (int i = 0; i < max && CGame.gameState != state; i++) {
			frames(1);
		}
		return CGame.gameState == state;
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent e = MotionEvent.obtain(downTime, now, action, x, y, 0);
		controller.get().dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void tap(float x, float y) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	/** Down, ten moves one frame apart, up: a drag whose speed the Activity sees as a fling. */
	public void drag(float x1, float y1, float x2, float y2) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			SystemClock.sleep(FRAME_MS);
			frames(1);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(2);
	}

	public void back() throws InterruptedException {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(2);
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	/** What the screen shows now. */
	public Bitmap screen() {
		shadowOf(Looper.getMainLooper()).idle();
		View root = controller.get().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		return b;
	}

	/** Saves the screen to target/play/NAME.png. */
	public void shot(String name) throws Exception {
		File f = new File("target/play/" + name + ".png");
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
