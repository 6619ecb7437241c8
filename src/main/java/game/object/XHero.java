/*
 * Runs the player craft. Each frame, action() turns keys into a command number, runs logicPosition
 * for touch-driven vertical motion, ticks the timers, then calls a handler chosen by cur_state.
 * Stats live in the property array: 0 is current HP and 1 is max HP, and indices 1 to 4 are
 * rebuilt by checkProperty from the level table plus the skills, with 2 choosing the emitter and 3
 * a stored id. Index 5 is a count spent by command 9 and refilled by level-ups. Damage passes
 * through changeHP, which a running shield timer blocks. Much of the state lives in static flags
 * shared with CGame, Scene, GameUI, XEnemy and XBoss.
 */
package game.object;

import com.cfg.Key;
import com.velderex.Res;
import com.util.Tools;

import game.CGame;
import game.Scene;
import game.item.ItemMgr;
import game.item.Skill;
import game.ui.GameUI;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Graphics;

public class XHero extends XObject {
	public int score;
	/**
	 * Points toward the next power_lev; addPower wraps it back by MAX_POWER_NUM when it goes past
	 * that limit.
	 */
	public short power_num;
	/** 能量等级 */
	public byte power_lev;
	/**
	 * These values of power_lev choose the upgrade that levUp applies and that canLevUp tests.
	 */
	public static final byte HERO_LEVUP_ADD_HP = 1;
	public static final byte HERO_LEVUP_PARTICLE = 2;
	public static final byte HERO_LEVUP_ATTACK = 3;
	public static final byte HERO_LEVUP_WINGMAN = 4;
	public static final byte HERO_LEVUP_MAX_HP = 5;
	public static final byte HERO_LEVUP_ADD_BOMB = 6;
	/**
	 * When power_lev goes past this, addPower wraps it and adds one to property[5].
	 */
	public static final short MAX_POWER_LEV = 6;
	public static final short MAX_POWER_NUM = 200;
	/**
	 * Type codes for setParticle: a bullet type swaps the Transmitter, and a bomb type only stores
	 * the id in property[3].
	 */
	public static final byte TYPE_PARTICLE_BULLET = 0;
	public static final byte TYPE_PARTICLE_BOMB = 1;
	/**
	 * Emitter for shots, replaced by setParticle; intoScript, setAction, doStateFire and
	 * doStateSkill use it without a null check.
	 */
	public Transmitter transmitter = null;
	/**
	 * Built in the constructor; action() drives it in state 3 and paint() drives it each paint
	 * while the hero is not dead.
	 */
	public Wingman wm = null;
	public Skill[] skill_List = null;
	/** 护盾闪烁动画的动作编号 */
	private static final short SHIELD_ACTION_ID = 0;
	/**
	 * Sequence and delay pair for the shield animation; openShield sets both to 0 so the effect
	 * restarts.
	 */
	private byte[] ascShield = new byte[2];
	/** 护盾闪烁 */
	private short timer_shield;
	/** 护盾持续时间 */
	private static short shield_frame_count;

	/**
	 * State that docongci, doshoushang and doshoushang1 return to when their animation ends.
	 */
	public static byte CUR_STATE;
	public static byte HUDUNNOW;
	public static byte newfzHuoLV = 1;
	public static byte newfzBingLV = 1;
	public static byte newxcqLV = 1;
	/**
	 * Milliseconds that XEnemy.jiedaohuo and jiedaobing stay set, timed in paint against ksTime.
	 */
	public static int huoTime = 7000;
	public static int bingTime = 7000;
	/**
	 * True while no timing is running; paint stamps ksTime when it sees a flag and sets this back
	 * to true once the time has passed. Both flags share this single start time.
	 */
	public static boolean ksTimeI = true;
	public static byte HUDUNCOUNT = 3;
	public static byte HUDUN_COUNT = 0;
	public static byte SHIJIAN_COUNT = 0;
	public static byte BEIBAO_COUNT = 0;
	// 是否吸附进钱
	public boolean bHadAbslotMoney = false;
	public static int HAVE_MONEY = 0;
	private long ksTime;
	/**
	 * The command from getKeyOrder this frame and the last one handled; handlers call setAction
	 * only when the two differ.
	 */
	private short cur_order;
	private short pre_order;
	/**
	 * Speed limit: getv_y is clamped to setv_y + 3, so 13 either way.
	 */
	private byte setv_y = 10;
	public static byte getv_y;
	public static boolean isquicken = false;
	public static boolean isslowdown = false;
	/**
	 * Set by point and cleared by pointRelease; while true the hero rises, otherwise it falls.
	 */
	public static boolean istouch = false;
	public static boolean xsdEND = false;

