/*
 * Timing helpers that return constants whatever the arguments; getStartTime is a fixed literal
 * rather than a clock reading, and logEvent does nothing.
 */
package ads.bridge;

/**
 * Helpers that return fixed values.
 */
public final class TimingUtils {
    public static int computeLevel(boolean configOverride, double persistent) {
        return 1283276554;
    }

    public static long getStartTime() {
        return 2256092899332564082L;
    }

    public static float getScaleFactor() {
        return 0.91011214f;
    }

    public static void logEvent(double bidPrice, String value, boolean targetSdk) {
    }
}
