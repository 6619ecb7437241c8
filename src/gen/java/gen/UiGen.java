package gen;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.DataOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The UI's data and art: uiframe.bin, animation.bin, uiConfig.bin and pic/uimN.bin (read by
 * UIRes), res/zjf.bin (UIdata) and the images of start-up, menus and selection screens.
 * Positions are on the 800x480 screen.
 */
class UiGen {

	/** Colours (ARGB), one per kind of thing and state. */
	static final int BTN = 0xFF2E5FA8, PRESS = 0xFFFFC933, LOCK = 0xFF6E6E6E, OPEN = 0xFF2E9E4F,
			SEWER = 0xFF8E44AD, OFF = 0xFFC0392B, LABEL = 0xFF1F7A7A, PANEL = 0xFF2C3E5A,
			NOTE = 0xFFD35400, STAR = 0xFFFFD700, NOSTAR = 0xFF4A4A4A, DIGIT = 0xFF101830,
			GLOW = 0x60FFFFA0;

	static final String D = "0|1|2|3|4|5|6|7|8|9";

	/**
	 * Images under res/: name, frames, frame width, height, frames stacked vertically (else in a
	 * row), colour, word ("a|b|c": one per frame; one word: every frame; null: none).
	 */
	static final Object[][] IMAGES = {
			{"beijing", 1, 800, 480, false, 0xFF35507A, null},
			{"bgkkk", 1, 800, 480, false, 0xFF1C2430, null},
			{"suiping", 1, 800, 480, false, 0x80B0B0B0, "Too many taps"},
			{"dikuang01", 1, 800, 480, false, 0xFF4A3B2A, null},
			{"yejing", 1, 760, 317, false, 0xFF1E2A5A, "Night map"},
			{"baitian", 1, 760, 317, false, 0xFF7FB3E6, "Day map"},
			{"shamo", 1, 760, 317, false, 0xFFD9B36C, "Desert map"},
			{"xiashuidao1", 1, 760, 317, false, 0xFF4B3A2A, "Sewer map"},
			{"xiashuidao2", 1, 760, 317, false, 0xFF5A4632, "Desert sewer map"},
			{"kuang3333", 1, 390, 270, false, PANEL, null},
			{"jian1", 1, 130, 44, false, LABEL, "Level"},
			{"guankaname", 3, 280, 60, true, LABEL, "Chapter 1|Chapter 2|Chapter 3"},
			{"guankaall1", 3, 190, 60, false, PRESS, "Chapter 1 chosen|Chapter 2 chosen|Chapter 3 chosen"},
			{"ALLUI1", 1, 180, 240, false, GLOW, null},
			{"ALLUI2", 1, 180, 240, false, GLOW, null},
			{"ALLUI3", 1, 210, 270, false, GLOW, null},
			{"UIxx", 1, 40, 40, false, GLOW, null},
			{"texiao1", 1, 100, 100, false, GLOW, null},
			{"dikuang112", 1, 800, 150, false, 0xFF24303E, null},
			{"bianjiao1", 1, 12, 12, false, 0xFF62272F, null},
			{"bianjiao2", 1, 16, 16, false, 0xFF62272F, null},
			{"bianjiao3", 1, 12, 12, false, 0xFF62272F, null},
			{"bianjiao4", 1, 12, 12, false, 0xFF62272F, null},
			{"dianji1", 1, 100, 100, false, 0x60FFFFFF, null},
			{"dianji2", 1, 100, 100, false, 0x60FFE080, null},
			{"dianji3", 1, 100, 100, false, 0x60FFB060, null},
			{"xiaomonv1", 3, 60, 60, true, 0xFFE066A0, "Witch"},
			{"loding1", 1, 100, 30, false, LABEL, "Loading"},
			{"loding2", 6, 80, 25, true, LABEL, ".|..|...|....|.....|......"},
			// HUD of a level, loaded at start-up: panels, chapter icons, pause, start panel
			{"yxui1", 1, 300, 48, false, PANEL, null},
			{"yxui2", 1, 260, 48, false, PANEL, null},
			{"bai1", 1, 300, 48, false, 0xFFF0F0F0, "Bag"},
			{"xinfeng", 1, 44, 40, false, LABEL, "Mail"},
			{"xingxing", 1, 34, 30, false, LABEL, "Star"},
			{"yinfu", 1, 44, 40, false, LABEL, "Note"},
			{"miaodian1", 1, 8, 36, false, DIGIT, ":"},
			{"miaodian2", 1, 8, 36, false, DIGIT, ":"},
			{"zanting", 1, 50, 44, false, BTN, "II"},
			{"zanting2", 1, 50, 44, false, PRESS, "II"},
			{"jian", 1, 40, 40, false, BTN, "-"},
			{"jia", 1, 40, 40, false, BTN, "+"},
			{"kaishitpian", 1, 300, 80, false, PANEL, "Shield   Bag   Time"},
			{"xingxingx", 4, 70, 70, true, STAR, "Star"},
			{"chenggongx", 5, 210, 60, true, OPEN, "Success"},
			{"shibaix", 5, 210, 60, true, OFF, "Failed"},
			{"tubiao", 3, 90, 60, false, BTN, "Next|Retry|Back"},
			// digit strips: glyphs 0-9 in a row (Tools.initImgNum)
			{"shuzi1", 10, 16, 24, false, DIGIT, D},
			{"shuzi2", 10, 18, 26, false, DIGIT, D},
			{"fazhenshuzi", 10, 16, 24, false, DIGIT, D},
			{"shuzi5", 10, 16, 22, false, DIGIT, D},
			{"shuzi6", 10, 16, 22, false, DIGIT, D},
			{"shuzi7", 10, 22, 30, false, DIGIT, D},
			{"shuzi8", 10, 16, 24, false, DIGIT, D},
			{"shuzix1", 10, 14, 22, false, DIGIT, D},
			{"shuzix2", 10, 14, 22, false, 0xFF6A1B9A, D},
			{"shuzix3", 10, 14, 22, false, 0xFF1B5E20, D},
			{"zhiti1", 10, 16, 24, false, DIGIT, D},
			{"zhiti2", 10, 20, 28, false, DIGIT, D},
			{"shu1", 10, 24, 32, false, DIGIT, D},
			{"shu2", 10, 16, 24, false, DIGIT, D},
			{"shu3", 10, 16, 24, false, DIGIT, D},
			{"shu4", 10, 16, 24, false, DIGIT, D},
			{"hongzi", 10, 18, 26, false, OFF, D},
	};

