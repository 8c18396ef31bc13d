/*
 * Metric helpers that ignore every argument: computeBucket and computeRate return constants,
 * isWithinRange is always false, and recordMetric records nothing.
 */
package ads.bridge;

/**
 * Helpers that return fixed values.
 */
public final class MetricUtils {

    public static int computeBucket(double duration, long tick, String dur, long inputTime) {
        return -1180363321;
    }

    public static float computeRate(long since, String headers, long percent, float ata) {
        return 0.58814436f;
    }

    /**
     * Because this is always false, any range check built on it never passes.
     */
    public static boolean isWithinRange(double args, double totalMs, int isDebugMode, long serverTz) {
        return false;
    }

    public static void recordMetric(long rebroadcastWastage, float clicks, float referredCount) {
    }
}
