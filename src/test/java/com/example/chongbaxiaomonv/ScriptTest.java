package com.example.chongbaxiaomonv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.CGame;
import game.object.XObject;
import game.script.Script;
import game.ui.GameUI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The shipped level scripts (gen/LevelGen.SCRIPTS) run by CGame as in play. Levels start with
 * CGame.initNewGame under the game's lock; a watcher notes each state the game enters, with the
 * map and systemVariates[19] (the comic picture) at that moment.
 */
@RunWith(GameTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScriptTest {

	static final int MENU = CGame.GST_MAIN_MENU, LOAD = CGame.GST_GAME_LOAD, RUN = CGame.GST_GAME_RUN,
			TALLY = CGame.GST_PASS_LEV, PASSED = CGame.GST_PASS_GAME, SCRIPT = CGame.GST_SCRIPT_RUN,
			DIALOG = CGame.GST_SCRIPT_DIALOG, SCENE = CGame.GST_SCENE_OPEN_CLOSE, OPTION = CGame.GST_OPDLG;

	Host host = new Host();
	/** {state, map, systemVariates[19]} at each state change. */
	final List<int[]> seen = new ArrayList<>();
	volatile boolean watching = true;

	@Before
	public void start() throws Exception {
		host.start();
		Thread t = new Thread(() -> {
			int last = MENU;
			while (watching) {
				synchronized (CGame.instance) {
					if (CGame.gameState != last) {
						last = CGame.gameState;
						synchronized (seen) {
							seen.add(new int[] {last, CGame.curLevelID, Script.systemVariates[19]});
						}
					}
				}
				try {
					Thread.sleep(1);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	@After
	public void stop() throws Exception {
		watching = false;
		host.stop();
	}

	void newGame(int level) {
		synchronized (CGame.instance) {
			synchronized (seen) {
				seen.clear();
			}
			CGame.initNewGame((byte) level);
		}
	}

	List<Integer> states() {
		List<Integer> s = new ArrayList<>();
		synchronized (seen) {
			for (int[] e : seen) {
				s.add(e[0]);
			}
		}
		return s;
	}

	/** Waits up to max frames for the watcher to see the game enter state. */
	boolean reach(int state, int max) throws Exception {
		for (int i = 0; i <= max; i++) {
			synchronized (seen) {
				if (!seen.isEmpty() && seen.get(seen.size() - 1)[0] == state) {
					return true;
				}
			}
			host.frames(1);
		}
		return false;
	}

	/** systemVariates[19] when the game entered state (the first time). */
	int var19At(int state) {
		synchronized (seen) {
			for (int[] e : seen) {
				if (e[0] == state) {
					return e[2];
				}
			}
		}
		throw new AssertionError("state " + state + " not reached: " + states());
	}

	/** Taps until the game leaves state; screens take taps only once they have opened. */
	void tapOut(int state, int x, int y) throws Exception {
		for (int i = 0; i < 20 && CGame.gameState == state; i++) {
			host.tap(x, y);
			host.frames(5);
		}
		assertTrue("still in " + state, CGame.gameState != state);
	}

	/** Ends the level's 60 s clock once it runs: the ending scripts follow the timeout (~19 s). */
	void timeOut() throws Exception {
		assertTrue(reach(RUN, 200));
		for (int i = 0; i < 100 && GameUI.timeremaining <= 0; i++) {
			host.frames(1);
		}
		synchronized (CGame.instance) {
			GameUI.gotime = 0;
		}
	}

	/**
	 * Map 18's branch runs once the carrier is reached and its condition holds: here the test
	 * gives it one, systemVariates[20] == 1. It marks the carrier while it runs and hands back to
	 * play, where the taken branch does not run again.
	 */
	@Test
	public void level5EndingWaitsForItsConditionRunsOnceThenHandsBackToPlay() throws Exception {
		newGame(5);
		assertTrue(reach(RUN, 200));
		synchronized (CGame.instance) {
			// one branch, one condition: {type 0, variable 20, ==, 1}
			Script.scriptLevelConditions[0] = new byte[] {1, 0, 20, 0, 1};
		}
		timeOut();
		for (int i = 0; i < 800 && CGame.camera_x + 800 < 6400; i++) {
			host.frames(1);
		}
		host.frames(25);
		assertEquals(RUN, CGame.gameState);
		synchronized (CGame.instance) {
			Script.systemVariates[20] = 1;
		}
		assertTrue(reach(SCRIPT, 50));
		XObject carrier;
		synchronized (CGame.instance) {
			carrier = Script.objScriptRun;
			assertTrue(carrier.checkFlag(2048));
		}
		assertTrue(reach(TALLY, 10));
		tapOut(TALLY, 400, 240);
		assertTrue(reach(RUN, 10));
		assertFalse(carrier.checkFlag(2048));
		host.frames(25); // the carrier's box still meets the camera
		assertEquals(Arrays.asList(LOAD, RUN, SCRIPT, TALLY, SCRIPT, RUN), states());
		assertEquals(18, CGame.curLevelID);
	}

	/** Map 9: the dialog returns to the script, which goes on to the tally and the game passed. */
	@Test
	public void level11DialogReturnsToTheScript() throws Exception {
		newGame(11);
		timeOut();
		assertTrue(reach(DIALOG, 800));
		assertTrue(reach(TALLY, 300));
		tapOut(TALLY, 400, 240);
		assertTrue(reach(PASSED, 10));
		tapOut(PASSED, 785, 470);
		assertTrue(reach(MENU, 10));
		assertEquals(Arrays.asList(LOAD, RUN, SCRIPT, DIALOG, SCRIPT, TALLY, SCRIPT, PASSED, MENU), states());
	}

	/** Level 30 asks: Yes shows the story (variable 19) before the scene change, Skip does not. */
	@Test
	public void level30OptionAnswerPicksTheBranch() throws Exception {
		for (int answer : new int[] {1, 0}) {
			newGame(30);
			assertTrue(reach(OPTION, 200));
			for (int i = 0; i < 50 && !CGame.bDialogBlockOpened; i++) {
				host.frames(1);
			}
			assertTrue(CGame.bDialogBlockOpened);
			host.tap(400, CGame.dlgBlock[1] + 9 + (answer + 1) * 15 + 7);
			assertTrue(reach(SCENE, 150));
			assertTrue(reach(RUN, 200));
			assertEquals(Arrays.asList(LOAD, RUN, SCRIPT, OPTION, SCRIPT, SCENE, LOAD, RUN), states());
			assertEquals("story shown, answer " + answer, answer == 0 ? 1 : 0, var19At(SCENE));
			assertEquals(30, CGame.GAME_NOW_LEVEL);
			assertTrue("map of level 12: " + CGame.curLevelID, CGame.curLevelID >= 19 && CGame.curLevelID <= 24);
		}
	}

	/**
	 * Comic 28 moves on to map 34. A new game keeps type 0, resets types 1 and 2 and sets 6; the
	 * scene change resets only type 2 (19, the picture the comic set).
	 */
	@Test
	public void comicChangesSceneAndVariablesResetByType() throws Exception {
		synchronized (CGame.instance) {
			Arrays.fill(Script.systemVariates, (short) 7);
			Script.svType[21] = 0; // no shipped variable is of type 0, kept by a new game
		}
		newGame(28);
		assertTrue(reach(SCRIPT, 200));
		synchronized (CGame.instance) {
			for (int i = 0; i < Script.systemVariates.length; i++) {
				assertEquals("variable " + i, i == 21 ? 7 : i == 6 || i == 19 ? 1 : 0, Script.systemVariates[i]);
			}
			Script.systemVariates[20] = 7; // type 1
		}
		assertTrue(reach(SCENE, 150));
		assertTrue(reach(RUN, 200));
		assertEquals(Arrays.asList(LOAD, RUN, SCRIPT, SCENE, LOAD, RUN), states());
		assertEquals(34, CGame.curLevelID);
		assertEquals(28, CGame.GAME_NOW_LEVEL);
		assertEquals(7, Script.systemVariates[20]);
		assertEquals(0, Script.systemVariates[19]);
	}
}
