package game.item;

import com.data.Data;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Skill lookups in the Data tables, by skill id.
 */
public class ItemMgr
{
	/** New first-level skills of a hero type, one per skill line. */
	public static Skill[] getHeroSkill(byte heroType)
	{
		short[] ids = Data.HERO_SKILL[heroType];
		Skill[] skills = new Skill[ids.length];
		for (int i = 0; i < ids.length; i++)
		{
			skills[i] = new Skill();
			skills[i].id = ids[i];
		}
		return skills;
	}

	public static String getSkillName(short id)
	{
		return Data.SKILL_TEXT[id][0];
	}

	public static String getSkillBriefDesc(short id)
	{
		return Data.SKILL_TEXT[id][1];
	}

	public static String getSkillDesc(short id)
	{
		return Data.SKILL_TEXT[id][2];
	}

	public static short getSkillDetailType(short id)
	{
		return Data.SKILL_INFO[id][0];
	}

	public static short getSkillIconID(short id)
	{
		return Data.SKILL_INFO[id][1];
	}

	public static short getSkillPrice(short id)
	{
		return Data.SKILL_INFO[id][3];
	}

	public static short[] getSkillAffectedPro(short id)
	{
		return Data.SKILL_AFFECTED_PROPERTY[id];
	}

	// A skill is stored as its id.
	public static void saveASkill(Skill skill, DataOutputStream dos) throws Exception
	{
		dos.writeShort(skill.id);
	}

	public static Skill readASkill(DataInputStream dis) throws Exception
	{
		Skill skill = new Skill();
		skill.id = dis.readShort();
		return skill;
	}
}
