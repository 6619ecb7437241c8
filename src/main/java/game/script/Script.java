package game.script;

import com.util.Tools;
import com.velderex.Res;

import game.CGame;
import game.object.XObject;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

/**
 * Level scripts. The scene record of an object names its script (XObject.scriptID). A script is a
 * list of branches, each with conditions and conducts. While no script runs, a scripted object
 * tests its branches from scanStartSubScriptID on; the first whose conditions all hold runs in
 * GST_SCRIPT_RUN, and the object's next scans start after it.
 */
public class Script {
    // 系统变量
    public static short[] systemVariates;
    /** 0 kept on a new game, 1 reset on a new game, 2 also reset on every level load */
    public static byte[] svType;

    // 选项对话, indexed by CGame.dlgIndex
    public static String[] questionContent;
    public static String[][] optionContent;
    public static int[] dlgOpValue;

    // 当前关卡脚本, indexed by scriptID
    public static byte[][] scriptLevelConditions;
    public static int[][][] scriptLevelConducts;
    public static String[] dailogLevelText;
    public static short[][] dailogLevelSignInfo;

    // 运行中的脚本
    public static XObject objScriptRun;
    public static int[] curScriptConduct;
    public static int conduct;
    public static int conductIndex;
    public static int conductCount;

    // conditions, 4 bytes each: {type, a, b, c}
    private static final byte COND_VAR = 0; // systemVariates[a] compared by b with c
    private static final byte COND_DIED = 1; // the object carries flag 64 (its first die())

    // conducts, 6 ints each: {op, a, b, c, d, e}
    private static final byte CONDUCT_LEN = 6;
    private static final byte C_END = 0;
    private static final byte C_DIALOG = 1;
    private static final byte C_OPTION = 2;
    private static final byte C_IF_OPTION = 3;
    private static final byte C_SET_VAR = 4;
    private static final byte C_IF_VAR = 5;
    private static final byte C_SCENE = 6;
    private static final byte C_WAIT = 7;
    private static final byte C_MOVE = 8;
    private static final byte C_REMOVE = 9;
    private static final byte C_CAMERA = 10;
    private static final byte C_MUSIC = 11;
    private static final byte C_COUNTDOWN = 12;
    private static final byte C_EFFECT = 13;
    private static final byte C_PASS_LEV = 14;
    private static final byte C_PASS_GAME = 15;

