/*
 * Static helpers that each return a fixed value whatever their arguments; isEnabled answers true
 * for every event time.
 */
package ad.sdk;

public final class SampleUtils {

    public static float getRatio(float rate) {
        return 0.45058054F;
    }

    public static boolean isEnabled(long eventTime) {
        return true;
    }

    public static double computeScore(float speed, long transferred, float total) {
        return 0.8872995909795247D;
    }

    public static String getTag(float remaining) {
        return "fumoa";
    }
}