	/** The map window of the level selects: yejing etc. are drawn there, dikuang01 is clear there. */
	static final int[] MAP_WINDOW = {20, 123, 760, 317};

	static final int FRAMES = 51;

	/** UIdata adds these to every block's stored x and y. */
	static final int UI_X = 280, UI_Y = 80;

	/**
	 * uiframe.bin boxes, one row each: frame, box, x, y, w, h, colour, word, then optionally the
	 * look drawSelAni draws over it (pressed, chosen, switched off, bought): colour, word.
	 * Colour 0: no picture (digits drawn by the code, or only the spot of a look).
	 * Frames 28 and 31 are never drawn and have no box.
	 */
	static final Object[][] BOXES = {
			// 9: Back, on every screen but the main menu
			{9, 0, 10, 6, 100, 40, BTN, "Back", PRESS, "Back"},
			// 5: top bar (cats, gold, money; Recharge)
			{5, 1, 120, 6, 64, 40, LABEL, "Cats"},
			{5, 10, 186, 6, 90, 40, 0, null},
			{5, 2, 284, 6, 64, 40, LABEL, "Gold"},
			{5, 11, 350, 6, 120, 40, 0, null},
			{5, 3, 478, 6, 72, 40, LABEL, "Money"},
			{5, 12, 552, 6, 96, 40, 0, null},
			{5, 0, 656, 6, 134, 40, BTN, "Recharge", PRESS, "Recharge"},
			// main menu: 8 buttons, 50 About, 25 the witch sliding in, 26 exit panel
			{8, 2, 10, 10, 110, 48, BTN, "Music on", OFF, "Music off"},
			{8, 3, 130, 10, 110, 48, BTN, "Sound on", OFF, "Sound off"},
			{50, 0, 450, 10, 100, 48, BTN, "About", PRESS, "About"},
			{8, 11, 560, 10, 110, 48, BTN, "Volume", PRESS, "Volume"},
			{8, 0, 680, 10, 110, 48, BTN, "Exit", PRESS, "Exit"},
			{8, 10, 110, 380, 160, 64, BTN, "Help", PRESS, "Help"},
			{8, 1, 300, 370, 200, 80, BTN, "Map", PRESS, "Map"},
			{8, 8, 530, 380, 160, 64, BTN, "Shop", PRESS, "Shop"},
			{25, 0, 320, 90, 160, 200, 0xFFE066A0, "Witch"},
			{26, 0, 240, 140, 320, 200, PANEL, "Exit the game?"},
			{26, 1, 270, 270, 120, 50, BTN, "Yes", PRESS, "Yes"},
			{26, 2, 410, 270, 120, 50, BTN, "No", PRESS, "No"},
			// volume panel: 40 captions and tracks, 41/42 knobs moved by 0..400 px
			{40, 0, 40, 178, 120, 35, LABEL, "Music"},
			{40, 1, 173, 186, 450, 20, LOCK, null},
			{40, 2, 40, 278, 120, 35, LABEL, "Sound"},
			{40, 3, 173, 286, 450, 20, LOCK, null},
			{41, 0, 158, 173, 30, 45, PRESS, null},
			{42, 0, 158, 273, 30, 45, PRESS, null},
			// help pages 19-23 (also the loading screens), 24 page counter
			{19, 0, 100, 110, 600, 260, PANEL, "Hold to fly up, let go to fall"},
			{20, 0, 100, 110, 600, 260, PANEL, "Grab money and cards for points"},
			{21, 0, 100, 110, 600, 260, PANEL, "Hijackers cost you time"},
			{22, 0, 100, 110, 600, 260, PANEL, "Shield, bag and time help at the start"},
			{23, 0, 100, 110, 600, 260, PANEL, "100 points pass, 300 give three stars"},
			{24, 0, 290, 400, 80, 40, LABEL, "Page"},
			{24, 3, 372, 400, 40, 40, 0, null},
			{24, 1, 414, 400, 16, 40, LABEL, "/"},
			{24, 4, 432, 400, 40, 40, 0, null},
			// chapter select: 14 chapters, 17 stars won / 15, 27 notice
			{14, 0, 80, 110, 200, 250, BTN, "Chapter 1", PRESS, "Chapter 1"},
			{14, 1, 300, 110, 200, 250, LOCK, "Chapter 2 locked", BTN, "Chapter 2"},
			{14, 4, 520, 110, 200, 250, LOCK, "Chapter 3 locked", BTN, "Chapter 3"},
			{17, 3, 10, 370, 66, 40, LABEL, "Stars"},
			{17, 9, 90, 370, 70, 40, 0, null},
			{17, 0, 160, 370, 20, 40, LABEL, "/"},
			{17, 10, 180, 370, 70, 40, 0, null},
			{17, 11, 310, 370, 70, 40, 0, null},
			{17, 1, 380, 370, 20, 40, LABEL, "/"},
			{17, 12, 400, 370, 70, 40, 0, null},
			{17, 13, 530, 370, 70, 40, 0, null},
			{17, 2, 600, 370, 20, 40, LABEL, "/"},
			{17, 14, 620, 370, 70, 40, 0, null},
			{27, 0, 250, 180, 300, 80, NOTE, "New chapter open"},
			// level selects: 18 stars won / total, 15 level popup (on kuang3333 at 205,108,
			// under jian1 at 280,118), 29 and 30 story/sewer popups, 32 notice, 33 not paid
			{18, 0, 560, 56, 90, 44, LABEL, "Stars"},
			{18, 2, 652, 56, 50, 44, 0, null},
			{18, 1, 704, 56, 16, 44, LABEL, "/"},
			{18, 3, 722, 56, 60, 44, 0, null},
			{15, 7, 414, 118, 40, 44, 0, null},
			{15, 9, 456, 118, 14, 44, LABEL, "-"},
			{15, 8, 472, 118, 40, 44, 0, null},
			{15, 1, 300, 180, 50, 50, NOSTAR, "*", STAR, "*"},
			{15, 0, 375, 180, 50, 50, NOSTAR, "*", STAR, "*"},
			{15, 2, 450, 180, 50, 50, NOSTAR, "*", STAR, "*"},
			{15, 3, 240, 290, 140, 60, BTN, "Yes"},
			{15, 4, 420, 290, 140, 60, BTN, "No"},
			{15, 5, 240, 290, 140, 60, 0, null, PRESS, "Yes"},
			{15, 6, 420, 290, 140, 60, 0, null, PRESS, "No"},
			{29, 2, 240, 160, 320, 80, LABEL, "Play this level?"},
			{29, 0, 240, 290, 140, 60, BTN, "Yes", PRESS, "Yes"},
			{29, 1, 420, 290, 140, 60, BTN, "No", PRESS, "No"},
			{30, 2, 240, 160, 320, 80, LABEL, "Play the intro?"},
			{30, 1, 240, 290, 140, 60, BTN, "Yes", PRESS, "Yes"},
			{30, 0, 420, 290, 140, 60, BTN, "No", PRESS, "No"},
			{32, 0, 250, 200, 300, 70, NOTE, "Not available"},
			{33, 0, 200, 130, 400, 240, NOTE, "Payment failed"},
			{33, 1, 330, 380, 140, 50, BTN, "OK"},
			// shop: 1 title, 2 tabs, 16 items panel; 3 items in SHOP_ITEMS
			{1, 0, 20, 56, 160, 44, LABEL, "Shop"},
			{2, 0, 200, 56, 180, 44, BTN, "Upgrades", PRESS, "Upgrades"},
			{2, 1, 400, 56, 180, 44, BTN, "Items", PRESS, "Items"},
			{16, 0, 20, 110, 760, 360, PANEL, null},
			// shop upgrades, 10: section headers of the list scrolled by 225 + drag (-70..225)
			// below dikuang112 (y 0..150); their lines are in UPGRADES
			{10, 3, 40, -75, 200, 136, BTN, "Cat chance", PRESS, "Cat chance"},
			{10, 2, 40, 76, 200, 120, BTN, "Vacuum", PRESS, "Vacuum"},
			{10, 1, 40, 220, 200, 120, BTN, "Fire", PRESS, "Fire"},
			{10, 0, 40, 364, 200, 120, BTN, "Ice", PRESS, "Ice"},
			// notices: 6 money short, 46 bought, 47 gold short, 48 stock full
			{6, 0, 250, 190, 300, 90, NOTE, "Not enough money"},
			{46, 0, 250, 190, 300, 90, NOTE, "Purchase done"},
			{47, 0, 250, 190, 300, 90, NOTE, "Not enough gold"},
			{48, 0, 250, 190, 300, 90, NOTE, "Stock full (99)"},
			// recharge: frame 0 in PACKS
			// 43 panel (recharge; the tips of levels 34/35 draw it 80 px left), 49 hint,
			// 34-39 the picked pack, 45 Buy, 44 in their place once double coins is owned
			{43, 0, 240, 330, 480, 140, 0xC0203040, null},
			{49, 0, 20, 340, 200, 120, LABEL, "Pick a pack, then Buy"},
			{45, 0, 560, 365, 140, 70, BTN, "Buy", PRESS, "Buy"},
			{44, 0, 256, 345, 444, 110, OPEN, "Double coins owned"},
			// pause
			{7, 2, 290, 120, 220, 60, BTN, "Continue", PRESS, "Continue"},
			{7, 3, 290, 200, 220, 60, BTN, "Restart", PRESS, "Restart"},
			{7, 4, 290, 280, 220, 60, BTN, "Level select", PRESS, "Level select"},
			{7, 0, 290, 370, 105, 56, BTN, "Music", OFF, "Music off"},
			{7, 1, 405, 370, 105, 56, BTN, "Sound", OFF, "Sound off"},
	};

