package gen;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;

/**
 * The levels' data: animations (LevelAni), scenes (LevelScenes), level images (LevelArt), and
 * res/zj2.bin (scene table, classes), zj3.bin (Data), zj4.bin (CFlyerData), zj9.bin and zj1.bin
 * (script variables, option questions), zjc.bin (scripts).
 */
class LevelGen {

	/**
	 * Classes by id: animation, aiID (0 hero, -11 none, 100 script, 30 pick-up, 90 chaser), flags.
	 * Class k (3-20) is pick-up kind k; kind 21 also uses class 20 (see LevelScenes.pickUp).
	 */
	static final int[][] CLASSES = new int[21][];

	static {
		CLASSES[LevelScenes.HERO] = new int[] {LevelAni.HERO, 0, 0};
		CLASSES[LevelScenes.INFO] = new int[] {-1, -11, 2};
		CLASSES[LevelScenes.SCRIPT] = new int[] {-1, 100, 4};
		CLASSES[LevelScenes.CHASER] = new int[] {LevelAni.CHASER, 90, 1};
		for (int k = 3; k <= 20; k++) {
			if (CLASSES[k] == null) {
				CLASSES[k] = new int[] {LevelAni.KIND + k, 30, 1};
			}
		}
	}

	/** Script conducts (Script.runConduct): op and up to five values. */
	static final int DIALOG = 1, OPTION = 2, IF_OPTION = 3, SET_VAR = 4, SCENE = 6, WAIT = 7,
			PASS_LEV = 14, PASS_GAME = 15;

	/**
	 * Script 0 of a map, one branch without conditions. Comics show their picture (variable 19)
	 * and go on to the level their retry maps to; map 30 asks first; maps 18 and 9 (levels 5 and
	 * 11) end with the tally and, on map 9, the game-passed screen.
	 */
	static final int[][][] SCRIPTS = new int[36][][];
	static final String[][] TEXTS = new String[36][];

	static {
		int[][] comics = {{28, 34}, {29, 0}, {31, 8}, {32, 2}, {33, 15}};
		for (int[] c : comics) {
			SCRIPTS[c[0]] = new int[][] {{SET_VAR, 19, 1}, {WAIT, 75}, {SCENE, c[1], 400, 240, 1}};
		}
		// answer 1 (Skip) jumps to conduct 4
		SCRIPTS[30] = new int[][] {{OPTION, 0}, {IF_OPTION, 0, 1, 4}, {SET_VAR, 19, 1}, {WAIT, 75},
				{SCENE, 12, 400, 240, 1}};
		SCRIPTS[18] = new int[][] {{PASS_LEV}};
		// dialog: common, head on the right, head action 0, no speaker, text 0
		SCRIPTS[9] = new int[][] {{DIALOG, 0, 1, 0, -1, 0}, {PASS_LEV}, {PASS_GAME}};
		TEXTS[9] = new String[] {"Chapter 1 done: well flown, little witch!"};
	}

	/** zj1.bin: the option questions. */
	static final String[][] QUESTIONS = {{"Show the story?", "Yes", "Skip"}};

	/** zj9.bin: 58 system variables, type 1 (reset on a new game) but 19 and 57 (also per level). */
	static final int VARIABLES = 58;

