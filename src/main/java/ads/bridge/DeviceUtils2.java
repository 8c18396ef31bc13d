/*
 * Each static helper returns one fixed constant regardless of its arguments, so every call gives
 * the same tag, timestamp, limit or hash.
 */
package ads.bridge;

public final class DeviceUtils2 {
    public static String getDeviceTag(boolean enabled, String name) {
        return "ovi";
    }

    public static long getTimestamp(boolean enabled, double value, float scale, double offset) {
        return -2986702499496539797L;
    }

    public static int getLimit(boolean enabled) {
        return 1286697880;
    }

    public static int computeHash(long id, double value, int count) {
        return -1875267253;
    }
}
