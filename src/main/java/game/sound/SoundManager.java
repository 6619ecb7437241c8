/*
 * J2ME Mobile Media API sound player for hero effects and scene music. init creates the listener
 * that playerUpdate uses to count running effects. initAudio preloads one Player per effect file,
 * and playAudio limits how many play at once. Music uses a single Player, reloaded only when the
 * id changes, and the volume setters switch music or effects on and off. loadSound prepares each
 * Player, picking the MIME type by file extension.
 */
package game.sound;

import com.util.Tools;

import game.CGame;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

public class SoundManager implements PlayerListener{


	public static final byte AUDIO_HERO_ATT_1 = 0, AUDIO_HERO_ATT_2 = 1,
			AUDIO_HERO_ATT_3 = 2, AUDIO_HERO_ATT_4 = 3, AUDIO_HERO_ATT_C = 4,
			AUDIO_HERO_ATT_M = 5, AUDIO_HERO_HURT = 6, AUDIO_HERO_SKILL = 7,
			AUDIO_HERO_SPRINT = 8, AUDIO_HERO_LEVUP = 9, AUDIO_HERO_DIALOG = 10;

	/**
	 * A loop count of 1 plays once; -1 below makes music loop indefinitely, as the Media API
	 * defines.
	 */
	private static final byte DEF_AUDIO_LOOP = 1;

	private static final byte DEF_MUSIC_LOOP = -1;

	public static byte volumeMusic, volumeAudio, yinxiaoSize;

	public static boolean bPlayAudio = false, bPlayMusic = false;

	/**
	 * Must be created by init before playAudio, since playSound only counts an effect when a
	 * listener is given.
	 */
	private static SoundManager audioListener = null;

	private static VolumeControl audioControl = null;

	private static VolumeControl musicControl = null;

	private static final String[] AUDIO = { "a1.wav", "a2.wav", "a3.wav",
			"a4.wav", "ac.wav", "am.wav", "hurt.wav", "skill.wav",
			"sprint.wav", "levup.wav", "dialog.wav" };

	private static Player[] audio = null;// 声音Player

	/**
	 * Raised in playSound when an effect starts, and lowered in playerUpdate at its end.
	 */
	private static byte curPlayAudioNum = 0;// 正在播放的声音数目

	private static byte temp_counter = 0;
	private static Player musicPlayer = null;// 音乐

	private static int curMusicId = -1;// 当前播放音乐的Id

	public static String namenow = null;

	private static final String[][] STR_MUSIC_TYPE_MAP = { { "mid", "audio/midi" },{ "amr", "audio/amr" },{ "wav", "audio/x-wav" }, };

	/**
	 * 初始化
	 */
	public static final void init() {
		audioListener = new SoundManager();
	}

	private static Player loadAudio(int id) {
		return loadSound("/res/sound/" + AUDIO[id]);
	}

	/**
	 * 初始化音效
	 */
	public static void initAudio() {
		if (audio == null) {
			audio = new Player[AUDIO.length];

			for (int i = 0; i < audio.length; i++) {
				audio[i] = loadAudio(i);
			}
		}
	}

	/**
	 * 播放音效
	 */
	public static void playAudio(byte id) {
		// A new effect plays only while fewer than two are counted. Each refused call raises
		// temp_counter, and the sixth refusal resets both counters, so a count stuck at 2 or more
		// cannot block effects indefinitely.
		if (bPlayAudio && curPlayAudioNum <= 1) {
			playSound(audio[id], audioListener, DEF_AUDIO_LOOP);
			audioControl = (VolumeControl) audio[id].getControl("VolumeControl");
			audioControl.setLevel(volumeAudio);
		} else {
			temp_counter++;
			if (temp_counter > 5) {
				temp_counter = 0;
				curPlayAudioNum = 0;
			}
		}
	}

	/**
	 * 设置音效音量
	 */
	public static void setAudioVolume(byte v) {
		// Zero or less turns effects off. Values above 100 clamp, so 120 becomes 100.
		if (v <= 0) {
			volumeAudio = 0;
			bPlayAudio = false;
		} else {
			volumeAudio = v > 100 ? 100 : v;
			bPlayAudio = true;
		}
	}

	/**
	 * player事件更新
	 */
	public void playerUpdate(Player player, String event, Object eventData) {
		if (event.equals(PlayerListener.STARTED)) {
		} else if (event.equals(PlayerListener.END_OF_MEDIA)) {
			// The listener is removed so an ended player is counted only once; playSound adds it
			// again on the next start.
			curPlayAudioNum--;
			player.removePlayerListener(audioListener);
		}
	}

