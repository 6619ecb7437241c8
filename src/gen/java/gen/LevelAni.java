package gen;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * res/zj0.bin: every animation the game plays. Each picture (look) is one solid box centred on
 * the object, its collide box the same box; each animation keeps its looks in one image (MLG).
 */
class LevelAni {

	static final int UI = 1, HEAD = 2, ICON = 3, FACE = 4, WINGMAN = 6, EFFECT = 8, HERO = 9,
			CHASER = 12, COUNT = 32;

	/** Pick-ups and hazards by kind (XEnemy param[11]) use animation KIND + kind. */
	static final int KIND = 10;

	/** kind, w, h, colour, word; kinds 14-20 (money, +2..+8 points) are added in anims(). */
	static final Object[][] KINDS = {
			{3, 50, 100, 0xFFB0C4DE, "Wind"},
			{4, 56, 50, 0xFFC0392B, "Hijacker"},
			{6, 44, 30, 0xFF3070D0, "Card"},
			{7, 40, 40, 0xFFB8860B, "Key"},
			{8, 36, 36, 0xFFFFC400, "Coin"},
			{9, 50, 40, 0xFF303030, "Cat"},
			{10, 44, 44, 0xFF20B0C0, "+5 s"},
			{11, 44, 44, 0xFFC040C0, "Magnet"},
			{12, 44, 44, 0xFFFF5A1F, "Fire"},
			{13, 44, 44, 0xFF9ED8FF, "Ice"},
			{21, 56, 50, 0xFF1B4F72, "Water hijacker"},
	};

	static final int MONEY = 0xFF2E9E4F;
	static final int[] HERO_RGB = {0xFFE066A0, 0xFF8E5AC8, 0xFFE08A30};

	static final class Ani {
		final int id;
		/** w, h, colour, right edge of the attack box (0: the look's own); w 0: nothing drawn */
		final List<int[]> looks = new ArrayList<>();
		final List<String> words = new ArrayList<>();
		/** per action: look, ticks, look, ticks... */
		final List<int[]> actions = new ArrayList<>();

		Ani(int id) {
			this.id = id;
		}

		int look(int w, int h, int rgb, String word, int reach) {
			looks.add(new int[] {w, h, rgb, reach});
			words.add(word);
			return looks.size() - 1;
		}

		int look(int w, int h, int rgb, String word) {
			return look(w, h, rgb, word, 0);
		}

		Ani act(int... lookTicks) {
			actions.add(lookTicks);
			return this;
		}

		Ani acts(int n, int... lookTicks) {
			for (int i = 0; i < n; i++) {
				act(lookTicks);
			}
			return this;
		}
	}

	static List<Ani> anims() {
		List<Ani> all = new ArrayList<>();
		// rating of the level tally, actions 0-3 (form 7)
		Ani ui = add(all, UI);
		for (int i = 0; i < 4; i++) {
			ui.act(ui.look(140, 44, i == 0 ? 0xFF4A4A4A : 0xFFFFD700, i + (i == 1 ? " star" : " stars")), 1);
		}
		Ani head = add(all, HEAD);
		head.acts(3, head.look(120, 120, HERO_RGB[0], "Witch"), 1);
		Ani icon = add(all, ICON);
		icon.act(icon.look(16, 16, 0xFF8B5A2B, null), 1);
		Ani face = add(all, FACE);
		face.act(face.look(16, 16, 0xFFFFE040, null), 1);
		// the time prompt beside the timer: 4 "+5 s", 5 "-5 s", others nothing
		Ani wm = add(all, WINGMAN);
		int none = wm.look(0, 0, 0, null);
		wm.acts(4, none, 1).act(wm.look(90, 30, 0xFF20B0C0, "+5 s"), 1).act(wm.look(90, 30, 0xFFC0392B, "-5 s"), 1);
		// 0 the shield blinking round the hero; 1-17 the same (inserted, never played)
		Ani fx = add(all, EFFECT);
		fx.acts(18, fx.look(90, 80, 0x6040E0FF, "Shield"), 3, fx.look(0, 0, 0, null), 3);
		for (int p = 0; p < 3; p++) {
			Ani h = add(all, HERO + p);
			int c = HERO_RGB[p];
			int fly = h.look(64, 50, c, "Witch"), dash = h.look(64, 50, c, "Dash"), hit = h.look(64, 50, c, "Caught");
			// dActor.ACTION_MAP_HERO: 2 wind dash (state 7), 4 and 6 caught (states 9, 11), 27 down
			for (int a = 0; a <= 28; a++) {
				boolean caught = a == 4 || a == 6;
				h.act(a == 2 ? dash : caught || a == 27 ? hit : fly, a == 2 || a == 27 ? 10 : caught ? 12 : 1);
			}
		}
		// 0 waiting, 1 setting off, 2 chasing, 3 caught the hero; reaches 130 px in front
		Ani ch = add(all, CHASER);
		int run = ch.look(120, 480, 0xFF5B0E0E, "Chaser", 130);
		ch.act(run, 1).act(run, 20).act(run, 1).act(ch.look(120, 480, 0xFF5B0E0E, "Caught!", 130), 25);
		for (Object[] k : KINDS) {
			kind(all, (Integer) k[0], (Integer) k[1], (Integer) k[2], (Integer) k[3], (String) k[4]);
		}
		for (int kind = 14; kind <= 20; kind++) {
			kind(all, kind, 50, 34, MONEY, "$" + (kind - 12));
		}
		return all;
	}

