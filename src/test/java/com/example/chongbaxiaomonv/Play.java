package com.example.chongbaxiaomonv;

import android.view.MotionEvent;

import game.CGame;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs MainActivity under Robolectric and plays the steps file named by -Dsteps, one
 * step a line, in the game's 800x480 coordinates: wait N (frames of 40 ms), tap X Y, down X Y,
 * up X Y, drag X1 Y1 X2 Y2, back, pause, resume, shot NAME (target/play/NAME.png).
 */
@RunWith(GameTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	@Test
	public void play() throws Exception {
		Host host = new Host().start();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("steps")))) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) {
				continue;
			}
			step(host, w);
			System.out.println(line.trim() + " -> state " + CGame.gameState);
		}
		host.stop();
	}

	static void step(Host host, String[] w) throws Exception {
		switch (w[0]) {
		case "wait":
			host.frames(Integer.parseInt(w[1]));
			break;
		case "tap":
			host.tap(arg(w, 1), arg(w, 2));
			break;
		case "down":
			host.touch(MotionEvent.ACTION_DOWN, arg(w, 1), arg(w, 2));
			host.frames(1);
			break;
		case "up":
			host.touch(MotionEvent.ACTION_UP, arg(w, 1), arg(w, 2));
			host.frames(1);
			break;
		case "drag":
			host.drag(arg(w, 1), arg(w, 2), arg(w, 3), arg(w, 4));
			break;
		case "back":
			host.back();
			break;
		case "pause":
			host.controller.pause();
			host.frames(1);
			break;
		case "resume":
			host.controller.resume();
			host.frames(1);
			break;
		case "shot":
			host.shot(w[1]);
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + String.join(" ", w));
		}
	}

	static float arg(String[] w, int i) {
		return Float.parseFloat(w[i]);
	}
}
