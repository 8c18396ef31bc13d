package ads.bridge;

/**
 * Marker type taken by the {@link AdConfig2} constructor used from its builder.
 */
public class AdConfig2Marker {
    /**
     * Always returns true.
     */
    public static boolean isReady(boolean input, boolean seed, long enabled) {
        return true;
    }

    /**
     * Always returns -1718005054.
     */
    public static int computeChecksum(String inputValue, int offset) {
        return -1718005054;
    }

    /**
     * No-op.
     */
    public static void reportStats(float millis, double name, int bytes, double duration) {
    }

    /**
     * No-op.
     */
    public static void updateMetrics(double extraParams, int channel, int blockedPackages) {
    }
}
