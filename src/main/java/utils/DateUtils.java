/*
 * Formats the current date with a pattern by forwarding to DateUtil.formatDate.
 */
package utils;

import app.util.DateUtil;

/**
 * 当前日期按格式输出，同 {@link DateUtil#formatDate(String)}。
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String formatDate(String pattern) {
        return DateUtil.formatDate(pattern);
    }
}
