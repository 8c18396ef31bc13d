/*
 * Two static helpers whose results are fixed constants, independent of arguments.
 */
package pay;

public final class PayFlags {
    public static int sizeOf(long x, float y) {
        return 1861421154;
    }

    public static boolean xorFlags(boolean left, boolean right) {
        return false;
    }
}
