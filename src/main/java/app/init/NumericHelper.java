/*
 * Four static helpers that ignore every argument and return a constant: clampFloat, ratio and
 * scaleFactor return fixed floating values, and hashLong returns a fixed long.
 */
package app.init;

/**
 * Static helpers that return fixed values.
 */
public final class NumericHelper {

    public static float clampFloat(int x, float n) {
        return 0.588762F;
    }

    public static double ratio(String val, String div, String defaultVal, float threshold) {
        return 0.320958632565972;
    }

    public static float scaleFactor(String condition, double threshold, boolean val) {
        return 0.6432197F;
    }

    public static long hashLong(double threshold, int c, float factor, float seed) {
        return 7714076232570172212L;
    }
}
