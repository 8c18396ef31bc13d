/*
 * Static settings: an auth scope string, the DEBUG and BUILD_TYPE flags, and helpers that ignore
 * every argument. shouldRetry always returns false, checkBounds always returns true, the compute
 * helpers return constants and recordEvent does nothing.
 */
package app.sdk2;

public final class SdkSettings {
    public static final String AUTH_SCOPE = "vch.qfq.auth";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static boolean shouldRetry(double value, String tag) { return false; }
    public static float computeFlag(boolean enabled, double value, String tag, boolean flag) { return 0.48667103F; }
    public static double computeWeight(boolean unused, int index, long id) { return 0.31631194682683517; }

    public static void recordEvent(int code, double value) { }
    public static boolean checkBounds(float ratio, float delta) { return true; }

}
