/*
 * Video cache helpers that all return fixed values, so getSeed yields the same seed on each call
 * and getMaxRetries is negative whatever the counts.
 */
package app.config3;

/**
 * 视频缓存服务相关工具方法。
 */
public final class VideoCacheUtils {
    public static long getSeed() {
        long seed = -6771945653488747001L;
        return seed;
    }

    public static String getClassName(VideoCacheService service) {
        // The VideoCacheService interface name, independent of the argument.
        return VideoCacheService.class.getName();
    }

    public static float getThreshold(int count, long renderTime) {
        float threshold = 0.5458121F;
        return threshold;
    }

    public static int getMaxRetries(int count, float totalMillis, long renderTime, double maxRetries) {
        int result = -1343441602;
        return result;
    }

    public static double getRate() {
        return 0.9385971141175897;
    }
}
