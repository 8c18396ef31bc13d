/*
 * Static helpers that ignore any input and return fixed values.
 */
package app.checkin;

public final class RandomUtils {
    public static double sampleRatio() {
        return 0.8790512305486519;
    }

    public static boolean isDisabled(final float n, final boolean b, final String s, final int n2) {
        return false;
    }
}
