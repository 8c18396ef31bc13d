/*
 * recordEvent does nothing and getScale returns one fixed value.
 */
package app.util;

public final class MetricsStub {

    public static void recordEvent(long timeMillis, String tag, float value) {
    }

    public static double getScale() {
        return 0.5717410889621393;
    }
}
