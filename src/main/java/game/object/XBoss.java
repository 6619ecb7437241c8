/*
 * Drives a boss that opens, follows paths chosen by its remaining health, and on touching the hero
 * runs a closing sequence that ends the run. setBaseInfo copies 14 parameters from base offset 15
 * into param and starts state 1. Within param, index 4 is lev, index 5 is the link type, paths
 * start at index 6 and per-path particle ids at index 10. Each action call runs the state handler,
 * scrolls a boss whose param[3] is 0, and otherwise handles path switching and the hero collision.
 * Public static fields P_X, herodie and kaishi expose its state.
 */
package game.object;

import com.velderex.Res;
import com.util.dDebug;

import game.CGame;
import game.ui.GameUI;

public class XBoss extends XObject {

    public static short P_X = 0;
    public static short P_XH = 0;
    private static final short PERSIST_TIME = (short) (2000 / CGame.FPS_RATE);
    public boolean gameOver;
    public static short v_x_goodGoodgame = 0;
    private byte path_idx;
    public static boolean herodie = false;

    public XBoss() {
    }
    private short cur_order;
    public short logicBoss = 45;
    public static boolean kaishi = true;

    public void setBaseInfo(short[] base) {
        super.setBaseInfo(base);
        param = new short[14];
        setAnimationAction(ACTION_MAP_BOSS[cur_state][cur_order]);
        // The copy runs after setAnimationAction, so the initial action is chosen before the
        // parameters are loaded.
        System.arraycopy(base, 15, param, 0, 14);
        lev = param[4];
        linkDataType = param[5];
        v_x = Res.animations[aniID].getActionVX(0);
        v_y = Res.animations[aniID].getActionVY(0);
        pathID = param[6];
        setFlag(FL_IN_PATH);
        // Every boss begins in opening state 1. When that animation ends, doopen moves it to state
        // 2 and sets camera_vx to 12.
        if (cur_state != 1) {
            setState((byte) 1);
        }
        kaishi = true;
    }

    public boolean action() {

        switch (cur_state) {
            case 0:
                doNormal();
                break;
            case 1://开门
                doopen();
                break;
            case 3://关门消失
                doclose();
                break;
        }
        // With param[3] at 0, the boss is held 240 below camera_y and advances 12 px per frame.
        // During the good-game animation it advances 7 px instead, returning to 12 once it is 1000
        // px or more behind camera_x.
        if (param[3] == 0) {

            p_y = (short) (CGame.camera_y + 240);

            if (GameUI.goodGamedonghua) {
                v_x_goodGoodgame = 5;
                if (CGame.camera_x - 1000 >= p_x) {
                    v_x_goodGoodgame = 0;
                }
            } else {
                v_x_goodGoodgame = 0;
            }

            p_x += 12 - v_x_goodGoodgame;
            P_X = p_x;
        }
        doKeyFrame();
        if (super.action()) {
            checkColBox();
        } else {
            if (checkFlag(FL_IN_PATH)) {
                // From path 0, the boss moves to path 1 as soon as logicPath reports true. Later
                // paths depend on lost health: with max 100 and current 40, 3*60/100+1 gives path
                // 2.
                if (path_idx <= 0) {
                    if (logicPath(true)) {
                        changePathIdx((byte) 1);
                    }
                } else {
                    if (logicPath(true) && property[0] > 0) {
                        changePathIdx((byte) (3 * (property[1] - property[0]) / property[1] + 1));
                    }
                }
            }
            checkColBox();

            getAttackBox();
            if (!herodie) {
                // The hero collision that starts closing state 3 is skipped in several cases:
                // while the hero is in state 7 or 1, when colBox[0] equals colBox[2], for
                // non-enemy bosses, when no time remains, or when state 3 is already set.
                if (CGame.curHero.cur_state != 7 && CGame.curHero.cur_state != 1) { //判断主人公是否开始与结束都真的有无敌状态
                    if (colBox[0] - colBox[2] != 0 && checkClassFlag(FL_CLASS_ENEMY)) {
                        if (isCollisionWithAtt(CGame.curHero) && GameUI.timeremaining != 0 && cur_state != 3) {
                            setState((byte) 3);
                        }
                    }
                }
            }
            if (herodie) {
                CGame.camera_vx = 13;//视图滚屏
            }
        }
        return true;
    }

