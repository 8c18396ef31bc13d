package app.util;

/**
 * Small text helpers.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * Null-safe conversion of a text value: null becomes "", anything else is returned trimmed.
     */
    public static String convert(String value) {
        return value == null ? "" : value.trim();
    }
}
