/*
 * Plays a short spinning tap effect at a fixed point. Each drawDianji call draws one of three
 * StartUIImage images rotated about its centre, then adds 20 degrees and advances a tick counter.
 * After the fourth call dianjiend turns true so the owner can drop it.
 */
package com.velderex;

import android.graphics.Matrix;

import game.ui.GameUI;
import game.ui.StartUIImage;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Dianjixiaogu {
	public static  Image image1 = null;
	public static  Image image2 = null;
	public static  Image image3 = null;
	private byte dianji_x = 0;
	private int x;
	private int y;
	public Dianjixiaogu(int x,int y) {
		this.x = x;
		this.y = y;
	}

	private Matrix matrix=new Matrix();
	private float degrees=0;
	public boolean dianjiend = false ;
	public void drawDianji(Graphics g){
		matrix.reset();
		// Ticks 0-1 draw Image6 and 2-3 draw Image7; Image8 is reached only if drawing continues
		// past tick 3.
		if(dianji_x < 2){
			matrix.setRotate(degrees, StartUIImage.Image6.getWidth()/2, StartUIImage.Image6.getHeight()/2);
			// The image's top-left is placed 50 pixels left of and above the stored point.
			g.drawImage(StartUIImage.Image6, x-50, y-50, matrix, 0, GameUI.uiPaint);
		}else if(dianji_x < 4){
			matrix.setRotate(degrees, StartUIImage.Image7.getWidth()/2, StartUIImage.Image7.getHeight()/2);
			g.drawImage(StartUIImage.Image7, x-50, y-50, matrix, 0, GameUI.uiPaint);
		}else if(dianji_x < 6){
			matrix.setRotate(degrees, StartUIImage.Image8.getWidth()/2, StartUIImage.Image8.getHeight()/2);
			g.drawImage(StartUIImage.Image8, x-50, y-50, matrix, 0, GameUI.uiPaint);
		}
		degrees += 20;
		// Rotation stops growing at 360 degrees.
		if(degrees > 360 ) 
			degrees = 360;
		
		
		dianji_x += 1;
		if(dianji_x > 3){
			dianjiend = true ;
		}
	}
}
