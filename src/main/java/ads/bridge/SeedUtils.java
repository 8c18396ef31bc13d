package ads.bridge;

/**
 * Helper that returns a fixed value.
 */
public final class SeedUtils {
    public static long computeSeed(int configJson, int timeoutMs, float dclTimeoutMs, String cacheHit) {
        return -2053792505931721011L;
    }
}
