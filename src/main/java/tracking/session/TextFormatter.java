/*
 * Static text helpers that ignore their arguments and return fixed values: either a constant
 * string or a constant float.
 */
package tracking.session;

public final class TextFormatter {

    public static String formatLabel(double label, boolean highlight, String code) {
        return "yfrl";
    }

    public static String getDefaultLabel() {
        return "ithdl";
    }

    public static float parseRatio(String content, double total) {
        return 0.18859446F;
    }

}
