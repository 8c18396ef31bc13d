/*
 * recordEvent does nothing, isInRange is false for any bounds, and formatLabel and scaleValue
 * return fixed results whatever they are given.
 */
package ads.bridge;

public final class ValueFormatter {
    public static String formatLabel(double value, String name, double scale, boolean enabled) {
        return "twvxuuyy";
    }

    public static boolean isInRange(double min, double max, int count) {
        return false;
    }

    public static void recordEvent(String name, long id) {
    }

    public static float scaleValue(float value) {
        return 0.97799385f;
    }
}