	public XHero() {
		wm = new Wingman(this);
	}

	@Override
	public void initProperty() {
		// Skills must be loaded first because checkProperty loops over skill_List. changeHP with
		// the max HP then fills current HP to the max through its clamp.
		skill_List = ItemMgr.getHeroSkill((byte) linkDataType);
		property = getProbyLevel(lev, linkDataType);
		checkProperty();
		changeHP(property[1]);
	}

	public void initSpeed() {

		// Skips setting speed while the animation is not loaded.
		if (Res.animations[aniID] == null) {
			return;
		}

		v_x = Res.animations[aniID].getActionVX(actionID);
		v_y = Res.animations[aniID].getActionVY(actionID);

	}

	/**
	 * Giving the same bullet id keeps the current emitter; a new id destroys the old one first.
	 * The new emitter's animation is then loaded.
	 */
	public void setParticle(short p_id, byte type) {
		switch (type) {
		case TYPE_PARTICLE_BULLET:
			if (transmitter != null) {
				if (transmitter.transmitter_ID == p_id) {
					break;
				}
				transmitter.destory();
				transmitter = Transmitter.createTransmitter(p_id, this);
			} else
				transmitter = Transmitter.createTransmitter(p_id, this);

			Res.loadAni(transmitter.aniID);

			break;
		case TYPE_PARTICLE_BOMB:
			property[3] = p_id;
			break;
		default:
			break;
		}
	}

	public void initIntoNewScene() {
		CGame.bGamePauseOnlyLogicHero = false;
		setState((byte) 8);
		checkColBox();
		initSpeed();
		if (asc == null)
			asc = new byte[2];
		if (colBox == null)
			colBox = new short[4];

		checkColBox();

		// Length of the shield sequence, used as the default shield time by changeHP, levUp,
		// doStateFire and doStateSkill.
		shield_frame_count = (short) Res.animations[Res.effectAniID]
				.getSquenceframeCount(SHIELD_ACTION_ID);

	}

	@Override
	public void changeHP(int daHp) {
		// Damage is ignored entirely while the shield timer runs. daHp is negative, so subtracting
		// it adds to the running hurt total.
		if (daHp < 0) {
			if (timer_shield > 0) {
				return;
			}
			CGame.addScreenEffect(new int[] { 6, 6, 6 });
			property[0] += daHp;
			CGame.cumulative_hero_hurt -= daHp;
			// At zero HP in gameState 8 or 9 the hero is kept at 1 HP; in any other game state it
			// enters death state 1. A hit the hero survives opens the shield, so hits right after
			// it are ignored.
			if (property[0] <= 0) {
				if (CGame.gameState != 8
						&& CGame.gameState != 9) {
					property[0] = 0;
					setState((byte) 1);
				} else {
					property[0] = 1;
				}
			} else {
				openShield(shield_frame_count);
			}
		} else {
			// Healing clamps to max HP: with 40 HP, a max of 50 and a heal of 20, the result is
			// 50.
			property[0] += daHp;
			if (property[0] > property[1]) {
				property[0] = property[1];
			}
		}
		GameUI.updateShowNomarlUIBar(this, (byte) 0);
	}

	public void intoScript() {
		// States 1 and 5 are left as they are; every other state becomes 2, where doStateSpeak
		// only updates the animation.
		switch (cur_state) {
		case 1:
		case 5:
			break;
		default:
			setState((byte) 2);
			break;
		}
		transmitter.cur_action = 0;
	}

	public void exitScript() {
		// Returns to fire state 3 only when the hero is in speak state 2.
		if (cur_state == 2) {
			setState((byte) 3);
		}
	}

	@Override
	public void setAction() {
		// Orders 0 to 8 index the ACTION_MAP_HERO row for the current state and copy the order to
		// the emitter. Any higher order uses row 1, column 0.
		if (cur_order < 9) {
			transmitter.order = (byte) cur_order;
			setAnimationAction(ACTION_MAP_HERO[cur_state][cur_order]);
			v_x = Res.animations[aniID].getActionVX(actionID);
			v_y = Res.animations[aniID].getActionVY(actionID);
		} else {
			setAnimationAction(ACTION_MAP_HERO[1][0]);
		}
	}

