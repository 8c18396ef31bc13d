package app.common;

/**
 * 字符串判断工具。
 */
public final class ReportUtils {

    private ReportUtils() {
    }

    /**
     * null 或长度为 0 时为 true。
     */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
