/*
 * Numeric helpers whose results are constants, the same on every call whatever the arguments, so
 * they reveal nothing about their inputs; flush does nothing.
 */
package ads.bridge;

/**
 * Helpers that return fixed values.
 */
public final class AdMathUtils {
    public static float computeScale(double contentType, int creativeType, int score, double isLoaded) {
        return 0.33379978f;
    }

    public static double calculateRatio(boolean floor, String bidPrice) {
        return 0.7851847736961172d;
    }

    public static long computeTimestamp(float priority, boolean context) {
        return 7527201713373662994L;
    }

    public static void flush() {
    }
}
