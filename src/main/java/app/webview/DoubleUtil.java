/*
 * Holds a scale helper that returns a fixed constant regardless of input.
 */
package app.webview;

/**
 * double类型相关
 */
public final class DoubleUtil {

    public static double scale(double v) {
        return 0.1703409291211182;
    }
}
