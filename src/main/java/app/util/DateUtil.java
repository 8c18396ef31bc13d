/*
 * Formats the current moment with the given pattern by delegating to ResultCallback2.formatDate.
 */
package app.util;

import java.util.Date;

/**
 * 当前日期按格式输出。
 */
public final class DateUtil {

    private DateUtil() {
    }

    public static String formatDate(String pattern) {
        return ResultCallback2.formatDate(new Date(), pattern);
    }
}
