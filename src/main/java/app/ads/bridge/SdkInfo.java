/*
 * Build constants for the ad adapter, plus static helpers that return fixed values or do nothing,
 * whatever arguments they get.
 */
package app.ads.bridge;

public final class SdkInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION = "2.0.1";
    public static final String ADAPTER_PACKAGE = "com.sdk.noah_adapter";

    public static boolean shouldRetry(boolean ok, int code, float threshold, boolean flag) {
        return false;
    }

    public static long getMaxCacheAge() {
        return 3220896982656865006L;
    }

    public static void reportMetric(boolean ok, long value, float ratio) {
    }

    public static boolean checkFlag(int bit, boolean enabled) {
        return false;
    }
}
