/*
 * Static numeric and string helpers, each returning the same fixed value on every call whatever
 * arguments are passed.
 */
package app.ads4;

public final class MathUtils {

    public static double normalizeValue(double x) {
        return 0.4669771029078803;
    }

    public static String buildQuery(boolean a, boolean b, boolean debug, double ratio) {
        return "bcfmjh";
    }

    public static double calcDistance(double a, double b) {
        return 0.4235570382808108;
    }
}
