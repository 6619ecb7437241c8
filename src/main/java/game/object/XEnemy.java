/*
 * Moves enemy and pickup objects each frame and applies the effect of touching the hero, chosen by
 * the kind stored in param[11]. setBaseInfo copies per-instance settings from a level record into
 * param, and action then moves the object in one of several ways: along up to three paths, toward
 * the hero, or in a pattern specific to its kind. Contact effects write directly into static state
 * on CGame, GameUI, XHero and this class, such as the time budget, the destroy count, coin totals
 * and hero state. Static flags such as jiedaohuo, jiedaobing, youdun and xcqstoptime are shared by
 * every instance, so one pickup changes how all the others respond. doDie adds score once the
 * current action is over, and loot spawns a drop for kinds that carry one.
 */
package game.object;

import com.velderex.Res;

import game.CGame;
import game.sound.MusicManager;
import game.ui.GameUI;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

public class XEnemy extends XObject {
	/**
	 * Offset from this object to the hero, refreshed only while suction is active and cast to
	 * short.
	 */
	private short distanceX;
	private short distanceY;

	/**
	 * Slot index into the path IDs held in param[6] to param[8]; it is 0 while the first path
	 * runs.
	 */
	private byte path_idx;
	/**
	 * Index of the 480-unit vertical band the object is in; kind 9 uses it to clamp its bobbing to
	 * that band.
	 */
	private short shuozaicengshu;

	private Random r = new Random();
	public static boolean JIANGLI = false;

	/**
	 * Direction flag for the kind 9 bobbing motion: true moves up, false moves down.
	 */
	private boolean xiangshang = true;

	/**
	 * Milliseconds added to or taken from GameUI.gotime by a time pickup or a hijack.
	 */
	public static int ADDTIME = 5000;
	public static int REDUCTIONTIME = 5000;

	public static boolean isXcq = false;
	public static int xcqtime = 5000;
	/**
	 * Absolute currentTimeMillis deadline; suction runs while the clock has not passed it.
	 */
	public static long xcqstoptime;
	public static long curXcqTime;
	public static short suctionscope;// 吸金器吸范围

	public static boolean yaoshi = false;
	public static boolean yaoshigo = false;

	/**
	 * Per-instance flag set once a hijacker has been knocked out, so contact and hit handling for
	 * it runs only once.
	 */
	private boolean jiedaohuodie = false;
	private boolean jiedaobingdie = false;

	public boolean isdie = false;

	@Override
	public void setBaseInfo(short[] base) {
		super.setBaseInfo(base);
		// A record whose base[0] is 20 carries two extra entries, and only those records have
		// param[12], the loot value read by loot.
		if (base[0] == 20) {
			param = new short[14];
		} else {
			param = new short[12];
		}
		// Parameters start at base[15], so base needs at least 27 entries, or 29 when base[0] is
		// 20.
		System.arraycopy(base, 15, param, 0, param.length);
		// param[3] == 0 selects path-following movement, which starts on the path in param[6]; any
		// other value makes action steer the object toward the hero instead.
		if (param[3] == 0) {
			path_idx = 0;
			pathID = param[6];
			setFlag(FL_IN_PATH);
		}
		lev = param[10];
		linkDataType = param[11];
		// Speeds come from action 0 of the animation and are reused as step sizes by the homing
		// code in action.
		v_x = Res.animations[aniID].getActionVX(0);
		v_y = Res.animations[aniID].getActionVY(0);
	}

