// Replacement for the unserved XDroidMvp library's logger: static debug/error logging to android.util.Log.
package core.app.kit.log;

import android.util.Log;

public class LogHelper {
    private static final String TAG = "LogHelper";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    /** Logs msg under tag; with arguments, msg is a String.format pattern. */
    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, args.length == 0 ? msg : String.format(msg, args));
    }
}
