package util;

import java.util.Date;

/**
 * 日期与倒计时的显示格式，同 {@link TimeUtil}。
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** 按 pattern 格式化日期，同 {@link TimeUtil#formatDate(Date, String)}。 */
    public static String format(Date date, String pattern) {
        return TimeUtil.formatDate(date, pattern);
    }

    /** 倒计时秒数的显示文字，同 {@link TimeUtil#formatTime(long)}。 */
    public static String formatCountdown(long seconds) {
        return TimeUtil.formatTime(seconds);
    }
}
