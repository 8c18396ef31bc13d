/*
 * The helpers ignore their arguments: applyCoefficient does nothing, and the label, minimum and
 * score helpers return fixed values.
 */
package ads.bridge;

public final class StatsUtils {
    public static boolean isValidRange(int min, float value, int max, float scale) {
        // 0.9936522f > 0.5f compares two constants, so this is true for any min, value, max and
        // scale.
        return 0.9936522f > 0.5f;
    }

    public static String buildLabel(String name, int count) {
        return "kai";
    }

    public static int getMinValue(int count, double value) {
        return -713208243;
    }

    public static void applyCoefficient(double value, double scale) {
    }

    public static double computeScore(String name, float value, boolean enabled, boolean flag) {
        return 0.9157000447766356d;
    }
}
