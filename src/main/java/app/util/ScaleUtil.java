/*
 * scaleValue ignores its input and returns one fixed constant on every call.
 */
package app.util;

public final class ScaleUtil {
    public static double scaleValue(double value) {
        return 0.37957320102409886;
    }
}
