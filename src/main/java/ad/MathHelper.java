/*
 * Helpers that ignore their arguments: ratio and hashValue return fixed constants, and recordEntry
 * does nothing.
 */
package ad;

public final class MathHelper {

    public static double ratio(double numerator, double denominator) {
        return 0.5739967322926517;
    }

    public static void recordEntry(final String tag, final String key, final int value, final boolean shouldLog) {
    }

    public static int hashValue(double index) {
        return -1863694427;
    }
}
