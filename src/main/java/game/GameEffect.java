/*
 * Draws two optional screen effects, drifting clouds and fireflies, switched on and off through
 * renderInfo. Each effect loads its image and starting state the first time paint draws it, then
 * moves its elements by a fixed step per paint call, so their speed follows the frame rate. Clouds
 * use world coordinates offset by the camera; fireflies use screen coordinates in fixed point with
 * 8 fractional bits.
 */
package game;

import com.util.Tools;

import java.lang.reflect.Array;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameEffect
{
	public static final byte EFF_CLOUD		 	  = 0;
	public static final byte EFF_FLYER            = 1;
	
	private static final int MAX_ELEMENT        = 2; 
	/**
	 * One slot per effect ID; nonzero means paint draws that effect.
	 */
	public static byte[] renderInfo = new byte[MAX_ELEMENT];
	
	
	public static Image	CloudImg = null;
	
	public static final byte CloudMaxCount = 2;
	public static int[][] CloudPos= (int[][]) Array.newInstance(int.class, new int[] {CloudMaxCount, 2});
	public static int[] CloudV= new int[CloudMaxCount];
	public static boolean initCloud = false;

	public static void clear()
	{
		for(byte i = 0; i < MAX_ELEMENT; i++)
			renderInfo[i] = 0;
	}
	
	/**
	 * Negative IDs are ignored; an ID of MAX_ELEMENT or above throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void play(byte eff_id)
	{
		if(eff_id>=0)
			renderInfo[eff_id] = 1;
	}
	
	public static void close(byte eff_id)
	{
		if(eff_id>=0)
			renderInfo[eff_id] = 0;
	}
	
	
	/*绘制效果*/
	public static void paint(Graphics g )
	{
		if(renderInfo[EFF_FLYER] > 0 )
		{
			draw_FireFly(g);
		}
		if(renderInfo[EFF_CLOUD] > 0 )
		{
			draw_Cloud(g);
		}
	}
	
	
	private static int screen_x = 0 ;
	private static int screen_y = 0 ;
	
	
	/**
	 * Only y and speed are randomized; x keeps whatever CloudPos holds, 0 on first use.
	 */
	public static void init_Cloud()
	{
		CloudImg = Tools.loadImage("cloud");
		for(int i = 0;i < CloudMaxCount;i ++)
		{
			CloudV[i] = Tools.random(1, 3);
		}
		for(int i = 0;i < CloudMaxCount;i ++)
		{
			CloudPos[i][1] = Tools.random(CGame.cameraActiveBox[1],CGame.cameraActiveBox[3]);
		}
	}
	
	
	/**
	 * If the image failed to load, the effect switches itself off and clears initCloud so a later
	 * play retries the load.
	 */
	public static void draw_Cloud(Graphics g){
		if(!initCloud)
		{
			initCloud = true;
			init_Cloud();
			if(CloudImg == null)
			{
				close(GameEffect.EFF_CLOUD);
				initCloud = false;
				return;
			}
		}
		
		for(int i = 0;i < CloudMaxCount;i ++)
		{
			screen_x = (CloudPos[i][0]-CGame.camera_x);
			screen_y = (CloudPos[i][1]-CGame.camera_y);
			// Draws only when the center lies within x -24..824 and y -36..516 on screen.
			if(screen_x>= -24 && screen_x<= 824 && screen_y >=-36 && screen_y <= 516)
			{
				g.drawImage(CloudImg, screen_x,screen_y , Graphics.HCENTER|Graphics.VCENTER);
			}
			
			CloudPos[i][0] += CloudV[i];
			// More than 50 px beyond cameraActiveBox[2] the cloud wraps to x = 0 with a fresh y
			// and speed; e.g. with a box right edge of 1000, x = 1051 wraps.
			if(CloudPos[i][0] > CGame.cameraActiveBox[2]+50)
			{
				CloudPos[i][1] = Tools.random(CGame.cameraActiveBox[1],CGame.cameraActiveBox[3]);
				CloudPos[i][0] = 0;
				CloudV[i] = Tools.random(1, 3);
			}
		}
	}
	
	
	public static final int FlyFireMaxCount = 10;
	public static Image	FlyFireImg = null;
	public static int FrameCount = 0;
	/**
	 * Positions and velocities are shifted left by 8; e.g. x = 800 << 8 = 204800, and a velocity
	 * of 512 moves 2 px per frame.
	 */
	public static int[][] FlyFirePos= (int[][]) Array.newInstance(int.class, new int[] {FlyFireMaxCount, 2});
	public static int[][] FlyFireV= (int[][]) Array.newInstance(int.class, new int[] {FlyFireMaxCount, 2});
	public static int[][] FlyFirea= (int[][]) Array.newInstance(int.class, new int[] {FlyFireMaxCount, 2});
	public static boolean initFireFly = false;
	
	
	public static void CreateFireFly(int p)
	{
		// The parity picks the starting edge; both cases use negative velocities, so each firefly
		// drifts up and left.
		int flag = Tools.random(1, 2);
		if(flag%2 == 0)
		{
			// 从屏幕底边出发
			FlyFirePos[p][0] = Tools.random(0, 800)<<8;
			FlyFirePos[p][1] = 480<<8;
			FlyFireV[p][0] = -Tools.random(512, 2048);
			FlyFireV[p][1] = -Tools.random(512, 2048);
		}
		else
		{
			// 从屏幕右边出发
			FlyFirePos[p][0] = 800<<8;
			FlyFirePos[p][1] = Tools.random(0, 480)<<8;
			FlyFireV[p][0] = -Tools.random(512, 2048);
			FlyFireV[p][1] = -Tools.random(512, 2048);
		}
	}
	
	public static void init_FireFly()
	{
		if(FlyFireImg == null)
			FlyFireImg = Tools.loadImage("firefly");
		for(int i=0;i<FlyFireMaxCount;i++)
		{
			FlyFirePos[i][0] = (FlyFirePos[i][1] = 0);
			FlyFireV[i][0] = (FlyFireV[i][1] = 0);
			FlyFirea[i][0] = (FlyFirea[i][1] = 0);
		}
		
		for(int i=0;i<FlyFireMaxCount;i++){
			CreateFireFly(i);
		}
	}
	
	public static void draw_FireFly(Graphics g){
		if(!initFireFly)
		{
			initFireFly = true;
			init_FireFly();
		}
		for(int i=0;i<FlyFireMaxCount;i++){
			// Alternates between two 12x13 frames of the image on each call; positions are not
			// adjusted by the camera.
			g.drawRegion(FlyFireImg, 12*(FrameCount%2), 0, 12, 13, 0, FlyFirePos[i][0]>>8, FlyFirePos[i][1]>>8, 0);
			
			FlyFirePos[i][0] += FlyFireV[i][0];
			FlyFirePos[i][1] += FlyFireV[i][1];
			// A firefly is respawned at an edge once it passes the top or left side.
			if(FlyFirePos[i][0] < 0 || FlyFirePos[i][1]<0)
			{
				CreateFireFly(i);
			}
		}
		FrameCount++;
	}
}