	private final void logicTimer() {
		// The cap stops the short counter from overflowing.
		if (logicStateRunTime < Short.MAX_VALUE) {
			logicStateRunTime++;
		}
		if (timer_shield > 0) {
			timer_shield--;
		}
	}

	@Override
	public boolean action() {
		// In gameState 9, command 9 is turned into 0. While scanScript returns true, the state
		// handlers and the pre_order update are skipped.
		cur_order = getKeyOrder();
		if (cur_order == 9
				&& CGame.gameState == 9) {
			cur_order = 0;
		}
		logicPosition();
		logicTimer();
		if (!scanScript()) {
			switch (cur_state) {
			case 1:
				updatePosition();
				doDie();
				break;
			case 2:
				updatePosition();
				doStateSpeak();
				break;
			case 3:
				// Key 16 applies the pending level-up while in fire state.
				if (Key.isKeyPressed(16)) {
					levUp();
				}
				wm.logic();
				updatePosition();
				doStateFire();
				break;
			case 4:
				updatePosition();
				doStateSkill();
				break;
			case 5:
				doStateShowStart();
				break;
			case 7:
				docongci();
				break;
			case 9:
				doshoushang();
				break;
			case 11:
				doshoushang1();
				break;
			}
			pre_order = cur_order;
		}
		return true;
	}

	@Override
	public void paint(Graphics g, int x, int y) {
		// The body is hidden while XBoss.herodie is set; the wingman and shield are still drawn.
		if (!XBoss.herodie)
			super.paint(g, x, y);
		if (cur_state != 1) {
			if (XEnemy.jiedaobing) {
				// Example: when jiedaobing is set, the first paint stamps ksTime; once 7000 ms
				// have passed, the flag is cleared and timing is reset.
				if (ksTimeI) {
					ksTime = System.currentTimeMillis();
					ksTimeI = false;
				}
				if (System.currentTimeMillis() - ksTime > bingTime) {
					XEnemy.jiedaobing = false;
					ksTimeI = true;
				}
			}
			if (XEnemy.jiedaohuo) {
				if (XHero.ksTimeI) {
					ksTime = System.currentTimeMillis();
					XHero.ksTimeI = false;
				}
				if (System.currentTimeMillis() - ksTime > XHero.huoTime) {
					XEnemy.jiedaohuo = false;
					XHero.ksTimeI = true;
				}
			}
			wm.paint(g);
			wm.logic();
			wm.updateAnimation();
			if (timer_shield > 0) {
				Res.animations[Res.effectAniID].drawAction(g,
						SHIELD_ACTION_ID, ascShield, x, y, false);
			}
			if (HUDUNNOW <= 0) {
				GameUI.sfhavehudun = false;
			}
		}
	}

	/**
	 * 逻辑死亡
	 */
	@Override
	public void doDie() {
		// On the first frame of the state the hero is marked as dying. After the death animation
		// ends, the hero is hidden, its logic is stopped and UI 3 opens.
		doKeyFrame();
		if (logicStateRunTime == 0) {
			setFlag(FL_IN_DIE);
		} else if (logicStateRunTime > 0 && isActionOver()) {
			clearFlag(FL_VISIBLE);
			clearFlag(FL_IN_DIE);
			clearFlag(FL_LOGIC);
			GameUI.into_UI((byte) 3);
		}
	}

