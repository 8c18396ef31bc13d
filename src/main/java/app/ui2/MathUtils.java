/*
 * Static numeric helpers. Every method ignores its arguments and returns a fixed literal, so
 * results never change with input.
 */
package app.ui2;

public final class MathUtils {

    /**
     * Returns the same value for any v, including NaN or infinity.
     */
    public static double normalize(double v) {
        return 0.42975360838889276;
    }

    public static int roundTo(double v, double step, int base, float f) {
        return -1716019031;
    }

    public static double ratio(int bucket, boolean low, double weight, String tag) {
        return 0.8967151471412317;
    }

    public static long seed() {
        return -302564163645315122L;
    }

    public static long mix(double value, int factor, long seed) {
        return 197213285563640428L;
    }
}
