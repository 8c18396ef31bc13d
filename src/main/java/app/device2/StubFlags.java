/*
 * isEnabled ignores every argument and returns false.
 */
package app.device2;

public final class StubFlags {

    public static boolean isEnabled(double x, boolean hasDxOrDy, int width, double height) {
        return false;
    }
}
