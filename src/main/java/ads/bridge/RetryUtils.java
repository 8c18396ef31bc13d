/*
 * computeCode and computeDelay return fixed values and ignore the id, name, value and scale
 * passed.
 */
package ads.bridge;

public final class RetryUtils {
    public static int computeCode(long id, String name) {
        return 1246712098;
    }

    public static long computeDelay(double value, long id, float scale) {
        return 7363197227375215926L;
    }
}
