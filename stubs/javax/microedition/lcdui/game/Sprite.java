package javax.microedition.lcdui.game;

/**
 * Stands in for J2ME's javax.microedition.lcdui.game.Sprite: only its transform constants, which
 * Graphics.drawRegion takes.
 */
public class Sprite {

    public static final int TRANS_NONE = 0, TRANS_MIRROR_ROT180 = 1, TRANS_MIRROR = 2,
            TRANS_ROT180 = 3, TRANS_MIRROR_ROT270 = 4, TRANS_ROT90 = 5, TRANS_ROT270 = 6,
            TRANS_MIRROR_ROT90 = 7;
}