	/**
	 * 播放音乐
	 */
	public static void playMusic(int musicId) {
		// When music is off, only an existing control is muted; the player itself is left alone.
		if (bPlayMusic) {
			if (musicId != curMusicId) {
				stopMusic();
				// stopMusic clears bPlayMusic, so it is set again before the new player starts.
				bPlayMusic = true;
				musicPlayer = loadSound("/res/sound/"+musicId+".mid");
				curMusicId = musicId;
				playSound(musicPlayer, null, DEF_MUSIC_LOOP);
			}
			musicControl = (VolumeControl) musicPlayer.getControl("VolumeControl");
			musicControl.setMute(false);
			musicControl.setLevel(volumeMusic);
		} else if (musicControl != null && !musicControl.isMuted()) {
			musicControl.setMute(true);
		}
	}

	/**
	 * 播放音乐(由Id决定音乐类型)
	 */
	public static void playMusic(String id_type, int loopCount) {
		// This form always reloads and ignores bPlayMusic. Resetting curMusicId makes the next
		// playMusic(int) load its track even if the id matches.
		if (musicPlayer != null) {
			stopSound(musicPlayer, null);
			musicPlayer.close();
			curMusicId = -1;
		}
		musicPlayer = loadSound("/res/sound/"+ id_type);
		playSound(musicPlayer,null, loopCount);
		musicControl = (VolumeControl) musicPlayer.getControl("VolumeControl");
		musicControl.setMute(false);
		musicControl.setLevel(volumeMusic);
	}

	/**
	 * 停止音乐
	 */
	public static void stopMusic() {
		bPlayMusic = false;
		if (musicPlayer != null) {
			stopSound(musicPlayer, null);
			musicPlayer.close();
			musicPlayer = null;
			curMusicId = -1;
		}
	}

	/**
	 * 设置音乐音量
	 */
	public static void setMusicVolume(byte v) {
		// Zero or less stops music. A positive value starts the current scene's track, or track 0
		// without a scene, when music was off. musicControl must then be non-null for the level to
		// be set.
		if (v <= 0) {
			volumeMusic = 0;
			if (bPlayMusic) {
				stopMusic();
			}
		} else {
			volumeMusic = v > 100 ? 100 : v;
			if (!bPlayMusic) {
				bPlayMusic = true;
				if (CGame.curScene != null) {
					playMusic(CGame.curScene.sceneMusicId);
				} else {
					playMusic(0);
				}

			}
			musicControl.setLevel(volumeMusic);
		}
	}

	/**
	 * 暂停音乐
	 */
	public static void pauseMusic() {
		try {
			if (bPlayMusic) {
				musicPlayer.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 继续播放音乐
	 */
	public static void continueMusic() {
		try {
			if (bPlayMusic) {
				playMusic(CGame.curScene==null?0:(int) CGame.curScene.sceneMusicId);
				// playMusic starts only a new id; the same one was stopped by pauseMusic.
				musicPlayer.start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void playSound(Player p, PlayerListener listener, int loop) {
		try {
			// Ready players rewind and start. A player already started rewinds only if it is past
			// 50 microseconds, so a repeated trigger restarts it instead of overlapping it, and no
			// count is added. Other states do nothing.
			switch (p.getState()) {
			case Player.REALIZED:
			case Player.PREFETCHED:
				if (listener != null) {
					p.addPlayerListener(listener);
					curPlayAudioNum++;
				}
				p.setLoopCount(loop);// 设置音效循环播放次数
				p.setMediaTime(0);// 设置音效播放进度为0
				p.start();
				break;
			case Player.STARTED:// 在start状态下
				// 如果音乐未播放完成
				if (p.getMediaTime() > 50) {
					p.setMediaTime(0);// 取消播放信息，重新播放
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void stopSound(Player p, PlayerListener listener) {
		try {
			p.stop();
			if (listener != null) {
				p.removePlayerListener(listener);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static Player loadSound(String src) {
		Player p = null;
		InputStream is = Tools.getResourceAsStream(src);
		try {
			p = Manager.createPlayer(is, getType(src));// 创建播放器
			// realize and prefetch leave the player PREFETCHED, the state playSound's first case
			// expects. A failure is logged, and null or a partly prepared player is returned.
			p.realize();
			p.prefetch();
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return p;
	}

	private static String getType(String strExt) {
		String strType = null;
		int i = STR_MUSIC_TYPE_MAP.length;
		// Scans the table from the end. For example "a1.wav" matches "wav" and gives
		// "audio/x-wav", while an unlisted extension returns null.
		while (--i >= 0) {
			if (strExt.endsWith(STR_MUSIC_TYPE_MAP[i][0])) {
				strType = STR_MUSIC_TYPE_MAP[i][1];
				break;
			}
		}
		return strType;
	}
}
