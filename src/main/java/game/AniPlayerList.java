package game;

/**
 * Effect animations waiting to be played, one entry {ani, action, x, y, mode} each. An insert
 * into a full list is dropped.
 */
public class AniPlayerList
{
	private short[][] list;
	private int count;

	public static AniPlayerList createAniPlayer(int capacity)
	{
		AniPlayerList aniPlayer = new AniPlayerList();
		aniPlayer.list = new short[capacity][];
		return aniPlayer;
	}

	public void insert(short ani, short action, short x, short y, short mode)
	{
		if (count < list.length)
		{
			list[count++] = new short[]{ani, action, x, y, mode};
		}
	}

	public void clear()
	{
		count = 0;
	}
}
