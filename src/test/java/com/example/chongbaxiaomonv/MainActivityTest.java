package com.example.chongbaxiaomonv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.MotionEvent;

import game.CGame;
import game.ui.GameUI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(GameTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	Host host = new Host();

	@After
	public void stop() throws Exception {
		host.stop();
	}

	@Test
	public void startsAndShowsTheMainMenu() throws Exception {
		host.start();
		host.frames(5);
		// the menu's Map button, drawn by the game through the stand-ins
		assertEquals(0xFF2E5FA8, host.screen().getPixel(310, 380));
	}

	/** More than 20 taps inside one of the game's 101-frame windows show the cracked screen. */
	@Test
	public void rapidTapsShowTheCrackedScreen() throws Exception {
		host.start();
		while (CGame.time_time > 50) { // early in a window
			host.frames(1);
		}
		int before = host.screen().getPixel(200, 250);
		for (int i = 0; i < 21; i++) {
			host.touch(MotionEvent.ACTION_DOWN, 700, 250);
			host.touch(MotionEvent.ACTION_UP, 700, 250);
		}
		host.frames(2);
		assertNotEquals(before, host.screen().getPixel(200, 250));
	}

	/** Leaving the Activity (onPause) pauses a running level: the pause screen, state 7. */
	@Test
	public void pausingTheActivityPausesTheLevel() throws Exception {
		host.start();
		synchronized (CGame.instance) {
			CGame.initNewGame((byte) 6);
		}
		assertTrue(host.waitState(CGame.GST_GAME_RUN, 300));
		host.controller.pause();
		host.frames(2);
		assertEquals(7, CGame.gameState);
		host.controller.resume();
	}

	/** Level 7 needs the activation: unpaid, the billing stand-in shows the not-paid notice. */
	@Test
	public void unpaidActivationShowsTheNoticeAndKeepsLevel7Locked() throws Exception {
		host.start();
		GameUI.Checkpoint1_1B_x = 1; // level 6 won, so level 7's slot opens
		host.tap(400, 410); // Map
		assertTrue(host.waitState(CGame.GST_ALL_CHOOSE, 20));
		host.tap(180, 235); // chapter 1
		assertTrue(host.waitState(CGame.GST_CHOOSE_B, 20));
		host.tap(415, 195); // level 7
		host.tap(310, 320); // Yes
		host.frames(5);
		assertEquals(0xFFD35400, host.screen().getPixel(260, 210)); // frame 32, the notice
		host.frames(30);
		assertTrue(GameUI.fuqianjiemian); // then panel 33
		assertFalse(GameUI.sffuqian);

		host.tap(415, 195);
		host.tap(310, 320);
		host.frames(10);
		assertEquals(CGame.GST_CHOOSE_B, CGame.gameState);
	}
}