	static void write(File assets) throws Exception {
		File res = new File(assets, "res");
		int mlgs = LevelAni.write(res);
		int[] scenes = LevelScenes.write(res);
		try (DataOutputStream o = Gen.open(new File(res, "zj2.bin"))) {
			o.writeByte(LevelScenes.MAPS.length());
			for (int off : scenes) {
				o.writeInt(off);
			}
			// global animations, animation count, map MLGs (none), animation MLGs
			for (int id : new int[] {LevelAni.FACE, LevelAni.HEAD, LevelAni.ICON, LevelAni.EFFECT, LevelAni.COUNT, 0,
					mlgs}) {
				o.writeShort(id);
			}
			for (char kind : LevelScenes.MAPS.toCharArray()) {
				shorts(o, LevelScenes.mask(kind));
			}
			o.writeByte(CLASSES.length);
			for (int[] c : CLASSES) {
				o.writeShort(c[0]);
				o.writeShort(c[1]);
				o.writeByte(0);
				o.writeByte(c[2]);
				o.writeByte(0);
			}
		}
		data(res);
		try (DataOutputStream o = Gen.open(new File(res, "zj4.bin"))) {
			// bullets: group 0 with no particle; no path; no path atom; emitter 0 fires group 0
			// every 25 ticks, drawn with the hero's animation
			o.writeShort(1);
			o.writeShort(0);
			o.writeShort(0);
			o.writeInt(0);
			o.writeShort(1);
			o.writeShort(1);
			shorts(o, new short[] {0, 25, 0, LevelAni.HERO});
		}
		try (DataOutputStream o = Gen.open(new File(res, "zj9.bin"))) {
			o.writeShort(VARIABLES);
			for (int i = 0; i < VARIABLES; i++) {
				o.writeByte(i == 19 || i == 57 ? 2 : 1);
			}
			o.writeShort(0);
		}
		try (DataOutputStream o = Gen.open(new File(res, "zj1.bin"))) {
			o.writeShort(QUESTIONS.length);
			for (String[] q : QUESTIONS) {
				o.writeUTF(q[0]);
				o.writeShort(q.length - 1);
				for (int i = 1; i < q.length; i++) {
					o.writeUTF(q[i]);
				}
			}
		}
		scripts(res);
		LevelArt.write(res);
	}

	/**
	 * zj3.bin: ROLE_FORMULA_PARAM for types 0-21 (0-2 heroes: 100 HP; kinds: score = points),
	 * three skills at their last level (0 bullet line, 1 attack, 2 max HP) for every hero.
	 */
	static void data(File res) throws Exception {
		try (DataOutputStream o = Gen.open(new File(res, "zj3.bin"))) {
			o.writeShort(22);
			for (int type = 0; type < 22; type++) {
				o.writeShort(12);
				for (int p = 0; p < 12; p++) {
					int points = type == 6 ? 1 : type >= 14 && type <= 20 ? type - 12 : 0;
					int d = type < 3 && p == 1 ? 100 : p == 11 ? points : 0;
					o.writeShort(4);
					for (int c = 0; c < 4; c++) {
						o.writeInt(c == 3 ? d * 100 : 0);
					}
				}
			}
			short[][][] tables = {
					{{0, 0, -1, 0}, {1, 0, -1, 0}, {2, 0, -1, 0}},
					{new short[5], new short[5], new short[5]},
					{{}, {}, {}},
					{{0, 1, 2}, {0, 1, 2}, {0, 1, 2}},
			};
			for (short[][] t : tables) {
				o.writeShort(t.length);
				for (short[] row : t) {
					shorts(o, row);
				}
			}
			String[] names = {"Bullet line", "Attack", "Max HP"};
			o.writeShort(names.length);
			for (String n : names) {
				o.writeUTF(n);
				o.writeUTF(n);
				o.writeUTF(n);
			}
		}
	}

	/** zjc.bin: per map a block (empty: no script), offsets counted from the end of the table. */
	static void scripts(File res) throws Exception {
		ByteArrayOutputStream blocks = new ByteArrayOutputStream();
		int[] off = new int[SCRIPTS.length + 1];
		for (int m = 0; m < SCRIPTS.length; m++) {
			off[m] = blocks.size();
			if (SCRIPTS[m] != null) {
				DataOutputStream o = new DataOutputStream(blocks);
				// conditions: 1 script; its 1 branch has no condition
				o.writeInt(1);
				o.writeInt(1);
				o.writeByte(0);
				o.writeShort(1);
				o.writeShort(SCRIPTS[m].length * 6);
				for (int[] c : SCRIPTS[m]) {
					for (int i = 0; i < 6; i++) {
						o.writeInt(i < c.length ? c[i] : 0);
					}
				}
				String[] texts = TEXTS[m] == null ? new String[0] : TEXTS[m];
				o.writeShort(texts.length);
				for (String t : texts) {
					o.writeUTF(t);
					o.writeShort(0);
				}
			}
		}
		off[SCRIPTS.length] = blocks.size();
		try (DataOutputStream o = Gen.open(new File(res, "zjc.bin"))) {
			o.writeShort(SCRIPTS.length);
			for (int v : off) {
				o.writeInt(v);
			}
			blocks.writeTo(o);
		}
	}

	/** short n; short[n] */
	static void shorts(DataOutputStream o, short[] a) throws Exception {
		o.writeShort(a.length);
		for (short s : a) {
			o.writeShort(s);
		}
	}
}
