/*
 * Keeps static achievement state: a finished flag for each achievement, their descriptions and
 * count, and an array of personal records by type.
 */
package game;

import com.velderex.Res;

import game.object.XHero;

/**此类用于记录成就统计信息*/
public class AchievementRecord {
	
	/*记录类型*/
	public static final byte PERSONAL_RECORD_PLAYER_TIMER = 0 ;
	public static final byte PERSONAL_RECORD_KILL_ENEMY = 1;
	public static final byte PERSONAL_RECORD_MAX_NUM = 2;
	
	public static final byte PLAYER_TIMER_1  = 0 ;
	public static final byte PLAYER_TIMER_2  = 1 ;
	public static final byte PLAYER_TIMER_3  = 2 ;
	public static final byte PLAYER_TIMER_4  = 3 ;
	
	/**
	 * Indexed by the PERSONAL_RECORD_* type constants, one slot each.
	 */
	public static int[] PERSONAL_RECORD = new int[PERSONAL_RECORD_MAX_NUM];
	
	/*成就*/
	public static boolean[] achievement_finished = null;
	
	/*成就描述*/
	public static String[] ach_desc = null ;
	/*成就个数*/
	public static short ach_num = 0;
	
	/**更新个人记录*/
	public static boolean updatePersonalRecord(byte type , int val)
	{
		return false ;
	}
	
	
	/**完成成就*/
	public static boolean finishAchievement(XHero hero , byte achievement_id)
	{
		// Returns true only the first time an ID is finished with a non-null hero;
		// achievement_finished starts null and must be allocated before this is called.
		boolean isSucc = false ;
		if (!achievement_finished[achievement_id] && hero != null)
		{
			achievement_finished[achievement_id] = true ;
			isSucc = true ;
			getAchievementResult(hero ,achievement_id);
			// Inserts the shared effect animation Res.effectAniID at (400, 240) into the current
			// effect player.
			CGame.curEffectAniPlayer.insert(Res.effectAniID, (short)7, (short)400, (short)240, (short)0);
		}
		
		return isSucc ;
	}
	
	/**完成成就奖励*/
	public static void getAchievementResult(XHero hero ,byte achievement_id)
	{
	}
	
	/**检测成就*/
	public static final void checkAchievement(byte player_id)
	{
	}
}
