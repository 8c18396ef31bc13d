/*
 * checkValid ignores its arguments, and getVersionCode returns a fixed int.
 */
package ads.bridge;

public final class FlagUtils {
    public static boolean checkValid(String name, double value, boolean enabled, String tag) {
        // -1076675701 % 2 is -1 in Java, because the remainder takes the dividend's sign, so this
        // is always false.
        return (-1076675701 % 2) == 0;
    }

    public static int getVersionCode() {
        return -25266414;
    }
}
