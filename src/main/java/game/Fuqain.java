/*
 * Five static entry points, each forwarding a fixed gift-pack name and three fixed strings to
 * MainActivity.context.JiFei; MainActivity.context must be set before any of them is called.
 */
package game;

import com.example.chongbaxiaomonv.MainActivity;

public class Fuqain {
	public static void JiHuo() {
		MainActivity.context.JiFei( "激活礼包", "6", "0106031002", "chongbaxiaomonv1");
	}

	public static void LiBao1() {
		MainActivity.context.JiFei( "体验礼包", "1", "0101031002", "chongbaxiaomonv2");
	}
	public static void LiBao2() {
		MainActivity.context.JiFei( "新手礼包", "2", "0102031002", "chongbaxiaomonv3");
	}
	public static void LiBao3() {
		MainActivity.context.JiFei( "中级礼包", "3", "0103031002", "chongbaxiaomonv4");
	}
	public static void LiBao4() {
		MainActivity.context.JiFei( "专家礼包", "5", "0105031002", "chongbaxiaomonv5");
	}

}
