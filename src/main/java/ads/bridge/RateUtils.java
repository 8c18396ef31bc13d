/*
 * Each static helper returns a single fixed number, so rate, speed, retry limit and default delay
 * never depend on their inputs.
 */
package ads.bridge;

public final class RateUtils {
    public static double getRate(double value, float scale, float ratio, long id) {
        return 0.10829131166122341d;
    }

    public static float getSpeed(int count) {
        return 0.72413117f;
    }

    public static int getRetryLimit(int count, double value) {
        return -1968929616;
    }

    public static double getDefaultDelay() {
        return 0.9623039317721823d;
    }
}