	/**
	 * Shop items (frame 3), a row each at y = 125 + 110 * row: caption (box = row) at x 40, count at
	 * 200, buttons Buy 1/3/5 at x 300/460/620 (140x56), the price of each under it (140x34).
	 */
	static final Object[][] SHOP_ITEMS = {
			{"Shield", 21, 11, 10, 9, 24, 34, 35},
			{"Time +5s", 22, 14, 8, 7, 36, 39, 40},
			{"Bag", 23, 12, 13, 6, 37, 38, 41},
	};

	/**
	 * Recharge packs (frame 0) at x = 30 + 260 * (i % 3), y = 60 + 130 * (i / 3), 220x70: box to
	 * pick it, spot of its glow (the same place), price box under it, word; picking shows frame
	 * 34 + i (at 256,345 290x110, on panel 43) with the second word.
	 */
	static final Object[][] PACKS = {
			{4, 14, 8, "Trial pack", "Trial pack: 1 yuan"},
			{3, 12, 7, "Starter pack", "Starter pack: 2 yuan"},
			{2, 13, 5, "Middle pack", "Middle pack: 3 yuan"},
			{1, 11, 6, "Expert pack", "Expert pack: 5 yuan"},
			{0, 10, 9, "10000 gold", "1000 money: 10000 gold"},
			{15, 16, 17, "Double coins", "5000 money: double coins"},
	};

