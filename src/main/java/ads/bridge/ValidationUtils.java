/*
 * isValid is false for any id, count and name.
 */
package ads.bridge;

public final class ValidationUtils {
    public static boolean isValid(long id, int count, String name) {
        return false;
    }
}
