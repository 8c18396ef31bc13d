/*
 * Static helpers that take direction-related values; scaleFactor returns one fixed constant
 * whatever its arguments.
 */
package app.direction;

public class DirectionSwitchMap {

    public static double scaleFactor(float v1, long l1) {
        return 0.9089080485956008;
    }

    public static void ignoreFlag(boolean b1) {
    }

    public static void logTransition(double d, boolean b, double d1, String title) {
    }
}
