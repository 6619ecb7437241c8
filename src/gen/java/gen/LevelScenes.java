package gen;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * res/zjb.bin (scene records) and res/zjd.bin (their strings). A level is rows of 8192 px
 * stacked 480 px apart; the camera scrolls 12 px a frame, jumps to the next row at the end of
 * one, and on the timeout moves to row 4. Row 2 is the bonus run the key opens.
 */
class LevelScenes {

	/** Hero lanes within a row: held up, between, let fall. */
	static final int TOP = 90, MID = 240, BOT = 390;

	/** Scene record of each map 0-35: Normal, normal with an Ending script, eXcape, Comic. */
	static final String MAPS = "NNNNNNNNNENNNNNNNNENNNNNNXXXCCCCCCNX";
	static final String KINDS = "NEXC";
	static final String[] NAMES = {"Route", "Route with an ending", "Escape", "Comic"};

	/**
	 * A 1600 px block, one character per 100 px, lanes top, middle, bottom: 2-8 money (+2..+8
	 * points), C card, o coin, H hijacker, W water hijacker.
	 */
	static final String[] ROUTE = {
			"23456...87654...",
			".C..W..C.C..H..C",
			"o.o.o.o.o.o.o.o.",
	};

	static final String LETTERS = "HCoW";
	static final int[] LETTER_KINDS = {4, 6, 8, 21};

	/** The bonus run (row 2): money and cards while the camera runs at 25 px a frame. */
	static final String[] BONUS = {".C..", "8.8.", ".C.."};

	/** Escape maps: cards up high, hijackers low; two hijackers let the chaser catch up. */
	static final String[] ESCAPE = {"C...C...", "........", "...H...H"};

	/**
	 * Route extras: row, x, lane, kind (3 wind, 4 hijacker, 7 key, 9 cat, 10 time, 11 magnet,
	 * 12 fire, 13 ice). They follow the tips of map 34 (GameUI.JiaoXue). The key waits beside
	 * the hero from the start.
	 */
	static final int[][] EXTRAS = {
			{0, 50, MID, 7},
			{0, 1450, TOP, 4},
			{0, 2150, TOP, 10},
			{0, 2650, MID, 9},
			{0, 2950, TOP, 11},
			{0, 3750, TOP, 4},
			{0, 4650, TOP, 12},
			{0, 5350, TOP, 4},
			{0, 5850, MID, 3},
			{0, 6150, TOP, 13},
			{1, 1450, TOP, 11},
			{1, 3150, TOP, 10},
			{1, 4650, TOP, 12},
			{1, 5350, TOP, 13},
	};

	/**
	 * Object classes (zj2.bin): 0 hero, 1 level info, 2 script carrier, 5 chaser, else the kind.
	 * Object flags: 2 create, 4 active at once, 8 logic, 16 drawn.
	 */
	static final int HERO = 0, INFO = 1, SCRIPT = 2, CHASER = 5, VISIBLE = 2 | 8 | 16;

	static int[] write(File res) throws Exception {
		ByteArrayOutputStream zjb = new ByteArrayOutputStream();
		int[] start = new int[KINDS.length()];
		for (int k = 0; k < start.length; k++) {
			start[k] = zjb.size();
			scene(new DataOutputStream(zjb), k, objects(KINDS.charAt(k)));
		}
		int[] offsets = new int[MAPS.length() + 1];
		for (int m = 0; m < MAPS.length(); m++) {
			offsets[m] = start[KINDS.indexOf(MAPS.charAt(m))];
		}
		offsets[MAPS.length()] = zjb.size();
		Gen.write(new File(res, "zjb.bin"), zjb.toByteArray());
		try (DataOutputStream o = Gen.open(new File(res, "zjd.bin"))) {
			o.writeShort(NAMES.length);
			for (int i = 0; i <= NAMES.length; i++) {
				o.writeInt(i * 2 + utf(NAMES, i));
			}
			for (String name : NAMES) {
				o.writeShort(1);
				o.writeUTF(name);
			}
		}
		return offsets;
	}

	/** Byte length of the UTF strings before index i (2 + bytes each). */
	static int utf(String[] s, int i) throws Exception {
		int n = 0;
		for (int k = 0; k < i; k++) {
			n += 2 + s[k].getBytes("UTF-8").length;
		}
		return n;
	}

	/** Scene.loadScene: header, record offsets, records of shorts. */
	static void scene(DataOutputStream o, int textIndex, List<short[]> objs) throws Exception {
		o.writeShort(textIndex);
		o.writeShort(0);
		o.writeInt(1);
		o.writeShort(0);
		o.writeShort(objs.size());
		int off = 0;
		for (short[] r : objs) {
			o.writeInt(off);
			off += r.length * 2;
		}
		o.writeInt(off);
		for (short[] r : objs) {
			for (short s : r) {
				o.writeShort(s);
			}
		}
	}

