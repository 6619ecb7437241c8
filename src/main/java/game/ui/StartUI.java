/*
 * Plays a one-shot, five-frame sprite animation centred on (x,y) after a start delay counted in
 * calls to drawStart. Each call either spends one delay tick or draws the current frame and
 * advances frameIdx.
 */
package game.ui;

import javax.microedition.lcdui.Graphics;

public class StartUI {
	public boolean StartEnd = false;
	private byte frameIdx = 0;
	private short delay;
	private short x;
	private short y;

	public StartUI(short delay, short x, short y) {
		this.delay = delay;
		this.x = x;
		this.y = y;
	}

	public void drawStart(Graphics g) {
		// With delay 2, calls 1 and 2 draw nothing, calls 3 to 7 draw Image1 to Image5, and call 8
		// sets StartEnd without drawing.
		if (delay > 0) {
			delay--;
		} else {
			if (frameIdx == 0)
				g.drawImage(StartUIImage.Image1, x
						- StartUIImage.Image1.getWidth() / 2, y
						- StartUIImage.Image1.getHeight() / 2, 0);
			if (frameIdx == 1)
				g.drawImage(StartUIImage.Image2, x
						- StartUIImage.Image2.getWidth() / 2, y
						- StartUIImage.Image2.getHeight() / 2, 0);
			if (frameIdx == 2)
				g.drawImage(StartUIImage.Image3, x
						- StartUIImage.Image3.getWidth() / 2, y
						- StartUIImage.Image3.getHeight() / 2, 0);
			if (frameIdx == 3)
				g.drawImage(StartUIImage.Image4, x
						- StartUIImage.Image4.getWidth() / 2, y
						- StartUIImage.Image4.getHeight() / 2, 0);
			if (frameIdx == 4)
				g.drawImage(StartUIImage.Image5, x
						- StartUIImage.Image5.getWidth() / 2, y
						- StartUIImage.Image5.getHeight() / 2, 0);
			if (frameIdx > 4)
				StartEnd = true;
			frameIdx++;
		}
	}

}
