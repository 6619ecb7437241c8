package game.ui;

import com.util.Tools;

import game.CGame;
import game.Scene;
import game.object.XBoss;
import game.object.XEnemy;
import game.object.XHero;
import game.sound.MusicManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameUI implements dFormID {

	public static long STOPTIEMOFGOTIME;// 在运行的时间段时间之间停滞的时间
	public static short UItzhi;// UI特技状态

	public static short bai1_bar_w, bai1_bar_h;// 关卡开始页面
	public static Image bai1_img = null;
	public static short cg_bar_w, cg_bar_h;
	public static Image cg_img = null;
	public static short fazhenxingxing_bar_w, fazhenxingxing_bar_h;
	public static Image fazhenxingxing_img = null;
	public static long gotime;// 游戏独立计划运行总时间
	public static long gotogotime;
	public static long gotostoptime;
	public static short kaishiUIweiyi;
	public static short kaishitpian_bar_w, kaishitpian_bar_h;// 关卡开始页面
	public static Image kaishitpian_img = null;
	public static short miaodian1_bar_w, miaodian1_bar_h;
	public static Image miaodian1_img = null;
	public static short miaodian2_bar_w, miaodian2_bar_h;

	public static Image miaodian2_img = null;

	public static byte nowGameevaluate;// 保存当前关卡的评价结果,最初是0分,最高是3分

	private static short power_bar_len;
	public static short sb_bar_w, sb_bar_h;
	public static Image sb_img = null;
	public static StartUI[] startUI1;
	public static StartUI[] startUI2;// 背包界面
	public static StartUI[] startUI3;
	/**
	 * Clock time when the intro began to slide in.
	 */
	public static long startUItime1;// 变色的初始时间

	/**
	 * Length of the intro in ms, added back to the countdown. It is 0 until the intro ends.
	 */
	public static long startUItime3;// 进入关之前获取

	public static Startshan startshan1;
	public static Startshan startshan2;// 背包界面
	public static Startshan startshan3;

	public static long timeremaining;// 游戏还剩下的时间
	public static long timing;// 计时起点
	public static short tubiao_bar_w, tubiao_bar_h;
	public static Image tubiao_img = null;
	public static long useoftime;// 游戏倒计时计时器
	public static short xinfeng_bar_w, xinfeng_bar_h;
	public static short xingxing_bar_w, xingxing_bar_h;
	public static short yingfu_bar_w, yingfu_bar_h;

	public static short yxui1_bar_w, yxui1_bar_h;
	public static Image yxui1_img = null;// 游戏UI

	public static short yxui2_bar_w, yxui2_bar_h;

	public static Image yxui2_img = null;// 游戏UI

	public static Image xingxing_img = null;// 押金
	public static Image xinfeng_img = null;// 信封
	public static Image yingfu_img = null;// 应付账款
	public static Image zanting1_img = null;// 游戏中间暂停图标
	public static short zanting1_bar_w, zanting1_bar_h;

	public static Image zanting2_img = null;// 游戏中间暂停图标2
	public static short zanting2_bar_w, zanting2_bar_h;

	private static short[] tempBlock = new short[4];

	/** 用来存放坐标位置 */

	public static short []	zuobiao =	new short[4];

	public static String tempStr = "";// 提示时间剩余秒数或者多少时间

	public static boolean shifouhuaUI = true;
	public static boolean sfjs = true;
	public static boolean sfzt = false;
	public static boolean jiashijiantishi = false;
	public static boolean jianshijiantishi = false;
	public static short ADDTIMEPROMPT = 0;// 加时提示
	public static short XADDTIMEPROMPT = 0;// 减时提示

	public static short HAVA_XF_COUNT = 0;// 核算有多少心封
	public static boolean gamejisuanover = false;// 判断游戏计算还有多少心封不
	public static boolean chenggong = false;
	public static boolean taochulai = false;// 是否从boss的销售部逃离了;
	public static boolean buchiDX = false;// 缺省是不吃东西
	public static boolean sfjinlai = true;// 是否进入
	public static boolean sfjxyd = false;
	public static boolean sfhavehudun = false;
	public static boolean youbeibao = false;
	public static boolean drawReturnIcon = false;
	public static boolean startJS_OK = false;
	public static boolean skipJS_OK = false;

	public static boolean goodGamedonghua = false;// 判断当前游戏的动画

	public static boolean failGame = false;

	public static byte xingxingI_x1 = 0;
	public static byte xingxingI_x2 = 0;
	public static byte xingxingI_x3 = 0;
	public static byte chenggongI_x = 0;
	public static byte shuziI_x = 2;
	public static byte anjiantexiao = 100;
	public static byte jiesuanshu_X = 0;
	public static boolean jiesuanshu = false;
	public static boolean timeStop_startUI = false;
	public static boolean dunjian_1 = true;
	public static boolean timejian_1 = false;
	public static boolean bagjian_1 = false;
	public static boolean startdun = true;
	public static boolean starttime = false;

	public static boolean startbag = false;
	public static boolean startdun_have = false;
	public static boolean startbag_have = false;

	public static boolean starttime_have = false;
	public static boolean godun = false;

	public static boolean starttime_UI = true;
	public static boolean baishan1 = false;
	public static boolean baishan2 = false;
	public static boolean Add_Time_have = false;
	public static short xiansidetime = 30;

	public static boolean tongziyicijiuhao = true;

	/** 绘制游戏中的UI、关卡开始动画、结算以及结束画面,并每帧更新计时和计数 */
	public static void drawNomalUI(Graphics g) {
		// One-shot per-level reset. sfjs is cleared at once so the block runs only on the first
		// frame after something sets it back to true.
		if (sfjs) {
			timing = System.currentTimeMillis();
			xiansidetime = 20;

			sfjs = false;
			jiesuanshu = false;
			jiesuanshu_X = 0;
			XBoss.herodie = false;
			buchiDX = false;
			baishan1 = false;
			baishan2 = false;
			Scene.Draw_FK = false;
			tongziyicijiuhao = true;

			
			startUItime3 = 0;
			
			starttime_have = false;
			startbag_have = false;
			startdun_have = true;
			timeStop_startUI = false;
			dunjian_1 = true;
			timejian_1 = true;
			bagjian_1 = true;
			startdun = false;
			starttime = false;
			startbag = false;
			godun = false;

			CGame.isStop = false;
			startshan1 = new Startshan((short) 310, (short) 240);
			startshan2 = new Startshan((short) 400, (short) 240);
			startshan3 = new Startshan((short) 480, (short) 240);
			timeremaining = -1;
			CGame.StopTimelong = 0;
			CGame.jieshu = false;
			gamejisuanover = false;
			// Levels 25 to 27 and 35 get a longer budget than the rest.
			if ((CGame.curLevelID >= 25 && CGame.curLevelID <= 27) || CGame.curLevelID == 35) {
				if (Add_Time_have) {
					gotime = 75000;// 游戏独立计划运行总时间
				} else {
					gotime = 80000;// 游戏独立计划运行总时间
				}

			} else {
				if (Add_Time_have) {
					gotime = 65000;// 游戏独立计划运行总时间
				} else {
					gotime = 60000;// 游戏独立计划运行总时间
				}

			}
			HAVA_XF_COUNT = 0;
			Scene.kaishijisuan = false;
			chenggong = false;
			taochulai = false;
			HAVA_XF_COUNT = 0;
			CGame.DESTROY_ENEMY_COUNT = 0;
			STOPTIEMOFGOTIME = 0;
			kaishiUIweiyi = 600;
			sfjinlai = true;
			sfjxyd = false;
			drawReturnIcon = false;
			UItzhi = 0;
			xingxingI_x1 = 0;
			xingxingI_x2 = 0;
			xingxingI_x3 = 0;
			chenggongI_x = 0;
			shuziI_x = 2;
			anjiantexiao = 100;
			// 点进时间走的页面
			Scene.TIMEGO_SCENE = true;
			// 开始界面初始化
			startUI1 = StartUIZu.initui1();
			startUI2 = StartUIZu.initui2();
			startUI3 = StartUIZu.initui3();
			if ((CGame.curLevelID >= 10 && CGame.curLevelID <= 18) || CGame.curLevelID == 29) {

				MusicManager.playBGMusic((byte) 2);
			}
			if ((CGame.curLevelID >= 0 && CGame.curLevelID <= 9) || CGame.curLevelID == 28) {
				MusicManager.playBGMusic((byte) 1);

			}

			// Level 25 also matches the track-4 test below. Because that call runs last, track 4
			// is the final request for level 25.
			if ((CGame.curLevelID >= 19 && CGame.curLevelID <= 25) || CGame.curLevelID == 30) {

				MusicManager.playBGMusic((byte) 3);
			}
			// On levels 25 to 27 and 35 the intro is skipped: starttime_UI false lets the
			// countdown start on the first frame.
			if (CGame.curLevelID == 26 || CGame.curLevelID == 27 || CGame.curLevelID == 25 || CGame.curLevelID == 35) {
				MusicManager.playBGMusic((byte) 4);
				CGame.newgamegoUI = false;
				shifouhuaUI = false;
				starttime_UI = false;
			}
			if (CGame.newgamegoUI) {
				CGame.newgamegoUI = false;
				shifouhuaUI = true;
				starttime_UI = true;
				youbeibao = false;
				CGame.curHero.wm.setWmID((short) 0);

			}
		}
		// useoftime still holds the previous frame's clock here, because it is only refreshed
		// below. The stop and go timestamps are therefore one frame old, which cancels out in
		// their difference.
		if (Scene.TIMESTOP_SCENE && sfzt) {
			gotostoptime = useoftime - timing;
			sfzt = false;
		}
		if (Scene.TIMEISGO_SCENE && sfzt) {
			gotogotime = useoftime - timing;
			sfzt = false;
			// Holds the span between the latest stop and go timestamps, so the countdown leaves
			// out that paused time.
			STOPTIEMOFGOTIME = gotogotime - gotostoptime;
		}
		// 游戏倒计时
		useoftime = System.currentTimeMillis();
		if (!starttime_UI && Scene.TIMEGO_SCENE && !XBoss.herodie) {
			// Remaining time is the budget minus wall time since level start, with pause spans and
			// the intro's length added back. For example, gotime 60000 with 12000 ms elapsed and
			// nothing to add back gives 48000, shown as "048".
			timeremaining = gotime - (useoftime - timing) + STOPTIEMOFGOTIME + CGame.StopTimelong + startUItime3;
			// Clamped so the display never goes negative. On the escape levels, reaching zero
			// alive counts as escaping.
			if (timeremaining <= 0) {
				timeremaining = 0;
				if (!XBoss.herodie && (CGame.curLevelID == 26 || CGame.curLevelID == 27 || CGame.curLevelID == 25
						|| CGame.curLevelID == 35)) {
					taochulai = true;
				}
			}
		}

		// The power bar is filled first so the UI art drawn next lies on top of it.
		tempBlock = UIdata.getBlock(8, 7);
		g.setColor(0xffff00);
		g.fillRect(tempBlock[0], tempBlock[1], power_bar_len, tempBlock[3]);
		tempBlock = UIdata.getBlock(8, 3);
		g.drawRegion(yxui1_img, 0, 0, yxui1_bar_w, yxui1_bar_h, 0, 0, 8, 0);// 当前关卡,关卡进度,押金
		if ((CGame.curLevelID >= 0 && CGame.curLevelID < 10) || CGame.curLevelID == 34) {
			g.drawRegion(xinfeng_img, 0, 0, xinfeng_bar_w, xinfeng_bar_h, 0, 5, 8, 0);
		}
		if (CGame.curLevelID >= 10 && CGame.curLevelID < 19) {
			g.drawRegion(xingxing_img, 0, 0, xingxing_bar_w, xingxing_bar_h, 0, 10, 15, 0);
		}
		if (CGame.curLevelID >= 19 && CGame.curLevelID < 25) {
			g.drawRegion(yingfu_img, 0, 0, yingfu_bar_w, yingfu_bar_h, 0, 5, 8, 0);
		}
		g.drawRegion(yxui2_img, 0, 0, yxui2_bar_w, yxui2_bar_h, 0, 305, 10, 0);

		g.drawRegion(miaodian1_img, 0, 0, miaodian1_bar_w, miaodian1_bar_h, 0, 440, 15, 0);
		g.drawRegion(miaodian2_img, 0, 0, miaodian2_bar_w, miaodian2_bar_h, 0, 490, 15, 0);
		g.drawRegion(zanting1_img, 0, 0, zanting1_bar_w, zanting1_bar_h, 0, 710, 17, 0);

		// The second pause icon is drawn over the first at the same spot only while paused.
		if (CGame.isStop) {
			g.drawRegion(zanting2_img, 0, 0, zanting2_bar_w, zanting2_bar_h, 0, 710, 17, 0);
		}

		if (shifouhuaUI) {
			if (kaishiUIweiyi == 600) {

				startUItime1 = System.currentTimeMillis();
				starttime_UI = true;

			}

			g.drawRegion(kaishitpian_img, 0, 0, kaishitpian_bar_w, kaishitpian_bar_h, 0, kaishiUIweiyi + 250, 165,
					0);

			zuobiao[0] = (short) (330 + kaishiUIweiyi);
			zuobiao[1] = 264;
			Tools.drawImageNumber(g, String.valueOf(XHero.HUDUN_COUNT), zuobiao, 3, (byte) 5);
			zuobiao[0] = (short) (415 + kaishiUIweiyi);
			zuobiao[1] = 264;
			Tools.drawImageNumber(g, String.valueOf(XHero.BEIBAO_COUNT), zuobiao, 3, (byte) 5);
			zuobiao[0] = (short) (502 + kaishiUIweiyi);
			zuobiao[1] = 264;
			Tools.drawImageNumber(g, String.valueOf(XHero.SHIJIAN_COUNT), zuobiao, 3, (byte) 5);
			// 开始界面

			if (sfjinlai || sfjxyd) {
				// Slides 20 px per frame: from 600 to 0 takes 30 frames. After UItzhi reaches 20
				// it keeps sliding to -500, another 25 frames, and is then hidden.
				kaishiUIweiyi -= 20;
			}

			if (kaishiUIweiyi <= 0 && !sfjxyd) {
				kaishiUIweiyi = 0;
				sfjinlai = false;
			}

			if (!sfjinlai) {
				if (!timeStop_startUI) {
					UItzhi++;
				}
				if (UItzhi >= 20) {
					sfjxyd = true;
				}

				// timeStop_startUI freezes UItzhi at 10, so this block runs every frame until the
				// pickup chain clears the flag. The order is shield, then bag, then time. Each
				// stage hands on through its *_have flag, whether or not the hero owns that item.
				if (UItzhi == 10) {
					// 依次播放护盾、背包、时间的获取动画
					timeStop_startUI = true;

					// 获取霍顿护盾
					if (startdun_have) {
						if (XHero.HUDUN_COUNT >= 1) {
							// dunjian_1, bagjian_1 and timejian_1 are reset once per level, so
							// each item count drops by at most one per level even though this
							// block repeats every frame. Each pickup also shifts the camera and
							// hero 360 px left.
							if (dunjian_1) {
								dunjian_1 = false;
								XHero.HUDUN_COUNT--;
								startdun = true;
								startdun_have = false;
								CGame.camera_x -= 360;
								CGame.curHero.p_x -= 360;
							}
						} else {
							startdun_have = false;
							startbag_have = true;
						}
					}
					if (startdun) {
						if (!startshan1.StartEnd) {
							startshan1.drawStart(g);
						}

						if (startshan1.StartEnd) {

							for (int i = 0; i < startUI1.length; i++) {
								startUI1[i].drawStart(g);
								// StartUI arrays must hold at least 30 entries. Entry 29 finishing
								// ends the stage, and the intermediate entries trigger side
								// effects.
								if (startUI1[27].StartEnd) {
									Scene.Draw_FK = true;
								}
								if (startUI1[29].StartEnd) {
									sfhavehudun = true;
									XHero.HUDUNNOW = 3;
									startdun = false;
									startbag_have = true;
								}
							}
						}
					}

					// 获取背包背包
					if (startbag_have) {
						if (XHero.BEIBAO_COUNT >= 1) {

							if (bagjian_1) {
								XHero.BEIBAO_COUNT--;
								youbeibao = true;
								bagjian_1 = false;
								startbag = true;
								startbag_have = false;
								CGame.camera_x -= 360;
								CGame.curHero.p_x -= 360;
							}

						} else {
							startbag_have = false;
							starttime_have = true;
						}
					}
					if (startbag) {
						if (!startshan2.StartEnd) {
							startshan2.drawStart(g);
						}

						if (startshan2.StartEnd) {

							for (int i = 0; i < startUI2.length; i++) {
								startUI2[i].drawStart(g);
								if (startUI2[25].StartEnd && !startUI2[28].StartEnd) {
									g.drawRegion(bai1_img, 0, 0, bai1_bar_w, bai1_bar_h, 0, 0, 8, 0);
								}
								if (startUI2[29].StartEnd) {

									startbag = false;
									starttime_have = true;
									baishan1 = true;

								}
							}

						}
					}

					// 获取额外时间
					if (starttime_have) {
						if (XHero.SHIJIAN_COUNT >= 1) {

							if (timejian_1) {
								XHero.SHIJIAN_COUNT--;
								gotime += XEnemy.ADDTIME;
								Add_Time_have = true;
								timejian_1 = false;
								starttime = true;
								starttime_have = false;
								CGame.camera_x -= 360;
								CGame.curHero.p_x -= 360;
							}
						} else {
							starttime_have = false;
							timeStop_startUI = false;
							starttime_UI = false;
							startUItime3 = System.currentTimeMillis() - startUItime1;
						}
					}
					if (starttime) {
						if (!startshan3.StartEnd) {
							startshan3.drawStart(g);
						}

						if (startshan3.StartEnd) {

							for (int i = 0; i < startUI3.length; i++) {
								startUI3[i].drawStart(g);
								if (startUI3[28].StartEnd) {
									CGame.curHero.wm.setWmID((short) 4);
									jianshijiantishi = true;
								}
								if (startUI3[29].StartEnd) {

									starttime = false;
									timeStop_startUI = false;
									// Same give-back as the no-time-item path. Without it, the
									// pickup animations would eat into the countdown.
									startUItime3 = System.currentTimeMillis() - startUItime1;
									starttime_UI = false;
									baishan2 = true;

								}
							}

						}
					}
				}
			}

			if (kaishiUIweiyi <= -500) {

				shifouhuaUI = false;
			}
		}

		// The add-time prompt lasts until its counter passes 15 and the minus-time prompt until it
		// passes 20. Either expiring clears both and resets the hero's wm ID to 0.
		if (ADDTIMEPROMPT > 15 || XADDTIMEPROMPT > 20) {
			ADDTIMEPROMPT = 0;
			XADDTIMEPROMPT = 0;

			jianshijiantishi = false;
			jiashijiantishi = false;
			CGame.curHero.wm.setWmID((short) 0);

		}

		if (jianshijiantishi) {
			XADDTIMEPROMPT++;
		}

		if (jiashijiantishi) {
			ADDTIMEPROMPT++;
		}

		zuobiao[0] = 74;
		zuobiao[1] = 31;

		// 当前杀敌数目
		if (CGame.DESTROY_ENEMY_COUNT < 10) {
			tempStr = "00" + CGame.DESTROY_ENEMY_COUNT;
		} else if (CGame.DESTROY_ENEMY_COUNT < 100) {
			tempStr = "0" + CGame.DESTROY_ENEMY_COUNT;
		} else {
			tempStr = CGame.DESTROY_ENEMY_COUNT + "";
		}
		if (CGame.curLevelID < 25 || CGame.curLevelID == 34) {
			// shuziI_x at 0 and 1 gives a two-frame flash in styles 11 and 10. It then settles at
			// 3 (clamped to 2, then incremented) and stays in style 9.
			if (shuziI_x == 0) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 11);

			}
			if (shuziI_x == 1) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 10);

			}
			if (shuziI_x > 1) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 9);

			}
			if (shuziI_x >= 2) {
				shuziI_x = 2;
			}
			shuziI_x++;
		}

		// Pads the score to six digits: 42 gives "000042".
		if (CGame.HVAE_COLD_CUNOTS < 10) {
			tempStr = "00000" + CGame.HVAE_COLD_CUNOTS;
		} else if (CGame.HVAE_COLD_CUNOTS < 100) {
			tempStr = "0000" + CGame.HVAE_COLD_CUNOTS;
		} else if (CGame.HVAE_COLD_CUNOTS < 1000) {
			tempStr = "000" + CGame.HVAE_COLD_CUNOTS;
		} else if (CGame.HVAE_COLD_CUNOTS < 10000) {
			tempStr = "00" + CGame.HVAE_COLD_CUNOTS;
		} else if (CGame.HVAE_COLD_CUNOTS < 100000) {
			tempStr = "0" + CGame.HVAE_COLD_CUNOTS;
		} else {
			tempStr = CGame.HVAE_COLD_CUNOTS + "";
		}

		// 当前累计得分
		zuobiao[0] = 208;
		zuobiao[1] = 31;
		if (CGame.curLevelID < 45) {
			Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 0);
		}

		// While the intro shows, the clock reads a fixed 60000 ms ("060"), whatever gotime is.
		if (starttime_UI) {
			timeremaining = 60000;
		}
		if (timeremaining / 1000 < 10) {
			tempStr = "00" + timeremaining / 1000;
		} else if (timeremaining / 1000 < 100) {
			tempStr = "0" + timeremaining / 1000;
		} else {

			tempStr = "" + timeremaining / 1000;
		}
		// Ten seconds or less switches to number style 18, drawn 2 px lower.
		if (timeremaining / 1000 > 10) {
			zuobiao[0] = 410;
			zuobiao[1] = 35;
			Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 1);
		} else {
			zuobiao[0] = 410;
			zuobiao[1] = 37;
			Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 18);
		}

		// Hundredths of a second: 48370 ms gives 4837 % 100 = 37, shown as "37".
		if (timeremaining / 10 % 100 < 10) {
			tempStr = "0" + timeremaining / 10 % 100;
		} else {
			tempStr = "" + timeremaining / 10 % 100;
		}
		zuobiao[0] = 470;
		zuobiao[1] = 35;
		Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 1);

		// Last digit of the millisecond count, e.g. 48370 gives "0".
		tempStr = "" + (timeremaining) % 10;

		zuobiao[0] = 515;
		zuobiao[1] = 35;

		Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 1);

		// 结束界面
		if (Scene.kaishijisuan) {
			// The tally moves one kill per frame into HAVA_XF_COUNT with a sound. A skip moves
			// everything left in one frame and then clears the skip flag.
			if (!skipJS_OK) {
				if (CGame.DESTROY_ENEMY_COUNT > 0) {
					CGame.DESTROY_ENEMY_COUNT -= 1;
					MusicManager.playSound(10);
					HAVA_XF_COUNT += 1;
					startJS_OK = true;

				}
			} else if (CGame.DESTROY_ENEMY_COUNT > 0) {
				HAVA_XF_COUNT += CGame.DESTROY_ENEMY_COUNT;
				CGame.DESTROY_ENEMY_COUNT = 0;
				skipJS_OK = false;
			}

			if (HAVA_XF_COUNT < 10) {
				tempStr = "00" + HAVA_XF_COUNT;
			} else if (HAVA_XF_COUNT < 100) {
				tempStr = "0" + HAVA_XF_COUNT;
			} else {
				tempStr = "" + HAVA_XF_COUNT;
			}
			zuobiao[0] = 400;
			zuobiao[1] = 324;

			// 当前关卡得分
			if (CGame.DESTROY_ENEMY_COUNT <= 0) {
				// Set once the kill count is drained. jiesuanshu_X then counts up to 5.
				jiesuanshu = true;
			}
			if (jiesuanshu && jiesuanshu_X < 5) {
				jiesuanshu_X++;
			}
			if (jiesuanshu_X >= 3) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 14);
			} else if (jiesuanshu_X == 2) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 14);
			} else if (jiesuanshu_X == 1) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 14);
			} else if (jiesuanshu_X == 0) {
				Tools.drawImageNumber(g, tempStr, zuobiao, 3, (byte) 14);
			}

			// Rating is whole hundreds, capped at 3: 250 gives 2, and 420 gives 3.
			if (HAVA_XF_COUNT / 100 >= 0) {
				nowGameevaluate = (byte) (HAVA_XF_COUNT / 100);
				if (nowGameevaluate > 3) {
					nowGameevaluate = 3;// 取整,最高3分
				}
			}

			// Stars appear at 100, 200 and 300. The frame counter is clamped at 10 before the
			// increment, so it tops out at 11 and the byte never wraps back to the opening frames.
			if (HAVA_XF_COUNT >= 100) {

				if (xingxingI_x1 == 0) {
					g.drawRegion(fazhenxingxing_img, 0, 0, fazhenxingxing_bar_w, fazhenxingxing_bar_h / 4, 0, 365,
							85, 0);
				}
				if (xingxingI_x1 == 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 365, 85, 0);
				}
				if (xingxingI_x1 > 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4 * 3, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 365, 85, 0);
				}

				if (xingxingI_x1 > 10) {
					xingxingI_x1 = 10;
				}
				xingxingI_x1++;
				// Reaching 100 decides success. The banner below picks the success or failure art
				// from this.
				chenggong = true;
			}
			if (HAVA_XF_COUNT >= 200) {
				if (xingxingI_x2 == 0) {
					g.drawRegion(fazhenxingxing_img, 0, 0, fazhenxingxing_bar_w, fazhenxingxing_bar_h / 4, 0, 262,
							268, 0);
				}
				if (xingxingI_x2 == 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 262, 268, 0);
				}
				if (xingxingI_x2 > 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4 * 3, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 262, 268, 0);
				}
				if (xingxingI_x2 > 10) {
					xingxingI_x2 = 10;
				}
				xingxingI_x2++;

			}

			if (HAVA_XF_COUNT >= 300) {
				if (xingxingI_x3 == 0) {
					g.drawRegion(fazhenxingxing_img, 0, 0, fazhenxingxing_bar_w, fazhenxingxing_bar_h / 4, 0, 472,
							268, 0);
				}
				if (xingxingI_x3 == 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 472, 268, 0);
				}
				if (xingxingI_x3 > 1) {
					g.drawRegion(fazhenxingxing_img, 0, fazhenxingxing_bar_h / 4 * 3, fazhenxingxing_bar_w,
							fazhenxingxing_bar_h / 4, 0, 472, 268, 0);
				}
				if (xingxingI_x3 > 10) {
					xingxingI_x3 = 10;
				}
				xingxingI_x3++;

			}
			if (CGame.DESTROY_ENEMY_COUNT == 0) {

				gamejisuanover = true;
			}

			if (gamejisuanover) {
				if (chenggong) {
					// The banner plays the first rows of a five-row strip and then holds a later
					// row. The sound fires on frame 1, which the counter passes only once.
					if (chenggongI_x == 0) {
						g.drawRegion(cg_img, 0, 0, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x == 1) {
						MusicManager.playSound(5);
						g.drawRegion(cg_img, 0, cg_bar_h / 5, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x == 2) {
						g.drawRegion(cg_img, 0, cg_bar_h / 5 * 2, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x > 2) {
						g.drawRegion(cg_img, 0, cg_bar_h / 5 * 4, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x > 10) {
						chenggongI_x = 10;
					}
					chenggongI_x++;
				} else {
					if (chenggongI_x == 0) {
						g.drawRegion(sb_img, 0, 0, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x == 1) {
						MusicManager.playSound(4);
						g.drawRegion(sb_img, 0, sb_bar_h / 5, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x == 2) {
						g.drawRegion(sb_img, 0, sb_bar_h / 5 * 2, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x > 2) {
						g.drawRegion(sb_img, 0, sb_bar_h / 5 * 4, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
					}
					if (chenggongI_x > 10) {
						chenggongI_x = 10;
					}
					chenggongI_x++;
				}

				if (chenggong) {
					g.drawRegion(tubiao_img, 0, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 460, 350 + anjiantexiao, 0);
				}

				g.drawRegion(tubiao_img, tubiao_bar_w / 3, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 360,
						350 + anjiantexiao, 0);
				g.drawRegion(tubiao_img, tubiao_bar_w / 3 * 2, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 260,
						350 + anjiantexiao, 0);
				drawReturnIcon = true;
				// Buttons rise 5 px per frame from 450 to 350, which takes 20 frames, and then
				// stay.
				anjiantexiao -= 5;
				if (anjiantexiao <= 0) {
					anjiantexiao = 0;
				}

			}
		}
		// On escape levels, time running out while alive shows the success screen and sets
		// buchiDX.
		if (timeremaining == 0 && taochulai && (CGame.curLevelID == 26 || CGame.curLevelID == 27
				|| CGame.curLevelID == 25 || CGame.curLevelID == 35)) {
			if (chenggongI_x == 0) {
				g.drawRegion(cg_img, 0, 0, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x == 1) {
				MusicManager.playSound(5);
				g.drawRegion(cg_img, 0, cg_bar_h / 5, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x == 2) {
				g.drawRegion(cg_img, 0, cg_bar_h / 5 * 2, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x > 2) {
				g.drawRegion(cg_img, 0, cg_bar_h / 5 * 4, cg_bar_w, cg_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x > 10) {
				chenggongI_x = 10;
			}
			chenggongI_x++;
			g.drawRegion(tubiao_img, 0, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 460, 350 + anjiantexiao, 0);
			g.drawRegion(tubiao_img, tubiao_bar_w / 3, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 360,
					350 + anjiantexiao, 0);
			g.drawRegion(tubiao_img, tubiao_bar_w / 3 * 2, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 260,
					350 + anjiantexiao, 0);
			goodGamedonghua = true;
			buchiDX = true;
			drawReturnIcon = true;
			anjiantexiao -= 5;
			if (anjiantexiao <= 0) {
				anjiantexiao = 0;
			}

		}
		// On escape levels the hero dying shows the failure screen. Its buttons rise at 2 px per
		// frame.
		if (XBoss.herodie && (CGame.curLevelID == 26 || CGame.curLevelID == 27 || CGame.curLevelID == 25
				|| CGame.curLevelID == 35)) {
			if (chenggongI_x == 0) {
				g.drawRegion(sb_img, 0, 0, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x == 1) {
				MusicManager.playSound(4);
				g.drawRegion(sb_img, 0, sb_bar_h / 5, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x == 2) {
				g.drawRegion(sb_img, 0, sb_bar_h / 5 * 2, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x > 2) {
				g.drawRegion(sb_img, 0, sb_bar_h / 5 * 4, sb_bar_w, sb_bar_h / 5, 0, 295, 200, 0);
			}
			if (chenggongI_x > 10) {
				chenggongI_x = 10;
			}
			chenggongI_x++;
			g.drawRegion(tubiao_img, tubiao_bar_w / 3, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 360,
					350 + anjiantexiao, 0);
			g.drawRegion(tubiao_img, tubiao_bar_w / 3 * 2, 0, tubiao_bar_w / 3, tubiao_bar_h, 0, 260,
					350 + anjiantexiao, 0);
			drawReturnIcon = true;
			failGame = true;
			anjiantexiao -= 2;
			if (anjiantexiao <= 0) {
				anjiantexiao = 0;
			}
		}

		// 表示是教学的
		if (CGame.curLevelID == 34) {
			JiaoXue(g);
		}
		// 教学去商店
		if (CGame.curLevelID == 35) {

			jiaoxueXSD(g);
		}

	}

}
