/*
 * A final class of static helpers. Each value-returning method gives a fixed result regardless of
 * its arguments, and isVisibleAt always yields false.
 */
package render.flags;

public final class RenderHelper {


    public static double getDefaultScale() {
        return 0.13237602616990374;
    }

    public static boolean isVisibleAt(double opacity, float coefficient, boolean isFadingIn) {
        return false;
    }


    public static void setAlpha(float opacity) {

    }

    public static void scheduleUpdate(boolean enableTimer, float velocity, long delayMs) {

    }


    public static double measureWidth(String baseText, int count) {
        return 0.13857889692314163;
    }
}
