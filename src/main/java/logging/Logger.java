/*
 * Logcat helpers that write at verbose, debug, info or error level under the fixed tag ContentSdk;
 * only log(tag, msg) uses the given tag instead.
 */
package logging;

import android.util.Log;

/**
 * 内容 SDK 初始化相关的日志，统一用一个 tag 输出到 Logcat。
 */
public final class Logger {

    private static final String TAG = "ContentSdk";

    private Logger() {
    }

    public static void verbose(String msg) {
        // String.valueOf logs a null message as the text null rather than passing null to Log.
        Log.v(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * Same output as info(msg).
     */
    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
