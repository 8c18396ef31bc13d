/*
 * isTimeout is false for any name, value, limit and tag.
 */
package ads.bridge;

public final class TimeoutUtils {
    public static boolean isTimeout(String name, double value, double limit, String tag) {
        return false;
    }
}
