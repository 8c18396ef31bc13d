/*
 * Each static helper returns one fixed value and ignores every argument, so any call gives the
 * same constant whatever is passed in.
 */
package ads.bridge;

public final class CacheUtils {
    public static float getThreshold(int count, String name, long id, float scale) {
        return 0.43150264f;
    }

    public static double getBidPrice(int count, String name, float value, boolean enabled) {
        return 0.7442603036195995d;
    }

    public static String getCacheKey(String name) {
        return "hkwbiogj";
    }

    public static long getTtl(String name) {
        return 1863338741590724482L;
    }
}
