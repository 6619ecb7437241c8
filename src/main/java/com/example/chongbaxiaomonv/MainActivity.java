/*
 * Starts the game on an Android screen and turns each touch into game input on a fixed 800x480
 * grid. A press records the start point and marks a possible tap; a move of more than 10 px from
 * that point cancels the tap, and every move sets the current screen's drag offset. A release
 * folds that offset into the screen's position and stores a fling speed. All touch work runs while
 * holding the game object as a lock. JiFei hands a purchase to the billing service, and its
 * callback sets GameUI flags.
 */
package com.example.chongbaxiaomonv;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.billing.BillingService;

import game.CGame;
import game.Record;
import game.ui.GameUI;
import game.ui.UIRes;

import javax.microedition.midlet.MIDlet;

import org.zroidlib.core.DeviceManager;

/**
 * 启动界面: 创建游戏, 把触摸换算到 800x480 交给 CGame, 拖动和滑动写入 GameUI 读取的偏移和速度,
 * 按下写入 GameUI.IS_DinaJI, 点击 (没有拖动) 写入 GameUI.Checkpoint1_881.
 * 触摸在 UI 线程, 游戏逻辑在游戏线程: 两边都锁住 game.
 */
public class MainActivity extends Activity implements View.OnTouchListener {

	public static MainActivity context;

	/** 三张关卡地图 (GST_CHOOSE, GST_CHOOSE_B, GST_CHOOSE_S) 的横向滑动速度, GameUI 逐帧衰减 */
	public static int vx1, vx2, vx3;
	/** 商店列表的纵向滑动速度 */
	public static int v1;

	/** 未付费提示: 图框 32 显示的帧数, 之后是面板 33 */
	private static final byte NOT_PAID_FRAMES = 30;
	/** 像素/秒 换算成 每帧移动的像素 */
	private static final int FLING_DIVISOR = 50;
	/** 手指移动超过这个距离就是拖动, 不再算点击 */
	private static final int TAP_SLOP = 10;

	private CGame game;
	private VelocityTracker tracker;
	private float downX, downY;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		DeviceManager.device = new DeviceManager(this);
		new UIRes(this, (short) 800, (short) 480);
		game = new CGame(new MIDlet(this));
		View view = game.getView(this);
		view.setOnTouchListener(this);
		setContentView(view);
		view.requestFocus();
	}

	public boolean onTouch(View v, MotionEvent event) {
		// Scales view pixels to the 800x480 grid and truncates to short. For example, x = 400 on a
		// view 1600 px wide becomes 200.
		short x = (short) (event.getX() * 800 / v.getWidth());
		short y = (short) (event.getY() * 480 / v.getHeight());
		synchronized (game) {
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// Each gesture obtains its own tracker, which is recycled on ACTION_UP.
				tracker = VelocityTracker.obtain();
				tracker.addMovement(event);
				downX = x;
				downY = y;
				GameUI.IS_DinaJI = true;
				GameUI.Checkpoint1_881 = true;
				CGame.indx_N++;
				game.pointerPressed(x, y);
				CGame.doPointDown(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				tracker.addMovement(event);
				// The test measures from the press point, so once the finger has moved past the
				// slop, the tap stays cancelled even if the finger comes back.
				if (Math.abs(x - downX) > TAP_SLOP || Math.abs(y - downY) > TAP_SLOP) {
					GameUI.Checkpoint1_881 = false;
				}
				// The offset is the total distance since the press, not the change since the last
				// event, so drag assigns it rather than adding it.
				drag((short) (x - downX), (short) (y - downY));
				break;
			case MotionEvent.ACTION_UP:
				tracker.addMovement(event);
				tracker.computeCurrentVelocity(1000);
				// The velocity is in view pixels per second and is not scaled to 800x480. The sign
				// is flipped, so a finger moving left at 1500 px/s gives +30 px per frame.
				fling(-(int) tracker.getXVelocity() / FLING_DIVISOR, -(int) tracker.getYVelocity() / FLING_DIVISOR);
				tracker.recycle();
				GameUI.IS_DinaJI = false;
				game.pointerReleased(x, y);
				CGame.doPoint(x, y);
				break;
			}
		}
		return true;
	}

	/** 拖动中: 当前界面的偏移跟着手指 */
	private static void drag(short dx, short dy) {
		switch (CGame.gameState) {
		case CGame.GST_CHOOSE:
			GameUI.weiyiX1 = dx;
			break;
		case CGame.GST_CHOOSE_B:
			GameUI.weiyiX2 = dx;
			break;
		case CGame.GST_CHOOSE_S:
			GameUI.weiyiX3 = dx;
			break;
		case CGame.GST_SHOP:
			GameUI.weiyiY = dy;
			break;
		}
	}

	/** 松手: 拖动的偏移并入位置, 再按速度滑动 */
	private static void fling(int vx, int vy) {
		switch (CGame.gameState) {
		case CGame.GST_CHOOSE:
			// Adding the offset before clearing it leaves the map where the finger let go, and the
			// fling continues from there.
			GameUI.weiyiNow1 += GameUI.weiyiX1;
			GameUI.weiyiX1 = 0;
			vx1 = vx;
			break;
		case CGame.GST_CHOOSE_B:
			GameUI.weiyiNow2 += GameUI.weiyiX2;
			GameUI.weiyiX2 = 0;
			vx2 = vx;
			break;
		case CGame.GST_CHOOSE_S:
			GameUI.weiyiNow3 += GameUI.weiyiX3;
			GameUI.weiyiX3 = 0;
			vx3 = vx;
			break;
		case CGame.GST_SHOP:
			GameUI.weiyinow += GameUI.weiyiY;
			GameUI.weiyiY = 0;
			v1 = vy;
			break;
		}
	}

	/** 把购买交给计费服务. 未付费: 显示未付费提示; 激活付费: 打开激活 */
	public void JiFei(final String name, String price, String payCode, String orderId) {
		BillingService.service.pay(this, name, price, payCode, orderId, new BillingService.Listener() {
			public void onResult(boolean paid) {
				if (!paid) {
					GameUI.meifuqiantongzhi = NOT_PAID_FRAMES;
				} else if ("激活礼包".equals(name)) {
					GameUI.sffuqian = true;
					Record.saveToRMS("PRMS_ROL", 1);
				}
			}
		});
	}
}