	/**
	 * ACTION_MAP_ENEMY: 0 waiting, 1 taken (then removed; hazards stay), 2 burnt and 3 frozen
	 * (hijackers only).
	 */
	static void kind(List<Ani> all, int kind, int w, int h, int rgb, String word) {
		Ani a = add(all, KIND + kind);
		int look = a.look(w, h, rgb, word);
		if (kind == 4 || kind == 21) {
			a.act(look, 1).act(look, 1).act(a.look(w, h, rgb, "Burnt"), 1).act(a.look(w, h, rgb, "Frozen"), 1);
		} else {
			int none = a.look(0, 0, 0, null);
			a.act(look, 1).act(none, 4).act(none, 1).act(none, 1);
		}
	}

	static Ani add(List<Ani> all, int id) {
		Ani a = new Ani(id);
		all.add(a);
		return a;
	}

	/** Writes zj0.bin; returns the MLG count (one per animation). */
	static int write(File res) throws Exception {
		Ani[] byId = new Ani[COUNT];
		for (Ani a : anims()) {
			byId[a.id] = a;
		}
		ByteArrayOutputStream anis = new ByteArrayOutputStream(), mlgs = new ByteArrayOutputStream();
		List<Integer> aniOff = new ArrayList<>(), mlgOff = new ArrayList<>();
		int mlg = 0;
		for (Ani a : byId) {
			aniOff.add(anis.size());
			if (a != null) {
				mlgOff.add(mlgs.size());
				record(new DataOutputStream(anis), a, mlg++);
				mlg(new DataOutputStream(mlgs), a);
			}
		}
		aniOff.add(anis.size());
		mlgOff.add(mlgs.size());
		try (DataOutputStream o = Gen.open(new File(res, "zj0.bin"))) {
			o.writeShort(COUNT);
			o.writeShort(mlg);
			for (int off : aniOff) {
				o.writeInt(off);
			}
			anis.writeTo(o);
			for (int off : mlgOff) {
				o.writeInt(off);
			}
			mlgs.writeTo(o);
		}
		return mlg;
	}

	/** Animation.read: one frame per look, one sprite per drawn look, one entry per action step. */
	static void record(DataOutputStream o, Ani a, int mlg) throws Exception {
		int f = a.looks.size();
		List<Integer> drawn = new ArrayList<>();
		for (int i = 0; i < f; i++) {
			if (a.looks.get(i)[0] > 0) {
				drawn.add(i);
			}
		}
		o.writeShort(1);
		o.writeShort(mlg);
		o.writeShort(drawn.size());
		for (int m = 0; m < drawn.size(); m++) {
			o.writeShort(m);
		}
		o.writeByte(0);
		o.writeShort(drawn.size());
		for (int m = 0; m < drawn.size(); m++) {
			o.writeInt(mlg << 16 | m);
		}
		o.writeShort(f);
		for (int i = 0; i < f; i++) {
			o.writeByte(i);
			o.writeByte(i);
		}
		for (int i = 0; i < f; i++) {
			o.writeByte(drawn.contains(i) ? 1 : 0);
		}
		for (int i = 0, s = 0; i <= f; i++) {
			o.writeShort(s);
			s += i < f && drawn.contains(i) ? 1 : 0;
		}
		o.writeShort(drawn.size());
		for (int m = 0; m < drawn.size(); m++) {
			int[] l = a.looks.get(drawn.get(m));
			o.writeInt(m << 18 | (-l[0] / 2 & 0x1ff) << 9 | (-l[1] / 2 & 0x1ff));
		}
		int n = a.actions.size(), entries = 0;
		o.writeShort(n);
		o.write(new byte[n]);
		for (int[] act : a.actions) {
			o.writeByte(act.length / 2);
		}
		for (int i = 0; i <= n; i++) {
			o.writeShort(entries * 2);
			entries += i < n ? a.actions.get(i).length / 2 : 0;
		}
		o.writeShort(entries);
		for (int[] act : a.actions) {
			for (int i = 0; i < act.length; i += 2) {
				o.writeShort(act[i + 1] << 10 | act[i]);
				o.writeShort(0);
			}
		}
		o.writeShort(f);
		o.writeShort(f);
		for (int att = 0; att < 2; att++) {
			for (int[] l : a.looks) {
				o.writeShort(-l[0] / 2);
				o.writeShort(-l[1] / 2);
				o.writeShort(att == 1 && l[3] != 0 ? l[3] : l[0] / 2);
				o.writeShort(l[1] / 2);
			}
		}
		o.writeShort(1);
		o.write(new byte[5]);
	}

	/** ContractionMLG.read: the drawn looks stacked in one PNG, a module each. */
	static void mlg(DataOutputStream o, Ani a) throws Exception {
		int w = 1, h = 0, n = 0;
		for (int[] l : a.looks) {
			w = Math.max(w, l[0]);
			h += l[1];
			n += l[0] > 0 ? 1 : 0;
		}
		BufferedImage img = new BufferedImage(w, Math.max(h, 1), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		o.writeShort(n);
		int y = 0;
		for (int i = 0; i < a.looks.size(); i++) {
			int[] l = a.looks.get(i);
			if (l[0] > 0) {
				g.drawImage(Gen.solid(l[0], l[1], l[2], a.words.get(i)), 0, y, null);
				o.writeShort(0);
				o.writeShort(y);
				o.writeShort(l[0]);
				o.writeShort(l[1]);
				y += l[1];
			}
		}
		g.dispose();
		byte[] png = Gen.pngBytes(img);
		o.writeInt(png.length);
		o.write(png);
	}
}
