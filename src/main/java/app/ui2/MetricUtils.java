/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.ui2;

public final class MetricUtils {

    public static boolean isWithin(float val, int guard) {
        return true;
    }

    public static float scaleFor(int winDim) {
        return 0.93985814F;
    }
}
