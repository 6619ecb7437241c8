package game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.cfg.Key;
import com.example.chongbaxiaomonv.GameTestRunner;
import com.example.chongbaxiaomonv.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * CGame's key handling: a press is seen on one frame, a hold while the key is down, and a mask
 * test passes if any of its bits is set.
 */
@RunWith(GameTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyTest {

	@Test
	public void pressIsOneFrameHoldLastsAndAnyBitOfAMaskCounts() throws Exception {
		Host host = new Host().start();
		CGame game = CGame.instance;
		// The game loop stops taking frames, so this test steps the keys itself.
		CGame.buyaosuanxing = false;
		host.frames(2);

		game.keyPressed(-5); // fire: 16384
		Key.updateKey();
		assertTrue(Key.isKeyPressed(16512)); // 16384 | 128
		assertTrue(Key.isKeyHold(16384));
		assertFalse(Key.isKeyPressed(128));
		Key.updateKey();
		assertFalse(Key.isKeyPressed(16384));
		assertTrue(Key.isKeyHold(16384));
		game.keyReleased(-5);
		Key.updateKey();
		assertFalse(Key.isKeyHold(16384));
		assertFalse(Key.isAnyKeyPressed());

		// A tap on the menu's bottom centre is a press of 20608 that no frame holds.
		host.touch(MotionEvent.ACTION_DOWN, 400, 430);
		Key.updateKey();
		assertTrue(Key.isKeyPressed(16512));
		assertFalse(Key.isKeyHold(20608));
		Key.updateKey();
		assertFalse(Key.isAnyKeyPressed());

		CGame.buyaosuanxing = true;
		host.stop();
	}
}