	public void logicPosition() {
		// Falling branch: a negative speed rises by 3 per frame, then any speed of zero or more
		// rises by 1, up to 13. Example: -13 gives -10, -7, -4, -1, then 3 (-1 + 3 = 2, then +1),
		// then 4, 5 and so on.
		if (!istouch && !Scene.paintfsMap && !xsdEND) {
			if (getv_y < 0) {
				getv_y += 3;
			}
			if (getv_y >= 0) {
				getv_y += 1;
			}
			if (getv_y >= setv_y + 3) {
				getv_y = (byte) (setv_y + 3);
			}
			// The hero is held between camera_y + 100 and camera_y + 380. Touching either edge
			// pins p_y and sets state 0, except in states 7, 9 and 11.
			if (p_y + getv_y >= CGame.camera_y + 380) {
				p_y = (short) (CGame.camera_y + 380);
				if (cur_state != 0 && cur_state != 7
						&& cur_state != 9
						&& cur_state != 11) {
					setState((byte) 0);
				}
			}
			if (p_y + getv_y <= CGame.camera_y + 100) {
				p_y = (short) (CGame.camera_y + 100);
				if (cur_state != 0 && cur_state != 7
						&& cur_state != 9
						&& cur_state != 11) {
					setState((byte) 0);
				}
			}
			// Inside the band, a speed in (-5, 5] gives state 0, a speed of -5 or less gives state
			// 6, and a speed above 5 gives state 8.
			if (getv_y <= 5 && getv_y > -5 && p_y > (short) (CGame.camera_y + 100)
					&& p_y < (short) (CGame.camera_y + 380)) {
				if (cur_state != 0 && cur_state != 7
						&& cur_state != 9
						&& cur_state != 11) {
					setState((byte) 0);
				}
			}
			// 上移
			if (getv_y <= -5
					&& p_y > (short) (CGame.camera_y + 100)
					&& p_y < (short) (CGame.camera_y + 380)) {
				if (cur_state != 6 && cur_state != 7
						&& cur_state != 9 && !XBoss.herodie
						&& !Scene.paintfsMap && !xsdEND
						&& cur_state != 11) {
					setState((byte) 6);
				}
			}
			// 下移
			if (getv_y > 5 && p_y > (short) (CGame.camera_y + 100)
					&& p_y < (short) (CGame.camera_y + 380)) {
				if (8 != cur_state && cur_state != 7
						&& cur_state != 9 && !XBoss.herodie
						&& !Scene.paintfsMap && !xsdEND
						&& cur_state != 11) {
					setState((byte) 8);
				}
			}
		}

		// Touching: any downward speed drops to 0, then the speed falls by 3 per frame down to
		// -13. Example: 6 gives 0, -3, -6, -9, -12, then -13.
		if (istouch && !Scene.paintfsMap && !xsdEND) {
			if (getv_y > 0) {
				getv_y = 0;
			} else {
				getv_y -= 3;
			}
			if (getv_y <= -(setv_y + 3)) {
				getv_y = (byte) -(setv_y + 3);
			}
			if (p_y + getv_y >= CGame.camera_y + 380) {
				p_y = (short) (CGame.camera_y + 380);
				if (cur_state != 0 && cur_state != 7
						&& cur_state != 9
						&& cur_state != 11) {
					setState((byte) 0);
				}
			}
			if (p_y + getv_y <= CGame.camera_y + 100) {
				p_y = (short) (CGame.camera_y + 100);
				if (cur_state != 0 && cur_state != 7
						&& cur_state != 9
						&& cur_state != 11) {
					setState((byte) 0);
				}
			}
			if (getv_y <= 5 && getv_y > -5 && p_y > (short) (CGame.camera_y + 100)
					&& p_y < (short) (CGame.camera_y + 380)) {
				if (cur_state != 0 && cur_state != 7
						&& cur_state != 9
						&& cur_state != 11) {
					setState((byte) 0);
				}
			}
			// 上移
			if (getv_y <= -5
					&& p_y > (short) (CGame.camera_y + 100)
					&& p_y < (short) (CGame.camera_y + 380)) {
				if (cur_state != 6 && cur_state != 7
						&& cur_state != 9 && !XBoss.herodie
						&& !Scene.paintfsMap && !xsdEND
						&& cur_state != 11) {
					setState((byte) 6);
				}
			}
			// 下移
			if (getv_y > 5 && p_y > (short) (CGame.camera_y + 100)
					&& p_y < (short) (CGame.camera_y + 380)) {
				if (8 != cur_state && cur_state != 7
						&& cur_state != 9 && !XBoss.herodie
						&& !Scene.paintfsMap && !xsdEND
						&& cur_state != 11) {
					setState((byte) 8);
				}
			}
		}

		// During goodGamedonghua the hero drifts 5 per frame until camera_x + 1000. camera_vx is
		// always added, so the hero scrolls with the camera.
		if (GameUI.goodGamedonghua) {
			v_x = 5;
			if (p_x >= CGame.camera_x + 1000) {
				v_x = 0;
			}
		} else {
			v_x = 0;
		}
		p_x += v_x + CGame.camera_vx;
		if (!XBoss.herodie && !Scene.paintfsMap && !xsdEND) {
			p_y += getv_y;
		}

		// While buchiDX is set, xsdEND is latched, which then turns off both vertical branches and
		// the use of getv_y.
		if (Scene.paintfsMap || GameUI.buchiDX) {
			endGO();
			if (GameUI.buchiDX) {
				xsdEND = true;
			}
		}
		checkColBox();
	}

