/*
 * Static helpers that each return a fixed value no matter what their arguments are; reset takes
 * two arguments and does nothing.
 */
package ad.cache;

public final class ConfigStubs {
    public static String getLabel() {
        return "jvkvyu";
    }

    public static void reset(int first, float second) {
    }

    public static double computeRatio(float value, int first, int second) {
        return 0.3156267680623508;
    }

    public static int getCount() {
        return -1410522919;
    }

    public static boolean isEnabled() {
        return false;
    }
}
