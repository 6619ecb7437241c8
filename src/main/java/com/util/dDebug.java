/*
 * Compile-time debug switches plus small logging and drawing helpers. Each of the three log
 * methods prints a tagged line to standard output only when its switch is on, and showObjInfo
 * outlines an object's collision box relative to the camera.
 */
package com.util;

import com.velderex.Map;

import game.CGame;
import game.object.XObject;

import javax.microedition.lcdui.Graphics;

public class dDebug {
	/** 物体状态调试, 开启后将显示场景中所有xobject的ID.*/
	public static final boolean debugVision = true;
	
	/**显示fps*/
	public static final boolean isShowFPS = false;
	
	/**将关卡所有出发脚本对像绘制出来*/
	public static final boolean isShowBox = false;
	
	/**超人模式*/
	public static final boolean isHeroInvincibility = false;
	
	/***启动炮筒变身*/
	public static final boolean isSuperPlayerGear = false;
	
	/***启动无敌模式*/
	public static final boolean isHeroNoCollision = false;
	
	/**打印警告信息*/
	public static final boolean showDebugInfo = true;
	
	/**打印错误信息*/
	public static final boolean showErrorInfo = true;
	
	/**绘制敌人活动区域*/
	public static final boolean drawActiveBox = false;
	
	/**绘制攻击区域*/
	public static final boolean drawAttackBound = false;
	
	/**绘制碰撞区域*/
	public static final boolean drawCollisionBound = false;
	
	/**绘制响应点范围*/
	public static final boolean isRespondPointAction = false;
	
	/**绘制Z*/
	public static final boolean drawZ = false;
	
	/**绘制角色ID*/
	public static final boolean drawActorID = false;
	
	/**绘制场景数据值*/
	public static final boolean drawDataValue = false;
	
	/**绘制建筑信息*/
	public static final boolean drawBuildValue = false;
	
	/**绘制建筑物品信息*/
	public static final boolean drawBuildObjectValue = false;
	
	/**绘制场景格子*/
	public static final boolean drawMapGrid = false;
	
	/**绘制脚印点*/
	public static final boolean drawObjectFootPoint = false;
	
	/**绘制脚本ID*/
	public static final boolean drawScriptID = false;
	
	/**绘制绘制顺序*/
	public static final boolean drawDrawShellIDAndDrawListOffset = false;
	
	/**绘制内存信息*/
	public static final boolean drawMemoryInfo = false;
	
	/**绘制敌人碰撞及攻击区域*/
	public static final boolean drawEnemyBoxes = false;

	/**
	 * Both warning and debugInfo are gated by showDebugInfo, so turning that one flag off silences
	 * both; only the printed prefix differs.
	 */
	public static void warning(String info)
	{
		if (!showDebugInfo) return;
		System.out.println("WARNING>> " + info);
	}
	
	public static void debugInfo(String info)
	{
		if (!showDebugInfo) return;
		System.out.println("DEBUG>> " + info);
	}
	
	/**
	 * Gated separately by showErrorInfo, so errors can still print while warnings and debug lines
	 * are off.
	 */
	public static void error(String info)
	{
		if (!showErrorInfo) return;
		System.out.println("ERROR >> " + info);
	}

	public static void showMapInfo(Graphics g, Map p, int nBaseX, int nBaseY,
			int nOffset) 
	{
		
	}
	
	public static void showBuildInfo(Graphics g, Map p, int nBaseX, int nBaseY,
			int nOffset) 
	{
		
	}
	
	/**
	 * Positions come from world coordinates minus CGame.camera_x/camera_y, so the outline only
	 * lines up when those hold the camera of the frame being drawn.
	 */
	public static void showObjInfo(Graphics g, XObject o)
	{
		int cx = CGame.camera_x, cy = CGame.camera_y;

		short[] box = o.colBox;
		// 0xff00 is pure green in 0xRRGGBB.
		g.setColor(0xff00);
		// colBox is read as left, top, right, bottom; e.g. box {100, 50, 140, 90} with camera (20,
		// 10) gives a 40x40 rectangle at (80, 40).
		g.drawRect(box[0] - cx, box[1] - cy, box[2] - box[0], box[3] - box[1]);

	}
}
