/*
 * Loads and caches binary resources: a global config table read once, plus animations and their
 * MLG data read on demand through offset tables. The header of the animation file is parsed once
 * and its byte length remembered, so later streams just skip it. Loaded items sit in shared static
 * arrays indexed by ID, null until read. releaseAniMlg frees an animation and then every MLG that
 * no remaining animation needs, found through a bitmask of 64 bits per word.
 */
package com.velderex;

import com.data.CFlyerData;
import com.util.Tools;

import java.io.DataInputStream;

public class Res
{	
	public static final String FN_CG = "/res/zja.bin";
	public static final String FN_CONFIG = "/res/zj2.bin";
	public static final String FN_SCENE = "/res/zjb.bin";
	public static final String FN_OP = "/res/zj1.bin";
	public static final String FN_MAP = "/res/zj8.bin";
	public static final String FN_SCRIPT_CONFIG = "/res/zj9.bin";
	public static final String FN_SCRIPT = "/res/zjc.bin";
	public static final String FN_STRING = "/res/zjd.bin";
	public static final String FN_ANIMATION = "/res/zj0.bin";
	
	public static final String SCRIPT_PATH = "/res/Script/";
	public static final String ANI_PATH = "/res/split/";
	
	public static byte sceneCount;
	public static int[] sceneOffset;
	
	public static short actorClassCount;
	public static short[] classAnimationIDs;
	public static short[] classAIIDs;
	public static byte[] classDefaultZs;
	public static byte[] classFlags;
	public static byte[] classDataType;
	
	public static short animationCount;
	public static Animation[] animations;
	public static short[][] animationMasks;
	
	public static short mapMLGCount;
	public static ContractionMLG[] mapMLGs;
	public static short aniMLGCount;
	public static ContractionMLG[] aniMLGs;

	public static short systemFaceAniID = -1;
	public static short dialogHeadAniID = -1;
	public static short goodsIconAniID = -1;
	public static short effectAniID = -1;
	
	/**
	 * Each offset table has one more entry than items, so record k spans offset[k] to offset[k +
	 * 1] and the last entry marks the end of the block.
	 */
	private static int animOffset[];
	private static int mlgOffset[];
	/**
	 * Zero means the header has not been parsed yet; after the first parse these hold its byte
	 * size so later streams skip it.
	 */
	private static short aniHeadInfoLen = 0;
	private static short mlgHeadInfoLen = 0;

	public static final DataInputStream getFileStream(String file) throws Exception 
	{
		return new DataInputStream(Tools.getResourceAsStream(file));
	}
	
	/**
	 * True only if every bit of flag is set, e.g. flags 0b0110 with flag 0b0100 gives true, with
	 * flag 0b0101 gives false.
	 */
	public static final boolean checkClassFlag(int class_idx, int flag)
	{
		return ((classFlags[class_idx] & flag) == flag);
	}