	private void endGO() {

		// Moves p_y by 3 toward offset 240 inside its 480 block, snapping once the offset is
		// between 237 and 243. Example: 719 has offset 239, so it snaps to 480 + 240 = 720.
		if (p_y % 480 <= 237) {
			p_y += 3;
		} else if (p_y % 480 >= 243) {
			p_y -= 3;
		} else if (p_y % 480 > 237 && p_y % 480 < 243) {
			p_y = (short) (p_y / 480 * 480 + 240);
		}
		// Before kaishijisuan the state is 0. During it the state is 10 until gamejisuanover, then
		// 0. Camera speed goes back to 12.
		if (!Scene.kaishijisuan) {
			if (cur_state != 0)
				setState((byte) 0);
		}

		if (Scene.kaishijisuan) {
			if (cur_state != 10 && !GameUI.gamejisuanover) {
				setState((byte) 10);
			}
			if (GameUI.gamejisuanover && cur_state != 0) {
				setState((byte) 0);
			}
		}
		CGame.camera_vx = 12;
	}

	/** 更改位置 */
	private final void updatePosition() {
		// Keeps the hero inside the camera box, 15 in from each side horizontally and 25 in
		// vertically.
		final short area_x1 = (short) (CGame.cameraBox[0] + 15);
		final short area_x2 = (short) (CGame.cameraBox[2] - 15);
		final short area_y1 = (short) (CGame.cameraBox[1] + 25);
		final short area_y2 = (short) (CGame.cameraBox[3] - 25);
		if (p_x < area_x1) {
			p_x = area_x1;
		} else if (p_x > area_x2) {
			p_x = area_x2;
		}

		if (p_y < area_y1) {
			p_y = area_y1;
		} else if (p_y > area_y2) {
			p_y = area_y2;
		}
	}

	public void doStateSpeak() {

		if (cur_order != pre_order) {
			setAction();
		}
	}

	/**
	 * Command 9 needs property[5] above 0; it clears the enemy shots and enters state 4, which
	 * spends the count. Commands 10 and 11 are ignored here.
	 */
	public void doStateFire() {

		transmitter.logic();
		switch (cur_order) {
		case 9:
			if (property[5] > 0) {
				CGame.clearAllEnemyParticleList();
				openShield(shield_frame_count);
				setState((byte) 4);
			}
			break;
		case 10:
		case 11:

			break;
		default:
			if (cur_order != pre_order) {
				setAction();
			}
			break;
		}
	}

	public void doStateSkill() {

		// When the animation ends, one property[5] is spent, the hero returns to state 3 and a
		// fresh shield opens. The increment cancels the decrement in logicTimer, so the shield
		// holds during the skill unless bGamePauseOnlyLogicHero is set.
		transmitter.cur_action = 0;
		if (isActionOver()) {
			property[5]--;
			setState((byte) 3);
			openShield(shield_frame_count);
		}
		doKeyFrame();
		if (CGame.bGamePauseOnlyLogicHero) {
			return;
		} else {
			timer_shield++;
		}
		switch (cur_order) {
		case 9:
		case 10:
		case 11:
			break;
		default:
			if (cur_order != pre_order) {
				// Saving and restoring asc changes the action without restarting its frame
				// position.
				byte delay = asc[1];
				byte sequence = asc[0];
				setAction();
				asc[1] = delay;
				asc[0] = sequence;
			}
			break;
		}

	}

	public void doStateShowStart() {
		// State 5, set by reborn, waits for its animation and then enters fire state 3.
		if (isActionOver()) {
			setState((byte) 3);
		}
	}

	/**
	 * 冲刺的动画时
	 */
	private byte setgetv_y;
	private byte setp_x;

	/**
	 * The boost grows by 1 each frame. Camera speed adds it up to a cap of 29, and background
	 * speed adds half of it. Example: camera_vx 12 becomes 13, 15, 18, 22, 27, 29. Vertical speed
	 * is held at 0 until the action ends.
	 */
	public void docongci() {
		setp_x += 1;
		Scene.bgv_v += setp_x / 2;
		CGame.camera_vx += setp_x;
		if (CGame.camera_vx > 29) {
			CGame.camera_vx = 29;
		}
		setgetv_y = getv_y;
		getv_y = 0;
		if (isActionOver()) {
			Scene.bgv_v = 1;
			CGame.camera_vx = 12;
			getv_y = setgetv_y;
			setp_h = 8;
			setp_x = 0;
			setState(CUR_STATE);
		}
	}

