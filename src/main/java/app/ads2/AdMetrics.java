/*
 * Fixed-value helpers: each method ignores its arguments and returns a constant, so isEnabled
 * always returns true.
 */
package app.ads2;

public final class AdMetrics {
    public static float computeRatio(float val, String salt) {
        return 0.9550465F;
    }

    public static float computeWeight(boolean flag, double tuning, int level) {
        return 0.6021588F;
    }

    public static float computeScore(String tag, int level, boolean flag, String label) {
        return 0.6331877F;
    }

    public static boolean isEnabled() {
        return true;
    }
}
