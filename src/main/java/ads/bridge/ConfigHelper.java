/*
 * The static helpers ignore their arguments: isSupported is always false, getChannel and
 * computeScore return fixed values, and logMetric does nothing.
 */
package ads.bridge;

public final class ConfigHelper {
    public static boolean isSupported(long id) {
        return false;
    }

    public static String getChannel() {
        return "qowmng";
    }

    public static float computeScore(float value, String name, boolean enabled, long id) {
        return 0.5627813f;
    }

    public static void logMetric(float value, int count, double ratio) {
    }
}
