/*
 * A static helper that writes a debug-level message to Logcat.
 */
package util;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
