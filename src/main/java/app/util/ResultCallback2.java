package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：同一天判断、按格式格式化日期、倒计时文本。
 */
public final class ResultCallback2 {

    private ResultCallback2() {
    }

    /**
     * True when both epoch-millisecond times fall on the same calendar day in the default time
     * zone.
     */
    public static boolean isSameDay(long firstMillis, long secondMillis) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(firstMillis);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(secondMillis);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05"; negative values count as 0.
     */
    public static String formatCountdown(long seconds) {
        long total = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, (total % 3600) / 60, total % 60);
    }

    /**
     * Seconds as Chinese units, e.g. 3725 gives "1 小时 2 分钟 5 秒" (see FormatUtil.formatDurationCn).
     */
    public static String formatSeconds(long seconds) {
        return FormatUtil.formatDurationCn(seconds);
    }

    /**
     * The current time in epoch milliseconds as the server counts it. The app keeps no offset to
     * a server clock, so this is the device clock.
     */
    public static long getServerTime() {
        return System.currentTimeMillis();
    }
}
