/*
 * getBitrate returns a fixed int whatever the size, and isAllowed is false for any name and range.
 */
package ads.bridge;

public final class QualityUtils {
    public static int getBitrate(int width, int height, boolean enabled, float scale) {
        return -455967630;
    }

    public static boolean isAllowed(String name, double min, double max) {
        return false;
    }
}
