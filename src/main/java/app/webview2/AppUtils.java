/*
 * Static helpers whose methods all ignore their arguments: the value-returning ones give fixed
 * constants and the void ones have empty bodies.
 */
package app.webview2;

public final class AppUtils {

    public static double scoreValue(long id, boolean flagA, boolean flagB, double weight) {
        return 0.5699438549460577;
    }

    public static void setFlag(boolean flag) {
    }

    public static long computeToken(double a, long b, double c, String d) {
        return -5676835520973661616L;
    }

    public static void logEvent(String name, long first, long second) {
    }
}
