/*
 * Loads a bit-packed sprite animation from a binary stream and draws its frames by dispatching
 * each module to a ContractionMLG in the static Res.aniMLGs table, which every Animation shares.
 * Drawing follows action → actionSequenceOffset → a two-short sequence entry (frame id and
 * duration, then key frame info) → the frame's sprite words → a module word → an MLG slot →
 * curMlgs → drawModule. A caller-owned two-element controller array holds the current entry index
 * and the ticks spent on it, and updateActionSquenceController advances it. Suit methods repoint
 * curMlgs slots to alternative MLG ids listed in mappingInfo and call setMapping on them. read()
 * must run first, since it builds every array and the default suit info.
 */
package com.velderex;

import com.util.dDebug;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

public class Animation
{
	/**
	 * Replaces the static table; getMLG and the suit methods index it with the ids held in mlgs,
	 * curMlgs and mappingInfo of every instance.
	 */
	public static void setAnimationMLGs(ContractionMLG[] aniMLGs)
	{
		Res.aniMLGs = aniMLGs;
	}
	public static ContractionMLG[] getMlgs() {
		return Res.aniMLGs;
	}
	public static void setMlgs(ContractionMLG[] mlgs) {
		Res.aniMLGs= mlgs;
	}
	/**
	 * Used both as indexes into the controller array (entry index, ticks on that entry) and as
	 * offsets within a sequence entry pair: 0 is the frame/duration short, 1 is the key frame
	 * info.
	 */
	public static final short ASC_SQUENCE = 0 ;	//Action Squence Controller Index: squence index
	public static final short ASC_DELAY = 1 ;		// Action Squence Controller Index: delay Cycle

	/**
	 * Draws the current entry only; this short-array overload never advances the controller.
	 */
	public void drawAction(Graphics g, int action, short[] ASC, int x, int y, boolean direc, short[] mlgInfo){
		drawFrame(g,action,ASC[ASC_SQUENCE],x,y,direc,mlgInfo);
	}

	/**
	 * Draws the current entry and then advances ASC by one tick, so one call per game tick plays
	 * the action in a loop.
	 */
	public void drawAction(Graphics g, short action, byte[] ASC, int x, int y, boolean direc){
		drawFrame(g,action,ASC[ASC_SQUENCE],x,y,direc);
		updateActionSquenceController( action, ASC );		
	}
	// drawFrame with MLG info
	public void drawFrame(Graphics g,int action, int squenceIdx ,int x, int y, boolean direc, short[] mlgInfo){		
		// A positive entry selects a suit for slot i: the high byte picks 0 for the base MLG or n
		// for mappingInfo[i][n-1], and the low byte goes to setMapping. For example, 0x0203
		// selects mappingInfo[i][1] with mapping 3. Entries of zero or below leave the slot as it
		// was. The array needs at least mlgCount entries.
		if(mlgInfo != null){
			for(int i=0; i<mlgCount; i++){
				if(mlgInfo[i] > 0 ){
					int iIdx=((mlgInfo[i]>>8)&0xff);
					int pIdx=(mlgInfo[i]&0xff);
					curMlgs[i]=iIdx==0?mlgs[i]:mappingInfo[i][iIdx-1];
					Res.aniMLGs[curMlgs[i]].setMapping( Res.aniMLGs[mlgs[i]], pIdx);					
				}
			}
		}
			// The plain drawFrame resolves MLGs through curMlgs, so the suits chosen above take
			// effect here.
			drawFrame(g,action,squenceIdx,x,y,direc);
	}

	/**
	 * Chooses the suit the same way as drawFrame, then destroys and nulls every other alternative
	 * of that slot. With iIndex 0 no index matches iIndex-1, so all alternatives are released.
	 * Because the table is static, those entries become null for every Animation.
	 */
	public void setSuit(int mlgIndex, int iIndex, int pIndex){
		curMlgs[ mlgIndex ] = iIndex == 0 ? mlgs[mlgIndex] : mappingInfo[mlgIndex][iIndex-1] ;
		Res.aniMLGs[curMlgs[ mlgIndex ]].setMapping( Res.aniMLGs[ mlgs[mlgIndex]], pIndex);
		for(byte i=0; i<mappingInfo[mlgIndex].length; i++){
			if(i == iIndex-1 || Res.aniMLGs[mappingInfo[mlgIndex][i]] == null){continue;}
			Res.aniMLGs[mappingInfo[mlgIndex][i]].destroy();
			Res.aniMLGs[mappingInfo[mlgIndex][i]] = null;
		}	

	}
	/**
	 * defaultMLGInfo is created all zero by read() and only copies of it are handed out, so no
	 * slot is remapped here and the current suit is drawn.
	 */
	public void drawFrameWithSuit(Graphics g,int action, int squenceIdx ,int x, int y, boolean direc){
		drawFrame(g,action,squenceIdx,x, y, direc, defaultMLGInfo);
	}