	/**
	 * The objects of a scene record. Objects without params (info, hero, carrier) come first:
	 * Scene.initActor reads param[11] of every object from index 8 on.
	 */
	static List<short[]> objects(char kind) {
		List<short[]> objs = new ArrayList<>();
		// level info: [15] map file (none), [16] scroll, [17] music (GameUI picks bj1-bj4), [18] camera on the hero
		objs.add(obj(INFO, 2, 0, -1, 0, 0, -1, 0, 0, 1));
		objs.add(obj(HERO, VISIBLE, 100, LevelAni.HERO, 400, 240));
		TreeMap<Long, Integer> route = new TreeMap<>();
		if (kind == 'C') {
			objs.add(carrier(2 | 4 | 8, 0, 0, 0, 0));
		} else if (kind == 'X') {
			// Chaser: [18] moves with the camera, [19] level, [20] data row, [21-24] no path
			objs.add(obj(CHASER, VISIBLE | 4, 100, LevelAni.CHASER, 120, 240,
					0, 0, -1, 0, 1, 5, -1, -1, -1, -1, 0, 0, 0, 0));
			for (int row = 0; row < 3; row++) {
				fill(route, row, row == 0 ? 800 : 0, 8192, ESCAPE);
			}
		} else {
			if (kind == 'E') {
				// fires once the camera, sent to row 4 at the timeout, has run 5600 px (about 19 s):
				// after the result board has counted up
				objs.add(carrier(2 | 8, 6400, 1920, 8191, 2399));
			}
			fill(route, 0, 800, 8192, ROUTE);
			fill(route, 1, 0, 8192, ROUTE);
			fill(route, 2, 500, 4500, BONUS);
			for (int[] e : EXTRAS) {
				route.put(key(e[0], e[1], e[2]), e[3]);
			}
		}
		for (long k : route.keySet()) {
			objs.add(pickUp(route.get(k), (int) k, (int) (k >> 32)));
		}
		for (int i = 0; i < objs.size(); i++) {
			objs.get(i)[1] = (short) i;
		}
		return objs;
	}

	static long key(int row, int x, int lane) {
		return (long) (row * 480 + lane) << 32 | x;
	}

	/** Tiles a block (lanes top, middle, bottom; 100 px a character) over x0..x1 of a row. */
	static void fill(TreeMap<Long, Integer> route, int row, int x0, int x1, String[] block) {
		int[] lanes = {TOP, MID, BOT};
		for (int x = x0; x < x1; x += 100) {
			for (int l = 0; l < 3; l++) {
				char c = block[l].charAt((x - x0) / 100 % block[l].length());
				if (c >= '2' && c <= '8') {
					route.put(key(row, x + 50, lanes[l]), c - '0' + 12);
				} else if (LETTERS.indexOf(c) >= 0) {
					route.put(key(row, x + 50, lanes[l]), LETTER_KINDS[LETTERS.indexOf(c)]);
				}
			}
		}
	}

	/**
	 * A pick-up or hazard (aiID 30): class = kind (kind 21 uses class 20, the one class with
	 * the loot fields [27-28] kind 21 reads). Params: [15] dir, [16] shows when on screen,
	 * [17] no linked object, [18] stays put, [19], [20], [21-23] no path, [24] no repeat,
	 * [25] level 1, [26] kind.
	 */
	static short[] pickUp(int kind, int x, int y) {
		int cls = Math.min(kind, 20);
		int flags = VISIBLE | (kind == 7 ? 4 : 0);
		short[] r = obj(cls, flags, 50, LevelAni.KIND + kind, x, y, 0, 0, -1, 1, 1, 0, -1, -1, -1, 0, 1, kind);
		return cls == 20 ? java.util.Arrays.copyOf(r, 29) : r;
	}

	/** Script carrier (aiID 100) running script 0 of the map while its active box meets the camera. */
	static short[] carrier(int flags, int x0, int y0, int x1, int y1) {
		short[] r = obj(SCRIPT, flags, 0, -1, 0, 0);
		r[5] = 0;
		r[10] = (short) x0;
		r[11] = (short) y0;
		r[12] = (short) x1;
		r[13] = (short) y1;
		return r;
	}

	/** Record: class, actor, flags, state, layer, script, animation, action, x, y, box, data, params. */
	static short[] obj(int cls, int flags, int layer, int ani, int x, int y, int... params) {
		short[] r = new short[15 + params.length];
		int[] head = {cls, 0, flags, 0, layer, -1, ani, 0, x, y};
		for (int i = 0; i < head.length; i++) {
			r[i] = (short) head[i];
		}
		for (int i = 0; i < params.length; i++) {
			r[15 + i] = (short) params[i];
		}
		return r;
	}

	/** Animations a scene record loads (zj2.bin masks): the time prompt, and what it places. */
	static short[] mask(char kind) {
		List<Integer> ids = new ArrayList<>();
		ids.add(LevelAni.WINGMAN);
		for (short[] r : objects(kind)) {
			if (r[6] > 0 && r[6] != LevelAni.HERO && !ids.contains((int) r[6])) {
				ids.add((int) r[6]);
			}
		}
		short[] m = new short[ids.size()];
		for (int i = 0; i < m.length; i++) {
			m[i] = ids.get(i).shortValue();
		}
		return m;
	}
}
