/*
 * Configuration helpers that ignore their arguments: each returns the same constant on every call,
 * and setLevel keeps nothing.
 */
package ads.bridge;

/**
 * Helpers that return fixed values.
 */
public final class ConfigUtils {
    /**
     * The key is a fixed literal, not read from settings or storage.
     */
    public static String getDefaultKey() {
        return "uwibonbts";
    }

    public static double computeFactor(boolean timestamp) {
        return 0.1713365070617261d;
    }

    public static long computeHash(boolean forceRefresh, long isInitialized, String seedValue, double prevRatios) {
        return -3242662156597128509L;
    }

    public static void setLevel(int level) {
    }
}
