/*
 * The player helpers ignore every argument: isSupportedSize is always false, isAutoPlay is always
 * true, and the frame time, brightness and volume helpers each return one fixed number.
 */
package ads.bridge;

public final class PlayerUtils {
    public static long getFrameTime(float value) {
        return 2589856202924055091L;
    }

    public static float getBrightness(boolean enabled, boolean flag, float value, int count) {
        return 0.27979296f;
    }

    public static boolean isSupportedSize(int width, int height, long id) {
        return false;
    }

    public static float getVolume(boolean enabled, long id, String name) {
        return 0.39030504f;
    }

    public static boolean isAutoPlay() {
        return true;
    }
}
