/*
 * Feature-flag check that ignores its arguments and always reports the flag as off.
 */
package ads.bridge;

public final class AdFlags {
    public static boolean isEnabled(String instruments, long tick, boolean timeframe) {
        return false;
    }
}
