/*
 * Game actor base: an object is built from a short baseInfo row, gets level-scaled stats in
 * property and registers with Script, then is driven each tick through action() and
 * updateAnimation(). State changes go through setState, which restarts logicStateRunTime so
 * isActionOver can tell when the current animation action has wrapped back to its start. Position
 * p_x/p_y anchors every box: colBox and attBox are frame-relative boxes from Res.animations
 * shifted by it, so checkColBox must be re-run after moving. Flag bitmasks, auto-moves toward the
 * hero, path walking over CFlyerData tables and key-frame effects that spawn XParticle groups all
 * work on this shared state.
 */
package game.object;

import com.data.CFlyerData;
import com.data.Data;
import com.velderex.Animation;
import com.velderex.Res;
import com.util.Tools;

import game.CGame;
import game.Scene;
import game.script.Script;

import javax.microedition.lcdui.Graphics;

public class XObject implements dActor {

    private static final byte KFV_1 = 1;
    private static final byte KFV_2 = 2;
    private static final byte KFV_3 = 3;
    private static final byte KFV_4 = 4;
    private static final byte KFV_5 = 5;
    private static final byte KFV_D = 0;
    private static final byte KFV_HERO_PARTICLE = 9;
    private static final byte KF_SHAKE_VALUE = 8;
    /**
     * Column indices into a row of CFlyerData.pathGroupData as logicPath reads it: atom table id,
     * number of repetitions, and the animation action to switch to when isLinkState is set.
     */
    public static final byte PATH_INFO_ATOM_ID = 0;
    public static final byte PATH_INFO_DO_TIMES = 1;
    public static final byte PATH_INFO_LINK_STAE = 2;
    public static byte autoMoveNumInScript;
    public short p_x, p_y;
    public short v_x, v_y;
    /**
     * Base position recorded at spawn; getACopyObj shifts activeBox by the difference between a
     * copy's b_x/b_y and the source's.
     */
    public short b_x, b_y;
    public short classID;
    public short actorID;
    public short aniID;
    public short aiID;
    public short actionID;
    public short[] activeBox;
    public byte[] asc;    // 0 Sequence Controller, 1 Animation Delay Controller
    public short[] colBox;		//boby collision box存放左上角, 右下角 4个坐标点 
    public short flag_actor;
    public byte flag_class = 0;
    public byte cur_state;
    public byte pre_state;
    /**
     * Ticks spent in the current state; setState resets it to -1 and updateAnimation raises it, so
     * isActionOver stays false until at least two updates after a state change.
     */
    public short logicStateRunTime = -1;
    public short waitCounter = 0;
    public short conditionIndex = 0, scanStartSubScriptID;							// value used to judege script which way to branch;	
    public short layerID;
    public short scriptID;
    public byte autoEndMoveDir;
    /**
     * Reused output buffer: every getAttackBox call overwrites and returns this same array, and
     * isCollisionWithAtt reads whatever it last held.
     */
    short[] attBox = new short[4];
    /**
     * Stats from getProbyLevel: index 0 is current HP and 1 its cap, as changeHP and adjustHPMP
     * use them; index 4 is added to particle damage and index 3 is the particle group for
     * KFV_HERO_PARTICLE key frames.
     */
    public short[] property;
    public short[] param;
    public short lev = 1;
    //baseinfo
    public short linkDataType;
    public boolean isdie = false;
    //path
    public short pathID = -1;
    public short path_step = 0;
    public short path_atom_cycle = 0;
    public short path_atom_step = 1;
    public byte[] curScriptConditions;			// hold all conditions 
    public short dstX;
    public short dstY;

    /**
     * Auto-move target and per-tick step set by setAutoMove; autoPreState keeps the state it was
     * called from.
     */
    public short autoMoveEndX;
    public short autoMoveEndY;
    public short autoSpeedX;
    public short autoSpeedY;
    public byte autoPreState;
    public int autoactionId;

    public void init(short[] baseInfo) {
        // setBaseInfo runs first so ids, position and boxes exist before property is built and the
        // script layer sees the object.
        setBaseInfo(baseInfo);
        initProperty();
        Script.initObjectScript(this);
    }