	@Override
	public boolean action() {
		doKeyFrame();
		// When the superclass handles the frame itself, only the collision box is refreshed and
		// none of the movement or contact logic below runs.
		if (super.action()) {
			checkColBox();
		} else {
			if (param[3] != 0) {
				// 地载
				int ox = CGame.curHero.p_x - p_x;
				int oy = CGame.curHero.p_y - p_y;
				if (ox != 0) {
					p_x += (ox > 0 ? v_x : -v_x);
				}
				if (oy != 0) {
					p_y += (oy > 0 ? v_y : -v_y);
				}
			} else {
				if (param[4] == 0) {
					// param[4] == 0 adds the camera's vertical speed, so the object keeps its
					// place on screen while it follows its path.
					p_y += CGame.camera_vy;
				}
				// 空载
				if (checkFlag(FL_IN_PATH)) {
					if (logicPath(true)) {
						// Advances path_idx, skipping slots that hold a negative path ID. For
						// example, from 0 with param[7] = -1 and param[8] = 5, it stops at 2 and
						// the next path is 5.
						for (; path_idx < 3 && param[2 + ++path_idx + 4] < 0;)
							;
						if (path_idx < 3) {
							pathID = param[2 + path_idx + 4];
						} else {
							// param[9] counts extra loops: each loop decrements it and restarts at
							// the first path, and once it reaches 0 the object leaves path mode
							// and dies.
							if (param[9] != 0) {
								param[9]--;
								path_idx = 0;
								pathID = param[2 + path_idx + 4];
								logicPath(true);
							} else {
								clearFlag(FL_IN_PATH);
								die();
							}
						}
					}
				}
			}
			checkColBox();
			// youdun is a static, so the most recent enemy to run this sets it for every enemy
			// from the hero's current shield count.
			if (XHero.HUDUNNOW > 0) {
				XEnemy.youdun = true;
			} else {
				XEnemy.youdun = false;
			}
			// 吃到道具
			if (checkClassFlag(FL_CLASS_ENEMY)
					&& isCollisionWith(CGame.curHero)) {
				// ------------乱风------------------------------
				if (param[11] == 3 && !XBoss.herodie) {
					// The hero's state is saved only if it is not already 7, 9 or 11, so a
					// repeated hit cannot overwrite the saved state with one of those.
					if (CGame.curHero.cur_state != 7
							&& CGame.curHero.cur_state != 9
							&& CGame.curHero.cur_state != 11)
						XHero.CUR_STATE = CGame.curHero.cur_state;
					System.out.println("------------撞击风洞------------");
					CGame.curHero.setState((byte) 7);
				}
				// ------------劫持------------------------------
				if (!jiedaobing && !jiedaohuo && !youdun) {
					if (param[11] == 4 && !XBoss.herodie && !jiedaohuodie) {
						if (CGame.curHero.cur_state != 7
								&& CGame.curHero.cur_state != 9
								&& CGame.curHero.cur_state != 11) {
							XHero.CUR_STATE = CGame.curHero.cur_state;// 被废前的状态
							if (CGame.curLevelID != 26 && CGame.curLevelID != 27
									&& CGame.curLevelID != 25
									&& CGame.curLevelID != 35) {
								GameUI.gotime = GameUI.gotime - REDUCTIONTIME;
								GameUI.jiashijiantishi = false;
								GameUI.jianshijiantishi = true;
								CGame.curHero.wm.setWmID((short) 0);
								CGame.curHero.wm.setWmID(Wingman.JIANSHI);
								GameUI.ADDTIMEPROMPT = 0;
							}
							// ------------劫持被废------------------------------
							if (!GameUI.youbeibao) {
								if (CGame.DESTROY_ENEMY_COUNT > 0) {
									// Without youbeibao the count drops by 5 to 9, because
									// nextInt(5) returns 0 to 4. For example, 3 - 7 = -4 is then
									// clamped to 0 below.
									CGame.DESTROY_ENEMY_COUNT -= r.nextInt(5) + 5;
								}
							}
							if (GameUI.youbeibao) {
								CGame.DESTROY_ENEMY_COUNT -= 3;
							}

							if (CGame.DESTROY_ENEMY_COUNT <= 0) {
								CGame.DESTROY_ENEMY_COUNT = 0;
							}
							// ------------劫持被废------------------------------
						}
						// True only for remaining time strictly between 10000 and 15000. For
						// example, 12000 passes, because 12000 - 5000 = 7000 < 10000.
						if (GameUI.timeremaining > 10000
								&& GameUI.timeremaining - 5000 < 10000) {
							hongping = true;
						}
						CGame.curHero.setState((byte) 9);
						MusicManager.playSound(9);
					}
					if (param[11] == 21 && !XBoss.herodie && !jiedaohuodie) {// 劫持走水
						if (CGame.curHero.cur_state != 7
								&& CGame.curHero.cur_state != 9
								&& CGame.curHero.cur_state != 11) {
							XHero.CUR_STATE = CGame.curHero.cur_state;// 被废前的状态
							if (CGame.curLevelID != 26 && CGame.curLevelID != 27
									&& CGame.curLevelID != 25
									&& CGame.curLevelID != 35) {
								GameUI.gotime = GameUI.gotime - REDUCTIONTIME;
								GameUI.jiashijiantishi = false;
								GameUI.jianshijiantishi = true;
								GameUI.ADDTIMEPROMPT = 0;
								CGame.curHero.wm.setWmID((short) 0);
								CGame.curHero.wm.setWmID(Wingman.JIANSHI);
							}
							// ------------劫持被废------------------------------
							if (!GameUI.youbeibao) {
								if (CGame.DESTROY_ENEMY_COUNT > 0) {
									CGame.DESTROY_ENEMY_COUNT -= r.nextInt(5) + 5;
								}
							}
							if (GameUI.youbeibao) {
								CGame.DESTROY_ENEMY_COUNT -= 3;
							}
							if (CGame.DESTROY_ENEMY_COUNT <= 0) {
								CGame.DESTROY_ENEMY_COUNT = 0;
							}
							// ------------劫持被废------------------------------
						}
						if (GameUI.timeremaining > 10000
								&& GameUI.timeremaining - 5000 < 10000) {
							hongping = true;
						}
						CGame.curHero.setState((byte) 11);
						MusicManager.playSound(9);
					}
				}
				// Kind 6 adds one to the count only while time remains, and the sound depends on
				// the level range; levels outside these ranges play no sound.
				if (param[11] == 6 && !XBoss.herodie) {
					// ------------抽卡------------------------------
					GameUI.shuziI_x = 0;
					if (GameUI.timeremaining != 0) {
						CGame.DESTROY_ENEMY_COUNT++;
						if ((CGame.curLevelID >= 0 && CGame.curLevelID <= 9)
								|| CGame.curLevelID == 34) {
							MusicManager.playSound(12);
						}
						if (CGame.curLevelID >= 10 && CGame.curLevelID <= 18) {
							MusicManager.playSound(13);
						}
						if (CGame.curLevelID >= 19 && CGame.curLevelID <= 25) {
							MusicManager.playSound(11);
						}
					}
					// ------------抽卡------------------------------
				}

				if (param[11] == 7 && !XBoss.herodie) {
					// Touching kind 7 sets yaoshi, which stops the key from being launched again
					// by the check further down.
					JIANGLI = true;
					yaoshi = true;
					yaoshigo = false;
				}

				if (param[11] == 8 && !XBoss.herodie) {
					// ------------补充金币------------------------------
					if (GameUI.timeremaining != 0) {
						CGame.HVAE_COLD_CUNOTS = CGame.HVAE_COLD_CUNOTS
								+ GameUI.jinbibieshu;
						MusicManager.playSound(6);
					}
					// Caps the coin total at 999999 after the addition.
					if (CGame.HVAE_COLD_CUNOTS >= 999999) {
						CGame.HVAE_COLD_CUNOTS = 999999;
					}
					// ------------补充金币------------------------------
				}

				if (param[11] == 10 && !XBoss.herodie) {
					GameUI.gotime = GameUI.gotime + ADDTIME;
					GameUI.jianshijiantishi = false;
					GameUI.jiashijiantishi = true;
					GameUI.ADDTIMEPROMPT = 0;
					CGame.curHero.wm.setWmID((short) 0);
					CGame.curHero.wm.setWmID(Wingman.JIASHI);
				}

				// Kind 9 adds to HVAE_CAT_CUNOTSS only when GameUI.sffuqian is set.
				if (param[11] == 9 && !XBoss.herodie && GameUI.sffuqian) {
					CGame.HVAE_CAT_CUNOTSS++;
				}
				if (param[11] == 11 && !XBoss.herodie) {
					// Suction lasts xcqtime milliseconds from now; for example, 5000 keeps it
					// active for five seconds.
					xcqstoptime = System.currentTimeMillis() + xcqtime;
				}
				if (param[11] == 12 && !XBoss.herodie) {
					// jiedaohuo and jiedaobing exclude each other: picking up one clears the
					// other.
					jiedaohuo = true;
					jiedaobing = false;
					XHero.ksTimeI = true;
				}
				if (param[11] == 13 && !XBoss.herodie) {
					jiedaobing = true;
					jiedaohuo = false;
					XHero.ksTimeI = true;
				}
				// ------------吃到花钱------------------------------
				if (param[11] == 14 && !XBoss.herodie) {

					GameUI.shuziI_x = 0;
					// Kinds 14 to 20 add (kind - 12) to the count, so kind 17 adds 5. Unlike kind
					// 6, they do not check the remaining time.
					CGame.DESTROY_ENEMY_COUNT = CGame.DESTROY_ENEMY_COUNT + 2;
					if ((CGame.curLevelID >= 0 && CGame.curLevelID <= 9)
							|| CGame.curLevelID == 34) {
						MusicManager.playSound(12);
					}
					if (CGame.curLevelID >= 10 && CGame.curLevelID <= 18) {
						MusicManager.playSound(13);
					}
					if (CGame.curLevelID >= 19 && CGame.curLevelID <= 25) {
						MusicManager.playSound(11);
					}
				}
				if (param[11] == 15 && !XBoss.herodie) {

					GameUI.shuziI_x = 0;
					CGame.DESTROY_ENEMY_COUNT = CGame.DESTROY_ENEMY_COUNT + 3;
					if ((CGame.curLevelID >= 0 && CGame.curLevelID <= 9)
							|| CGame.curLevelID == 34) {
						MusicManager.playSound(12);
					}
					if (CGame.curLevelID >= 10 && CGame.curLevelID <= 18) {
						MusicManager.playSound(13);
					}
					if (CGame.curLevelID >= 19 && CGame.curLevelID <= 25) {
						MusicManager.playSound(11);
					}
				}
				if (param[11] == 16 && !XBoss.herodie) {

					GameUI.shuziI_x = 0;
					CGame.DESTROY_ENEMY_COUNT = CGame.DESTROY_ENEMY_COUNT + 4;
					if ((CGame.curLevelID >= 0 && CGame.curLevelID <= 9)
							|| CGame.curLevelID == 34) {
						MusicManager.playSound(12);
					}
					if (CGame.curLevelID >= 10 && CGame.curLevelID <= 18) {
						MusicManager.playSound(13);
					}
					if (CGame.curLevelID >= 19 && CGame.curLevelID <= 25) {
						MusicManager.playSound(11);
					}
				}
				if (param[11] == 17 && !XBoss.herodie) {

					GameUI.shuziI_x = 0;
					CGame.DESTROY_ENEMY_COUNT = CGame.DESTROY_ENEMY_COUNT + 5;
					if ((CGame.curLevelID >= 0 && CGame.curLevelID <= 9)
							|| CGame.curLevelID == 34) {
						MusicManager.playSound(12);
					}
					if (CGame.curLevelID >= 10 && CGame.curLevelID <= 18) {
						MusicManager.playSound(13);
					}
					if (CGame.curLevelID >= 19 && CGame.curLevelID <= 25) {
						MusicManager.playSound(11);
					}
				}
				if (param[11] == 18 && !XBoss.herodie) {

					GameUI.shuziI_x = 0;
					CGame.DESTROY_ENEMY_COUNT = CGame.DESTROY_ENEMY_COUNT + 6;
					if ((CGame.curLevelID >= 0 && CGame.curLevelID <= 9)
							|| CGame.curLevelID == 34) {
						MusicManager.playSound(12);
					}
					if (CGame.curLevelID >= 10 && CGame.curLevelID <= 18) {
						MusicManager.playSound(13);
					}
					if (CGame.curLevelID >= 19 && CGame.curLevelID <= 25) {
						MusicManager.playSound(11);
					}
				}
				if (param[11] == 19 && !XBoss.herodie) {

					GameUI.shuziI_x = 0;
					CGame.DESTROY_ENEMY_COUNT = CGame.DESTROY_ENEMY_COUNT + 7;
					if ((CGame.curLevelID >= 0 && CGame.curLevelID <= 9)
							|| CGame.curLevelID == 34) {
						MusicManager.playSound(12);
					}
					if (CGame.curLevelID >= 10 && CGame.curLevelID <= 18) {
						MusicManager.playSound(13);
					}
					if (CGame.curLevelID >= 19 && CGame.curLevelID <= 25) {
						MusicManager.playSound(11);
					}
				}
				if (param[11] == 20 && !XBoss.herodie) {

					GameUI.shuziI_x = 0;
					CGame.DESTROY_ENEMY_COUNT = CGame.DESTROY_ENEMY_COUNT + 8;
					if ((CGame.curLevelID >= 0 && CGame.curLevelID <= 9)
							|| CGame.curLevelID == 34) {
						MusicManager.playSound(12);
					}
					if (CGame.curLevelID >= 10 && CGame.curLevelID <= 18) {
						MusicManager.playSound(13);
					}
					if (CGame.curLevelID >= 19 && CGame.curLevelID <= 25) {
						MusicManager.playSound(11);
					}
				}
				// ------------吃到花钱------------------------------
				if (!XBoss.herodie && !jiedaohuodie) {
					// Every kind that touches the hero switches to state 1 unless the hero is down
					// or this hijacker has already been knocked out.
					setState((byte) 1);
				}
			}
			// -------------------------劫持被火------------------------------
			if (checkClassFlag(FL_CLASS_ENEMY)
					&& isCollhuo(CGame.curHero) && jiedaohuo && !jiedaohuodie) {
				// Under jiedaohuo, touching a hijacker marks it knocked out and puts it in state
				// 2; kind 21 also drops its loot.
				if (param[11] == 4) {
					jiedaohuodie = true;
					if (cur_state != 2) {
						setState((byte) 2);
					}
					MusicManager.playSound(8);
				}
				if (param[11] == 21) {
					jiedaohuodie = true;
					if (cur_state != 2) {
						setState((byte) 2);
					}
					loot();
					MusicManager.playSound(8);
				}
			}
			// -------------------------劫持被护盾碰------------------------------
			if (checkClassFlag(FL_CLASS_ENEMY)
					&& isCollhudun(CGame.curHero) && youdun && !jiedaobing
					&& !jiedaohuo && !jiedaohuodie) {
				// The shield count drops only on the frame the hijacker first enters state 2, so
				// one hijacker costs one shield charge.
				if (param[11] == 4) {
					jiedaohuodie = true;
					if (cur_state != 2) {
						XHero.HUDUNNOW--;
						setState((byte) 2);
					}
					MusicManager.playSound(8);
				}
				if (param[11] == 21) {
					jiedaohuodie = true;
					if (cur_state != 2) {
						XHero.HUDUNNOW--;
						setState((byte) 2);
					}
					MusicManager.playSound(8);
				}
			}
			// -------------------------劫持被兵碰------------------------------
			if (checkClassFlag(FL_CLASS_ENEMY)
					&& isCollbing(CGame.curHero) && jiedaobing && !jiedaohuodie) {
				if (param[11] == 4) {
					jiedaohuodie = true;
					if (cur_state != 3) {
						setState((byte) 3);
					}
					MusicManager.playSound(7);
				}
				if (param[11] == 21) {
					jiedaohuodie = true;
					if (cur_state != 3) {
						setState((byte) 3);
					}
					loot();
					MusicManager.playSound(7);
				}
			}
			// ------------吸金器----------------------------------------
			if (param[11] == 6 || param[11] >= 14 && param[11] <= 20) {
				if (!XBoss.herodie) {
					if (xcqstoptime >= System.currentTimeMillis()) {
						distanceX = (short) (CGame.curHero.p_x - p_x);
						distanceY = (short) (CGame.curHero.p_y - p_y);
						if (distanceY <= suctionscope
								&& distanceY >= -suctionscope
								&& distanceX <= suctionscope
								&& distanceX >= -suctionscope) {
							// Moves 25 per frame while 30 or more away and snaps onto the hero
							// once closer. For example, distanceX = 100 gives p_x + 25, and
							// distanceX = 20 sets p_x to the hero's x.
							if (distanceX >= 30) {
								p_x += 25;
							}
							if (distanceX <= -30) {
								p_x -= 25;
							}
							if (distanceX < 30 && distanceX > -30) {
								p_x = CGame.curHero.p_x;
							}
							if (distanceY >= 30) {
								p_y += 25;
							}
							if (distanceY <= -30) {
								p_y -= 25;
							}
							if (distanceY < 30 && distanceY > -30) {
								p_y = CGame.curHero.p_y;
							}
						}
					}
				}
			}
			// ------------吸金器----------------------------------------

			if (param[11] == 9 && !XBoss.herodie) {
				// Kind 9 drifts right while bobbing between 100 and 400 within its current 480
				// band, moving 10 to 14 per frame.
				p_x += 6;
				shuozaicengshu = (short) (p_y / 480);

				if (xiangshang) {
					p_y -= r.nextInt(5) + 10;
					// At the top limit, the position snaps to the band's offset of 100 and the
					// direction flips. For example, with camera_y = 0, p_y = 1050 gives 1050 % 480
					// = 90 ≤ 100, so p_y becomes 2 * 480 + 100 = 1060.
					if (p_y % 480 <= CGame.camera_y % 480 + 100) {
						p_y = (short) (shuozaicengshu * 480 + 100);
						xiangshang = false;// 执行向下
					}
				}
				if (!xiangshang) {
					p_y += r.nextInt(5) + 10;
					if (p_y % 480 >= CGame.camera_y % 480 + 400) {
						p_y = (short) (shuozaicengshu * 480 + 400);
						xiangshang = true;// 执行向上
					}
				}
			}
			if (param[11] == 7) {
				// Until launched, the key is held 500 to the right of the hero at the hero's
				// height.
				if (!yaoshigo) {
					p_x = (short) (CGame.curHero.p_x + 500);
					p_y = CGame.curHero.p_y;
				}
				if (yaoshigo) {
					p_x -= 5;
					// After launch, the key moves 5 left per frame and is reset to hero + 500 once
					// it reaches hero - 500, which ends the run.
					if (p_x <= (short) (CGame.curHero.p_x - 500)) {
						p_x = (short) (CGame.curHero.p_x + 500);
						yaoshigo = false;
					}
					// huanghang_YS moves the key down one 480 band and places it yaoshi_zhujue_L
					// to the left of the hero, consuming the flag.
					if (huanghang_YS) {
						huanghang_YS = false;
						p_y += 480;
						p_x = (short) (CGame.curHero.p_x - yaoshi_zhujue_L);
					}
					// Publishes the key's x position through a static for code outside this
					// object.
					yaoshi_p_x = p_x;
					if (YaoShi_Up) {
						p_y -= 10;
						System.out.println("p_y=" + p_y);
						if (p_y % 480 <= CGame.camera_y % 480 + 100) {
							YaoShi_Up = false;
						}
					} else {
						p_y += 10;
						System.out.println("p_y=" + p_y);
						System.out.println("CGame.camera_y" + CGame.camera_y);
						if (p_y % 480 >= CGame.camera_y % 480 + 400) {
							YaoShi_Up = true;
						}
					}
				}
				// The key is launched only when the count is above 150, the key has not been
				// touched, time remains and gjlgo is set; gjlgo is consumed so the launch happens
				// only once per set.
				if (CGame.DESTROY_ENEMY_COUNT != 0
						&& CGame.DESTROY_ENEMY_COUNT > 150 && yaoshi == false) {
					if (GameUI.timeremaining > 0 && gjlgo) {
						yaoshigo = true;
						gjlgo = false;
					}
				}
			}

			if (param[11] == 21) {
				// Kind 21 drifts left 8 per frame on every frame, in addition to any other
				// movement.
				p_x -= 8;
			}
		}
		return true;
	}

