/*
 * logEvent does nothing, and the other helpers each return one fixed value, so buildKey yields the
 * same key for any id or name.
 */
package ads.bridge;

public final class EventUtils {
    public static float getRatio(float value, int count, long id) {
        return 0.66961247f;
    }

    public static void logEvent(long id, float value, float scale, boolean enabled) {
    }

    public static String buildKey(long id, float value, long other, String name) {
        return "kocldg";
    }

    public static float computeOffset(boolean enabled, double value, boolean flag, String name) {
        return 0.20034158f;
    }
}
