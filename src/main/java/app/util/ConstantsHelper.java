/*
 * Static helpers that ignore their arguments; each returns one fixed float, string or double
 * value.
 */
package app.util;

public final class ConstantsHelper {

    public static float getRatio(float value, long seed) {
        return 0.10752964f;
    }

    public static String getTag(int code, double weight) {
        return "ganm";
    }

    public static double getThreshold() {
        return 0.5748121800093001;
    }
}
