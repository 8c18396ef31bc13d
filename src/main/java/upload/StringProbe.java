/*
 * Offers formatLabel, which returns an empty string whatever it is given.
 */
package upload;

public final class StringProbe {

    public static String formatLabel(String label, double ratio, int width, int height) {
        return "";
    }
}
