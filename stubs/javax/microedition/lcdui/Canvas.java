package javax.microedition.lcdui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

/**
 * Stands in for J2ME's javax.microedition.lcdui.Canvas. paint runs on the thread that calls
 * serviceRepaints and draws into a screen bitmap that is kept from frame to frame; an Android View
 * shows that bitmap. paint, hideNotify and the View's drawing hold this object's lock.
 */
public abstract class Canvas {

    private Bitmap screen;

    private volatile View view;

    private boolean repaintPending;

    protected abstract void paint(Graphics g);

    public void repaint() {
        repaintPending = true;
    }

    /**
     * Runs a pending paint and returns when it is done. The screen bitmap takes the View's size
     * once it is laid out, 800x480 before.
     */
    public void serviceRepaints() {
        if (!repaintPending) {
            return;
        }
        repaintPending = false;
        View v = view;
        int w = v != null && v.getWidth() > 0 ? v.getWidth() : 800;
        int h = v != null && v.getHeight() > 0 ? v.getHeight() : 480;
        synchronized (this) {
            if (screen == null || screen.getWidth() != w || screen.getHeight() != h) {
                screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            paint(new Graphics(new android.graphics.Canvas(screen)));
        }
        if (v != null) {
            v.postInvalidate();
        }
    }

    /**
     * The View always fills its window, so there is nothing to change.
     */
    public void setFullScreenMode(boolean mode) {
    }

    protected void keyPressed(int keyCode) {
    }

    protected void keyReleased(int keyCode) {
    }

    /**
     * Called when the Activity pauses.
     */
    protected void hideNotify() {
    }

    public void pointerPressed(int x, int y) {
    }

    public void pointerReleased(int x, int y) {
    }

    /** J2ME's right soft key, which Android's back key stands for. */
    private static final int KEY_BACK = -7;

    /**
     * The View that shows this canvas; context is the Activity, whose pauses call hideNotify. It
     * takes the back key as the right soft key.
     */
    public View getView(Context context) {
        view = new View(context) {
            protected void onDraw(android.graphics.Canvas c) {
                synchronized (Canvas.this) {
                    if (screen != null) {
                        c.drawBitmap(screen, 0, 0, null);
                    }
                }
            }

            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                synchronized (Canvas.this) {
                    keyPressed(KEY_BACK);
                }
                return true;
            }

            public boolean onKeyUp(int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                synchronized (Canvas.this) {
                    keyReleased(KEY_BACK);
                }
                return true;
            }
        };
        view.setFocusableInTouchMode(true);
        Activity host = (Activity) context;
        host.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityPaused(Activity activity) {
                synchronized (Canvas.this) {
                    hideNotify();
                }
            }

            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
        return view;
    }
}
