/*
 * Places a wingman at a fixed spot relative to the camera and draws one animation frame. Changing
 * the id or level, and levUp, all reset particleID to -1, and levUp refuses once lev reaches
 * MAX_LEV.
 */
package game.object;

import com.velderex.Res;

import game.CGame;

import javax.microedition.lcdui.Graphics;

public class Wingman extends XObject {

    private XObject owner;
    public static final byte MAX_LEV = 2;
    public static final byte JIANSHI = 5;
    public static final byte JIASHI = 4;
    public short particleID = -1;

    public Wingman(XObject host) {
        property = new short[12];
        asc = new byte[2];
        owner = host;
        lev = 0;
        aniID = 6;
    }

    public void setWmID(short wmID) {
        this.actionID = wmID;
        particleID = -1;
    }

    public void setLev(short newLev) {
        lev = newLev;
        particleID = -1;
    }

    public boolean levUp() {
        if (lev >= MAX_LEV) {
            return false;
        } else {
            lev++;
            particleID = -1;
            return true;
        }
    }

    public void logic() {
        // Offsets 610 and 60 pin it to the same screen position each frame, because paint
        // subtracts the camera again.
        p_x = (short) (CGame.camera_x + 610);
        p_y = (short) (CGame.camera_y + 60);
    }

    public void paint(Graphics g) {
        Res.animations[aniID].drawFrame(g, actionID, asc[0],
                p_x - CGame.camera_x, p_y - CGame.camera_y, false);
    }

    public void dojiashi() {
        // Both handlers return to state 0 once the current action has finished playing.
        if (isActionOver()) {
            setState((byte) 0);
        }
    }

    public void dojianshi() {
        if (isActionOver()) {
            setState((byte) 0);
        }
    }
}