	/**
	 * 受伤的时侯
	 */
	private byte setp_h = 8;

	/**
	 * setp_h counts down from 8 and stops at 0. Only while it is 2 or 3 (setp_h / 2 == 1) does
	 * background speed drop by 1, not below 0. Camera speed drops 1 each frame.
	 */
	public void doshoushang() {
		setp_h -= 1;
		if (setp_h <= 0) {
			setp_h = 0;
		}
		if (1 == setp_h / 2) {
			Scene.bgv_v -= 1;
			if (Scene.bgv_v <= 0) {
				Scene.bgv_v = 0;
			}
		}
		CGame.camera_vx -= 1;
		if (Scene.bgh_v <= 0) {
			Scene.bgh_v = 0;
		}
		setgetv_y = getv_y;
		getv_y = 0;
		if (isActionOver()) {
			Scene.bgv_v = 1;
			CGame.camera_vx = 12;
			getv_y = setgetv_y;
			setp_h = 8;
			setp_x = 0;
			setState(CUR_STATE);
		}
	}

	private boolean ischongci = false;

	/**
	 * 背景夹减速
	 */
	public void doshoushang1() {
		setp_h -= 1;
		if (setp_h <= 0) {
			setp_h = 0;
		}
		if (1 == setp_h / 2) {
			Scene.bgv_v -= 1;
			if (Scene.bgv_v <= 0) {
				Scene.bgv_v = 0;
			}
		}
		CGame.camera_vx -= 1;
		if (CGame.camera_vx <= 0) {
			CGame.camera_vx = 0;
		}
		if (Scene.bgh_v <= 0) {
			Scene.bgh_v = 0;
		}
		setgetv_y = getv_y;
		getv_y = 0;
		if (isActionOver()) {
			Scene.bgv_v = 1;
			CGame.camera_vx = 12;
			getv_y = setgetv_y;
			setp_h = 8;
			setp_x = 0;
			setState(CUR_STATE);
		}
	}

	/** 按键组合转换为指令编号 */
	public final byte getKeyOrder() {
		// Diagonals 5 to 8 are checked first, each by its own key bit or a pair of direction keys.
		// Single directions 1 to 4 come next, then the press-only commands 9, 10 and 11; 0 means
		// no key. Example: holding 1 and 4 gives 5. Because of this order, command 9 is not seen
		// while any direction is held.
		byte cmd = 0;
		if (Key.isKeyPressed(32) || Key.isKeyHold(32)
				|| (Key.isKeyPressed(1) && Key.isKeyPressed(4))
				|| (Key.isKeyHold(1) && Key.isKeyHold(4))) {
			cmd = 5;
		} else if (Key.isKeyPressed(64) || Key.isKeyHold(64)
				|| (Key.isKeyPressed(1) && Key.isKeyPressed(8))
				|| (Key.isKeyHold(1) && Key.isKeyHold(8))) {
			cmd = 6;
		} else if (Key.isKeyPressed(256) || Key.isKeyHold(256)
				|| (Key.isKeyPressed(2) && Key.isKeyPressed(4))
				|| (Key.isKeyHold(2) && Key.isKeyHold(4))) {
			cmd = 7;
		} else if (Key.isKeyPressed(512) || Key.isKeyHold(512)
				|| (Key.isKeyPressed(2) && Key.isKeyPressed(8))
				|| (Key.isKeyHold(2) && Key.isKeyHold(8))) {
			cmd = 8;
		} else if (Key.isKeyPressed(1) || Key.isKeyHold(1)) {
			cmd = 1;
		} else if (Key.isKeyPressed(2) || Key.isKeyHold(2)) {
			cmd = 2;
		} else if (Key.isKeyPressed(4) || Key.isKeyHold(4)) {
			cmd = 3;
		} else if (Key.isKeyPressed(8) || Key.isKeyHold(8)) {
			cmd = 4;
		} else if (Key.isKeyPressed(128)) {
			cmd = 9;
		} else if (Key.isKeyPressed(2048)) {
			cmd = 10;
		} else if (Key.isKeyPressed(1024)) {
			cmd = 11;
		}
		return cmd;
	}

