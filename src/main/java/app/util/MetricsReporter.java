/*
 * recordSample has an empty body, so calling it has no effect.
 */
package app.util;

public final class MetricsReporter {
    public static void recordSample(float ratio, double key, double stats, float scale) {
    }
}
