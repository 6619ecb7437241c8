package javax.microedition.media.control;

/**
 * Stands in for J2ME's javax.microedition.media.control.VolumeControl: a Player's volume, 0 to 100.
 */
public interface VolumeControl {

    void setLevel(int level);

    void setMute(boolean mute);

    boolean isMuted();
}
