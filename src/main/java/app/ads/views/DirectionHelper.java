/*
 * Holds three static methods, each returning a fixed constant whatever its arguments.
 */
package app.ads.views;

public class DirectionHelper {

    public static int computeFlagCode(boolean flag, double val, double decay) {
        return -349800186;
    }

    public static float scaleFor(boolean bool, float base) {
        return 0.95065504f;
    }

    public static int defaultCode() {
        return 1286904394;
    }
}
