/*
 * Scrolling background prop: the constructor picks an image by index i and by the range
 * CGame.curLevelID falls in (night/ for 10-18, shamo/ for 19-24, baitian/ for 0-9). Each action
 * call draws it and moves it left. Once its x drops below -400, sc is set so the owner can release
 * it.
 */
package com.velderex;

import com.util.Tools;

import game.CGame;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Qimage {

	private short zbiao;
	
	public boolean sc =false;
	
	
	private Image qiamge1;
	
	private  short qiangv=20;
	
	public Qimage(int i,int jiangge) {
		// Starts 1000 + jiangge pixels along x.
		zbiao = (short) (jiangge+1000);
		// An image loads only for i 0-12 in levels 10-18, i 0-2 in 19-24 and i 0-4 in 0-9;
		// otherwise qiamge1 stays null and action cannot draw.
		if(CGame.curLevelID>=10 && CGame.curLevelID<=18){
			if(i==0){
				qiamge1 = Tools.loadImage("night/jianzhu1") ;
			}
			if(i==1){
				qiamge1 = Tools.loadImage("night/jianzhu2") ;
			}
			if(i==2){
				qiamge1 = Tools.loadImage("night/jianzhu3") ;
			}
			if(i==3){
				qiamge1 = Tools.loadImage("night/jianzhu4") ;
			}
			if(i==4){
				qiamge1 = Tools.loadImage("night/jianzhu5") ;
			}
			
			if(i==5){
				qiamge1 = Tools.loadImage("night/jianzhu6") ;
			}
			if(i==6){
				qiamge1 = Tools.loadImage("night/jianzhu7") ;
			}
			
			if(i==7){
				qiamge1 = Tools.loadImage("night/jianzhu8") ;
			}
			if(i==8){
				qiamge1 = Tools.loadImage("night/shu1") ;
			}
			if(i==9){
				qiamge1 = Tools.loadImage("night/shu2") ;
			}
			
			if(i==10){
				qiamge1 = Tools.loadImage("night/shu4") ;
			}
			if(i==11){
				qiamge1 = Tools.loadImage("night/shu5") ;
			}
			if(i==12){
				qiamge1 = Tools.loadImage("night/shu6") ;
			}
		}
		if(CGame.curLevelID>=19 && CGame.curLevelID<25){
			if(i==0){
				qiamge1 = Tools.loadImage("shamo/jz1") ;
			}
			if(i==1){
				qiamge1 = Tools.loadImage("shamo/jz2") ;
			}
			if(i==2){
				qiamge1 = Tools.loadImage("shamo/jz3") ;
			}
		}
		if(CGame.curLevelID>=0 && CGame.curLevelID<=9 ){
			if(i==0){
				qiamge1 = Tools.loadImage("baitian/h1") ;
			}
		}
		if(CGame.curLevelID>=0 && CGame.curLevelID<=9 ){
			if(i==1){
				qiamge1 = Tools.loadImage("baitian/h2") ;
			}
		}
		if(CGame.curLevelID>=0 && CGame.curLevelID<=9 ){
			if(i==2){
				qiamge1 = Tools.loadImage("baitian/h3") ;
			}
		}
		
		if(CGame.curLevelID>=0 && CGame.curLevelID<=9 ){
			if(i==3){
				qiamge1 = Tools.loadImage("baitian/h4") ;
			}
		}
		if(CGame.curLevelID>=0 && CGame.curLevelID<=9 ){
			if(i==4){
				qiamge1 = Tools.loadImage("baitian/h5") ;
			}
		}
	}

	public void action(Graphics g,short xxZ,short xZ) {
		// The check runs before the move, so sc becomes true one call after x passes -400.
		if(zbiao <-400){
			sc= true;
		}

		// Anchor 0x11 is HCENTER|TOP, so zbiao is the image's horizontal centre and its bottom
		// sits at 480 + xxZ - xZ.
		g.drawImage(qiamge1, zbiao, 480 - qiamge1.getHeight()+xxZ-xZ, 0x11);
			// Moves 20 pixels per call plus the camera's x velocity.
			zbiao-=(qiangv+CGame.camera_vx);
	}
	
	/**
	 * A second call finds null and only reassigns null.
	 */
	public void releseImage() {
		if(qiamge1!=null){
			qiamge1.release();
		}
		
		qiamge1	= null;
	}
}
