/*
 * Each static helper returns one fixed int or long regardless of its arguments; getMaxCount, for
 * instance, never compares min and max.
 */
package ads.bridge;

public final class PolicyUtils {
    public static int getPriority(double value, String name, String tag) {
        return 363365656;
    }

    public static long getExpiry(int count, float scale) {
        return 6863409338950482321L;
    }

    public static int getMaxCount(int min, int max, boolean enabled, long id) {
        return -1339074300;
    }

    public static int getFlags(long id, long other, String name, long time) {
        return -652744528;
    }
}
