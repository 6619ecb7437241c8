/*
 * Spawns attack effects from an object-list template and runs them through a stop state and a die
 * state. createXAttack builds the object from CGame.objList[effectID], moves it to the given
 * point, records the creation time and marks it visible, logic-driven and global. In the stop
 * state, type 0 lasts as long as its animation, types 1 and 2 last effectTime seconds while
 * forcing matching enemies into state 1, and type 3 stays put. The die state waits for its
 * animation, then flags the object as died.
 */
package game.object;

import game.CGame;

import javax.microedition.lcdui.Graphics;

public class XAttack extends XObject {

    public short effectTime;
    public long createTime;
    public byte type;
    public XObject enmeyObj;
    private final static byte ST_STOP = 0;
    private final static byte ST_ATTACK = 1;
    private final static byte ST_DIE = 2;

    public static XAttack createXAttack(short effectID, byte type, short effectTime, short x, short y) {
        XObject templet = CGame.objList[effectID];
        // The template must produce an XAttack for this cast to succeed; its own position is
        // overwritten just below.
        XAttack attack = (XAttack) CGame.createObject(templet, templet.p_x, templet.p_y, (byte) 0);
        attack.type = type;
        attack.effectTime = effectTime;
        attack.p_x = x;
        attack.p_y = y;
        attack.createTime = System.currentTimeMillis();
        attack.cur_state = ST_STOP;
        attack.setFlag(FL_VISIBLE);
        attack.setFlag(FL_LOGIC);
        attack.setFlag(FL_GLOBAL);
        return attack;
    }

    public void paint(Graphics g, int cl, int ct) {
        super.paint(g, cl, ct);

    }

    public boolean action() {
        switch (cur_state) {
            case ST_STOP:
                doStop();
                break;
            case ST_DIE:
                doDie();
                break;
        }
        return false;
    }

    public void doStop() {
        switch (type) {
            case 0:
                if (isActionOver()) {
                    setState(ST_DIE);
                }
                break;
            case 1:
            case 2:
                // effectTime is in seconds, so a value of 3 ends the effect 3000 ms after
                // createTime.
                if ((System.currentTimeMillis() - this.createTime) >= effectTime * 1000) {
                    setState(ST_DIE);
                    return;
                }
                for (short i = 0; i < CGame.objList.length; i++) {
                    XObject obj = CGame.objList[i];
                    if (obj != null && obj instanceof XEnemy && obj.aniID == XAnimationID.Animation_025) {
                        if (obj.cur_state == 1) //hit
                        {
                            continue;
                        }
                        obj.setState((byte) 1);
                    }
                }
                break;
            case 3:
                break;
        }
    }

    public void doDie() {
        if (isActionOver()) {
            die();
        }
    }

    public void die() {
        // Clearing FL_LOGIC stops further action calls from driving this object.
        clearFlag(FL_IN_DIE);
        clearFlag(FL_LOGIC);
        setFlag(FL_DIED);
    }

    public void setAction() {
        setAnimationAction(type);
    }
}