    public void initProperty() {
        property = getProbyLevel(lev, linkDataType);
        // Starts the object at full HP.
        property[0] = property[1];
    }

    public void setBaseInfo(short[] baseInfo) {
        // baseInfo layout read here: 0 class, 1 actor id, 2 actor flags, 4 layer, 5 script, 6
        // animation, 7 action, 8/9 position, 10 to 13 active box; index 3 is not read.
        classID = baseInfo[0];
        actorID = baseInfo[1];
        aniID = baseInfo[6];
        aiID = Res.classAIIDs[classID];
        actionID = baseInfo[7];
        scriptID = baseInfo[5];
        flag_actor = baseInfo[2];
        flag_class = Res.classFlags[classID];
        p_x = b_x = baseInfo[8];
        p_y = b_y = baseInfo[9];
        layerID = baseInfo[4];
        activeBox = new short[4];
        activeBox[0] = baseInfo[10];
        activeBox[1] = baseInfo[11];
        activeBox[2] = baseInfo[12];
        activeBox[3] = baseInfo[13];
        // Only objects with aniID > 0 get asc and colBox, so paint, updateAnimation and the box
        // and key-frame methods need aniID > 0; checkColBox gives the box for the spawn frame.
        if (aniID > 0) {
            asc = new byte[2];
            colBox = new short[4];
            checkColBox();
        }
    }

    /**
     * Builds a new actor of the same class at (x, y) with scriptID -1, so it never scans a script;
     * activeBox moves by the same offset, e.g. source b_x 100 and activeBox[0] 80 with copy x 300
     * gives 280. param goes into a new array, while property is recomputed from the copy's own lev
     * and linkDataType.
     */
    public static final XObject getACopyObj(XObject ori, short x, short y, byte dir) {
        XObject copyObj = CGame.produceActor(ori.classID);
        copyObj.classID = ori.classID;
        copyObj.aniID = ori.aniID;
        copyObj.aiID = ori.aiID;
        copyObj.scriptID = -1;
        copyObj.layerID = ori.layerID;
        copyObj.flag_actor = ori.flag_actor;
        copyObj.flag_class = ori.flag_class;
        copyObj.p_x = copyObj.b_x = x;
        copyObj.p_y = copyObj.b_y = y;
        copyObj.pathID = ori.pathID;
        copyObj.activeBox = new short[4];
        copyObj.activeBox[0] = (short) (ori.activeBox[0] + copyObj.b_x - ori.b_x);
        copyObj.activeBox[1] = (short) (ori.activeBox[1] + copyObj.b_y - ori.b_y);
        copyObj.activeBox[2] = (short) (ori.activeBox[2] + copyObj.b_x - ori.b_x);
        copyObj.activeBox[3] = (short) (ori.activeBox[3] + copyObj.b_y - ori.b_y);
        if (ori.param != null) {
            copyObj.param = new short[ori.param.length];
            System.arraycopy(ori.param, 0, copyObj.param, 0, ori.param.length);
        }
        copyObj.initProperty();
        if (copyObj.aniID > 0) {
            copyObj.asc = new byte[2];
            copyObj.colBox = new short[4];
            copyObj.checkColBox();
        }
        return copyObj;
    }

    /**
     * Bitmask helpers on flag_actor; checkClassFlag tests flag_class, which comes from
     * Res.classFlags per class.
     */
    public final void setFlag(int flag) {
        flag_actor |= flag;
    }

    public final void clearFlag(int flag) {
        flag_actor &= ~flag;
    }

    public final boolean checkFlag(int flag) {
        return (flag_actor & flag) != 0;
    }

    public final boolean checkClassFlag(int flag) {
        return (flag_class & flag) != 0;
    }

    public final boolean scanScript() {

        boolean result = false;
        // Scanning is skipped while this object is already in a script (FL_IN_SCRIPT) and while
        // Script.objScriptRun is set.
        if (scriptID > -1 && (!checkFlag(FL_IN_SCRIPT))) {  //if critter 's class has valid script,we should run script from time to time        
            if (Script.objScriptRun == null) {
                Script.scanScript(this);
            }
        }
        return result;
    }

