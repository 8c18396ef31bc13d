/*
 * Static helpers that ignore their inputs: two return fixed values and logMetric has an empty
 * body.
 */
package app.ads4;

public final class ValueHelper {

    public static int pickCode(boolean earliest, boolean latest) {
        return 1358534611;
    }

    public static float scaleFactor(float factor, double nanos, float floor, String label) {
        return 0.15174472F;
    }

    public static void logMetric(double threshold, boolean debug, float value) {
    }
}
