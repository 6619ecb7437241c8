/*
 * Static Android audio controller: a looping background track runs through one MediaPlayer picked
 * by index from the "bj<n>" resources, while short effects run through SoundPool instances loaded
 * from the "op<n>" resources. Volumes are 0..1 floats shared by every method, and they are
 * persisted with the mute and YX_stop flags in the "musicV" preferences. readVolume also copies
 * the volumes to the GameUI sliders. MainActivity.context must be set before any call, and
 * initOPMusic or loadSound must run before their matching play method.
 */
package game.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;
import android.util.SparseIntArray;

import com.example.chongbaxiaomonv.MainActivity;

import game.ui.GameUI;

import java.util.HashMap;

public class MusicManager {
    public static final byte MUSIC_BG_UI = 0;
    public static final byte MUSIC_BG_BT = 1;

    private static final byte MUSIC_BG_LEN = MUSIC_BG_BT + 4;// 5
    public static final byte OP_JB = 0;
    public static final byte OP_RAISE = 1;
    public static final byte OP_PM = 2;
    public static final byte OP_SP = 3;
    public static final byte OP_SB = 4;
    public static final byte OP_CG = 5;
    public static final byte OP_SJJB = 6;
    public static final byte FAILD = 7;
    public static final byte FAILD1 = 8;
    public static final byte ZJSS = 9;
    public static final byte WIN = 10;
    public static final byte YF = 11;
    public static final byte XF = 12;
    public static final byte XX = 13;
    private static final byte MUSIC_OP_LEN = XX + 1;
    /**
     * Background indices continue after MUSIC_BG_BT, giving indices 0..4 below MUSIC_BG_LEN; they
     * select the "bj" + index resource in initBGMusic.
     */
    public static final byte MUSIC_BG_YW = 2;
    public static final byte MUSIC_BG_SM = 3;
    public static final byte MUSIC_BG_XSD = 4;
    static MediaPlayer GbgM;
    static SoundPool mSoundPool;
    static MediaPlayer bgM;
    public static AudioManager audioManger;
    public static SoundPool soundPool;
    private static HashMap<Integer, Integer> soundPoolMap;
    public static boolean mute = false;
    /**
     * Both volumes are kept in 0..1 by addVolume and the setters, which clamp their input.
     */
    public static float volume_bgm = 1.0f;
    public static float volume_eff = 1.0f;
    public static boolean IsSound = true;

    /**
     * Gates playSound only; the mute flag gates the other playback methods.
     */
    public static boolean YX_stop = false;
    /**
     * Index of the track loaded into music_bj; -1 means none, so any index passes playBGMusic's
     * same-track check.
     */
    public static byte preBGMIndex = -1;
    static MediaPlayer[] music_op;
    static MediaPlayer music_bj;
    static SparseIntArray soundMap;

    /**
     * Each key is committed separately, so the four writes reach storage one at a time.
     */
    public static void saveVolume() {
        SharedPreferences sp = MainActivity.context.getSharedPreferences("musicV", Context.MODE_PRIVATE);
        sp.edit().putBoolean("mute", mute).commit();
        sp.edit().putBoolean("YX_stop", YX_stop).commit();
        sp.edit().putFloat("volume_bgm", volume_bgm).commit();
        sp.edit().putFloat("volume_eff", volume_eff).commit();
    }

    public static void readVolume() {
        SharedPreferences sp = MainActivity.context.getSharedPreferences("musicV", Context.MODE_PRIVATE);
        mute = sp.getBoolean("mute", false);
        YX_stop = sp.getBoolean("YX_stop", false);
        volume_bgm = sp.getFloat("volume_bgm", 1);
        volume_eff = sp.getFloat("volume_eff", 1);
        // Sliders use a 0..400 scale, so a stored volume of 0.5 becomes 200.
        GameUI.Music_Now_Size_1 = (short) (volume_bgm * 400);
        GameUI.Music_Now_Size_2 = (short) (volume_eff * 400);
    }

    public static void initBGM() {
    }

    public static void playGBGm() {
    }

    public static void playBGM() {
        // bgM must be non-null here, because isPlaying is called before any null check.
        if (!bgM.isPlaying() && !mute) {
            bgM.setVolume(volume_bgm, volume_bgm);
            bgM.setLooping(true);
            bgM.start();
        }
    }

