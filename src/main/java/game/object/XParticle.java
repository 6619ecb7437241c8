/*
 * Spawns short-lived projectiles and effects: creatParticle turns each row of a CFlyerData bullet
 * group into an XParticle, places it relative to the shooter, the hero or the camera, and
 * registers it with CGame. Each tick logic first waits out delay_frame, then advances the
 * animation, drops particles that leave the camera box, and in the fly state moves them and tests
 * hits against enemies or the hero. A hit switches to the die action unless FLAG_NODIE is set, and
 * destory unregisters the particle when that action ends or a non-cycling fly action ends.
 */
package game.object;

import com.data.CFlyerData;
import com.velderex.Animation;
import com.velderex.Res;
import com.util.Tools;

import game.CGame;

import javax.microedition.lcdui.Graphics;

public class XParticle {

    public short p_x, p_y;
    private boolean bFromHero;
    public short[] colBox;
    public short v_x, v_y;
    public short damage;
    public short state;
    public short action;
    public short timer;
    public short bulletID;
    /**
     * o_x/o_y offset from the spawn anchor, and from the host under FLAG_FOLLOW; a_x/a_y are added
     * to v_x/v_y each move.
     */
    public short o_x, o_y, a_x, a_y;
    public short flyActionID, dieActionID;
    private XObject host;
    /**
     * Ticks to wait before the particle animates, moves or can hit.
     */
    public short delay_frame;
    public short flag;
    private byte[] asc;

    private static final byte ST_FLY = 1;
    private static final byte ST_DIE = 2;
    /**
     * Bits tested against flag, which comes from column 11 of the group row.
     */
    public static final byte FLAG_CYCLE = 16;
    private static final byte FLAG_COLLIDE = 32;
    private static final byte FLAG_PAYMENT = 8;
    private static final byte FLAG_FOLLOW = 4;
    private static final byte FLAG_NODIE = 2;
    private static final byte FLAG_BAK = 1;
    private Animation ani;

    public boolean checkFlag(int _flag) {
        return (flag & _flag) != 0;
    }

    public static void creatParticle(XObject shooter, short particleGroupID, boolean isFromHero) {
        // Row columns: 0 spawn type, 1 animation, 2 fly action, 3 base damage, 4 angle, 5 speed, 6
        // die action, 7/8 acceleration, 9/10 offset, 11 flags, 12 delay.
        short[][] tempParticleInfo = CFlyerData.bulletGroupData[particleGroupID];
        XParticle tempObj;
        short[] tempInfo;
        // Shared by all rows, so type 1 rows aim from the first such row's position, each adding
        // its own angle.
        int offsetAngle = -1;
        for (byte i = 0; i < tempParticleInfo.length; i++) {
            tempInfo = tempParticleInfo[i];
            tempObj = new XParticle();
            tempObj.host = shooter;
            tempObj.bFromHero = isFromHero;
            tempObj.ani = Res.animations[tempInfo[1]];
            tempObj.damage = (short) (tempInfo[3] + shooter.property[4]);
            tempObj.flyActionID = tempInfo[2];
            tempObj.dieActionID = tempInfo[6];
            tempObj.delay_frame = tempInfo[12];
            tempObj.o_x = tempInfo[9];
            tempObj.o_y = tempInfo[10];
            tempObj.a_x = tempInfo[7];
            tempObj.a_y = tempInfo[8];
            tempObj.flag = tempInfo[11];
            // FLAG_BAK starts on the action before the fly action; logic switches to flyActionID
            // when that one ends.
            tempObj.action = (tempObj.flag & FLAG_BAK) == 0 ? tempObj.flyActionID : (short) (tempObj.flyActionID - 1);
            tempObj.state = ST_FLY;
            tempObj.asc = new byte[2];
            switch (tempInfo[0]) {
                case 0:
                    tempObj.p_x = (short) (tempObj.o_x + shooter.p_x);
                    tempObj.p_y = (short) (tempObj.o_y + shooter.p_y);
                    tempObj.v_x = (short) Tools.lenCos(tempInfo[5], tempInfo[4]);
                    tempObj.v_y = (short) Tools.lenSin(tempInfo[5], tempInfo[4]);
                    // Adds the camera's x velocity once, at spawn.
                    tempObj.v_x += CGame.camera_vx;
                    break;
                case 1:
                    // aimed at the hero; the angle is computed once per group
                    tempObj.p_x = (short) (tempObj.o_x + shooter.p_x);
                    tempObj.p_y = (short) (tempObj.o_y + shooter.p_y);
                    if (offsetAngle < 0) {
                        // Aims at the hero's p_y minus 60.
                        offsetAngle = Tools.arcTan(CGame.curHero.p_x - tempObj.p_x, CGame.curHero.p_y - tempObj.p_y - 60);
                    }
                    int angle = offsetAngle + tempInfo[4];
                    // Wraps once: e.g. 350 + 20 gives 10.
                    if (angle >= 360) {
                        angle = angle - 360;
                    }
                    tempObj.v_x = (short) Tools.lenCos(tempInfo[5], angle);
                    tempObj.v_y = (short) Tools.lenSin(tempInfo[5], angle);
                    break;
                case 6:
                    // Anchored to the camera position plus (400, 240) rather than the shooter.
                    tempObj.p_x = (short) (tempObj.o_x + CGame.camera_x + 400);
                    tempObj.p_y = (short) (tempObj.o_y + CGame.camera_y + 240);
                    tempObj.v_x = (short) Tools.lenCos(tempInfo[5], tempInfo[4]);
                    tempObj.v_y = (short) Tools.lenSin(tempInfo[5], tempInfo[4]);
                    tempObj.v_x += CGame.camera_vx;
                    break;

            }
            tempObj.colBox = new short[4];
            tempObj.checkColBox();
            // The returned index is kept so destory can remove this particle from the same list.
            tempObj.bulletID = CGame.inertParticle(tempObj, isFromHero ? CGame.PARTICLE_HERO_IDX : CGame.PARTICLE_OTHER_IDX);
        }
    }

