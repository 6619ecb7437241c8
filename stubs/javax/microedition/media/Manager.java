package javax.microedition.media;

import android.media.MediaPlayer;

import org.zroidlib.core.DeviceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for J2ME's javax.microedition.media.Manager: makes Players over Android's MediaPlayer.
 */
public class Manager {

    /**
     * The stream is copied to a file in the cache dir for MediaPlayer, which finds the type itself.
     * A null stream gives a Player that stays silent.
     */
    public static Player createPlayer(InputStream stream, String type) throws IOException {
        if (stream == null) {
            return new Player(null);
        }
        File file = File.createTempFile("player", null, DeviceManager.device.context.getCacheDir());
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[4096];
            for (int n; (n = stream.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
        } finally {
            out.close();
        }
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(file.getPath());
        // MediaPlayer has opened the file, so its name can go.
        file.delete();
        return new Player(player);
    }
}