    public void doopen() {
        if (isActionOver()) {
            setState((byte) 2);
            CGame.camera_vx = 12;
        }
    }

    public void doclose() {
        // Pulls the hero toward the middle of its 480 px band in 40 px steps and shifts it 10 px
        // left each frame. For example, p_y 1150 (offset 190) gains 40 to reach 1190 (offset 230)
        // and is then snapped to 1200 in the same call.
        if (CGame.curHero.p_y % 480 <= 200) {
            CGame.curHero.p_y += 40;
        }
        if (CGame.curHero.p_y % 480 >= 280) {
            CGame.curHero.p_y -= 40;
        }
        if (CGame.curHero.p_y % 480 > 200 && CGame.curHero.p_y % 480 < 280) {
            CGame.curHero.p_y = (short) ((CGame.curHero.p_y / 480) * 480 + 240);
        }
        CGame.curHero.p_x -= 10;
        if (isActionOver()) {
            gameOver = true;
            herodie = true;
            setState((byte) 0);
        }
    }

    public void doNormal() {
        if (gameOver) {
            logicBoss++;
            // logicBoss starts at 45 and is compared with ==, so herodie is set only on the frame
            // it equals PERSIST_TIME.
            if (logicBoss == PERSIST_TIME) {//时间到
                if (!herodie) {
                    herodie = true;
                }
            }
        }
    }

    public void changePathIdx(byte to_path_idx) {
        // A negative path id in the target slot is logged and rejected, and the current path
        // stays.
        if (param[to_path_idx + 6] < 0) {
            dDebug.error("invalid pathID , pathIDX = " + to_path_idx);
            return;
        }
        if (path_idx != to_path_idx) {
            // Leaving a path with a positive particle id spawns that particle and queues screen
            // effect {1,0,8,0}.
            if (param[path_idx + 10] > 0) {
                XParticle.creatParticle(this, param[path_idx + 10], false);
                int[] vs = new int[4];
                vs[0] = 1;
                vs[2] = 8;
                CGame.addScreenEffect(vs);
            }
            path_idx = to_path_idx;
            pathID = param[path_idx + 6];
            // The path progress counters restart so the new path begins at its first step.
            path_step = 0;
            path_atom_cycle = 0;
            path_atom_step = 0;
        }
    }

    public void changeHP(int daHp) {
        if (!CGame.curHero.checkFlag(FL_IN_DIE)) { //判断碰了传送门之后无敌状态是否成立
            if (daHp < 0) {
                // Damage is quartered by an arithmetic shift that rounds down, so -10 >> 2 gives
                // -3. At zero, health is clamped and state 1 restarts; healing is capped at
                // property[1].
                property[0] += (daHp >> 2);
                if (property[0] <= 0) {
                    property[0] = 0;
                    setState((byte) 1);
                }
            } else {
                property[0] += daHp;
                if (property[0] > property[1]) {
                    property[0] = property[1];
                }
            }
        }
    }

    public void active() {
        // A non-negative param[2] is an index into CGame.objList, and that object is activated
        // together with this boss.
        if (param[2] >= 0) {
            CGame.objList[param[2]].active();
        }
        setFlag(FL_ACTIVED);
    }

    public void setAction() {
        // When cur_order is 9 or more, the boss falls back to the first action of row 1 without
        // reloading its velocities.
        if (cur_order < 9) {
            setAnimationAction(ACTION_MAP_BOSS[cur_state][cur_order]);
            v_x = Res.animations[aniID].getActionVX(actionID);
            v_y = Res.animations[aniID].getActionVY(actionID);
        } else {
            setAnimationAction(ACTION_MAP_BOSS[1][0]);
        }
    }

    public void doDie() {
        CGame.curHero.openShield((short) 200);//暂时写200
        setLayer((short) 0);
        // Score and power are awarded only while logicStateRunTime is positive and the action has
        // ended. Power is lev << 2, so level 3 gives 12.
        if (logicStateRunTime > 0) {
            if (isActionOver()) {
                CGame.cumulative_hero_score += property[11];
                CGame.curHero.score += property[11];
                CGame.curHero.addPower(lev << 2);
                CGame.clearAllEnemyParticleList();
            }
        }
    }
}
