/*
 * Static helpers whose results do not depend on their arguments. The two boolean checks return
 * fixed values, the two void methods do nothing, and computeTimeout returns the same constant on
 * every call.
 */
package app.ads4;

public final class FlagHelper {

    public static boolean checkPermission(String name, int sdk) {
        return true;
    }

    public static void applyScale(double value, float base) {
    }

    public static long computeTimeout(boolean flag, float base) {
        return 2540856581786058336L;
    }

    public static boolean validateToken(long seed, String token, boolean invert, int mode) {
        return false;
    }

    public static void reportCode(int code) {
    }
}
