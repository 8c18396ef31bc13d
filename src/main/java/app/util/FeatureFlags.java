/*
 * isEnabled ignores all three arguments and returns true on every call.
 */
package app.util;

public final class FeatureFlags {
    public static boolean isEnabled(boolean enabled, String tag, String fallback) {
        return true;
    }
}
