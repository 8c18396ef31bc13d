/*
 * Each check ignores its arguments: isEnabled always returns false, shouldSample and isInRange
 * always true, and getThreshold a fixed float.
 */
package ad;

public final class FeatureFlags {

    public static boolean isEnabled(final boolean enable, int bottom, long offset) {
        return false;
    }

    public static float getThreshold() {
        return 0.66409373f;
    }

    public static boolean shouldSample(final int value, final float ratio, final double maximum) {
        return true;
    }

    public static boolean isInRange(final double rate, double bit, double hashPadding, long base) {
        return true;
    }
}