	/**
	 * Level maps: frame, box, column, sewer row (1) or surface row (0), word, star boxes. The box
	 * is at x = -221 + 150 * column (drawn and tapped at x + 281 at first, a drag moves it by up
	 * to 562 px left), y 160 (surface) or 300 (sewer), 110x70; its stars 30x30 at y 236. Locked
	 * grey, opened by drawSelAni in green (surface) or purple (sewer); stars grey, won gold.
	 */
	static final Object[][] MAPS = {
			{11, 44, 0, 0, "Intro"}, {11, 4, 1, 0, "1-1", 27, 28, 29}, {11, 5, 2, 0, "1-2", 30, 31, 32},
			{11, 6, 3, 1, "1-3"}, {11, 7, 4, 0, "1-4", 33, 34, 35}, {11, 8, 5, 0, "1-5", 36, 37, 38},
			{11, 0, 6, 0, "1-6", 39, 40, 41}, {11, 45, 7, 1, "Sewer"},
			{13, 0, 0, 0, "Intro"}, {13, 3, 1, 0, "2-1", 8, 9, 10}, {13, 4, 2, 0, "2-2", 11, 12, 13},
			{13, 5, 3, 1, "2-3"}, {13, 6, 4, 0, "2-4", 14, 15, 16}, {13, 7, 5, 0, "2-5", 17, 18, 19},
			{13, 2, 6, 0, "2-6", 20, 21, 22}, {13, 1, 7, 1, "Sewer"},
			{12, 24, 0, 0, "Intro"}, {12, 4, 1, 0, "3-1", 1, 2, 3}, {12, 5, 2, 0, "3-2", 9, 10, 11},
			{12, 6, 3, 0, "3-3", 12, 13, 14}, {12, 7, 4, 1, "3-4"}, {12, 8, 5, 0, "3-5", 15, 16, 17},
			{12, 0, 6, 0, "3-6", 18, 19, 20}, {12, 25, 7, 1, "Sewer"},
	};