    /**
     * Stop and release are each guarded, and the field is cleared so later null checks skip the
     * released player.
     */
    public static void exitBGM() {
        if (bgM != null && bgM.isPlaying()) {
            bgM.stop();
        }
        if (bgM != null) {
            bgM.release();
        }
        bgM = null;
    }

    /**
     * The same step moves both volumes, each clamped to 0..1; for example 0.9 + 0.2 gives 1.1,
     * which is clamped to 1 and passed on as 100.
     */
    public static void addVolume(float val) {
        volume_bgm = volume_bgm + val;
        if (volume_bgm < 0) {
            volume_bgm = 0;
        }
        if (volume_bgm > 1) {
            volume_bgm = 1;
        }
        volume_eff = volume_eff + val;
        if (volume_eff < 0) {
            volume_eff = 0;
        }
        if (volume_eff > 1) {
            volume_eff = 1;
        }
        saveVolume();
        // the setters take a 0..100 scale
        setbgmVolume(volume_bgm * 100);
        setEffVolume(volume_eff * 100);
    }

    /**
     * Input is on a 0..100 scale, so 150 clamps to 100 and stores 1.0. While muted, only the
     * stored value changes, and the muted player stays silent.
     */
    public static void setbgmVolume(float volume) {
        if (volume < 0)
            volume = 0;
        if (volume > 100)
            volume = 100;
        volume_bgm = volume / 100;
        if (music_bj != null) {
            if (!mute)
                music_bj.setVolume(volume_bgm, volume_bgm);
        }
    }

    /**
     * Muting silences bgM by volume and stops any playing effect players. Unmuting restarts bgM if
     * needed and restores its loop and volume. music_bj is not touched here.
     */
    public static void Mute() {

        mute = !mute;

        if (mute) {
            if (bgM != null && bgM.isPlaying()) {
                bgM.setVolume(0, 0);
            }
        }

        byte i = 0;
        if (music_op != null && mute) {
            for (i = 0; i < music_op.length; i++)
                if (music_op[i] != null && music_op[i].isPlaying())
                    music_op[i].stop();
        }
        if (!mute && bgM != null) {
            if (!bgM.isPlaying()) {
                bgM.start();
            }
            bgM.setLooping(true);
            bgM.setVolume(volume_bgm, volume_bgm);
        }
    }

    /**
     * Looks up a resource id by name and type in the app package; getIdentifier returns 0 when no
     * such resource exists. Sound files are looked up under the "drawable" type.
     */
    public static int getId(String className, String name) {
        Resources res = MainActivity.context.getResources();
        return res.getIdentifier(name, className, MainActivity.context.getPackageName());
    }