	public boolean canScanScript() {
		return cur_state != 1;
	}

	/**
	 * 设置飞机的类型
	 * 
	 * @param idx
	 */
	public void setHeroIdx(byte idx) {
		// Stores the choice in CGame and picks its animation. skill_List must already be set,
		// since checkProperty loops over it.
		CGame.gamestart_sel_idx_plane = idx;
		linkDataType = idx;
		aniID = CGame.herosAnimaionID[linkDataType];
		checkProperty();
	}

	public void checkProperty() {

		// Copies indices 1 to 4 from the level table, keeping current HP and index 5, then adds
		// each skill's effects. Example: a table max HP of 100 with skills giving +20 and +10 ends
		// at 130. The emitter and stored id are then applied again.
		short[] tempPro = getProbyLevel(lev, linkDataType);
		System.arraycopy(tempPro, 1, property, 1, 4);
		for (byte i = 0; i < skill_List.length; i++) {
			tempPro = skill_List[i].getAffect();
			property[1] += tempPro[1];
			property[2] += tempPro[2];
			property[3] += tempPro[3];
			property[4] += tempPro[4];
		}
		setParticle(property[2], TYPE_PARTICLE_BULLET);
		setParticle(property[3], TYPE_PARTICLE_BOMB);
	}

	/** 打开护盾 */
	public final void openShield(short timer) {
		// Only lengthens the shield: with 30 frames left, openShield(20) does nothing, while
		// openShield(200) sets 200 and restarts the animation.
		if (timer_shield < timer) {
			timer_shield = timer;
			ascShield[0] = 0;
			ascShield[1] = 0;
		}
	}

	public void setSuit(int mlgIndex, int iIndex, int pIndex) {
		Res.animations[aniID].setSuit(mlgIndex, iIndex, pIndex);
	}

	/**
	 * Example: 190 + 30 = 220, which is over 200, so it becomes 20 and power_lev rises by 1. A
	 * level of 7 wraps to 1 and adds one property[5]. Only one wrap happens per call.
	 */
	public void addPower(int num) {
		power_num += num;

		if (power_num > MAX_POWER_NUM) {
			power_num -= MAX_POWER_NUM;
			power_lev++;
			if (power_lev > MAX_POWER_LEV) {
				property[5]++;
				power_lev -= MAX_POWER_LEV;
			}
			GameUI.setOperateTips(power_lev);
		}

		GameUI.updateShowNomarlUIBar(this, (byte) 1);
	}

	public boolean canLevUp() {
		// ADD_HP and ADD_BOMB are always allowed. PARTICLE, ATTACK and MAX_HP need skill 0, 1 or 2
		// to be below its max level. WINGMAN and other values return false.
		boolean ok = false;
		switch (power_lev) {
		case HERO_LEVUP_ADD_HP:
		case HERO_LEVUP_ADD_BOMB:
			ok = true;
			break;
		case HERO_LEVUP_PARTICLE:
			if (!skill_List[0].isMaxLev()) {
				ok = true;
			}
			break;
		case HERO_LEVUP_ATTACK:
			if (!skill_List[1].isMaxLev()) {
				ok = true;
			}
			break;
		case HERO_LEVUP_WINGMAN:

			break;
		case HERO_LEVUP_MAX_HP:
			if (!skill_List[2].isMaxLev()) {
				ok = true;
			}
			break;
		default:
			break;
		}
		return ok;
	}