	public void drawFrame(Graphics g,int action, int squenceIdx ,int x, int y, boolean direc)
	{
		// The entry for step squenceIdx starts at actionSequenceOffset[action] + 2*squenceIdx; for
		// example, offset 40 and step 3 give index 46. The low 10 bits of that short are the frame
		// id.
		int frameID = (sequenceDatas[actionSequenceOffset[action] + (squenceIdx << 1) + Animation.ASC_SQUENCE] >> Animation.MOVE_BIT_FRAMEID ) & MASK_FRAMEID;
		int spriteIndex, moduleID, deltaX, deltaY, flip, MLGID, offsetID;
		for(int i=0; i<frameSpriteCounts[frameID]; i++){
			spriteIndex = frameSpriteOffset[frameID] + i;
			// Sprite word layout: flip in bits 28-30, module id in 18-27, dx in 9-17 and dy in
			// 0-8.
			moduleID = (spritesDatas[spriteIndex] >> Animation.MOVE_BIT_MODULEID) & Animation.MASK_MODULEID;
			deltaX = (spritesDatas[spriteIndex] >> Animation.MOVE_BIT_DX) & Animation.MASK_DX;
			deltaY = (spritesDatas[spriteIndex] >> Animation.MOVE_BIT_DY) & MASK_DY;
			flip = (spritesDatas[spriteIndex] >> Animation.MOVE_BIT_FLIP) & Animation.MASK_FLIP;

			// 9-bit signed offsets: sign-extend when bit 8 is set
			if((deltaX & 0x100) != 0) deltaX |= 0xfffffe00;
			// Example: a raw 9-bit value of 0x1F6 (502) has bit 8 set and becomes 0xFFFFFFF6, that
			// is -10.
			if((deltaY & 0x100) != 0) deltaY |= 0xfffffe00;


			// The high 16 bits of a module word give the raw MLG id and the low 16 bits give the
			// module's offset inside that MLG.
			MLGID = (modules[moduleID] >> Animation.MOVE_BIT_MLGID) & Animation.MASK_MLGID;
			offsetID = (modules[moduleID] >> Animation.MOVE_BIT_OFFSETID) & Animation.MASK_OFFSETID;
			ContractionMLG mlg = getMLG(MLGID);
			// A missing MLG (id not in mlgs, or an entry released by setSuit) is logged, and only
			// that module is skipped.
			if(mlg == null){
				dDebug.error("drawFrame(), mlg = null, MLGID = " + MLGID + ", moudleID = " + moduleID);
				continue;
			}
			// Mirroring negates the offset and subtracts the drawn width, so a module spanning
			// 10..30 (width 20) lands at -30..-10. Codes 0 to 5 are remapped first. For codes 6
			// and 7 the module height is used as the drawn width.
			if(direc){		//水平翻转
				// The remapping sends 0→4, 1→6, 2→5, 3→7, 4→0 and 5→2, so for example code 1
				// becomes 6 and takes the height branch.
				if(flip < 6) flip = Animation.FLIP_MAPING[flip];
				if(flip == 6 || flip == 7){
					deltaX = -deltaX - mlg.getModuleHeight(offsetID);
				}else{
					deltaX = -deltaX - mlg.getModuleWidth(offsetID);
				}
			}
			// With LEFT|TOP anchoring, deltaX and deltaY are the module's top-left offset from (x,
			// y).
			mlg.drawModule(g, offsetID, x + deltaX, y + deltaY, Graphics.LEFT | Graphics.TOP, flip);
		}
	}
	/**
	 * Finds the slot by linear search. If MLGID is absent, iIdx ends at mlgCount and
	 * curMlgs[mlgCount] throws; the catch then returns null, as it does for a released table
	 * entry.
	 */
	private ContractionMLG getMLG(int MLGID){
		int iIdx=0;
		while(iIdx < mlgCount && !((int)(mlgs[iIdx])==MLGID)){
			iIdx++;
		}
		ContractionMLG mlg = null;
		try{
			mlg = Res.aniMLGs[curMlgs[iIdx]];
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return mlg;
	}
	/**
	 * Zero-filled, one short per MLG slot.
	 */
	private short[] defaultMLGInfo;		
	/**
	 * Returns a fresh copy, so a caller can edit it and pass it to drawAction without altering the
	 * default.
	 */
	public short[] getDefaultMLGInfo() {
		if(defaultMLGInfo == null)
			defaultMLGInfo = new short[mlgCount];
		short[] v = new short[mlgCount];
		System.arraycopy(defaultMLGInfo, 0, v, 0, mlgCount);
		return v;
	}

	/**
	 * frameBoxIndexs holds two bytes per frame (collide, then attack). Each is read as unsigned
	 * and multiplied by 4 because each box is 4 shorts. For example, frame 5 with collide index 3
	 * reads frameBoxIndexs[10] and copies colBoxs[12..15]. saveBlock needs room for 4 shorts, and
	 * an unknown boxType leaves it untouched.
	 */
	public void saveBoxesInfo(byte boxType, int action, int squenceIdx,short[] saveBlock){
		// Shift binds tighter than &, so this decodes the frame id the same way drawFrame does.
		int frame = sequenceDatas[actionSequenceOffset[action] + (squenceIdx << 1) + Animation.ASC_SQUENCE] >> Animation.MOVE_BIT_FRAMEID & Animation.MASK_FRAMEID;
		int offset;
		switch(boxType){
		case Animation.BOX_COLLIDE:
			offset = ( frameBoxIndexs[ ( frame << 1 ) ] & 0xff )<<2 ;
			System.arraycopy(colBoxs, offset, saveBlock, 0, 4);
			break;
		case Animation.BOX_ATTACK:
			offset = ( frameBoxIndexs[ ( frame << 1 )+1 ] & 0xff )<<2 ;
			System.arraycopy(attBoxs, offset, saveBlock, 0, 4);
			break;
		default:
			System.out.println("Animation.saveBoxesInfo() error:错误的boxType");
		}
	}

	/**
	 * Any nonzero key frame info marks an attack frame.
	 */
	public boolean isAttackFrame(int action, int squenceIdx){
		return sequenceDatas[actionSequenceOffset[action] + (squenceIdx << 1) + Animation.ASC_DELAY ] != 0 ; 
	}
	/**
	 * Key frame info nibbles: bits 0-3 hurt id, 4-7 skip, 8-11 move distance, 12-15 reserve. For
	 * example, 0x0312 gives hurt 2, skip 1 and move 3.
	 */
	public int getAttackFrameHurtID(int action, int squenceIdx){
		int keyFrameInfo = sequenceDatas[actionSequenceOffset[action] + (squenceIdx << 1) + Animation.ASC_DELAY];
		return keyFrameInfo&0xf;
	}
	public int getKeyFrameInfo(int action, int squenceIdx){
		int keyFrameInfo = sequenceDatas[actionSequenceOffset[action] + (squenceIdx << 1) + Animation.ASC_DELAY];
		return keyFrameInfo;
	}
	public int getAttackFrameSkipNum(int action, int squenceIdx){
		int keyFrameInfo = sequenceDatas[actionSequenceOffset[action] + (squenceIdx << 1) + Animation.ASC_DELAY];
		return (keyFrameInfo&0xf0)>>4;
	}
	public int getAttackFrameMoveDistance(int action, int squenceIdx){
		int keyFrameInfo = sequenceDatas[actionSequenceOffset[action] + (squenceIdx << 1) + Animation.ASC_DELAY];
		return (keyFrameInfo&0xf00)>>8;
	}
	/**
	 * Masking before the shift keeps the result in 0..15, even when the short is negative after
	 * sign extension.
	 */
	public int getAttackFrameReserve(int action, int squenceIdx){
		int keyFrameInfo = sequenceDatas[actionSequenceOffset[action] + (squenceIdx << 1) + Animation.ASC_DELAY];
		return (keyFrameInfo&0xf000)>>12;
	}
	/**
	 * Total ticks of an action: the sum of the 5-bit durations in bits 10-14 of each entry. For
	 * example, durations 3, 2 and 4 give 9.
	 */
	public int getSquenceframeCount(int action){
		int count=0;
		for(int i = 0; i < actionSequenceCounts[ action ] ; i++){
			count += ( sequenceDatas[actionSequenceOffset[action] + ( i << 1 )] >> Animation.MOVE_BIT_DURATION ) & Animation.MASK_DURATION ;	
		}
		return count;
	}
	
	/**
	 * Ticks elapsed: the durations of the entries before the current one plus the current delay.
	 * With durations 3, 2, 4 and ASC {2, 1}, this gives 3+2+1 = 6.
	 */
	public int getSquenceframeIndex(int action, byte[] ASC){
		int count=0;
		for(int i = 0; i < ASC[ Animation.ASC_SQUENCE] ; i++){
			count += ( sequenceDatas[actionSequenceOffset[action] + ( i << 1 )] >> Animation.MOVE_BIT_DURATION ) & Animation.MASK_DURATION ;	
		}
		return count + ASC[ Animation.ASC_DELAY ];

	}
	/**
	 * True only on the final tick. In the example above, total 9 matches index 8, which is entry 2
	 * at delay 3.
	 */
	public boolean bOnLastSquenceframe(int action, byte [] ASC){
		int count = getSquenceframeCount( action );
		int idx = getSquenceframeIndex( action, ASC);
		return idx == count - 1;
	}
	public int getSquenceCount(int action){
		return actionSequenceCounts[ action ];	
	}
	public int getDelayCount(int action, int squIdx){
		return ( sequenceDatas[actionSequenceOffset[action] + ( squIdx << 1 )] >> Animation.MOVE_BIT_DURATION ) & Animation.MASK_DURATION ;
	}
	/**
	 * Increments the delay. Once it reaches the current entry's duration it resets to 0 and moves
	 * to the next entry, wrapping to 0 after the last one. With duration 3, the third call
	 * advances. A duration of 0 advances after one call.
	 */
	public void updateActionSquenceController(short action, byte[] ASC) {
		if (++ASC[Animation.ASC_DELAY] >= ((sequenceDatas[actionSequenceOffset[action] + (ASC[Animation.ASC_SQUENCE] << 1)] >> Animation.MOVE_BIT_DURATION) & Animation.MASK_DURATION)) {
			
			ASC[Animation.ASC_DELAY] = 0;
			if (++ASC[Animation.ASC_SQUENCE] >= actionSequenceCounts[(int)action]) {
				ASC[Animation.ASC_SQUENCE] = 0;
			}
		}
		
	}

	/**
	 * 若要建立新的动画文件结构，复制该函数，并做相应的修改即可。<br>
	 * 注意：在 read()最后，必须要调用 getDefaultMLGInfo();
	 */
	public final static Animation read( DataInputStream dis ) throws Exception {
		// Fields are read strictly in file order with no markers, so any change to the layout must
		// be made here in the same sequence.
		Animation anim = new Animation();

		// MLG header: slot ids, then each slot's module id list (short count), then each slot's
		// alternative suit ids (byte count).
		anim.mlgCount = dis.readShort();
		anim.mlgs = new short[anim.mlgCount];
		anim.curMlgs = new short[anim.mlgCount];
		anim.moduleIDs = new short[anim.mlgCount][];
		anim.mappingInfo = new short[anim.mlgCount][];

		for(int i=0; i<anim.mlgCount; i++){
			anim.mlgs[i]= dis.readShort();
			// Slots start on their base MLG, so drawing without suits uses the base ids.
			anim.curMlgs[i]= anim.mlgs[i];
		}
		for(int i=0; i<anim.mlgCount; i++){
			int mc = (int)(dis.readShort());
			anim.moduleIDs[i]=new short[mc];
			for(int j=0; j<mc; j++){
				anim.moduleIDs[i][j]=dis.readShort();
			}
		}
		for(int i=0; i<anim.mlgCount; i++){
			int mc = dis.readByte();
			anim.mappingInfo[i]=new short[mc];
			for(int j=0; j<mc; j++){
				anim.mappingInfo[i][j]=dis.readShort();
			}
		}

		// Modules
		anim.moduleCount = dis.readShort();
		anim.modules = new int[anim.moduleCount];
		for ( int i = 0 ; i < anim.moduleCount ; i++ ) {
			anim.modules[i] = dis.readInt();
		}

		// Frame Boxes Infos
		anim.frameCount = dis.readShort();

		// frames box index: [(CollideboxIndex, attackboxIndex)....]
		anim.frameBoxIndexs = new byte[ anim.frameCount << 1 ];
		// Two bytes per frame: collide box index, then attack box index.
		dis.readFully( anim.frameBoxIndexs );

		// frames sprite count
		anim.frameSpriteCounts = new byte[ anim.frameCount ];
		dis.readFully( anim.frameSpriteCounts );

		// frames sprite offset
		anim.frameSpriteOffset = new short[ anim.frameCount +1 ];
		// frameCount+1 entries, so frame f's sprites start at frameSpriteOffset[f].
		for ( int i = 0 ; i < anim.frameSpriteOffset.length ; i++ ) {
			anim.frameSpriteOffset[i] = dis.readShort();
		}

		// frame SpritesDatas
		anim.spritesCount = dis.readShort();
		anim.spritesDatas = new int[ anim.spritesCount ];
		for ( int i = 0 ; i < anim.spritesCount ; i++ ) {
			anim.spritesDatas[i] = dis.readInt();
		}

		// Action Informations
		anim.actionCount = dis.readShort();		// action count

		// One index into mechModels per action.
		anim.actionMechModelIndexs = new byte[ anim.actionCount ];
		dis.readFully( anim.actionMechModelIndexs );

		// Action Squences Controller
		anim.actionSequenceCounts = new byte[ anim.actionCount ];
		dis.readFully( anim.actionSequenceCounts );

		// action squence index offset
		anim.actionSequenceOffset = new short[ anim.actionCount +1 ];
		// Holds actionCount+1 start offsets into sequenceDatas.
		for ( int i = 0 ; i < anim.actionSequenceOffset.length ; i++ ) {
			anim.actionSequenceOffset[i] = dis.readShort();
		}

		// Squences Datas (integer)
		anim.sequenceCount = dis.readShort();
		anim.sequenceDatas = new short[ anim.sequenceCount << 1 ];	// one squenceinfo = (short, short), (frameID/duration, key frame info)
		// The two shorts of each entry sit side by side, which is why lookups use (index << 1).
		for ( int i = 0 ; i < anim.sequenceDatas.length ; i++ ) {
			anim.sequenceDatas[i] = dis.readShort() ;
		}

		// Boxes
		anim.colBoxCount = dis.readShort();
		anim.attBoxCount = dis.readShort();
		// Four shorts per box, matching the <<2 in saveBoxesInfo.
		anim.colBoxs = new short[anim.colBoxCount << 2];
		anim.attBoxs = new short[anim.attBoxCount << 2];
		for ( int i = 0 ;i < anim.colBoxs.length ; i++ ) {
			anim.colBoxs[i] = dis.readShort();
		}
		for ( int i = 0 ;i <anim.attBoxs.length ; i++ ) {
			anim.attBoxs[i] = dis.readShort();
		}

		short mechCount = dis.readShort();
		// Five bytes per mech model; the getAction* accessors read the first four.
		anim.mechModels = new byte[mechCount*5];
		dis.readFully( anim.mechModels );
		
		// Creates the zero defaultMLGInfo that drawFrameWithSuit depends on.
		anim.getDefaultMLGInfo(); // get default mlg' suit
		return anim;
	}
	/**
	 * ORs one bit per base and alternative MLG id into a caller-sized long bitset; for example, id
	 * 70 sets bit 6 of flag[1].
	 */
	public void getMLGFlag(long[] flag)
	{
		for(int i=0;i<mlgs.length;i++)
		{
			flag[mlgs[i]/64]|=1l<<(mlgs[i]%64);
			for(int j=0;j<mappingInfo[i].length;j++){
				flag[mappingInfo[i][j]/64]|=1l<<(mappingInfo[i][j]%64);
			}
		}
	}
	
	/**
	 * Only the data arrays are dropped; the MLGs in Res are not released here, and drawing or
	 * querying afterwards cannot work.
	 */
	public void destroy()
	{
		modules=null;
		frameBoxIndexs=null;
		frameSpriteCounts=null;
		spritesDatas=null;

		actionMechModelIndexs=null;
		actionSequenceCounts=null;
		sequenceDatas=null;

		colBoxs=null;
		attBoxs=null;

		mechModels=null;
	}
	 

	/**
	 * Each value is a signed byte from mechModels[model*5 + k], so the range is -128..127.
	 */
	public short getActionVX(int action){
		return (short)mechModels[ (int)actionMechModelIndexs[action] * 5 + 0 ] ;
	}
	public short getActionVY(int action){
	return (short)mechModels[ (int)actionMechModelIndexs[action] * 5 + 1 ] ;
	}
	public int getActionAX(int action){
		return (int)mechModels[ (int)actionMechModelIndexs[action] * 5 + 2 ] ;
	}
	public int getActionAY(int action){
		return (int)mechModels[ (int)actionMechModelIndexs[action] * 5 + 3 ] ;
	}
	/**
	 * Each field is read as (word >> MOVE_BIT_x) & MASK_x. DX, DY, MODULEID and FLIP apply to
	 * sprite words, MLGID and OFFSETID to module words, and FRAMEID and DURATION to the first
	 * short of a sequence entry (bits 0-9 and 10-14).
	 */
	public static final byte MOVE_BIT_DY = 0;    //占9位
	public static final byte MOVE_BIT_DX = 9;    //占9位
	public static final byte MOVE_BIT_DURATION = 10;
	public static final byte MOVE_BIT_MODULEID = 18;
	public static final byte MOVE_BIT_OFFSETID = 0;    //占16位
	public static final byte MOVE_BIT_MLGID = 16;		    //占16位
	public static final byte MOVE_BIT_FRAMEID = 0;		//占10位
	public static final byte MOVE_BIT_FLAG = 15;
	public static final byte MOVE_BIT_FLIP = 28;		//占3位

	public static final int MASK_DY = 511;
	public static final int MASK_DX = 511;
	public static final byte MINUS_TEST_DY = 8;
	public static final byte MINUS_TEST_DX = 8;
	public static final int MASK_DURATION = 31;
	public static final int MASK_MODULEID = 1023;
	public static final int MASK_OFFSETID = 0xffff;
	public static final int MASK_MLGID = 0xffff;
	public static final int MASK_FRAMEID = 1023;
	public static final int MASK_FLAG = 1;
	public static final int MASK_FLIP = 7;

	/**
	 * boxType values accepted by saveBoxesInfo.
	 */
	public static final byte BOX_COLLIDE = 1;	//取场景盒子
	public static final byte BOX_ATTACK = 2;	//取攻击盒子

	//翻转码映射
	private final static byte[] FLIP_MAPING = {4, 6, 5, 7, 0, 2};

	//////////////////////////////////////////////////////////////////////////////////////////////////
	// Animation Data
	//////////////////////////////////////////////////////////////////////////////////////////////////

	// animation read from data file
	// mlg Data
	public short mlgCount;					// number of mlgs
	public short[] mlgs;					// mlgs[ mlgid ] = contractionMLGid
	/**
	 * Selected MLG id per slot: either mlgs[i] or one of mappingInfo[i].
	 */
	private short[] curMlgs;				// mlgs[ mlgid ] = contractionMLGid
	private short[][] moduleIDs;
	/**
	 * mappingInfo[i] lists slot i's alternative MLG ids; suit index n selects mappingInfo[i][n-1].
	 */
	private short[][] mappingInfo;

	// Modules
	private short moduleCount;					// number of Modules
	private int[] modules;						// modules[ moduleid ] = mlgid << 16 | moduleoffsetID

	// Frame Boxes info
	private short frameCount;
	/**
	 * Two unsigned box indexes per frame.
	 */
	private byte[] frameBoxIndexs;
	private byte[] frameSpriteCounts;
	/**
	 * frameCount+1 sprite start offsets.
	 */
	private short[] frameSpriteOffset;


	// Frame sprite datas, for each sprite:
	// 28 - 30: flip[3]
	// 18 - 27: moduleID[10]
	//  9 - 17: dx[9]
	//  0 -  8: dy[9]
	private int[] spritesDatas;
	private short spritesCount;

	// Action Datas
	public short actionCount;			// number of actions
	
	private byte[] actionMechModelIndexs;	// mech model index for each actionID
	public byte[] actionSequenceCounts;		// count of frameID sequence in action for each actionID
	public short[] actionSequenceOffset;		// offset of frameID sequence, for each action


	// Squence Datas
	private short sequenceCount;					// number of frameIDs in the Sequence Datas
	public short[] sequenceDatas;				
	// first short:  10 - 14: duration[5]; 0 - 9: frameNo[10]
	// second short (key frame info):
	//  0 -  3: hurt id
	//  4 -  7: skip num
	//  8 - 11: move distance
	// 12 - 15: reserve

	//Boxes 
	private short colBoxCount;				// collide box count
	private short attBoxCount;				// attack box count
	private short[] colBoxs;				// collide boxes, 4 shorts each
	private short[] attBoxs;				// attack boxes, 4 shorts each

	// 5 bytes per model: vx, vy, ax, ay, ...
	private byte[] mechModels;				// mech model datas
}
