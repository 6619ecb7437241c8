/*
 * Runs the game's two sound paths under Robolectric. The first test covers MusicManager's
 * SoundPool effects, its MediaPlayer track and its saved volume inside a started Host. The second
 * covers the J2ME SoundManager, whose private Player is read by reflection.
 */
package game.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.example.chongbaxiaomonv.GameTestRunner;
import com.example.chongbaxiaomonv.Host;
import com.example.chongbaxiaomonv.R;

import game.ui.GameUI;

import java.lang.reflect.Field;

import javax.microedition.media.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.zroidlib.core.DeviceManager;

@RunWith(GameTestRunner.class)
public class SoundTest {

	/** Effects, the menu track and its settings, in the running game. */
	@Test
	public void musicManagerPlaysAndFreesItsPlayers() throws Exception {
		// newer platforms refuse preferences that other apps may write
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 24;
		// MusicManager's players and settings need the game running; the finally block stops it
		// even when an assertion fails.
		Host host = new Host().start();
		try {
			MusicManager.volume_bgm = 0.5f;
			MusicManager.saveVolume();
			MusicManager.readVolume();
			assertEquals(200, GameUI.Music_Now_Size_1);

			MusicManager.playOPMusic(MusicManager.WIN);
			assertTrue(shadowOf(MusicManager.soundPool).wasResourcePlayed(R.drawable.op10));

			// The old player is kept here because playBGMusic puts a new one in music_bj; the
			// shadow's END state then shows the old one was released.
			MediaPlayer menu = MusicManager.music_bj;
			MusicManager.playBGMusic((byte) 1);
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(menu).getState());
			// After exitBGMusic, the next call must still give a player that is playing.
			MusicManager.exitBGMusic();
			MusicManager.playBGMusic((byte) 1);
			assertTrue(MusicManager.music_bj.isPlaying());
		} finally {
			host.stop();
		}
	}

	/** The J2ME music: a paused track plays again, a replaced one is closed. */
	@Test
	public void soundManagerPausesAndReplacesMusic() throws Exception {
		// The stubbed media Manager and resource reads go through DeviceManager.device, so it is
		// set before any music plays.
		DeviceManager.device = new DeviceManager(RuntimeEnvironment.getApplication());
		SoundManager.bPlayMusic = true;
		SoundManager.playMusic(0);
		SoundManager.pauseMusic();
		SoundManager.continueMusic();
		Player first = music();
		assertEquals(Player.STARTED, first.getState());
		SoundManager.playMusic(1);
		// Playing another track closes the old Player, which the stub marks as state 0.
		assertEquals(0, first.getState()); // CLOSED
		Player second = music();
		SoundManager.playMusic("2.mid", -1);
		assertEquals(0, second.getState());
	}

	private static Player music() throws Exception {
		Field f = SoundManager.class.getDeclaredField("musicPlayer");
		f.setAccessible(true);
		return (Player) f.get(null);
	}
}
