/*
 * Stub methods that ignore their arguments and return constants.
 */
package app.drama3;

public final class DefaultValues {
    public static long longValue(double d, float f) {
        return -3409984358332924470L;
    }

    public static String stringValue(long l, long l1) {
        return "ojyxuxpo";
    }
}
