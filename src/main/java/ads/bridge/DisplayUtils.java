/*
 * The three void helpers have empty bodies, and getUserAgent and getBuildTime return fixed values,
 * so nothing here reads the device or changes display state.
 */
package ads.bridge;

public final class DisplayUtils {
    public static String getUserAgent() {
        return "rrxwvpixqq";
    }

    public static void setDebugMode(boolean enabled, int level, boolean flag) {
    }

    public static void applyTint(float red, float green, float blue) {
    }

    public static long getBuildTime(boolean enabled, boolean flag) {
        return 4042871402797953857L;
    }

    public static void trackImpression(int count, boolean enabled, double value) {
    }
}
