/*
 * Plays a six-frame animation, Image9 to Image14, centred on (x,y). Unlike StartUI it has no start
 * delay, so each drawStart call draws the current frame and advances.
 */
package game.ui;

import javax.microedition.lcdui.Graphics;

public class Startshan {
	public boolean StartEnd = false;
	private byte frameIdx = 0;
	private short x;
	private short y;

	/**
	 * The constructor takes only the centre point, so the very first drawStart call already draws
	 * Image9.
	 */
	public Startshan( short x, short y) {
		
		this.x = x;
		this.y = y;
	}

	public void drawStart(Graphics g) {
		
			if (frameIdx == 0)
				g.drawImage(StartUIImage.Image9, x
						- StartUIImage.Image9.getWidth() / 2, y
						- StartUIImage.Image9.getHeight() / 2, 0);
			if (frameIdx == 1)
				g.drawImage(StartUIImage.Image10, x
						- StartUIImage.Image10.getWidth() / 2, y
						- StartUIImage.Image10.getHeight() / 2, 0);
			if (frameIdx == 2)
				g.drawImage(StartUIImage.Image11, x
						- StartUIImage.Image11.getWidth() / 2, y
						- StartUIImage.Image11.getHeight() / 2, 0);
			if (frameIdx == 3)
				g.drawImage(StartUIImage.Image12, x
						- StartUIImage.Image12.getWidth() / 2, y
						- StartUIImage.Image12.getHeight() / 2, 0);
			if (frameIdx == 4)
				g.drawImage(StartUIImage.Image13, x
						- StartUIImage.Image13.getWidth() / 2, y
						- StartUIImage.Image13.getHeight() / 2, 0);
			if (frameIdx == 5)
				g.drawImage(StartUIImage.Image14, x
						- StartUIImage.Image14.getWidth() / 2, y
						- StartUIImage.Image14.getHeight() / 2, 0);
			// Calls 1 to 6 draw the six frames. The seventh call finds frameIdx at 6, draws
			// nothing, and sets StartEnd.
			if (frameIdx > 5)
				StartEnd = true;
			frameIdx++;
		
	}
}
