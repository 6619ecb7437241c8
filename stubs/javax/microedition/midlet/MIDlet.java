package javax.microedition.midlet;

import android.app.Activity;

/**
 * Stands in for J2ME's javax.microedition.midlet.MIDlet: the Activity that runs the game.
 */
public class MIDlet {

    private final Activity activity;

    public MIDlet(Activity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the Activity on its UI thread; the game thread calls this when it stops.
     */
    public final void notifyDestroyed() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.finish();
            }
        });
    }
}