    public void logic() {
        // While delayed it is only shifted by the camera's y velocity.
        if (delay_frame > 0) {
            delay_frame--;
            p_y += CGame.camera_vy;
            checkColBox();
        } else {

            timer++;

            updateAnimation();
            // Removed in any state once its box no longer meets the camera box.
            if (!Tools.isRectIntersect(colBox, CGame.cameraBox)) {
                destory();
            } else {
                switch (state) {
                    case ST_FLY:
                        // Without FLAG_CYCLE the particle is removed when its action ends; with it
                        // the action loops.
                        if (!checkFlag(FLAG_CYCLE) && bActionOver()) {
                            destory();
                            break;
                        }
                        if (checkFlag(FLAG_BAK)) {
                            if (bActionOver()) {
                                setAction(flyActionID);
                            }
                        }
                        doMove();
                        doAttack();
                        break;
                    case ST_DIE:
                        if (bActionOver()) {
                            destory();
                        }
                        break;
                }
            }
        }
    }

    private final void checkColBox() {
        ani.saveBoxesInfo((byte) 1, action, asc[0], colBox);
        colBox[0] += p_x;
        colBox[1] += p_y;
        colBox[2] += p_x;
        colBox[3] += p_y;
    }

    public void destory() {
        // Clears the animation state, so the particle must not be ticked or painted afterwards.
        asc = null;
        ani = null;
        colBox = null;
        CGame.removeParticle(bulletID);
    }

    public void doMove() {
        // Following particles sit at host position plus offset; others move, then gain
        // acceleration, e.g. v_x 5, a_x 1 moves 5 then 6.
        if (checkFlag(FLAG_FOLLOW)) {
            p_x = (short) (host.p_x + o_x);
            p_y = (short) (host.p_y + o_y);
        } else {
            p_x += v_x;
            p_y += v_y;
            v_x += a_x;
            v_y += a_y;
        }
        checkColBox();
    }

    public void doAttack() {
        if (bFromHero) {
            // Every drawn enemy is tested, so one tick can hit several even after the switch to
            // ST_DIE; later ticks in ST_DIE make no hits.
            for (int i = CGame.pActorDrawlist - 1; i >= 0; i--) {
                XObject obj = CGame.objList[CGame.actorDrawlist[i]];
                if (obj.checkClassFlag(dActor.FL_CLASS_ENEMY) && isCollisionWith(obj)) {
                    attack(obj);
                }
            }

            /**
             * 攻击hero
             */
        } else {
            if (isCollisionWith(CGame.curHero)) {
                attack(CGame.curHero);
            }
        }



    }

    public final boolean isCollisionWith(XObject other) {
        return colBox[0] <= other.colBox[2] && other.colBox[0] <= colBox[2] && colBox[1] <= other.colBox[3] && other.colBox[1] <= colBox[3];
    }

    public void attack(XObject obj) {
        // Targets in state 1 are ignored; XHero targets lose no HP here but still stop a particle
        // without FLAG_NODIE.
        if (obj.cur_state != 1) {
            if (!(obj instanceof XHero)) {
                obj.changeHP(-damage);
            }
            if (state != ST_DIE && !checkFlag(FLAG_NODIE)) {
                setAction(dieActionID);
                state = ST_DIE;
            }
        }
    }

    private final void setAction(short actionId) {
        action = actionId;
        asc[1] = 0;
        asc[0] = 0;
        // Resetting timer keeps bActionOver false until the new action has run a tick.
        timer = 0;
    }

    public final boolean bActionOver() {
        return timer > 0 && asc[0] == 0 && asc[1] == 0;
    }

    public final void updateAnimation() {
        ani.updateActionSquenceController(action, asc);
    }

    public void paint(Graphics g) {
        // logic counts the delay down; a delayed particle is not drawn.
        if (delay_frame <= 0) {
            ani.drawFrame(g, action, asc[0], p_x - CGame.camera_x, p_y - CGame.camera_y, false);
        }
    }
}
