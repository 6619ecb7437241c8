package gen;

import java.io.File;

/**
 * Level images under res/ (Tools.loadImage). Background pieces are 200 px wide, drawn centred
 * 200 px apart: the back layer (4 pieces) fills the screen, the middle one hangs from y 50,
 * the front one stands on the bottom. A colour per layer and map set.
 */
class LevelArt {

	/** name (%d: numbered from..to), from, to, w, h, colour, word */
	static final Object[][] IMAGES = {
			{"baitian/beijing_0%d", 1, 4, 200, 480, 0xFF8CC8F0, null},
			{"baitian/beijingjianzhu_0%d", 1, 8, 200, 160, 0xFFB8D8A8, null},
			{"baitian/zhongjing_0%d", 1, 8, 200, 200, 0xFF5E9E50, null},
			{"baitian/h%d", 1, 5, 160, 300, 0xFF7A9E6A, "House"},
			{"night/beijing%d", 3, 6, 200, 480, 0xFF101838, null},
			{"night/yunceng%d", 1, 8, 200, 160, 0xFF2A3560, null},
			{"night/beijingjianzhu%d", 1, 8, 200, 200, 0xFF1A1A28, null},
			{"night/jianzhu%d", 1, 8, 160, 300, 0xFF3A3050, "House"},
			{"night/shu%d", 1, 2, 120, 300, 0xFF1E3A28, "Tree"},
			{"night/shu%d", 4, 6, 120, 300, 0xFF1E3A28, "Tree"},
			{"shamo/b%d", 1, 4, 200, 480, 0xFFF0D8A0, null},
			{"shamo/%d", 1, 8, 200, 160, 0xFFD8B070, null},
			{"shamo/q%d", 1, 8, 200, 200, 0xFFB88A48, null},
			{"shamo/jz%d", 1, 3, 160, 300, 0xFFA07040, "Rock"},
			{"xiashuidao/xiashuidao0%d", 1, 8, 200, 480, 0xFF3A3428, null},
			{"xiashuidao/xiashuidao_0%d", 1, 8, 200, 480, 0xFF2E3A30, null},
			{"xiashuidao/shui_0%d", 1, 8, 200, 80, 0xFF2A5A6A, null},
			// bonus run and its sweep in and out
			{"jiangli/%d", 1, 8, 200, 480, 0xFFFFE9A0, null},
			{"jiangli/g%d", 1, 1, 200, 480, 0xFFFFD060, "Bonus"},
			{"jiangli/g%d", 8, 8, 200, 480, 0xFFFFD060, "Bonus"},
			// behind the result board; shield taken (1-4), shield held (dun), rings round the hero
			{"fazhen", 0, 0, 500, 400, 0xC0402060, null},
			{"%d", 1, 4, 120, 120, 0x8040E0FF, "Shield"},
			{"dun%d", 1, 3, 70, 110, 0x6040E0FF, "Shield"},
			{"hong1-1", 0, 0, 200, 200, 0x60FF5A1F, "Fire"},
			{"nan1-1", 0, 0, 200, 200, 0x609ED8FF, "Ice"},
			{"xcq1", 0, 0, 300, 300, 0x50C040C0, "Magnet"},
			// comics (maps 28-33) and the start panel's item trail and flashes
			{"manhua%d", 1, 4, 800, 480, 0xFFF4ECD8, "Comic %d"},
			{"yidongxing%d", 1, 5, 30, 30, 0xFFFFF080, null},
			{"juguang%d", 1, 6, 100, 100, 0x80FFFFFF, null},
	};

	/** Tips of maps 34 and 35 (GameUI.JiaoXue, jiaoxueXSD), jx/jx1..17. */
	static final String[] TIPS = {
			"Cards and money give points", "Fly into them to collect", "A clock adds 5 seconds",
			"Hijackers take 5 seconds", "Wind blows you into a dash", "100 points pass the level",
			"200 and 300 earn more stars", "The chaser is right behind!", "Hijackers slow you down",
			"You escaped!", "Spend your gold in the shop", "Fire and ice rings",
			"knock hijackers away", "A key comes after 150 points", "Catch it for a bonus run",
			"Time is running out!", "Hold to fly up, let go to fall",
	};

	static void write(File res) throws Exception {
		for (Object[] r : IMAGES) {
			String name = (String) r[0], word = (String) r[6];
			for (int i = (Integer) r[1]; i <= (Integer) r[2]; i++) {
				String label = word == null ? null : String.format(word, i);
				Gen.png(new File(res, String.format(name, i) + ".png"),
						Gen.solid((Integer) r[3], (Integer) r[4], (Integer) r[5], label));
			}
		}
		for (int i = 0; i < TIPS.length; i++) {
			Gen.png(new File(res, "jx/jx" + (i + 1) + ".png"), Gen.solid(400, 40, 0xFF1F7A7A, TIPS[i]));
		}
	}
}