    /**
     * zj9.bin: short V (at least 58); byte[V] svType; short M, the number of missions. Every
     * variable starts at 0.
     */
    public static void loadQuestVar() {
        try {
            DataInputStream dis = Res.getFileStream(Res.FN_SCRIPT_CONFIG);
            svType = new byte[dis.readShort()];
            dis.readFully(svType);
            systemVariates = new short[svType.length];
            Mission.missions = new Mission[dis.readShort()];
            for (int i = 0; i < Mission.missions.length; i++) {
                Mission.missions[i] = new Mission();
            }
            dis.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * zj1.bin: short N; N x { UTF question; short K; K x UTF option }.
     */
    public static void loadOptionDlgData() {
        try {
            DataInputStream dis = Res.getFileStream(Res.FN_OP);
            int n = dis.readShort();
            questionContent = new String[n];
            optionContent = new String[n][];
            dlgOpValue = new int[n];
            for (int i = 0; i < n; i++) {
                questionContent[i] = dis.readUTF();
                optionContent[i] = new String[dis.readShort()];
                for (int j = 0; j < optionContent[i].length; j++) {
                    optionContent[i][j] = dis.readUTF();
                }
            }
            dis.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * zjc.bin: short L; int[L + 1] block offsets counted from the end of this table, as in
     * zjd.bin. An empty block means the map has no script. A block holds:
     * int S; S x { int n; byte[n] } conditions of script s: per branch a byte k, then k
     * conditions of 4 bytes;
     * S x { short B; B x { short n; int[n] } } conducts of each branch, 6 ints a conduct;
     * short D; D x { UTF text; short n; short[n] sign triples {position, type, value} }.
     * A block that fails to read leaves the map without script.
     */
    public static void loadScript(byte mapId) {
        scriptLevelConditions = null;
        scriptLevelConducts = null;
        dailogLevelText = null;
        dailogLevelSignInfo = null;
        try {
            DataInputStream dis = Res.getFileStream(Res.FN_SCRIPT);
            int[] offset = new int[dis.readShort() + 1];
            for (int i = 0; i < offset.length; i++) {
                offset[i] = dis.readInt();
            }
            if (offset[mapId] != offset[mapId + 1]) {
                dis.skip(offset[mapId]);
                byte[][] conditions = Tools.readArrayByte_2D(dis);
                scriptLevelConducts = new int[conditions.length][][];
                for (int i = 0; i < conditions.length; i++) {
                    scriptLevelConducts[i] = Tools.readIntArr_2D(dis);
                }
                dailogLevelText = new String[dis.readShort()];
                dailogLevelSignInfo = new short[dailogLevelText.length][];
                for (int i = 0; i < dailogLevelText.length; i++) {
                    dailogLevelText[i] = dis.readUTF();
                    dailogLevelSignInfo[i] = Tools.readShortArr(dis);
                }
                // set last: scanning needs the conditions
                scriptLevelConditions = conditions;
            }
            dis.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static byte[] getConditions(int scriptID) {
        if (scriptLevelConditions == null || scriptID < 0
                || scriptID >= scriptLevelConditions.length) {
            return null;
        }
        return scriptLevelConditions[scriptID];
    }

    public static void initObjectScript(XObject obj) {
        obj.curScriptConditions = getConditions(obj.scriptID);
        obj.scanStartSubScriptID = 0;
        obj.waitCounter = 0;
    }

    private static boolean compare(int value, int cmp, int with) {
        switch (cmp) {
        case 0:
            return value == with;
        case 1:
            return value != with;
        case 2:
            return value < with;
        default:
            return value >= with;
        }
    }

    /**
     * Scripts start only from play, while the hero is not dying and no other state change is
     * queued.
     */
    public static void scanScript(XObject obj) {
        if (CGame.gameState != CGame.GST_GAME_RUN || CGame.changeState
                || !CGame.curHero.canScanScript()) {
            return;
        }
        // The hero is kept across levels and only takes its scene record, so it takes its
        // conditions here once the level's tables have changed.
        if (obj.curScriptConditions != getConditions(obj.scriptID)) {
            initObjectScript(obj);
        }
        byte[] c = obj.curScriptConditions;
        if (c == null) {
            return;
        }
        int[][] branches = scriptLevelConducts[obj.scriptID];
        int p = 0;
        for (int b = 0; b < branches.length; b++) {
            boolean match = b >= obj.scanStartSubScriptID;
            for (int k = c[p++]; k > 0; k--, p += 4) {
                if (c[p] == COND_VAR) {
                    match &= compare(systemVariates[c[p + 1]], c[p + 2], c[p + 3]);
                } else if (c[p] == COND_DIED) {
                    match &= obj.checkFlag(64);
                }
            }
            if (match) {
                obj.scanStartSubScriptID = (short) (b + 1);
                obj.waitCounter = 0;
                obj.setFlag(2048);
                objScriptRun = obj;
                curScriptConduct = branches[b];
                conductIndex = 0;
                conductCount = curScriptConduct.length / CONDUCT_LEN;
                CGame.setState(CGame.GST_SCRIPT_RUN);
                return;
            }
        }
    }

    // Also called around each dialog, option box and tally, so they leave the cursor alone.
    public static void initScriptRun() {
        CGame.curHero.intoScript();
    }

    public static void exitScriptRun() {
        CGame.curHero.exitScript();
    }

    /**
     * The world goes on as in the dialog. Conducts run in order until one waits or changes the
     * state; the cursor is already past a dialog, option box or tally when the script comes back.
     */
    public static void doScriptRun() {
        CGame.updateObjDynamicTable();
        CGame.updateObjectLogic();
        CGame.logicParticle();
        CGame.logicCamera();
        while (!CGame.changeState) {
            if (conductIndex >= conductCount) {
                objScriptRun.clearFlag(2048);
                objScriptRun = null;
                curScriptConduct = null;
                CGame.setState(CGame.GST_GAME_RUN);
                return;
            }
            if (!runConduct()) {
                return;
            }
        }
    }

    /**
     * Returns false while the conduct waits. A jump goes to a conduct number of the same branch; a
     * jump back must pass a conduct that waits.
     */
    private static boolean runConduct() {
        int i = conductIndex * CONDUCT_LEN;
        conduct = curScriptConduct[i];
        int a = curScriptConduct[i + 1];
        int b = curScriptConduct[i + 2];
        int c = curScriptConduct[i + 3];
        int d = curScriptConduct[i + 4];
        int e = curScriptConduct[i + 5];
        XObject obj;
        switch (conduct) {
        case C_END:
            conductIndex = conductCount;
            return true;
        case C_DIALOG:
            CGame.dlgType = (short) a;
            CGame.dlgShowPos = (short) b;
            CGame.dlgHeadActionID = (short) c;
            CGame.dlgActorID = (short) d;
            CGame.dlgTextID = (short) e;
            CGame.setState(CGame.GST_SCRIPT_DIALOG);
            break;
        case C_OPTION:
            CGame.dlgIndex = (byte) a;
            CGame.setState(CGame.GST_OPDLG);
            break;
        case C_IF_OPTION:
            if (dlgOpValue[a] == b) {
                conductIndex = c;
                return true;
            }
            break;
        case C_SET_VAR:
            systemVariates[a] = (short) b;
            break;
        case C_IF_VAR:
            if (compare(systemVariates[a], b, c)) {
                conductIndex = d;
                return true;
            }
            break;
        case C_SCENE:
            CGame.new_level = (byte) a;
            CGame.new_x = (short) b;
            CGame.new_y = (short) c;
            CGame.new_dir = (byte) d;
            CGame.setState(CGame.GST_SCENE_OPEN_CLOSE);
            break;
        case C_WAIT:
            if (++objScriptRun.waitCounter < a) {
                return false;
            }
            objScriptRun.waitCounter = 0;
            break;
        case C_MOVE:
            // waits until the object leaves the auto move state 12
            obj = CGame.getObject(a);
            if (objScriptRun.waitCounter++ == 0) {
                obj.setAutoMove((short) b, (short) c, (short) d, e);
            }
            if (obj.cur_state == 12) {
                return false;
            }
            objScriptRun.waitCounter = 0;
            break;
        case C_REMOVE:
            // with flag 64 die() removes a scripted object too
            obj = CGame.getObject(a);
            obj.setFlag(64);
            obj.die();
            break;
        case C_CAMERA:
            CGame.setCameraFollowBy(CGame.getObject(a));
            break;
        case C_MUSIC:
            CGame.changeSceneMusic((byte) a);
            break;
        case C_COUNTDOWN:
            // counts systemVariates[57] down from a, one a frame
            if (!CGame.bCountDownRun) {
                systemVariates[57] = (short) a;
                CGame.bCountDownRun = true;
            }
            CGame.logicCountDown();
            if (CGame.bCountDownRun) {
                return false;
            }
            break;
        case C_EFFECT:
            CGame.addScreenEffect(new int[] { a, b, c, d });
            break;
        case C_PASS_LEV:
            CGame.setState(CGame.GST_PASS_LEV);
            break;
        case C_PASS_GAME:
            CGame.setState(CGame.GST_PASS_GAME);
            break;
        }
        conductIndex++;
        return true;
    }

    public static void drawScriptRun(Graphics g) {
        CGame.drawLevel(g);
    }
}
