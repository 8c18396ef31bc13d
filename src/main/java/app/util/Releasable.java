/*
 * Writes a warning-level log line, and a null message is logged as "null".
 */
package app.util;

import android.util.Log;

/**
 * 工具类出错时的日志输出。
 */
public final class Releasable {

    private Releasable() {
    }

    public static void log(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