	/**
	 * Shop upgrade lines (frame 4), in the list under their header in frame 10: button, the three
	 * step boxes (bought ones green), price box, y, word. Steps at x 260/316/372 50x56, price at
	 * 432 110x56, button at 560 180x56.
	 */
	static final Object[][] UPGRADES = {
			{54, 20, 19, 21, 53, -75, "Level up"},
			{55, 29, 28, 30, 47, 76, "Level up"}, {56, 32, 31, 33, 50, 140, "Time up"},
			{57, 35, 34, 36, 48, 220, "Level up"}, {58, 38, 37, 39, 51, 284, "Time up"},
			{59, 23, 22, 24, 49, 364, "Level up"}, {60, 26, 25, 27, 52, 428, "Time up"},
	};

	/** zjf.bin: block count of forms 0-10 (GameUI.sub_view allows at most 12 forms). */
	static final int[] FORM_SIZES = {9, 7, 8, 6, 1, 1, 8, 5, 8, 9, 9};

	/**
	 * zjf.bin blocks with a place: form, block, x, y, w, h, action of animation 1 (-1 none). Other
	 * blocks are empty. No block draws an animation by itself (aniID -1) and there are no strings;
	 * drawPassLev draws actions 0-3 (frame 0) of animation 1 through form 7 blocks 1-4.
	 */
	static final int[][] BLOCKS = {
			// forms 0-3, 6: views of GST_GAME_UI (menu items, soft keys, plane and wingman icons)
			{0, 1, 200, 150, 400, 60, -1}, {0, 3, 0, 440, 100, 40, -1}, {0, 4, 700, 440, 100, 40, -1},
			{0, 5, 300, 220, 200, 50, -1}, {0, 6, 300, 280, 200, 50, -1},
			{0, 7, 300, 340, 200, 50, -1}, {0, 8, 300, 400, 200, 50, -1},
			{1, 2, 520, 120, 160, 160, -1}, {1, 3, 120, 120, 160, 160, -1},
			{1, 4, 120, 380, 160, 60, -1}, {1, 5, 320, 380, 160, 60, -1}, {1, 6, 520, 380, 160, 60, -1},
			{2, 2, 80, 300, 100, 60, -1}, {2, 3, 190, 300, 100, 60, -1}, {2, 4, 300, 300, 100, 60, -1},
			{2, 5, 410, 300, 100, 60, -1}, {2, 6, 520, 300, 100, 60, -1}, {2, 7, 630, 300, 100, 60, -1},
			{3, 3, 300, 300, 200, 50, -1}, {3, 5, 300, 370, 200, 50, -1},
			{6, 3, 0, 440, 100, 40, -1}, {6, 4, 700, 440, 100, 40, -1},
			{6, 5, 300, 200, 200, 50, -1}, {6, 6, 300, 260, 200, 50, -1}, {6, 7, 300, 320, 200, 50, -1},
			// form 7: rating 0-3 stars (actions 0-3), drawn in form 9 block 8
			{7, 1, 0, 0, 0, 0, 0}, {7, 2, 0, 0, 0, 0, 1}, {7, 3, 0, 0, 0, 0, 2}, {7, 4, 0, 0, 0, 0, 3},
			// form 8: HUD (3 the left panel, 7 the power bar)
			{8, 3, 0, 8, 300, 48, -1}, {8, 7, 570, 24, 120, 16, -1},
			// form 9: level results (kill and hurt bars and percentages, score, money, rating)
			{9, 2, 250, 150, 300, 30, -1}, {9, 3, 250, 200, 300, 30, -1}, {9, 4, 560, 150, 100, 30, -1},
			{9, 5, 560, 200, 100, 30, -1}, {9, 6, 250, 250, 300, 30, -1}, {9, 7, 250, 300, 300, 30, -1},
			{9, 8, 350, 350, 100, 60, -1},
			// form 10: dialogs (3/4 text beside the head at 5/6) and tips (8)
			{10, 1, 0, 320, 800, 160, -1}, {10, 2, 0, 320, 800, 160, -1},
			{10, 3, 200, 340, 580, 120, -1}, {10, 4, 20, 340, 580, 120, -1},
			{10, 5, 20, 320, 160, 160, -1}, {10, 6, 620, 320, 160, 160, -1},
			{10, 7, 100, 400, 600, 60, -1}, {10, 8, 110, 410, 580, 40, -1},
	};

