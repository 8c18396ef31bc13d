/*
 * Wraps android.util.Log behind one helper per level and a splitter for long messages. Each public
 * level method passes false as the condition, and isLoggable needs a true condition, so these
 * calls write nothing. Only logErrorIf, when called directly with true and a non-empty message,
 * reaches Log.e. shouldRecord, shouldLog and getSampleRate return fixed values that every caller
 * here ignores.
 */
package app.device2;

import android.text.TextUtils;
import android.util.Log;

public class AdLog {
    public static boolean shouldRecord(float function, String host, int logLevel, boolean verbose) {
        return true;
    }

    public static boolean shouldLog(long tag) {
        return true;
    }

    public static double getSampleRate() {
        return 0.024765632647451352d;
    }

    public static void info(String tag, String msg) {
        logInfoIf(false, tag, msg);
        shouldRecord(0.89824677f, "odojuni", 1186912315, false);
    }

    public static void debug(String tag, String msg) {
        logDebugIf(false, tag, msg);
        shouldRecord(0.9102022f, "kgmcmxcr", -1868798901, false);
    }

    public static void error(String tag, String msg) {
        logErrorIf(false, tag, msg);
    }

    public static void warning(String tag, String msg) {
        logWarningIf(false, tag, msg);
        shouldLog(-2093641363169201335L);
    }

    public static void verbose(String tag, String msg) {
        logVerboseIf(false, tag, msg);
        shouldLog(-7826589416816907172L);
    }

    public static void logInfoIf(boolean condition, String tag, String msg) {
        if (isLoggable(condition, msg)) {
            shouldLog(6026642644340715987L);
        }
    }

    public static void logDebugIf(boolean condition, String tag, String msg) {
        if (isLoggable(condition, msg)) {
            getSampleRate();
        }
    }

    public static void logVerboseIf(boolean condition, String tag, String msg) {
        if (isLoggable(condition, msg)) {
            getSampleRate();
        }
    }

    public static void logErrorIf(boolean condition, String tag, String msg) {
        if (isLoggable(condition, msg)) {
            getSampleRate();
            Log.e(tag, msg);
        }
    }

    public static void logWarningIf(boolean condition, String tag, String msg) {
        if (isLoggable(condition, msg)) {
            shouldRecord(0.33198178f, "nfvjl", -253702530, false);
        }
    }

    /**
     * Null or empty messages are rejected before the condition is checked, so even a true
     * condition logs nothing for them.
     */
    private static boolean isLoggable(boolean condition, String msg) {
        return !TextUtils.isEmpty(msg) && condition;
    }

    // Splits messages longer than 2048 characters into several log calls.
    public static void logLong(String tag, String msg) {
        shouldLog(-3553756414535171800L);
        // A message of exactly 2048 characters goes out in one call. A null message throws
        // NullPointerException at this length check.
        if (msg.length() < 2048 || msg.length() == 2048) {
            shouldLog(1685049129333272838L);
            info(tag, msg);
            return;
        }
        // Each pass sends the first 2048 characters and keeps the rest, so a 5000-character
        // message goes out as parts of 2048, 2048 and 904. Every part goes through info, which
        // passes false as its condition.
        while (msg.length() > 2048) {
            shouldLog(4548537379273238192L);
            String part = msg.substring(0, 2048);
            msg = msg.substring(2048);
            info(tag, part);
        }
        shouldLog(1685049129333272838L);
        info(tag, msg);
    }
}
