package com.example.chongbaxiaomonv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.CGame;
import game.object.XHero;
import game.sound.MusicManager;
import game.ui.GameUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The menus and selection screens, played with taps at the positions the shipped data gives. */
@RunWith(GameTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

	Host host = new Host();

	@Before
	public void start() throws Exception {
		host.start();
	}

	@After
	public void stop() throws Exception {
		host.stop();
	}

	void open(int x, int y, int state) throws Exception {
		host.tap(x, y);
		assertTrue("state " + state, host.waitState(state, 20));
	}

	static final int BACK_X = 60, BACK_Y = 26;

	@Test
	public void aboutOpensAndBackReturns() throws Exception {
		open(500, 34, CGame.GST_GY);
		open(BACK_X, BACK_Y, CGame.GST_MAIN_MENU);
	}

	@Test
	public void teachingTurnsPagesBothWays() throws Exception {
		open(190, 412, CGame.GST_TEACHING);
		host.tap(600, 300);
		assertEquals(1, GameUI.teachingX);
		host.tap(200, 300);
		host.tap(200, 300);
		assertEquals(4, GameUI.teachingX); // back from the first page wraps to the last
		open(BACK_X, BACK_Y, CGame.GST_MAIN_MENU);
	}

	@Test
	public void musicAndSoundButtonsMute() throws Exception {
		MusicManager.mute = false;
		MusicManager.YX_stop = false;
		host.tap(65, 34);
		assertTrue(MusicManager.mute);
		host.tap(185, 34);
		assertTrue(MusicManager.YX_stop);
		host.tap(65, 34);
		assertFalse(MusicManager.mute);
	}

	@Test
	public void exitPanelCancelsThenQuits() throws Exception {
		host.tap(735, 34);
		assertTrue(GameUI.Exit_Game);
		host.tap(470, 295); // No
		assertFalse(GameUI.Exit_Game);
		host.tap(735, 34);
		host.tap(330, 295); // Yes
		host.frames(5);
		assertFalse(CGame.isRunning);
		assertTrue(host.controller.get().isFinishing());
	}

	/** The music slider is saved when the game is left through Exit, and read at the next start. */
	@Test
	public void volumeSliderSurvivesARestart() throws Exception {
		host.tap(615, 34);
		assertTrue(GameUI.Music_Set);
		host.tap(273, 195); // 100 of the slider's 400 px: volume 25
		assertEquals(0.25f, MusicManager.volume_bgm, 0.001f);
		host.tap(BACK_X, BACK_Y);
		assertFalse(GameUI.Music_Set);
		host.tap(735, 34);
		host.tap(330, 295);
		host.stop();

		MusicManager.volume_bgm = 1;
		host = new Host();
		start();
		assertEquals(100, GameUI.Music_Now_Size_1);
	}

	@Test
	public void lockedChapterStaysLocked() throws Exception {
		open(400, 410, CGame.GST_ALL_CHOOSE);
		host.tap(400, 235);
		host.tap(400, 235);
		host.frames(5);
		assertEquals(CGame.GST_ALL_CHOOSE, CGame.gameState);
		open(BACK_X, BACK_Y, CGame.GST_MAIN_MENU);
	}

	/** The confirm popup's Yes starts the loader, which ends in play. */
	@Test
	public void levelPopupYesLoadsAndPlays() throws Exception {
		open(400, 410, CGame.GST_ALL_CHOOSE);
		open(180, 235, CGame.GST_CHOOSE_B);
		host.tap(115, 195); // the intro level
		assertTrue(GameUI.Checkpoint1_88);
		open(310, 320, CGame.GST_GAME_LOAD);
		assertTrue(host.waitState(CGame.GST_GAME_RUN, 200));
	}

	@Test
	public void sewerSlotFlipsTheMapAndDragScrollsIt() throws Exception {
		open(400, 410, CGame.GST_ALL_CHOOSE);
		open(180, 235, CGame.GST_CHOOSE_B);
		host.tap(565, 335); // a sewer slot on the surface map
		assertTrue(GameUI.isbaitian_XSD);
		host.tap(265, 195); // a surface slot on the sewer map
		assertFalse(GameUI.isbaitian_XSD);
		short before = GameUI.weiyiNow2;
		host.drag(600, 250, 300, 250);
		host.frames(5);
		assertTrue(GameUI.weiyiNow2 < before - 200);
	}

	@Test
	public void shopSellsAShieldForGoldAndRefusesWithoutIt() throws Exception {
		CGame.HVAE_COLD_CUNOTS = 400;
		byte shields = XHero.HUDUN_COUNT;
		open(610, 412, CGame.GST_SHOP);
		host.tap(490, 78); // Items
		host.tap(370, 153); // one shield, 350 gold
		assertEquals(shields + 1, XHero.HUDUN_COUNT);
		assertEquals(50, CGame.HVAE_COLD_CUNOTS);
		host.tap(370, 153);
		assertEquals(shields + 1, XHero.HUDUN_COUNT);
		assertTrue(GameUI.jinbibugou > 0); // frame 47: not enough gold
	}

	@Test
	public void rechargeTradesMoneyForGoldAndBackReturns() throws Exception {
		open(400, 410, CGame.GST_ALL_CHOOSE);
		open(180, 235, CGame.GST_CHOOSE_B);
		open(723, 26, CGame.GST_RECHARGE);
		XHero.HAVE_MONEY = 1000;
		CGame.HVAE_COLD_CUNOTS = 0;
		host.tap(400, 225); // 1000 money: 10000 gold
		host.tap(630, 400); // Buy
		assertEquals(10000, CGame.HVAE_COLD_CUNOTS);
		assertEquals(0, XHero.HAVE_MONEY);
		host.tap(400, 225);
		host.tap(630, 400);
		assertEquals(10000, CGame.HVAE_COLD_CUNOTS);
		assertTrue(GameUI.look_box_DH > 0); // frame 6: not enough money
		open(BACK_X, BACK_Y, CGame.GST_CHOOSE_B);
	}
}