	/** Pictures by look (w, h, colour, word) -> index; their images and sizes. */
	final Map<String, Integer> pics = new HashMap<>();
	final List<BufferedImage> picImages = new ArrayList<>();
	/** Selection animations (animation.bin) by picture. */
	final Map<Integer, Integer> anims = new HashMap<>();
	final List<Integer> animPics = new ArrayList<>();
	final List<List<short[]>> frames = new ArrayList<>();

	static void write(File assets) throws Exception {
		for (Object[] r : IMAGES) {
			Gen.png(new File(assets, "res/" + r[0] + ".png"), image(r));
		}
		new UiGen().frames(assets);
		forms(new File(assets, "res/zjf.bin"));
	}

	static BufferedImage image(Object[] r) {
		int n = i(r[1]), w = i(r[2]), h = i(r[3]), rgb = i(r[5]);
		boolean v = (Boolean) r[4];
		String[] words = r[6] == null ? new String[] {null} : ((String) r[6]).split("\\|");
		BufferedImage img = new BufferedImage(v ? w : w * n, v ? h * n : h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		for (int k = 0; k < n; k++) {
			g.drawImage(Gen.solid(w, h, rgb, words[k % words.length]), v ? 0 : k * w, v ? k * h : 0, null);
		}
		if (r[0].equals("dikuang01")) {
			g.setComposite(AlphaComposite.Clear);
			g.fillRect(MAP_WINDOW[0], MAP_WINDOW[1], MAP_WINDOW[2], MAP_WINDOW[3]);
		}
		g.dispose();
		return img;
	}

	void frames(File assets) throws Exception {
		for (int k = 0; k < FRAMES; k++) {
			frames.add(new ArrayList<>());
		}
		for (Object[] r : BOXES) {
			box(i(r[0]), i(r[1]), i(r[2]), i(r[3]), i(r[4]), i(r[5]), i(r[6]), (String) r[7],
					r.length > 8 ? i(r[8]) : 0, r.length > 8 ? (String) r[9] : null);
		}
		for (int row = 0; row < SHOP_ITEMS.length; row++) {
			Object[] r = SHOP_ITEMS[row];
			int y = 125 + 110 * row;
			box(3, row, 40, y, 150, 56, LABEL, (String) r[0], 0, null);
			box(3, i(r[1]), 200, y, 80, 56, 0, null, 0, null);
			for (int k = 0; k < 3; k++) {
				String word = "Buy " + (2 * k + 1);
				box(3, i(r[2 + k]), 300 + 160 * k, y, 140, 56, BTN, word, PRESS, word);
				box(3, i(r[5 + k]), 300 + 160 * k, y + 58, 140, 34, 0, null, 0, null);
			}
		}
		for (int k = 0; k < PACKS.length; k++) {
			Object[] r = PACKS[k];
			int x = 30 + 260 * (k % 3), y = 60 + 130 * (k / 3);
			box(0, i(r[0]), x, y, 220, 70, BTN, (String) r[3], 0, null);
			box(0, i(r[1]), x, y, 220, 70, 0, null, 0, null);
			box(0, i(r[2]), x, y + 72, 220, 34, 0, null, 0, null);
			box(34 + k, 0, 256, 345, 290, 110, PANEL, (String) r[4], 0, null);
		}
		for (Object[] r : MAPS) {
			int x = -221 + 150 * i(r[2]);
			boolean sewer = i(r[3]) == 1;
			box(i(r[0]), i(r[1]), x, sewer ? 300 : 160, 110, 70, LOCK, r[4] + " locked", sewer ? SEWER : OPEN, (String) r[4]);
			for (int s = 5; s < r.length; s++) {
				box(i(r[0]), i(r[s]), x + 5 + 35 * (s - 5), 236, 30, 30, NOSTAR, "*", STAR, "*");
			}
		}
		for (Object[] r : UPGRADES) {
			int y = i(r[5]);
			for (int s = 1; s <= 3; s++) {
				box(4, i(r[s]), 204 + 56 * s, y, 50, 56, NOSTAR, "" + s, OPEN, "" + s);
			}
			box(4, i(r[4]), 432, y, 110, 56, 0, null, 0, null);
			box(4, i(r[0]), 560, y, 180, 56, BTN, (String) r[6], 0, null);
		}

		try (DataOutputStream o = Gen.open(new File(assets, "uiframe.bin"))) {
			o.writeInt(FRAMES);
			for (List<short[]> f : frames) {
				o.writeShort(1);
				o.writeShort(1);
				o.writeShort(f.size());
				for (short[] b : f) {
					box(o, b != null ? b : new short[] {-1, 0, 0, 0, 0, 0, 0, 255, -1, 0, 0, 0});
				}
			}
		}
		// a selection look: one frame, its picture centred on the box (paint adds centre - 400/240)
		try (DataOutputStream o = Gen.open(new File(assets, "animation.bin"))) {
			o.writeInt(animPics.size());
			for (int p : animPics) {
				int w = picImages.get(p).getWidth(), h = picImages.get(p).getHeight();
				o.writeShort(1);
				o.writeShort(1);
				o.writeShort(1);
				box(o, rect(p, 400 - w / 2, 240 - h / 2, w, h, -1));
			}
		}
		for (int k = 0; k < picImages.size(); k++) {
			byte[] png = Gen.pngBytes(picImages.get(k));
			byte[] data = new byte[png.length + 2];
			System.arraycopy(png, 0, data, 2, png.length);
			Gen.write(new File(assets, "pic/uim" + k + ".bin"), data);
		}
		try (DataOutputStream o = Gen.open(new File(assets, "uiConfig.bin"))) {
			o.writeInt(picImages.size());
		}
	}

	/** Adds a box; colour 0 means no picture, selColour 0 no selection look. */
	void box(int frame, int box, int x, int y, int w, int h, int colour, String word, int selColour,
			String selWord) {
		int pic = colour == 0 ? -1 : pic(w, h, colour, word);
		int ani = -1;
		if (selColour != 0) {
			int p = pic(w, h, selColour, selWord);
			if (!anims.containsKey(p)) {
				anims.put(p, animPics.size());
				animPics.add(p);
			}
			ani = anims.get(p);
		}
		List<short[]> f = frames.get(frame);
		while (f.size() <= box) {
			f.add(null);
		}
		if (f.get(box) != null) {
			throw new IllegalStateException("box " + frame + "/" + box + " twice");
		}
		f.set(box, rect(pic, x, y, w, h, ani));
	}

	int pic(int w, int h, int colour, String word) {
		String key = w + "," + h + "," + colour + "," + word;
		Integer i = pics.get(key);
		if (i == null) {
			i = picImages.size();
			pics.put(key, i);
			picImages.add(Gen.solid(w, h, colour, word));
		}
		return i;
	}

	/** Box shorts: picture, x, y, w, h, draw x, draw y, alpha, animation, text mode, 2 unused. */
	static short[] rect(int pic, int x, int y, int w, int h, int ani) {
		return new short[] {(short) pic, (short) x, (short) y, (short) w, (short) h, (short) x, (short) y, 255,
				(short) ani, 0, 0, 0};
	}

	static void box(DataOutputStream o, short[] b) throws Exception {
		for (short s : b) {
			o.writeShort(s);
		}
		o.writeShort(0);
	}

	/** zjf.bin: no strings, then each form's blocks of 18 shorts (x, y stored less 280, 80). */
	static void forms(File f) throws Exception {
		short[][][] forms = new short[FORM_SIZES.length][][];
		for (int k = 0; k < forms.length; k++) {
			forms[k] = new short[FORM_SIZES[k]][];
		}
		for (int[] r : BLOCKS) {
			forms[r[0]][r[1]] = block(r[2], r[3], r[4], r[5], r[6]);
		}
		try (DataOutputStream o = Gen.open(f)) {
			o.writeShort(0);
			o.writeShort(forms.length);
			for (short[][] form : forms) {
				o.writeShort(form.length);
				for (short[] b : form) {
					for (short s : b != null ? b : block(0, 0, 0, 0, -1)) {
						o.writeShort(s);
					}
				}
			}
		}
	}

	/**
	 * Block shorts: type, layer, animation (-1), action, frame, 3 colours, text (-1), x, y, w, h,
	 * anchor (TOP|LEFT), scroll (2: none), selection animation (-1), its action, unused.
	 */
	static short[] block(int x, int y, int w, int h, int action) {
		return new short[] {3, 0, -1, (short) Math.max(action, 0), 0, 0, 0, 0, -1, (short) (x - UI_X),
				(short) (y - UI_Y), (short) w, (short) h, 0, 2, -1, 0, 0};
	}

	static int i(Object o) {
		return (Integer) o;
	}
}
