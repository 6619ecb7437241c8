package com.cfg;

/**
 * Key state as bit masks: 1 up, 2 down, 4 left, 8 right, 32/64/256/512 keys 1/3/7/9, 128 key 5,
 * 16 key 0, 1024 key *, 2048 key #, 4096 left soft, 8192 right soft, 16384 fire.
 * m_fastCurrentKey holds the keys down now; every change of it is queued by pushQueue, and
 * updateKey applies the queue once a frame. A key is pressed on the frame its bit turns on and
 * held while its bit stays on. A mask test passes if any of its bits is set.
 */
public class Key
{
	public static int m_fastCurrentKey;

	private static int keyPressed;
	private static int keyHold;

	private static final int[] queue = new int[16];
	private static int queueLen;

	// absolute J2ME key code -> mask, 0 for keys the game does not use
	public static int getKey(int absKeyCode)
	{
		switch (absKeyCode)
		{
		case 1:
		case '2':
			return 1;
		case 2:
		case '8':
			return 2;
		case 3:
		case '4':
			return 4;
		case 4:
		case '6':
			return 8;
		case 5:
			return 16384;
		case 6:
			return 4096;
		case 7:
			return 8192;
		case '1':
			return 32;
		case '3':
			return 64;
		case '5':
			return 128;
		case '7':
			return 256;
		case '9':
			return 512;
		case '0':
			return 16;
		case '*':
			return 1024;
		case '#':
			return 2048;
		}
		return 0;
	}

	// Touch and key events come from the UI thread, updateKey from the game thread.
	public static synchronized void pushQueue(int keys)
	{
		// A full queue keeps the newest snapshot in its last slot.
		if (queueLen == queue.length) queueLen--;
		queue[queueLen++] = keys;
	}

	public static synchronized void updateKey()
	{
		keyPressed = 0;
		for (int i = 0; i < queueLen; i++)
		{
			keyPressed |= queue[i] & ~keyHold;
			keyHold = queue[i];
		}
		queueLen = 0;
	}

	/** A press and release of key on top of the keys down now: pressed for one frame, not held. */
	public static synchronized void setKeyPressed(int key)
	{
		pushQueue(m_fastCurrentKey | key);
		pushQueue(m_fastCurrentKey);
	}

	public static boolean isKeyPressed(int key)
	{
		return (keyPressed & key) != 0;
	}

	public static boolean isKeyHold(int key)
	{
		return (keyHold & key) != 0;
	}

	public static boolean isAnyKeyPressed()
	{
		return keyPressed != 0;
	}

	public static void initKey()
	{
		initKeyExceptKeyCode(0);
	}

	/** Forgets every key, queued snapshots included, except the bits of keep. */
	public static synchronized void initKeyExceptKeyCode(int keep)
	{
		m_fastCurrentKey &= keep;
		keyPressed &= keep;
		keyHold &= keep;
		for (int i = 0; i < queueLen; i++)
		{
			queue[i] &= keep;
		}
	}
}