	public void levUp() {
		// Each upgrade that succeeds resets power_lev to 0, opens a shield and plays effect action
		// 12, 13, 14, 16 or 17 at the hero. If a skill's levUp fails, power_lev stays as it is for
		// a later try.
		switch (power_lev) {
		case HERO_LEVUP_ADD_HP:
			changeHP(property[1]);
			power_lev = 0;
			openShield(shield_frame_count);
			CGame.curEffectAniPlayer.insert(Res.effectAniID,
					(short) 12, p_x, p_y, (short) 4);
			break;
		case HERO_LEVUP_PARTICLE:
			if (skill_List[0].levUp()) {
				checkProperty();
				power_lev = 0;
				openShield(shield_frame_count);
				CGame.curEffectAniPlayer.insert(Res.effectAniID,
						(short) 13, p_x, p_y, (short) 4);
			}
			break;
		case HERO_LEVUP_ATTACK:
			if (skill_List[1].levUp()) {
				checkProperty();
				power_lev = 0;
				openShield(shield_frame_count);
				CGame.curEffectAniPlayer.insert(Res.effectAniID,
						(short) 14, p_x, p_y, (short) 4);
			}
			break;
		case HERO_LEVUP_WINGMAN:

			break;
		case HERO_LEVUP_MAX_HP:
			if (skill_List[2].levUp()) {
				checkProperty();
				power_lev = 0;
				openShield(shield_frame_count);
				CGame.curEffectAniPlayer.insert(Res.effectAniID,
						(short) 16, p_x, p_y, (short) 4);
			}
			break;
		case HERO_LEVUP_ADD_BOMB:
			property[5]++;
			power_lev = 0;
			openShield(shield_frame_count);
			CGame.curEffectAniPlayer.insert(Res.effectAniID,
					(short) 17, p_x, p_y, (short) 4);
			break;
		default:
			break;
		}
	}

	/**
	 * The field order must match readHeroFromDis exactly; layerID is written twice here and read
	 * twice there. The skill count is stored as one byte.
	 */
	public static final void writeHero(XHero hero, DataOutputStream dos)
			throws Exception {
		dos.writeShort(hero.power_num);
		dos.writeByte(hero.power_lev);
		dos.writeInt(hero.score);
		dos.writeShort(hero.aiID);
		dos.writeShort(hero.aniID);
		dos.writeShort(hero.layerID);
		dos.writeShort(hero.classID);
		dos.writeShort(hero.v_x);
		dos.writeShort(hero.v_y);
		dos.writeShort(hero.lev);
		dos.writeShort(hero.layerID);
		dos.writeShort(hero.linkDataType);
		Tools.writeShortArray(dos, hero.property);
		dos.writeByte(hero.skill_List.length);
		for (byte i = 0; i < hero.skill_List.length; i++) {
			ItemMgr.saveASkill(hero.skill_List[i], dos);
		}
	}

	public static final XHero readHeroFromDis(DataInputStream dis)
			throws Exception {
		XHero hero = new XHero();

		hero.power_num = dis.readShort();
		hero.power_lev = dis.readByte();
		hero.score = dis.readInt();
		hero.aiID = dis.readShort();
		hero.aniID = dis.readShort();
		hero.layerID = dis.readShort();
		hero.classID = dis.readShort();
		hero.v_x = dis.readShort();
		hero.v_y = dis.readShort();
		hero.lev = dis.readShort();
		hero.layerID = dis.readShort();
		hero.linkDataType = dis.readShort();
		hero.property = Tools.readShortArr(dis);
		int size = dis.readByte();
		hero.skill_List = new Skill[size];
		for (int i = 0; i < size; i++) {
			hero.skill_List[i] = ItemMgr.readASkill(dis);
		}

		// Rebuilds the derived stats and emitter from the loaded property array and skills.
		hero.checkProperty();

		return hero;
	}

	/**
	 * true keeps the skills, adds 3 to property[5], heals and opens a 200-frame shield. false
	 * reloads the base skills, sets property[5] to 0 and opens a 50-frame shield.
	 */
	public void reborn(boolean bSavaLevUpInfo) {
		if (bSavaLevUpInfo) {
			property[5] += 3;
			changeHP(property[1]);

			openShield((short) 200);
		} else {
			skill_List = ItemMgr.getHeroSkill((byte) linkDataType);
			checkProperty();
			changeHP(property[1]);

			property[5] = 0;
			openShield((short) 50);
		}
		setFlag(FL_VISIBLE);
		setFlag(FL_LOGIC);
		setFlag(FL_GLOBAL);
		// Addition binds before the shift, so this is the box's horizontal midpoint. The hero
		// starts 50 below the box and rises in state 5.
		p_x = (short) (CGame.cameraBox[0] + CGame.cameraBox[2] >> 1);
		p_y = (short) (CGame.cameraBox[3] + 50);
		setState((byte) 5);
	}

	public void point(int x, int y) {
		// Touches are ignored while starttime_UI is set.
		if (!GameUI.starttime_UI) {
			istouch = true;
		}

	}

	public void pointRelease(int x, int y) {
		if (!GameUI.starttime_UI) {
			istouch = false;
		}
	}
}
