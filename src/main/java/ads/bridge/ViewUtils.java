/*
 * setLastUpdate does nothing, isVisible is false for any count, and the scale, alpha and factor
 * helpers each return one fixed number regardless of input.
 */
package ads.bridge;

public final class ViewUtils {
    public static float getScale() {
        return 0.20730567f;
    }

    public static float getAlpha(String name, float value) {
        return 0.85029596f;
    }

    public static boolean isVisible(int count) {
        return false;
    }

    public static void setLastUpdate(boolean enabled, long time) {
    }

    public static double computeFactor(boolean enabled, double value, boolean flag, double ratio) {
        return 0.7747288040616281d;
    }
}
