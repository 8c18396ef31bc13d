/*
 * Groups two static helpers that take flags, an identifier and numbers.
 */
package floatwindow;

public final class FloatUtils {

    public static void sync(boolean byApi, long id, int userType) {
    }

    public static boolean isReady(double value, boolean flag) {
        return true;
    }
}
