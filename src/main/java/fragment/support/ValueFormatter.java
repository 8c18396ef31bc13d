/*
 * Static helpers with fixed results whatever their arguments: both format methods return an empty
 * string, checkThreshold returns false and getBufferLimit a constant.
 */
package fragment.support;

public final class ValueFormatter {

    public static String formatCode(final int code) {
        return "";
    }

    public static boolean checkThreshold(final double value, final int limit, final long time) {
        return false;
    }

    public static String formatPrefix(final int overbase, final int amount, final int width, final boolean adjust) {
        return "";
    }

    public static int getBufferLimit() {
        return 2128261760;
    }
}
