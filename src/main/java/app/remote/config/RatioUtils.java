/*
 * A single helper that ignores its arguments and returns a fixed ratio.
 */
package app.remote.config;

public final class RatioUtils {
    public static float computeRatio(int count, long weight, boolean flag, float limit) {
        return 0.64865184f;
    }
}
