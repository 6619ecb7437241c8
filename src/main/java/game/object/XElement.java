/*
 * Implements a collectible element. setBaseInfo gives aiID 109 objects a path from base[15] and a
 * loot value of zero, and action runs ai_loot_goos for them each frame, while other aiIDs do
 * nothing. The item follows its path and dies when the path ends. When the hero's bHadAbslotMoney
 * flag is set, it homes toward the hero instead. On touching the hero it adds its money to the
 * totals, plays action 2 and dies once that animation ends.
 */
package game.object;

import com.velderex.Res;

import game.CGame;

import javax.microedition.lcdui.Graphics;

/**
 * 游戏元件
 */
public class XElement extends XObject {

    public static final byte PARAM_LOOT_MONEY = 0;
    public static final byte PARAM_LOOT_LEN = 1;

    public void setBaseInfo(short[] base) {
        super.setBaseInfo(base);
        switch (aiID) {
            case 109:
            {
                //物品
                param = new short[1];
                pathID = base[15];
                param[PARAM_LOOT_MONEY] = 0;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Left empty, so setting a direction has no effect on these elements.
     */
    public void setDirection(short dir) {
    }

    public boolean action() {
        switch (aiID) {
            case 109:
                ai_loot_goos();
                break;
            default:
                break;
        }
        return true;
    }

    public void paint(Graphics g, int cl, int ct) {
        Res.animations[aniID].drawFrame(g, actionID, asc[0],
                cl, ct, checkFlag(FL_FLIPX));
    }

    private void ai_loot_goos() {
        // While dying, the element skips collision and movement until action 2 has finished.
        if (checkFlag(FL_IN_DIE)) {
            if (isActionOver()) {
                clearFlag(FL_IN_DIE);
                die();
            }
            return;
        }

        if (isCollisionWith(CGame.curHero)) {
            //碰撞发生
            CGame.OBTAIN_CRYSTAL_COUNT++;
            System.out.println("碰撞了");
            CGame.cumulative_collect_money += param[PARAM_LOOT_MONEY];
            CGame.curHero.addPower(param[PARAM_LOOT_MONEY]);
            setAnimationAction((short) 2);
            logicStateRunTime = -1;
            setFlag(FL_IN_DIE);
        } else {
            if (CGame.curHero.bHadAbslotMoney) {
                int ox = CGame.curHero.p_x - p_x;
                int oy = CGame.curHero.p_y - p_y;

                if (ox <= 2 && ox >= -2) {
                    p_x = CGame.curHero.p_x;
                } else {
                    // Homing moves 1/16 of the gap plus one pixel toward the hero each frame, and
                    // snaps into place within 2 px horizontally or 4 px vertically. For example,
                    // ox 40 gives 40>>4 + 1 = 3. Vertical steps are also corrected by camera_vy.
                    p_x += (ox > 0 ? ((ox >> 4) + 1) : ((ox >> 4) - 1));
                }
                if (oy <= 4 && oy >= -4) {
                    p_y = CGame.curHero.p_y;
                } else {
                    p_y += (oy > 0 ? ((oy + 15) >> 4) - CGame.camera_vy + 1 : (oy >> 4) + CGame.camera_vy - 1);
                }
            } else {
                if (logicPath(false)) {
                    die();
                    return;
                }
            }
            checkColBox();
        }
    }
}
