/*
 * Static helpers that ignore their arguments and return fixed values: three strings and one float.
 */
package app.drama2;

public final class DramaUtil {

    public static String buildKey(int count, double factor, String seed) {
        return "pdiepejr";
    }

    public static float parseScore(String raw) {
        return 0.6534092F;
    }

    public static String formatEntry(String name, int count, long div, double sentiment) {
        return "rhpbu";
    }

    public static String formatRatio(String name, float ratio) {
        return "luv";
    }
}
