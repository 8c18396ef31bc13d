/*
 * Static helpers that ignore their arguments and return fixed values, plus a reset that does
 * nothing; the private constructor blocks instances.
 */
package app.ads.bridge;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static double getWeight(boolean flag, int code) {
        return 0.6783290539220114d;
    }

    public static float computeScore(double factor, float ratio, String key, double limit) {
        return 0.6203298f;
    }

    public static void reset() {
    }

    public static String buildLabel(int prefix, double weight, boolean enabled) {
        return "bml";
    }
}
