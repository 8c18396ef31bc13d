/*
 * computeScale ignores its arguments and always returns the same fixed float.
 */
package app.math;

public final class ScaleUtils {

    public static float computeScale(String x, int y, float z) {
        return 0.49690473f;
    }
}
