/*
 * The timing helpers ignore their arguments and return fixed values, and every boolean here is
 * false.
 */
package ads.bridge;

public final class TimingUtils2 {
    public static long getDurationMs(int count) {
        return 6128470308576235868L;
    }

    public static float getDefaultRatio() {
        return 0.37669826f;
    }

    public static boolean checkThreshold(int min, int max, float value) {
        return false;
    }

    public static boolean isNearZero(float value) {
        // 0.6029328f is not greater than 0.9f, so isNearZero is false for any value.
        return 0.6029328f > 0.9f;
    }

    public static boolean isDebugMode() {
        return false;
    }
}
