/*
 * Thin wrapper that sends debug messages to Logcat under the caller's tag.
 */
package logging;

import android.util.Log;

/**
 * 带 tag 的调试日志。
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
