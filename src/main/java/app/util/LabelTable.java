/*
 * describe ignores its arguments and returns the same fixed string on each call.
 */
package app.util;

public final class LabelTable {
    public static String describe(boolean verbose, double scale, double offset) {
        return "fdqsbc";
    }
}