	/**
	 * Reads the config file in a fixed field order, so the reads must stay in step with the file
	 * layout. Any exception is only printed, leaving the fields read so far in place, and
	 * CFlyerData.loadFlyerData still runs.
	 */
	public static void loadGlobalData()
	{
		try
		{
			DataInputStream dis = getFileStream(FN_CONFIG);
			sceneCount = dis.readByte();
			sceneOffset = new int[sceneCount + 1];
			for (int i = 0; i < sceneOffset.length; i++) {
				sceneOffset[i] = dis.readInt();
			}
			
			Res.systemFaceAniID = dis.readShort();
			Res.dialogHeadAniID = dis.readShort();
			Res.goodsIconAniID = dis.readShort();
			Res.effectAniID = dis.readShort();
			
			// 动画
			Res.animationCount = dis.readShort();
			// Only the slots are allocated here; entries stay null until loadAni or loadAniMlgs
			// fills them.
			Res.animations = new Animation[Res.animationCount];
			
			// MLG 
			Res.mapMLGCount = dis.readShort();
			Res.mapMLGs = new ContractionMLG[Res.mapMLGCount];

			// ANI MLG
			Res.aniMLGCount = dis.readShort();
			Res.aniMLGs = new ContractionMLG[Res.aniMLGCount];
			
			Res.animationMasks = new short[Res.sceneCount][];
			for (int i = 0; i < Res.sceneCount; i++) 
			{
				int masksCount = dis.readShort();
				Res.animationMasks[i] = new short[masksCount];
				for (int j = 0; j < Res.animationMasks[i].length; j++) {
					Res.animationMasks[i][j] = dis.readShort();
				}
			}
			
			Res.actorClassCount = dis.readByte();
			Res.classAnimationIDs = new short[Res.actorClassCount];
			Res.classAIIDs = new short[Res.actorClassCount];
			Res.classDefaultZs = new byte[Res.actorClassCount];
			Res.classFlags = new byte[Res.actorClassCount];
			Res.classDataType = new byte[Res.actorClassCount];
			for (int i = 0; i < Res.actorClassCount; i++) 
			{
				Res.classAnimationIDs[i] = dis.readShort();
				Res.classAIIDs[i] = dis.readShort();
				Res.classDefaultZs[i] = dis.readByte();
				Res.classFlags[i] = dis.readByte();
				Res.classDataType[i] = dis.readByte();
			}
			
			dis.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		CFlyerData.loadFlyerData();
	}
	
	/**
	 * The animation is nulled before getNeedMlgFlag runs, so its MLGs count as needed only if
	 * another loaded animation still uses them; each unneeded MLG is then destroyed. A negative or
	 * already-unloaded ID does nothing.
	 */
	public static final void releaseAniMlg(short aniID)
	{
		if (aniID >= 0 && Res.animations[aniID] != null)
		{
			Res.animations[aniID].destroy();
			Res.animations[aniID] = null;
			
			long[] loadMlgFlag = getNeedMlgFlag();
			
			for (int i = 0; i < Res.aniMLGCount; i++) 
			{
				if (Res.aniMLGs[i] != null) 
				{
					// MLG i maps to word i / 64, bit i % 64; e.g. i = 70 tests bit 6 of word 1.
					if ((loadMlgFlag[i / 64] & (((long)0x1) << (i % 64))) == 0)
					{
						Res.aniMLGs[i].destroy();
						Res.aniMLGs[i] = null;
					}					
				}
			}
		}
	}
	
	public static final long [] getNeedMlgFlag()
	{
		// The extra word covers the remainder; e.g. 64 MLGs give 2 words, 63 give 1.
		long[] loadMlgFlag = new long[aniMLGCount / 64 + 1];
		for (byte i = 0; i < loadMlgFlag.length; i ++) 
		{
			loadMlgFlag[i] = 0;
		}
		for (int i = 0; i < animationCount; i ++) 
		{
			if (animations[i] != null) 
			{
				animations[i].getMLGFlag(loadMlgFlag);
			}
		}
		
		return loadMlgFlag;
	}
	
	/**
	 * On first use reads the animation count, the MLG count and the animation offsets, adding up
	 * the bytes consumed; mlgOffset is only sized here, so this must run before loadMlgHeadInfo.
	 */
	public static final void loadAniHeadInfo(DataInputStream animDis) throws Exception
	{
		if (Res.aniHeadInfoLen != 0)
		{
			animDis.skip(Res.aniHeadInfoLen);
		}
		else
		{
			short count = animDis.readShort();
			Res.animOffset = new int[count + 1];
			Res.aniHeadInfoLen += 2;
			short mlgCount = animDis.readShort();
			Res.mlgOffset = new int[mlgCount + 1];
			Res.aniHeadInfoLen += 2;
			
			Res.animOffset = new int[count + 1];
			for (int j = 0; j < Res.animOffset.length; j++) 
			{
				Res.animOffset[j] = animDis.readInt();
				Res.aniHeadInfoLen += 4;
			}
		}
	}
	
	/**
	 * Expects the stream at the MLG offset table, right after the animation block; fills mlgOffset
	 * on the first call and skips the table afterwards.
	 */
	public static final void loadMlgHeadInfo(DataInputStream animDis) throws Exception
	{
		if (Res.mlgHeadInfoLen != 0)
		{
			animDis.skip(Res.mlgHeadInfoLen);
		}
		else
		{
			for (int j = 0; j < Res.mlgOffset.length; j++) 
			{
				Res.mlgOffset[j] = animDis.readInt();
				Res.mlgHeadInfoLen += 4;
			}
		}
	}
	
	/**
	 * Reads every flagged, not yet loaded animation in one forward pass from just after the
	 * header. Offset[prevLoadAniPos + 1] is the end of the last record read (offset 0 at start),
	 * so with 2 and 5 flagged it skips offset[2] - offset[0], reads 2, skips offset[5] -
	 * offset[3], reads 5. This relies on Animation.read consuming exactly one record.
	 */
	public static void loadAni(DataInputStream animDis, long[] aniFlag, long[] aniMlgFlag) throws Exception
	{	
		short aniLoadIndex = -1;
		short prevLoadAniPos = -1;
		
		while (++aniLoadIndex < Res.animationCount)
		{
			if (Res.animations[aniLoadIndex] == null && (aniFlag[aniLoadIndex / 64] & (((long)0x1) << (aniLoadIndex % 64))) != 0)
			{
				animDis.skip(Res.animOffset[aniLoadIndex] - Res.animOffset[prevLoadAniPos + 1]);
				Res.animations[aniLoadIndex] = Animation.read(animDis);
				
				Res.animations[aniLoadIndex].getMLGFlag(aniMlgFlag);
				prevLoadAniPos = aniLoadIndex;
			}
		}
		
		// Moves to the end of the animation block so the stream is left at the MLG header.
		animDis.skip(Res.animOffset[Res.animationCount] - Res.animOffset[prevLoadAniPos + 1]);
	}
	
	/**
	 * Same forward-skip walk over mlgOffset; the stream must sit at the start of MLG data, after
	 * loadMlgHeadInfo. MLGs already loaded are not read and their bytes are covered by the next
	 * skip.
	 */
	public static void loadAniMlgs(DataInputStream dis, long[] aniMlgFlag) throws Exception
	{
		short mlgLoadIdx = -1;
		short prevLoadMlgPos = -1;
		
		while (++mlgLoadIdx < Res.aniMLGCount)
		{
			if (Res.aniMLGs[mlgLoadIdx] == null && (aniMlgFlag[mlgLoadIdx / 64] & (((long)0x1) << (mlgLoadIdx % 64))) != 0)
			{
				dis.skip(Res.mlgOffset[mlgLoadIdx] - Res.mlgOffset[prevLoadMlgPos + 1]);
				Res.aniMLGs[mlgLoadIdx] = ContractionMLG.read(dis);
				prevLoadMlgPos = mlgLoadIdx;
			}
		}
	}
	
	/**
	 * Loads one animation and the MLGs it uses from a fresh stream; does nothing for a negative or
	 * already loaded ID, and only prints any exception.
	 */
	public static void loadAni(short aniID)
	{
		if (aniID >= 0 && Res.animations[aniID] == null)
		{
			try
			{	
				DataInputStream  dis = new DataInputStream(Tools.getResourceAsStream(FN_ANIMATION));
				loadAniHeadInfo(dis); 
				dis.skip(animOffset[aniID] - animOffset[0]);
				Res.animations[aniID] = Animation.read(dis);
				dis.skip(Res.animOffset[Res.animationCount] - Res.animOffset[aniID + 1]);
				
				short[] mlgs = new short[Res.animations[aniID].mlgs.length];
				System.arraycopy(Res.animations[aniID].mlgs, 0, mlgs, 0, mlgs.length);
				// Sorted so the skips below only move forward through the file.
				Tools.shellSortAsc(mlgs);
				loadMlgHeadInfo(dis);
				
				short prevLoadMlgPos = -1;
				for (byte i = 0; i < mlgs.length; i++) 
				{
					// An MLG already loaded, or a repeated ID, is passed over without advancing
					// prevLoadMlgPos, so the next skip also covers its bytes.
					if (Res.aniMLGs[mlgs[i]] == null)
					{
						dis.skip(Res.mlgOffset[mlgs[i]] - Res.mlgOffset[prevLoadMlgPos + 1]);
						prevLoadMlgPos = mlgs[i];
						Res.aniMLGs[prevLoadMlgPos] = ContractionMLG.read(dis);					
					}
				}
				
				dis.close();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}
	
}