	@Override
	public void active() {
		if (param[2] >= 0) {
			// param[2] is an index into CGame.objList of a linked object that is activated
			// together with this one; a negative value means no link.
			CGame.objList[param[2]].active();
		}
		setFlag(FL_ACTIVED);
	}

	@Override
	public void setAction() {
		try {
			// Looks up the animation action for cur_state; a state without an entry only prints
			// the state and leaves the current action unchanged.
			setAnimationAction((ACTION_MAP_ENEMY[cur_state][0]));
		} catch (Exception e) {
			System.out.println(cur_state);
		}
	}

	@Override
	public void doDie() {
		setLayer((short) 0);
		// Score from property[11] is added only after the state has run at least one frame and its
		// action has finished.
		if (logicStateRunTime > 0) {
			if (isActionOver()) {
				CGame.cumulative_hero_score += property[11];
				CGame.curHero.score += property[11];

				// Kinds 3, 4 and 21 stay in this state without die() being called.
				if (param[11] == 3 || param[11] == 4 || param[11] == 21) {

				} else {
					die();
				}
			}
		}
	}

	@Override
	public void paint(Graphics g, int x, int y) {
		// Draws the current frame using asc[0], only while the object is visible.
		if (checkFlag(FL_VISIBLE)) {
			Res.animations[aniID].drawFrame(g, actionID, asc[0], x, y, false);
		}
	}

