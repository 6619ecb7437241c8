package game.ui;
import com.velderex.Dianjixiaogu;

import game.CGame;
import game.Record;
import game.Scene;
import game.object.XEnemy;
import game.object.XHero;
import game.sound.MusicManager;

/**
 * Touch handling for the shop screen. All state is static, so selections persist from one call to
 * the next.
 */
public class GameUI
		implements dFormID
{
	public static short jinbibugou;
	public static short shuliangdaoshangxian;
	public static short selAni;
	public static boolean drawShopWho;

	public static boolean Shop2_881;
	public static short UI_WY_SHOP;
	public static short selAniH;
	public static short selAniH2_1;
	public static short selAniH3;
	public static short selAniH4;
	public static short selAnih5;
	// 商店内的key
	public static short selAniH6_MV_UP;
	public static boolean selAniH6_MV_UP_1;
	public static boolean selAniH6_MV_UP_2;
	public static boolean selAniH6_MV_UP_3;

	public static short selAniH6_XCQ_UP;
	public static boolean selAniH6_XCQ_UP_1;
	public static boolean selAniH6_XCQ_UP_2;
	public static boolean selAniH6_XCQ_UP_3;

	public static short selAniH6_XCQ_TIME;
	public static boolean selAniH6_XCQ_TIME_1;
	public static boolean selAniH6_XCQ_TIME_2;
	public static boolean selAniH6_XCQ_TIME_3;

	public static short selAniH6_HS_UP;
	public static boolean selAniH6_HS_UP_1;
	public static boolean selAniH6_HS_UP_2;
	public static boolean selAniH6_HS_UP_3;

	public static short selAniH6_HS_TIME;
	public static boolean selAniH6_HS_TIME_1;
	public static boolean selAniH6_HS_TIME_2;
	public static boolean selAniH6_HS_TIME_3;

	public static short selAniH6_BS_UP;
	public static boolean selAniH6_BS_UP_1;
	public static boolean selAniH6_BS_UP_2;
	public static boolean selAniH6_BS_UP_3;

	public static short selAniH6_BS_TIME;
	public static boolean selAniH6_BS_TIME_1;
	public static boolean selAniH6_BS_TIME_2;
	public static boolean selAniH6_BS_TIME_3;

	public static boolean selAniH7_SC;
	public static short selAniH2_881;
	public static short SelAniH7_DOWN;
	public static short selAnir1;
	static short[] box2;

	/**
	 * Acts on the selections recorded by pointGameShopdown. x and y are not read here.
	 */
	public static void pointGameShop(short x, short y) {

		switch (GameUI.selAniH) {
		case 0:
			// selAniH is not reset here. The same applies to selAniH3 below.
			CGame.setState((byte) 19);
			GameUI.selAnir1 = -1;
			MusicManager.playSound(1);
			break;
		default:
			break;
		}

		// selAniH2_1 sets drawShopWho. When it is true, pointGameShopdown tests the item grid, and
		// when false, the upgrade tabs.
		switch (GameUI.selAniH2_1) {
		case 0:
			drawShopWho = false;
			break;
		case 1:
			drawShopWho = true;
			break;
		default:
			break;
		}

		if (GameUI.selAniH3 == 0) {
			CGame.setState((byte) 1);
			GameUI.selAni = -1;
			MusicManager.playSound(1);
		}
		switch (GameUI.selAniH4) {

		}
		switch (GameUI.selAnih5) {

		case 6:
			// Item purchases spend HVAE_COLD_CUNOTS. The count must stay below 100 after adding,
			// so 99 is the largest reachable count: 95 + 5 = 100 is refused, while 94 + 5 = 99 is
			// allowed. Gold and count change, and the record is saved, only when both checks pass.
			if (CGame.HVAE_COLD_CUNOTS >= 2600) {
				if ((XHero.BEIBAO_COUNT + 5) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 2600;
					XHero.BEIBAO_COUNT += 5;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				// A rejection leaves gold and count unchanged and sets a field to 10 instead.
				GameUI.jinbibugou = 10;
			}
			// Clearing the selection makes each tap buy at most once, whether or not the purchase
			// went through.
			GameUI.selAnih5 = -1;
			break;
		case 7:

			if (CGame.HVAE_COLD_CUNOTS >= 2100) {
				if ((XHero.SHIJIAN_COUNT + 5) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 2100;
					XHero.SHIJIAN_COUNT += 5;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 8:

			if (CGame.HVAE_COLD_CUNOTS >= 1200) {
				if ((XHero.SHIJIAN_COUNT + 3) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 1200;
					XHero.SHIJIAN_COUNT += 3;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 9:
			if (CGame.HVAE_COLD_CUNOTS >= 1500) {
				if ((XHero.HUDUN_COUNT + 5) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 1500;
					XHero.HUDUN_COUNT += 5;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 10:
			if (CGame.HVAE_COLD_CUNOTS >= 950) {
				if ((XHero.HUDUN_COUNT + 3) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 950;
					XHero.HUDUN_COUNT += 3;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 11:
			if (CGame.HVAE_COLD_CUNOTS >= 350) {
				if ((XHero.HUDUN_COUNT + 1) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 350;
					XHero.HUDUN_COUNT ++;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 12:
			if (CGame.HVAE_COLD_CUNOTS >= 600) {
				if ((XHero.BEIBAO_COUNT + 1) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 600;
					XHero.BEIBAO_COUNT ++;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 13:
			if (CGame.HVAE_COLD_CUNOTS >= 1500) {
				if ((XHero.BEIBAO_COUNT + 3) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 1500;
					XHero.BEIBAO_COUNT += 3;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		case 14:

			if (CGame.HVAE_COLD_CUNOTS >= 500) {
				if ((XHero.SHIJIAN_COUNT + 1) < 100) {
					CGame.HVAE_COLD_CUNOTS -= 500;
					XHero.SHIJIAN_COUNT ++;
					MusicManager.playSound(0);
					Record.saveToRMS("PRMS_ROL", 1);
				} else {
					GameUI.shuliangdaoshangxian = 10;
				}
			} else {
				GameUI.jinbibugou = 10;
			}
			GameUI.selAnih5 = -1;
			break;

		default:
			break;
		}

		// The first call with Shop2_881 false clears selAniH2_881 to -1 and sets the flag. After
		// that, tab taps copy their index into selAniH2_881.
		if (GameUI.Shop2_881) {
			switch (GameUI.selAniH2_881) {
			default:
				break;
			}
		} else {
			GameUI.selAniH2_881 = -1;
			GameUI.Shop2_881 = true;
		}
	}

	/**
	 * Records what a touch at (x, y) hits, and pointGameShop later acts on the recorded values. A
	 * hit needs the point strictly inside the box, so a touch on an edge misses. Boxes are read as
	 * {x, y, width, height}.
	 */
	public static void pointGameShopdown(short x, short y) {
		short[] box1;
		short[] box2;
		box1 = XGameUI.getBolck((short) 5, (short) 0);
		if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
				&& y < box1[1] + box1[3]) {
			GameUI.selAniH = 0;
		}
		box2 = XGameUI.getBolck((short) 9, (short) 0);
		if (x > box2[0] && x < box2[0] + box2[2] && y > box2[1]
				&& y < box2[1] + box2[3]) {
			GameUI.selAniH3 = 0;
		}
		box1 = XGameUI.getBolck((short) 2, (short) 0);
		if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
				&& y < box1[1] + box1[3]) {
			GameUI.selAniH2_1 = 0;
			MusicManager.playSound(1);
		}
		box1 = XGameUI.getBolck((short) 2, (short) 1);
		if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
				&& y < box1[1] + box1[3]) {
			GameUI.selAniH2_1 = 1;
			MusicManager.playSound(1);
		}

		// drawShopWho still holds the value set by the last pointGameShop call. A switch chosen by
		// selAniH2_1 in this same tap only changes which buttons are tested after pointGameShop
		// runs.
		if (drawShopWho) {
			// Each block index equals the item code that pointGameShop handles. Where boxes
			// overlap, the last match wins.
			box1 = XGameUI.getBolck((short) 3, (short) 11);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 11;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 10);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 10;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 9);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 9;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 14);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 14;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 8);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 8;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 7);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 7;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 12);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 12;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 13);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 13;
			}

			box1 = XGameUI.getBolck((short) 3, (short) 6);
			if (x > box1[0] && x < box1[0] + box1[2] && y > box1[1]
					&& y < box1[1] + box1[3]) {
				GameUI.selAnih5 = 6;
			}
		}
		if (!drawShopWho) {
			// These purchase checks run before the tab checks further down, so a tap that switches
			// tabs is tested against the tab that was active before it. Both need y >= 150, and
			// both shift each box down by UI_WY_SHOP.
			if (SelAniH7_DOWN == 1 && y >= 150) {
				box1 = XGameUI.getBolck((short) 4, (short) 54);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {

					// Each upgrade has three paid tiers costing 100, 300 and 500 of HAVE_MONEY. At
					// tier 3 no branch matches, so a further tap spends nothing and sets no flag.
					if (selAniH6_MV_UP == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_MV_UP++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_MV_UP_1 = true;
							// Across the tiers CAT_CHANCE becomes 4, 6, then 8.
							Scene.CAT_CHANCE = 4;
						} else {
							// With too little money the tier stays unchanged and only selAniH7_SC
							// is set.
							selAniH7_SC = true;
						}

					} else if (selAniH6_MV_UP == 1) {

						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_MV_UP++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_MV_UP_2 = true;
							Scene.CAT_CHANCE = 6;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_MV_UP == 2) {

						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_MV_UP++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_MV_UP_3 = true;
							Scene.CAT_CHANCE = 8;
						} else {
							selAniH7_SC = true;
						}

					}

				}
			}
			if (SelAniH7_DOWN == 2 && y >= 150) {
				box1 = XGameUI.getBolck((short) 4, (short) 55);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {

					if (selAniH6_XCQ_UP == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_XCQ_UP++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_XCQ_UP_1 = true;
							XHero.newxcqLV = 2;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_XCQ_UP == 1) {

						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_XCQ_UP++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_XCQ_UP_2 = true;
							XHero.newxcqLV = 3;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_XCQ_UP == 2) {

						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_XCQ_UP++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_XCQ_UP_3 = true;
							XHero.newxcqLV = 4;
						} else {
							selAniH7_SC = true;
						}
					}

				}
				box1 = XGameUI.getBolck((short) 4, (short) 56);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {

					if (selAniH6_XCQ_TIME == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_XCQ_TIME++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_XCQ_TIME_1 = true;
							// xcqtime steps through 7000, 9000 and 11000 across the three tiers.
							XEnemy.xcqtime = 7000;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_XCQ_TIME == 1) {

						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_XCQ_TIME++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_XCQ_TIME_2 = true;
							XEnemy.xcqtime = 9000;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_XCQ_TIME == 2) {

						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_XCQ_TIME++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_XCQ_TIME_3 = true;
							XEnemy.xcqtime = 11000;
						} else {
							selAniH7_SC = true;
						}
					}

				}
			}
			if (SelAniH7_DOWN == 3 && y >= 150) {
				box1 = XGameUI.getBolck((short) 4, (short) 57);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					if (selAniH6_HS_UP == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_HS_UP++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_HS_UP_1 = true;
							XHero.newfzHuoLV = 2;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_HS_UP == 1) {
						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_HS_UP++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_HS_UP_2 = true;
							XHero.newfzHuoLV = 3;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_HS_UP == 2) {
						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_HS_UP++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_HS_UP_3 = true;
							XHero.newfzHuoLV = 4;
						} else {
							selAniH7_SC = true;
						}
					}

				}
				box1 = XGameUI.getBolck((short) 4, (short) 58);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					if (selAniH6_HS_TIME == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_HS_TIME++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_HS_TIME_1 = true;
							// huoTime steps through 10000, 13000 and 16000, and bingTime below
							// uses the same steps.
							XHero.huoTime = 10000;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_HS_TIME == 1) {
						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_HS_TIME++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_HS_TIME_2 = true;
							XHero.huoTime = 13000;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_HS_TIME == 2) {
						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_HS_TIME++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_HS_TIME_3 = true;
							XHero.huoTime = 16000;
						} else {
							selAniH7_SC = true;
						}
					}

				}
			}
			if (SelAniH7_DOWN == 4 && y >= 150) {
				box1 = XGameUI.getBolck((short) 4, (short) 59);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					if (selAniH6_BS_UP == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_BS_UP++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_BS_UP_1 = true;
							XHero.newfzBingLV = 2;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_BS_UP == 1) {
						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_BS_UP++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_BS_UP_2 = true;
							XHero.newfzBingLV = 3;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_BS_UP == 2) {
						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_BS_UP++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_BS_UP_3 = true;
							XHero.newfzBingLV = 4;
						} else {
							selAniH7_SC = true;
						}
					}

				}
				box1 = XGameUI.getBolck((short) 4, (short) 60);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					if (selAniH6_BS_TIME == 0) {
						if (XHero.HAVE_MONEY >= 100) {
							selAniH6_BS_TIME++;
							XHero.HAVE_MONEY -= 100;
							selAniH6_BS_TIME_1 = true;
							XHero.bingTime = 10000;
						} else {
							selAniH7_SC = true;
						}

					} else if (selAniH6_BS_TIME == 1) {
						if (XHero.HAVE_MONEY >= 300) {
							selAniH6_BS_TIME++;
							XHero.HAVE_MONEY -= 300;
							selAniH6_BS_TIME_2 = true;
							XHero.bingTime = 13000;
						} else {
							selAniH7_SC = true;
						}
					} else if (selAniH6_BS_TIME == 2) {
						if (XHero.HAVE_MONEY >= 500) {
							selAniH6_BS_TIME++;
							XHero.HAVE_MONEY -= 500;
							selAniH6_BS_TIME_3 = true;
							XHero.bingTime = 16000;
						} else {
							selAniH7_SC = true;
						}
					}

				}
			}
			if (y >= 150) {
				box1 = XGameUI.getBolck((short) 10, (short) 3);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					// selAniH4 always ends up as 4 - SelAniH7_DOWN, so tab 1 gives 3. selAniH2_881
					// follows it only after pointGameShop has set Shop2_881.
					SelAniH7_DOWN = 1;
					selAniH4 = 3;
					if (GameUI.Shop2_881) {
						GameUI.selAniH2_881 = 3;
					}
				}
				box1 = XGameUI.getBolck((short) 10, (short) 2);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					SelAniH7_DOWN = 2;
					selAniH4 = 2;
					if (GameUI.Shop2_881) {
						GameUI.selAniH2_881 = 2;
					}
				}
				box1 = XGameUI.getBolck((short) 10, (short) 1);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					SelAniH7_DOWN = 3;
					selAniH4 = 1;
					if (GameUI.Shop2_881) {
						GameUI.selAniH2_881 = 1;
					}
				}
				box1 = XGameUI.getBolck((short) 10, (short) 0);
				if (x > box1[0] && x < box1[0] + box1[2]
						&& y > box1[1] + UI_WY_SHOP
						&& y < box1[1] + box1[3] + UI_WY_SHOP) {
					SelAniH7_DOWN = 4;
					selAniH4 = 0;

					if (Shop2_881) {
						selAniH2_881 = 0;
					}
				}
			}
		}
		// Every touch, hit or not, puts a click effect in the first empty slot and plays sound 2.
		// When all slots are full, no effect is made and no sound plays.
		for (int i = 0; i < CGame.dianjixiaogus.length; i++) {
			if (CGame.dianjixiaogus[i] == null) {
				CGame.dianjixiaogus[i] = new Dianjixiaogu(x, y);
				MusicManager.playSound(2);
				break;
			}
		}

	}

}
