/*
 * Plays through an Android MediaPlayer and counts finite loops in its completion listener; unlike
 * J2ME, no method checks the state, so nothing throws IllegalStateException after close.
 */
package javax.microedition.media;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.media.control.VolumeControl;

/**
 * Stands in for J2ME's javax.microedition.media.Player: plays through an Android MediaPlayer, or
 * stays silent without one. Media times are in microseconds.
 */
public class Player {

    public static final int REALIZED = 200, PREFETCHED = 300, STARTED = 400;

    private final MediaPlayer player;

    private final List<PlayerListener> listeners = new CopyOnWriteArrayList<PlayerListener>();

    // UNREALIZED
    private int state = 100;

    private int loopCount = 1;

    private int playsLeft;

    private final VolumeControl volume = new VolumeControl() {
        private int level = 100;

        private boolean muted;

        public void setLevel(int level) {
            this.level = level;
            apply();
        }

        public void setMute(boolean mute) {
            muted = mute;
            apply();
        }

        public boolean isMuted() {
            return muted;
        }

        private void apply() {
            if (player != null) {
                float v = muted ? 0 : level / 100f;
                player.setVolume(v, v);
            }
        }
    };

    Player(MediaPlayer player) {
        this.player = player;
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (--playsLeft > 0) {
                        mp.start();
                    } else {
                        state = PREFETCHED;
                        fire(PlayerListener.END_OF_MEDIA);
                    }
                }
            });
        }
    }

    public void realize() {
        state = REALIZED;
    }

    public void prefetch() throws IOException {
        if (player != null) {
            player.prepare();
        }
        state = PREFETCHED;
    }

    public int getState() {
        return state;
    }

    public void addPlayerListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removePlayerListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * -1 repeats for ever.
     */
    public void setLoopCount(int count) {
        // A count of 0 is accepted here, where J2ME throws IllegalArgumentException.
        loopCount = count;
        if (player != null) {
            player.setLooping(count == -1);
        }
    }

    public void setMediaTime(long now) {
        if (player != null) {
            player.seekTo((int) (now / 1000));
        }
    }

    public long getMediaTime() {
        return player == null ? 0 : player.getCurrentPosition() * 1000L;
    }

    public void start() {
        playsLeft = loopCount;
        if (player != null) {
            player.start();
        }
        state = STARTED;
        fire(PlayerListener.STARTED);
    }

    /**
     * Pauses where it is; a Player that is not playing is left alone.
     */
    public void stop() {
        if (state == STARTED) {
            if (player != null) {
                player.pause();
            }
            state = PREFETCHED;
        }
    }

    /**
     * Frees the MediaPlayer; the Player is CLOSED (0) and plays no more.
     */
    public void close() {
        if (player != null) {
            player.release();
        }
        state = 0;
    }

    /**
     * "VolumeControl" is the only control there is.
     */
    public VolumeControl getControl(String type) {
        // Any type gives this control in this stub, where J2ME gives null for a control it lacks.
        return volume;
    }

    private void fire(String event) {
        for (PlayerListener listener : listeners) {
            listener.playerUpdate(this, event, Long.valueOf(getMediaTime()));
        }
    }
}
