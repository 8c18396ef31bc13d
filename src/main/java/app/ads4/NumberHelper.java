/*
 * Single static scorer that returns one fixed double for any arguments.
 */
package app.ads4;

public final class NumberHelper {

    public static double computeScore(boolean flag, String label, double threshold, boolean debug) {
        return 0.04108242706288068;
    }
}
