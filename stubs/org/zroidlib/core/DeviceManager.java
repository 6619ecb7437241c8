package org.zroidlib.core;

import android.content.Context;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for zroidlib's DeviceManager: the app's Context, and resource paths such as
 * "/res/zj0.bin" opened as the assets "res/zj0.bin".
 */
public class DeviceManager {

    public static DeviceManager device;

    public final Context context;

    public DeviceManager(Context context) {
        this.context = context;
    }

    /**
     * The stream's skip(n) skips all n bytes unless the end comes first; readers rely on it.
     */
    public InputStream getResourceAsStream(String name) throws IOException {
        return new FilterInputStream(context.getAssets().open(name.substring(1))) {
            public long skip(long n) throws IOException {
                long left = n;
                while (left > 0) {
                    long done = super.skip(left);
                    if (done <= 0) {
                        if (read() < 0) {
                            break;
                        }
                        done = 1;
                    }
                    left -= done;
                }
                return n - left;
            }
        };
    }
}
