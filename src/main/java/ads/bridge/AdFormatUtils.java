package ads.bridge;

/**
 * Helpers that return fixed values.
 */
public final class AdFormatUtils {
    /**
     * Always returns an empty string.
     */
    public static String formatDuration(long tick, float period) {
        return "";
    }

    public static double computeWeight(float priority, float adType, String loadTimeout) {
        return 0.4195651654869559d;
    }
}