    public boolean action() {
        boolean result = true;

        if (!scanScript()) {
            // Only the dying and auto-move states are handled here; any other state makes action
            // return false.
            switch (cur_state) {
                case ST_OBJ_DIE:
                    doDie();
                    break;
                case ST_AUTOMOVE:
                    autoMove();
                case ST_AFTERAUTOMOVE:
                    afterAutoMove();
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    public void paint(Graphics g, int offset_x, int offset_y) {
        if (checkFlag(FL_VISIBLE)) {
            // asc[0] selects the frame within actionID, drawn at the caller's offsets.
            Res.animations[aniID].drawFrame(g, actionID, asc[0], offset_x, offset_y, false);
        }
    }

    public final void setLayer(short _layer) {
        layerID = _layer;
    }

    public void changeHP(int daHp) {
        // Damage clamps HP at 0 and, on reaching 0, switches to ST_OBJ_DIE and counts a kill; zero
        // or positive amounts heal up to property[1]. E.g. HP 30, cap 50: -40 gives 0 and dies,
        // +30 gives 50.
        if (daHp < 0) {
            property[0] += daHp;

            if (property[0] <= 0) {
                property[0] = 0;
                setState(ST_OBJ_DIE);
                CGame.cumulative_kill_enemy++;

            }
        } else {
            property[0] += daHp;
            if (property[0] > property[1]) {
                property[0] = property[1];
            }
        }
    }

    public final void adjustHPMP() {
        // Clamps current HP into 0..property[1] without changing state.
        if (property[0] < 0) {
            property[0] = 0;
        } else if (property[0] > property[1]) {
            property[0] = property[1];
        }
    }

    public void setState(byte newState) {
        pre_state = cur_state;
        cur_state = newState;
        logicStateRunTime = -1;
        // Called after cur_state is stored, so overrides see the new state and pre_state the old
        // one.
        setAction();
    }

    public void setAction() {
    }

    public final void setAnimationAction(short animationActionID) {
        // Only a different action restarts the controller; asking for the current action again
        // keeps playing from the current frame.
        if (actionID != animationActionID) {
            actionID = animationActionID;
            asc[1] = 0;
            asc[0] = 0;
        }
    }

    public final void setASC2End() {
        // Puts the controller on the final delay tick of the final frame of the current action.
        byte end_squ = (byte) (Res.animations[aniID].getSquenceCount(actionID) - 1);
        byte end_dla = (byte) (Res.animations[aniID].getDelayCount(actionID, end_squ) - 1);
        setASC(end_squ, end_dla);
    }

    public final void setASC(byte sequence, byte delay) {
        asc[0] = sequence;
        asc[1] = delay;

    }

    public final boolean isActionOver() {
        // The runtime check keeps a state that just started at sequence 0, delay 0 from counting
        // as finished.
        return logicStateRunTime > 0 && asc[0] == 0 && asc[1] == 0;
    }

    public final void setXY(short a_x, short a_y) {
        p_x = a_x;
        p_y = a_y;
    }

    public final void updateAnimation() {
        // The counter keeps counting under FL_FREEZE while the sequence controller is held.
        if (logicStateRunTime < Short.MAX_VALUE) {
            logicStateRunTime++;
        }
        if (!checkFlag(FL_FREEZE)) {
            Res.animations[aniID].updateActionSquenceController(actionID, asc);
        }
    }

    public final short[] getAttackBox() {
        return getAttackBox(actionID, asc[0]);
    }

    private final short[] getAttackBox(short actionID, short sequenceIndex) {
        // Box type 2 is the frame's attack box and type 1 (checkColBox) the body box; both come
        // back frame-relative and are shifted by p_x/p_y.
        Res.animations[aniID].saveBoxesInfo((byte) 2, actionID, sequenceIndex, attBox);
        attBox[0] += p_x;
        attBox[1] += p_y;
        attBox[2] += p_x;
        attBox[3] += p_y;
        return attBox;
    }

    public final void checkColBox() {
        Res.animations[aniID].saveBoxesInfo((byte) 1, actionID, asc[0], colBox);
        colBox[0] += p_x;
        colBox[1] += p_y;
        colBox[2] += p_x;
        colBox[3] += p_y;
    }

    public final boolean isCollisionWith(XObject other) {
        // Inclusive overlap test, so boxes that only touch edges collide; both colBoxes must be
        // current.
        return colBox[0] <= other.colBox[2] && other.colBox[0] <= colBox[2] && colBox[1] <= other.colBox[3] && other.colBox[1] <= colBox[3];
    }

    public final boolean isCollhuo(XObject other) {
        // Same test with the other box grown by Scene.addXH on every side; isCollhudun grows it by
        // a fixed 20 and isCollbing by Scene.addXB. E.g. with 20, a right edge at 100 still
        // reaches a box starting at 120.
        return colBox[0] <= other.colBox[2] + Scene.addXH && other.colBox[0] - Scene.addXH <= colBox[2] && colBox[1] <= other.colBox[3] + Scene.addXH && other.colBox[1] - Scene.addXH <= colBox[3];
    }

    public final boolean isCollhudun(XObject other) {
        return colBox[0] <= other.colBox[2] + 20 && other.colBox[0] - 20 <= colBox[2] && colBox[1] <= other.colBox[3] + 20 && other.colBox[1] - 20 <= colBox[3];
    }
    public final boolean isCollbing(XObject other) {
        return colBox[0] <= other.colBox[2] + Scene.addXB && other.colBox[0] - Scene.addXB <= colBox[2] && colBox[1] <= other.colBox[3] + Scene.addXB && other.colBox[1] - Scene.addXB <= colBox[3];
    }
    public final boolean isCollisionWithAtt(XObject other) {
        // Reads attBox as last filled, so getAttackBox must be called for the current frame first.
        return attBox[0] <= other.colBox[2] && other.colBox[0] <= attBox[2] && attBox[1] <= other.colBox[3] && other.colBox[1] <= attBox[3];
    }

    public final boolean isKeyFrame() {
        // Fires only on delay tick 0 of an attack frame, so the effect runs once per frame however
        // long the frame lasts.
        return asc[1] == 0 && Res.animations[aniID].isAttackFrame(actionID, asc[0]);
    }

    public final int getAttackFrameReserveID() {
        return Res.animations[aniID].getAttackFrameReserve(actionID, asc[0]);
    }

    public final int getAttackFrameHurtID() {
        return Res.animations[aniID].getAttackFrameHurtID(actionID, asc[0]);
    }

    public final void skipCurFrameDelay() {
        int skipNum = Res.animations[aniID].getAttackFrameSkipNum(actionID, asc[0]);

        // Adds the frame's skip count to the delay counter; zero or negative counts change
        // nothing.
        asc[1] += (skipNum > 0 ? skipNum : 0);
    }

    public final int getAttackFrameMoveDistance() {
        return Res.animations[aniID].getAttackFrameMoveDistance(actionID, asc[0]);
    }

    public final void doKeyFrame() {
        if (isKeyFrame()) {
            int tempID = getAttackFrameReserveID();
            // values above 10 spawn a particle first, then act as (value - 10)
            if (tempID > 10) {
                // The group id is the low byte of the frame's key-frame info. E.g. reserve 14
                // spawns that particle, then runs case 4 (shake and jitter).
                XParticle.creatParticle(this, (short) (Res.animations[aniID].getKeyFrameInfo(actionID, asc[0]) & 0xFF), false);
                tempID -= 10;
            }
            switch (tempID) {
                case 0:
                case 1:
                    XParticle.creatParticle(this, (short) (Res.animations[aniID].getKeyFrameInfo(actionID, asc[0]) & 0xFF), false);
                    break;
                case 2:
                    CGame.addScreenEffect(new int[]{1, 0, KF_SHAKE_VALUE, 0});// 画面震动
                    break;

                case 3:
                    CGame.addScreenEffect(new int[]{2, 2, -1});// 画面抖动
                    break;

                case 4:
                    CGame.addScreenEffect(new int[]{1, 0, KF_SHAKE_VALUE, 0});// 画面震动
                    CGame.addScreenEffect(new int[]{2, 2, -1});// 画面抖动
                    break;

                case 5:
                    // Toggles, so a second such frame undoes the first.
                    CGame.bGamePauseOnlyLogicHero = !CGame.bGamePauseOnlyLogicHero;
                    break;
                case KFV_HERO_PARTICLE:
                    // Takes the group from property[3] and marks the particles as hero-owned.
                    XParticle.creatParticle(this, property[3], true);
                    break;

                default:
                    System.out.println("备注:未定义的关键帧特效");
            }
        }
    }

    public static int getActionMoveDistance(int anim_id, int action_id) {
        int dis = 0;
        Animation anim = Res.animations[anim_id];
        for (int i = 0; i < anim.actionSequenceCounts[action_id]; i++) {
            // Delay is bits 10 to 14 of the frame's first sequence word; total displacement is
            // move times delay summed over frames. E.g. frames (move 3, delay 2) and (move 5,
            // delay 1) give 11.
            int delay = (anim.sequenceDatas[anim.actionSequenceOffset[action_id] + (i << 1)] >> 10) & 0x1F;
            dis += anim.getAttackFrameMoveDistance(action_id, i) * delay;
        }
        return dis;
    }

    public short[] getProbyLevel(short level, short type) {
        short[] pro = new short[12];
        short lv = (short) (level - 1);
        // Level 0 or less, or a negative type, leaves all 12 stats at 0.
        if (lv >= 0 && type >= 0) {
            // cubic formula in (level - 1), coefficients scaled by 100
            for (int i = 0; i < pro.length; i++) {
                int paramA = Data.ROLE_FORMULA_PARAM[type][i][0];
                int paramB = Data.ROLE_FORMULA_PARAM[type][i][1];
                int paramC = Data.ROLE_FORMULA_PARAM[type][i][2];
                int paramD = Data.ROLE_FORMULA_PARAM[type][i][3];
                // Each term is divided by 100 on its own with truncation. E.g. lv 2, A 50, B 0, C
                // 250, D 1000: 400/100 + 0 + 500/100 + 1000/100 = 19.
                pro[i] = (short) (((paramA * lv * lv * lv) / 100) + ((paramB * lv * lv) / 100)
                        + ((paramC * lv) / 100) + (paramD / 100));
            }
            if (pro[1] < 0) {
                // A negative cap becomes Short.MAX_VALUE.
                pro[1] = Short.MAX_VALUE;
            }
        }
        return pro;
    }

    public void doDie() {
        setLayer((short) 0);
        // Layer 0 is set on every dying tick; die runs once the die action has played through.
        if (logicStateRunTime > 0 && isActionOver()) {
            die();
            return;
        }
    }

    public void die() {
        clearFlag(FL_VISIBLE);
        // Scripted objects take two calls: the first only sets FL_IN_DIE, the next clears it,
        // stops logic and sets FL_DIED; objects without a script go straight to the second branch.
        if (scriptID > -1 & !checkFlag(FL_IN_DIE)) {
            setFlag(FL_IN_DIE);

        } else {
            clearFlag(FL_IN_DIE);
            clearFlag(FL_LOGIC);
            setFlag(FL_DIED);
        }
    }

    public final void setAutoMove(short x, short y, short dir, int actionId) {
        autoactionId = actionId;
        autoPreState = cur_state;
        if (dir == 0) {
            // dir 0 subtracts x from the hero's x and dir 1 adds it, y is always subtracted, and
            // both truncate toward zero to a multiple of 10; any other dir keeps the previous end
            // point.
            autoMoveEndX = (short) ((CGame.curHero.p_x - x) / 10 * 10);
            autoMoveEndY = (short) ((CGame.curHero.p_y - y) / 10 * 10);
        }
        if (dir == 1) {
            autoMoveEndX = (short) ((CGame.curHero.p_x + x) / 10 * 10);
            autoMoveEndY = (short) ((CGame.curHero.p_y - y) / 10 * 10);
        }
        // Snapping the position the same way makes the distance a multiple of 10, so speed =
        // distance / 10 lands exactly in 10 steps. E.g. hero x 237, x 50, dir 0: end 180, p_x 93
        // becomes 90, speed 9.
        p_x = (short) (p_x / 10 * 10);
        p_y = (short) (p_y / 10 * 10);
        autoSpeedX = (short) ((autoMoveEndX - p_x) / 10);
        autoSpeedY = (short) ((autoMoveEndY - p_y) / 10);
        autoEndMoveDir = (byte) dir;
        setState(ST_AUTOMOVE);
    }

    public final void autoMove() {
        // Arrived once past the end on each axis in the direction of its speed; a zero speed
        // counts as arrived on that axis, since snapping puts p_x on the end.
        if (((autoSpeedX <= 0 && p_x <= autoMoveEndX) || (autoSpeedX > 0 && p_x >= autoMoveEndX))
                && ((autoSpeedY < 0 && p_y <= autoMoveEndY) || (autoSpeedY > 0 && p_y >= autoMoveEndY) || autoSpeedY == 0)) {
            System.out.println("-----------------------------------");
            if (actionID != autoactionId) {
                setAnimationAction((short) autoactionId);
                // Advances the new action once right after switching to it; the state changes only
                // after the action plays through.
                updateAnimation();
            }
            if (isActionOver()) {
                setState(ST_AFTERAUTOMOVE);
            }
            return;
        }
        // Moves one step per tick and refreshes colBox.
        p_x += autoSpeedX;
        p_y += autoSpeedY;
        checkColBox();
    }

    public final void afterAutoMove() {
        checkColBox();
    }

    public void active() {
        setFlag(FL_ACTIVED);
    }

    /**
     * Advances one step along the current path.
     *
     * @return true when the whole path has been walked
     */
    public final boolean logicPath(boolean isLinkState) {
        boolean result = false;
        if (pathID >= 0) {
            short[][] cur_path = CFlyerData.pathGroupData[pathID];
            while (path_step < cur_path.length) {
                // Each call applies at most one delta pair and breaks out; an exhausted atom
                // counts one repetition and restarts at pair 1. E.g. an 8-byte atom gives pairs 1
                // to 3, so doTimes 2 yields 6 moves.
                while (path_atom_cycle < cur_path[path_step][PATH_INFO_DO_TIMES]) {
                    if (isLinkState) {
                        setAnimationAction(cur_path[path_step][PATH_INFO_LINK_STAE]);
                    }
                    byte[] path_atom = CFlyerData.pathAtom[cur_path[path_step][PATH_INFO_ATOM_ID]];
                    if (path_atom_step < path_atom.length >> 1) {
                        p_x += (path_atom[path_atom_step << 1]);
                        p_y += (path_atom[(path_atom_step << 1) + 1]);
                        path_atom_step++;
                        break;
                    } else {
                        path_atom_cycle++;
                        path_atom_step = 1;
                    }
                }
                // Repetitions done: go to the next row and keep looking for a move in this same
                // call; a row with doTimes 0 is skipped.
                if (path_atom_cycle >= cur_path[path_step][PATH_INFO_DO_TIMES]) {
                    path_atom_cycle = 0;
                    path_step++;
                    continue;
                } else {
                    result = false;
                }
                return result;
            }
            // The call that runs past the last row makes no move, rewinds to row 0 and returns
            // true; with pathID < 0 the result is false.
            path_step = 0;
            result = true;
        }
        return result;
    }

    /**
     * 取得跟指定点的角度方向
     *
     * @param x
     * @param y
     * @return
     */
    public static final byte getDirectionTo(int x, int y) {
        byte direction = 0;
        // Eight codes: 60-degree sectors around 0, 90, 180 and 270 give 1, 3, 0 and 2, and the
        // 30-degree sectors between them give 7, 6, 4 and 5; anything outside these ranges falls
        // to 1.
        int angle = Tools.arcTan(x, y);
        if (30 < angle && angle <= 60) {
            return 7;
        } else if (60 < angle && angle <= 120) {
            direction = 3;
        } else if (120 < angle && angle <= 150) {
            direction = 6;
        } else if (150 < angle && angle <= 210) {
            direction = 0;
        } else if (210 < angle && angle <= 240) {
            direction = 4;
        } else if (240 < angle && angle <= 300) {
            direction = 2;
        } else if (300 < angle && angle <= 330) {
            direction = 5;
        } else {
            direction = 1;
        }
        return direction;
    }
}
