package app.util;

/**
 * 字符串判空工具。
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /**
     * True for null, "" and strings of only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