    /**
     * Builds only while music_op is null. The map holds the sound ids that load returns, by
     * effect index.
     */
    public static void initOPMusic() {
        if (music_op == null) {
            soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 100);
            soundPoolMap = new HashMap<Integer, Integer>();
            for (byte i = 0; i < MUSIC_OP_LEN; i++) {
                // Loads "op0" through "op13" (MUSIC_OP_LEN is 14). SoundPool.load returns an id
                // right away and decodes in the background, so a play issued before the decode
                // finishes can be silent.
                soundPoolMap.put((int) i, soundPool.load(MainActivity.context, MusicManager.getId("drawable", "op" + i), 1));
            }
        }
    }

    public static void exitOPMusic() {
        if (music_op != null) {
            for (byte i = 0; i < MUSIC_OP_LEN; i++) {
                if (music_op[i] != null) {
                    music_op[i].release();
                    music_op[i] = null;
                }
            }
        }

        music_op = null;
    }

    /**
     * musicIndex must be a key in soundPoolMap (0..13), and initOPMusic must have run so that
     * soundPool and the map exist.
     */
    public static void playOPMusic(byte musicIndex) {
        if (!mute) {
            soundPool.play(soundPoolMap.get((int) musicIndex), volume_eff, volume_eff, 1, 0, 1f);
        }
    }

    /**
     * Builds a second pool of 10 streams, separate from initOPMusic's pool, over the same "op"
     * files, keyed in a SparseIntArray that playSound reads.
     */
    public static void loadSound() {
        mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
        soundMap = new SparseIntArray();
        for (int i = 0; i < MUSIC_OP_LEN; i++) {
            soundMap.put(i, mSoundPool.load(MainActivity.context, MusicManager.getId("drawable", "op" + i), 100));
        }
    }

    public static void playSound(int resID) {
        if (!YX_stop) {
            if (IsSound) {
                // SparseIntArray returns 0 for a missing key, so an unknown resID is skipped by
                // the check below instead of being played.
                Integer soundId = soundMap.get(resID);
                if (soundId.intValue() != 0) {
                    mSoundPool.play(soundId, volume_eff, volume_eff, 1, 0, 1f);
                }
            } else {
                Log.d("ssss", "sound effect is off");
            }
        }
    }

    /**
     * Same 0..100 clamping as setbgmVolume, applied to the effect players in music_op, which keep
     * their volume while muted.
     */
    public static void setEffVolume(float volume) {
        if (volume < 0)
            volume = 0;
        if (volume > 100)
            volume = 100;
        volume_eff = volume / 100;
        if (music_op != null) {
            if (!mute) {
                for (byte i = 0; i < music_op.length; i++) {
                    if (music_op[i] != null) {
                        music_op[i].setVolume(volume_eff, volume_eff);
                    }
                }
            }
        }
    }

    public static void initBGMusic(byte index) {
        // MediaPlayer.create returns null when the player cannot be built, so music_bj can be null
        // after this call.
        music_bj = MediaPlayer.create(MainActivity.context, MusicManager.getId("drawable", "bj" + index));
    }

    public static void exitBGMusic() {
        if (music_bj != null) {
            // The reference is cleared on the first pass, so the player is released at most once.
            for (byte i = 0; i < MUSIC_BG_LEN; i++) {
                if (music_bj != null) {
                    music_bj.release();
                    music_bj = null;
                }
            }
        }
        music_bj = null;
        // Nothing is loaded now, so the next playBGMusic loads its track even if it is the same.
        preBGMIndex = -1;
    }

    public static void playBGMusic(byte musicIndex) {
        // Asking for the track already loaded does nothing, so it keeps playing without a restart.
        if (preBGMIndex == musicIndex) {
            return;
        }
        if (music_bj != null) {
            // The previous track is stopped and released before its reference is replaced.
            music_bj.stop();
            music_bj.release();
        }
        if (preBGMIndex != musicIndex) {
            preBGMIndex = musicIndex;
            initBGMusic(musicIndex);
        }
        if (music_bj != null) {
            music_bj.setLooping(true);

            // A muted track still starts, at volume zero, so unmuting or resume only has to raise
            // its volume.
            if (mute) {
                music_bj.setVolume(0, 0);
            } else {
                music_bj.setVolume(volume_bgm, volume_bgm);
            }
            try {
                // start is guarded because the player can be in a state that rejects it, and such
                // a failure is only logged.
                music_bj.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Identical in effect to setbgmVolume: it clamps to 0..100, stores a 0..1 value, and applies
     * it to music_bj unless muted.
     */
    public static void setBGEffVolume(float volume) {
        if (volume < 0)
            volume = 0;
        if (volume > 100)
            volume = 100;
        volume_bgm = volume / 100;
        if (music_bj != null) {
            if (!mute) {
                music_bj.setVolume(volume_bgm, volume_bgm);
            }
        }
    }

    /**
     * Despite its name, this does not pause. It only drops music_bj to zero volume, and only while
     * mute is set, leaving the track running.
     */
    public static void pauseMusic() {
        if (mute) {
            if (music_bj != null && music_bj.isPlaying()) {
                music_bj.setVolume(0, 0);
            }
        }
    }

    public static void pauseYX() {
        if (music_op != null) {
            for (byte i = 0; i < music_op.length; i++) {
                if (music_op[i] != null) {
                    if (music_op[i].isPlaying())
                        music_op[i].setVolume(0, 0);
                }
            }
        }
    }

    /**
     * Restores the stored volume whether or not mute is set, and restarts the track if it had
     * stopped.
     */
    public static void resume() {
        if (music_bj != null) {
            music_bj.setVolume(volume_bgm, volume_bgm);
            if (!music_bj.isPlaying()) {
                music_bj.start();
            }
        }
    }

    /**
     * Effect players get their volume back only when not muted; this reverses pauseYX.
     */
    public static void resumeYX() {
        if (!mute) {
            if (music_op != null) {
                for (byte i = 0; i < music_op.length; i++) {
                    if (music_op[i] != null) {
                        music_op[i].setVolume(volume_eff, volume_eff);
                    }
                }
            }
        }
    }
}
