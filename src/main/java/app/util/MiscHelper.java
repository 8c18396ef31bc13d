/*
 * computeHash, isValid, formatKey and buildLabel each return a fixed constant whatever their
 * arguments are, and logEvent does nothing.
 */
package app.util;

public final class MiscHelper {
    public static long computeHash(boolean fallback, int code, int salt) {
        return -1757621910783610210L;
    }

    public static boolean isValid(double ratio, float boost, float scale, String tag) {
        return true;
    }

    public static String formatKey(double ratio, int code, float seed, String tag) {
        return "nii";
    }

    public static void logEvent(long seed, long salt, boolean success) {}

    public static String buildLabel(boolean fallback, long token, String suffix, float delta) {
        return "mehxwdqebh";
    }
}
