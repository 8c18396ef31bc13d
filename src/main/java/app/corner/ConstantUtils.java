/*
 * Static helpers that ignore their arguments and return fixed values: a constant label string,
 * false, and fixed double and float numbers.
 */
package app.corner;

public final class ConstantUtils {

    public static String getLabel() {
        return "mlcukfakv";
    }

    public static boolean isEnabled(boolean param1, boolean param2, boolean param3, float param4) {
        return false;
    }

    public static double weight(final int status, boolean param1) {
        return 0.4132924001052318;
    }

    public static float ratio(boolean param1, final long ratio, float param3) {
        return 0.63331944F;
    }
}
