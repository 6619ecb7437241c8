/*
 * Fires bullet groups for an owning object on per-entry countdowns and plays a matching fire
 * animation. createTransmitter allocates one timer per entry of CFlyerData.flyBulletGroup[id] and
 * takes the animation id from the first entry. logic then decrements each timer, and when one
 * reaches zero it spawns a particle and reloads that timer from column 1. Firing switches to state
 * 1, which later returns to idle, and paint draws whichever action setState chose from ACTION_MAP.
 */
package game.object;

import com.data.CFlyerData;
import com.velderex.Res;

import javax.microedition.lcdui.Graphics;

public class Transmitter {
    /**
     * The row is the state (0 idle, 1 firing) and the column is order.
     */
    public final static short[][] ACTION_MAP = new short[][]{
        {0, 0, 0, 1, 2, 1, 2, 1, 2},
        {3, 3, 3, 4, 5, 4, 5, 4, 5},};
    private XObject owner;
    public short[] timer;
    public short aniID;
    public byte state;
    public byte order;
    public short cur_action;
    private byte[] asc;
    public short transmitter_ID;
    public byte state_fire_timer;
    private final static byte ST_NONE = 0;
    private final static byte ST_FIRE = 1;

    public final static Transmitter createTransmitter(short id, XObject owner) {
        Transmitter transmitter = new Transmitter();
        transmitter.owner = owner;
        transmitter.timer = new short[CFlyerData.flyBulletGroup[id].length];
        transmitter.aniID = CFlyerData.flyBulletGroup[id][0][3];
        transmitter.transmitter_ID = id;
        transmitter.asc = new byte[2];
        return transmitter;
    }

    public final void logic() {
        switch (state) {
            case ST_NONE:
                // Timers start at zero, so every entry fires on the first idle frame.
                for (int i = timer.length - 1; i >= 0; i--) {
                    if (timer[i] <= 0) {
                        //发射子弹
                        short id = CFlyerData.flyBulletGroup[transmitter_ID][i][0];
                        XParticle.creatParticle(owner, id, true);
                        timer[i] = CFlyerData.flyBulletGroup[transmitter_ID][i][1];
                        setState(ST_FIRE);
                        state_fire_timer = 0;
                    } else {
                        timer[i]--;
                    }
                }
                break;

            case ST_FIRE:
                // The post-increment keeps the first firing frame from qualifying, so idle resumes
                // no earlier than the second firing frame, and only once both asc counters are
                // back at zero.
                if (state_fire_timer++ > 0 && asc[1] == 0 && asc[0] == 0) {
                    setState(ST_NONE);
                }
                break;

            default:
                break;

        }

    }

    private final void setState(byte nst) {
        state = nst;
        cur_action = ACTION_MAP[state][order];
        asc[0] = 0;
        asc[1] = 0;
    }

    public void paint(Graphics g, int x, int y) {
        Res.animations[aniID].drawAction(g, cur_action, asc, x, y, false);
    }

    public final void destory() {
        owner = null;
        timer = null;
        asc = null;
    }
}