	/**
	 * Enables the one-time key launch; it is cleared when the launch happens.
	 */
	public static boolean gjlgo = false;
	public static boolean YaoShi_Up = false;
	public static short yaoshi_zhujue_L;
	public static short yaoshi_p_x;

	/**
	 * Shared flags set by kind 12 and kind 13 pickups; they decide which hit check can knock out
	 * hijackers.
	 */
	public static boolean jiedaohuo = false;
	public static boolean jiedaobing = false;

	public static boolean youdun = false;

	/**
	 * Set when a hijack lands while remaining time is between 10000 and 15000.
	 */
	public static boolean hongping = false;

	public static boolean huanghang_YS = false;

	public static boolean YaoShi_Right = false;

	public void loot() {
		XObject tempGoods = null;
		int i = 0;
		// A loot object is created only when param[12] is positive, using the scene's loot
		// template at this object's position.
		if (param[12] > 0) {
			tempGoods = CGame.createObject(
					CGame.curScene.templet_loot,
					p_x,
					p_y,
					(byte) i);
			if (tempGoods != null) {
				tempGoods.setFlag(FL_VISIBLE);
				tempGoods.setFlag(FL_LOGIC);
				// The drop stores param[12] as its own param[0] and uses action 1 for values under
				// 50, otherwise action 0.
				tempGoods.param[0] = param[12];
				tempGoods.setAnimationAction((short) (param[12] < 50 ? 1 : i));
			}
		}
	}
}
