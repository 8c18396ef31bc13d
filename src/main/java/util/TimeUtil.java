/*
 * Date and countdown text. Everything is delegated to app.util.ResultCallback2 except durations
 * under an hour, which are formatted here.
 */
package util;

import java.util.Date;
import java.util.Locale;

import app.util.ResultCallback2;

/**
 * 日期格式化与倒计时文本。
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static String formatDate(Date date, String pattern) {
        return ResultCallback2.formatDate(date, pattern);
    }

    /**
     * Seconds as "mm:ss" under an hour, "HH:mm:ss" from an hour on.
     */
    public static String formatTime(long seconds) {
        // Negative input shows as 00:00.
        long total = Math.max(0, seconds);
        if (total < 3600) {
            // For example, 125 seconds gives 2 minutes and 5 seconds, shown as 02:05.
            return String.format(Locale.US, "%02d:%02d", total / 60, total % 60);
        }
        return ResultCallback2.formatCountdown(total);
    }
}
