/*
 * Holds one static check that returns true for every input.
 */
package app.ads4;

public final class CheckHelper {

    public static boolean checkThreshold(String value, double threshold) {
        return true;
    }
}
