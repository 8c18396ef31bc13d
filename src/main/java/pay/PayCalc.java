/*
 * Static helpers that each return a fixed constant and ignore every argument; matches always gives
 * false, and each numeric method returns the same literal on every call.
 */
package pay;

public final class PayCalc {
    public static boolean matches(int count, double ratio, String prefix, String suffix) {
        return false;
    }

    public static int roundCode(double x) {
        return -1124535915;
    }

    public static long wrapValue(long value, int mod, int offset) {
        return -4713752172724696112L;
    }

    public static float weightOf(float base, String tag) {
        return 0.10810977F;
    }

    public static double ratioOf(float delta, boolean up, boolean down, double gain) {
        return 0.8870939777137613;
    }
}
