/*
 * Wraps a skill id and answers every attribute query by indexing static tables with that id,
 * either Data arrays directly or ItemMgr lookups; levUp walks the upgrade chain stored in
 * Data.SKILL_INFO.
 */
package game.item;

import com.data.Data;

public class Skill {

    public short id = 0;

    public final boolean levUp() {
        boolean bOK = false;
        // Column 2 holds the next-level id. A negative value marks the top level, which leaves id
        // unchanged and returns false; isMaxLev tests the same condition.
        if (Data.SKILL_INFO[id][2] >= 0) {
            id = Data.SKILL_INFO[id][2];
            bOK = true;
        }
        return bOK;
    }

    public final boolean isMaxLev() {
        return Data.SKILL_INFO[id][2] < 0;
    }

    public short[] getAffect() {
        return Data.SKILL_AFFECTED_PROPERTY[id];
    }

    public String getName() {
        return ItemMgr.getSkillName(id);
    }

    public short[] getSkillAffectState() {
        return Data.SKILL_AFFECTED_STATE[id];
    }

    public String getSkillBriefDesc() {
        return ItemMgr.getSkillBriefDesc(id);
    }

    public String getDesc() {
        return ItemMgr.getSkillDesc(id);
    }

    public short getPrice() {
        return ItemMgr.getSkillPrice(id);
    }

    public short getDetailType() {
        return ItemMgr.getSkillDetailType(id);
    }

    public short getIconID() {
        return ItemMgr.getSkillIconID(id);
    }

    public short[] getAffectedPro() {
        return ItemMgr.getSkillAffectedPro(id);
    }
}
