package com.example.chongbaxiaomonv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.cfg.Key;
import com.data.CFlyerData;

import game.CGame;
import game.Scene;
import game.object.XBoss;
import game.object.XEnemy;
import game.object.XHero;
import game.object.XObject;
import game.object.XParticle;
import game.object.XSysObject;
import game.object.dActor;
import game.object.dActorClass;
import game.ui.GameUI;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The level rules, played through the running game: levels start from the level select or, where
 * that is long, by CGame.initNewGame under the game's lock; input is touches on the Activity.
 */
@RunWith(GameTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelTest {

	/** Where the hero rests on screen while held, and when let go. */
	static final int TOP = 87, BOTTOM = 393;
	/** Frames a whole level may take: 60 s (+5 s a time pick-up) of 40 ms frames, and the board. */
	static final int LEVEL_FRAMES = 2000;
	static final int PAUSED = 7;

	Host host = new Host();

	@Before
	public void start() throws Exception {
		host.start();
	}

	@After
	public void stop() throws Exception {
		host.stop();
	}

	@Test
	public void holdingRisesIntoAHijackerThatCostsFiveSecondsAndReleasingFalls() throws Exception {
		play(6);
		assertEquals(BOTTOM, heroY());
		long budget = GameUI.gotime;
		host.touch(MotionEvent.ACTION_DOWN, 400, 240);
		assertTrue("a hijacker costs time", waitFor(() -> GameUI.gotime != budget, 80));
		assertEquals(budget - 5000, GameUI.gotime);
		assertTrue("held, the hero rises", waitFor(() -> heroY() == TOP, 80));
		host.touch(MotionEvent.ACTION_UP, 400, 240);
		assertTrue("let go, it falls", waitFor(() -> heroY() == BOTTOM, 80));
	}

	/** Level 28 from chapter 1 runs its comic, then map 34; left alone the hero only takes coins. */
	@Test
	public void idleRunTakesACoinAndEndsFailedWithNoStars() throws Exception {
		introLevel();
		int gold = CGame.HVAE_COLD_CUNOTS;
		assertTrue("a coin is taken", waitFor(() -> CGame.HVAE_COLD_CUNOTS != gold, 60));
		assertEquals(gold + GameUI.jinbibieshu, CGame.HVAE_COLD_CUNOTS);
		assertTrue(waitFor(() -> !GameUI.starttime_UI, 100));
		long start = System.currentTimeMillis();
		assertTrue("time runs out", waitFor(() -> GameUI.timeremaining == 0, LEVEL_FRAMES));
		long played = System.currentTimeMillis() - start;
		assertTrue("played " + played + " ms", played > 58000 && played < 63000);

		board();
		assertEquals(0, GameUI.HAVA_XF_COUNT);
		assertEquals(0, GameUI.nowGameevaluate);
		assertFalse(GameUI.chenggong);
		host.tap(505, 380); // a failed board has no Next
		host.frames(5);
		assertEquals(CGame.GST_GAME_RUN, CGame.gameState);
		host.tap(305, 380); // Return
		assertTrue(host.waitState(CGame.GST_CHOOSE_B, 20));
	}

	/** Level 9 held all the way: a win rated by its score; Next goes to 10; the rating is kept. */
	@Test
	public void heldRunWinsItsStarsAndNextSavesThemAndOpensTheNextLevel() throws Exception {
		play(9);
		host.touch(MotionEvent.ACTION_DOWN, 400, 240);
		assertTrue("time runs out", waitFor(() -> GameUI.timeremaining == 0, LEVEL_FRAMES));
		int score = CGame.DESTROY_ENEMY_COUNT;
		host.touch(MotionEvent.ACTION_UP, 400, 240);
		board();
		assertEquals(score, GameUI.HAVA_XF_COUNT);
		assertTrue("score " + score, score >= 100);
		assertTrue(GameUI.chenggong);
		int stars = Math.min(3, score / 100);
		assertEquals(stars, GameUI.nowGameevaluate);

		host.tap(505, 380); // Next
		assertTrue(waitFor(() -> CGame.GAME_NOW_LEVEL == 10 && CGame.gameState == CGame.GST_GAME_RUN, 300));
		assertEquals(stars, GameUI.Checkpoint1_4B_x);

		// a new start (statics cleared as in a new process) reads the rating back, and
		// chapter 1 opens level 10's slot with it
		host.stop();
		GameUI.Checkpoint1_4B_x = 0;
		GameUI.Checkpoint1_5B = false;
		host = new Host();
		start();
		assertEquals(stars, GameUI.Checkpoint1_4B_x);
		open(400, 410, CGame.GST_ALL_CHOOSE);
		open(180, 235, CGame.GST_CHOOSE_B);
		assertTrue(GameUI.Checkpoint1_5B);
	}

	/** Level 8 is escape map 25: left alone, the chaser catches the hero before the time is up. */
	@Test
	public void caughtOnAnEscapeMapLoses() throws Exception {
		play(8);
		assertEquals(25, CGame.curLevelID);
		assertTrue("caught", waitFor(() -> GameUI.failGame, 200));
		assertTrue(XBoss.herodie);
		assertFalse(GameUI.taochulai);
		assertTrue(GameUI.timeremaining > 0);
		host.frames(40);
		host.tap(505, 380); // no Next
		host.frames(5);
		assertEquals(CGame.GST_GAME_RUN, CGame.gameState);
		assertEquals(8, CGame.GAME_NOW_LEVEL);
	}

	@Test
	public void pauseStopsTheLevelContinueResumesAndLevelSelectLeaves() throws Exception {
		introLevel();
		assertTrue(waitFor(() -> !GameUI.starttime_UI, 100));
		host.tap(725, 39);
		assertTrue(host.waitState(PAUSED, 10));
		int camera = CGame.camera_x;
		long left = GameUI.timeremaining;
		host.frames(75);
		assertEquals(camera, CGame.camera_x);
		host.tap(400, 150); // Continue
		assertTrue(host.waitState(CGame.GST_GAME_RUN, 10));
		host.frames(5);
		assertTrue(CGame.camera_x > camera);
		assertTrue("the pause is not charged to the clock", left - GameUI.timeremaining < 1500);

		host.tap(725, 39);
		assertTrue(host.waitState(PAUSED, 10));
		host.tap(400, 310); // Level select
		assertTrue(host.waitState(CGame.GST_CHOOSE_B, 20));
	}

	/**
	 * Every level loads and reaches its end; a comic moves on to its map (30 first asks: Skip).
	 * Once the clock runs it is cut to 0, so as not to wait out 60 s a level.
	 */
	@Test
	public void everyLevelLoadsAndReachesItsEnd() throws Exception {
		for (int level = 0; level <= 35; level++) {
			synchronized (CGame.instance) {
				CGame.initNewGame((byte) level);
			}
			assertTrue(waitFor(() -> CGame.gameState == CGame.GST_GAME_LOAD, 10));
			assertTrue("level " + level + " loads", waitFor(() -> CGame.gameState == CGame.GST_GAME_RUN
					|| CGame.gameState == CGame.GST_SCRIPT_RUN, 300));
			if (level >= 28 && level <= 33) {
				int comic = CGame.curLevelID;
				if (level == 30) {
					assertTrue(waitFor(() -> CGame.bDialogBlockOpened, 200));
					host.tap(400, CGame.dlgBlock[1] + 9 + 2 * 15 + 7); // Skip
				}
				assertTrue("comic " + level + " moves on", waitFor(() -> CGame.curLevelID != comic
						&& CGame.gameState == CGame.GST_GAME_RUN, 400));
				continue;
			}
			assertTrue(waitFor(() -> GameUI.timeremaining > 0, 100));
			synchronized (CGame.instance) {
				GameUI.gotime = 0;
			}
			// the board; on an escape map, escaped or caught
			assertTrue("level " + level + " ends", waitFor(() -> Scene.kaishijisuan || GameUI.taochulai
					|| GameUI.failGame, 300));
		}
	}

	/** The hero's keys, an auto move, a delayed particle and a camera object in a running level. */
	@Test
	public void objectsFollowKeysAndTheirData() throws Exception {
		play(6);
		XHero hero = CGame.curHero;
		synchronized (CGame.instance) {
			hero.setState((byte) 3); // the hero's own logic sets its next state, with the key's order
		}
		Key.pushQueue(1); // up, as J2ME's key 2
		assertTrue("up turns the hero", waitFor(() -> hero.actionID == dActor.ACTION_MAP_HERO[hero.cur_state][1], 10));
		Key.pushQueue(0);
		host.frames(2);
		synchronized (CGame.instance) {
			// the end snaps to tens like the start: 5 left of the start arrives 10 left of it
			XObject o = new XObject();
			o.aniID = hero.aniID;
			o.asc = new byte[2];
			o.colBox = new short[4];
			o.property = new short[12];
			short start = (short) (hero.p_x / 10 * 10);
			o.p_x = start;
			o.setAutoMove((short) (hero.p_x - start + 5), (short) 0, (short) 0, 0);
			for (int i = 0; i < 12; i++) {
				o.autoMove();
			}
			assertEquals(start - 10, o.p_x);

			// a particle joins the game's list and waits its delay once a frame
			short[][][] bullets = CFlyerData.bulletGroupData;
			CFlyerData.bulletGroupData = new short[][][] { { { 0, hero.aniID, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 4 } } };
			XParticle.creatParticle(o, (short) 0, false);
			CFlyerData.bulletGroupData = bullets;
			XParticle p = CGame.particles[CGame.PARTICLE_OTHER_IDX];
			p.logic();
			p.paint(Image.createImage(10, 10).getGraphics());
			assertEquals(3, p.delay_frame);
			p.destory();

			// a camera object waits for the scroll speed in its second parameter
			XSysObject camera = new XSysObject();
			camera.aiID = dActorClass.CLASS_ID_CAMERA;
			camera.param = new short[] { (short) CGame.camera_vy, (short) (CGame.camera_vy + 3) };
			camera.action();
			assertFalse(camera.checkFlag(64));
			camera.param[1] = (short) CGame.camera_vy;
			camera.action();
			assertTrue(camera.checkFlag(64));

			// a wind that hits a hijacked hero keeps the state from before the hijack
			XEnemy wind = null;
			for (XObject x : CGame.objList) {
				if (x instanceof XEnemy && x.param[11] == 3) {
					wind = (XEnemy) x;
				}
			}
			hero.setState((byte) 11);
			XHero.CUR_STATE = 3;
			wind.p_x = hero.p_x;
			wind.p_y = hero.p_y;
			wind.action();
			assertEquals(7, hero.cur_state);
			assertEquals(3, XHero.CUR_STATE);
		}
	}

	/** Starts a level as the level select's Yes does, and waits out the intro panel. */
	void play(int level) throws Exception {
		synchronized (CGame.instance) {
			CGame.initNewGame((byte) level);
		}
		assertTrue(host.waitState(CGame.GST_GAME_RUN, 300));
		assertTrue(waitFor(() -> !GameUI.starttime_UI, 100));
	}

	/** Starts the intro level 28 from chapter 1; its comic leads to map 34. */
	void introLevel() throws Exception {
		open(400, 410, CGame.GST_ALL_CHOOSE);
		open(180, 235, CGame.GST_CHOOSE_B);
		host.tap(115, 195);
		host.tap(310, 320);
		assertTrue("the comic leads to map 34",
				waitFor(() -> CGame.curLevelID == 34 && CGame.gameState == CGame.GST_GAME_RUN, 400));
	}

	/** Waits for time-up, skips the tally with a tap, and waits for the board's buttons. */
	void board() throws Exception {
		assertTrue("time runs out", waitFor(() -> Scene.kaishijisuan, LEVEL_FRAMES));
		host.tap(400, 240);
		assertTrue("the tally ends", waitFor(() -> GameUI.gamejisuanover, 100));
		host.frames(25);
	}

	void open(int x, int y, int state) throws Exception {
		host.tap(x, y);
		assertTrue("state " + state, host.waitState(state, 20));
	}

	int heroY() {
		return CGame.curHero.p_y - CGame.camera_y;
	}

	boolean waitFor(BooleanSupplier done, int frames) throws InterruptedException {
		for (int i = 0; i < frames && !done.getAsBoolean(); i++) {
			host.frames(1);
		}
		return done.getAsBoolean();
	}
}
