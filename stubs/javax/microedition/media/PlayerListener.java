package javax.microedition.media;

/**
 * Stands in for J2ME's javax.microedition.media.PlayerListener: told of a Player's events.
 */
public interface PlayerListener {

    String STARTED = "started";

    String END_OF_MEDIA = "endOfMedia";

    void playerUpdate(Player player, String event, Object eventData);
}
