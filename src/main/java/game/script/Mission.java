package game.script;

/**
 * A task the script tracks; value is its progress, set back to 0 on a new game.
 */
public class Mission
{
	public static Mission[] missions;

	public short value;
}
