package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.example.chongbaxiaomonv.GameTestRunner;
import com.example.chongbaxiaomonv.Host;

import game.object.XHero;
import game.ui.GameUI;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** PRMS_ROL through RecordStore's files: saved progress comes back at the next start. */
@RunWith(GameTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordTest {

	Host host = new Host();

	void restart() throws Exception {
		host.stop();
		XHero.HAVE_MONEY = 0;
		CGame.HVAE_COLD_CUNOTS = 0;
		GameUI.Checkpoint1_2B_x = 0;
		host = new Host().start();
	}

	@Test
	public void progressSurvivesARestartUntilTheSaveIsDeleted() throws Exception {
		host.start();
		assertFalse(Record.bHadRecord);
		// neither the settings store nor a failed write makes a save
		assertTrue(Record.saveToRMS(Record.DB_CFG, 1));
		assertFalse(Record.saveToRMS("PRMS_NONE", 1));
		assertFalse(Record.bHadRecord);
		XHero.HAVE_MONEY = 1234;
		CGame.HVAE_COLD_CUNOTS = 56789;
		GameUI.Checkpoint1_2B_x = 3;
		assertTrue(Record.saveToRMS(Record.DB_ROL, 1));

		restart();
		assertTrue(Record.bHadRecord);
		assertEquals(1234, XHero.HAVE_MONEY);
		assertEquals(56789, CGame.HVAE_COLD_CUNOTS);
		assertEquals(3, GameUI.Checkpoint1_2B_x);

		// deleteRMS relies on the store refusing to open a missing store without create.
		Record.deleteAll();
		try {
			RecordStore.openRecordStore(Record.DB_ROL, false);
			fail("the deleted store opened");
		} catch (Exception expected) {
		}
		restart();
		assertFalse(Record.bHadRecord);
		assertEquals(0, XHero.HAVE_MONEY);
		host.stop();
	}
}
