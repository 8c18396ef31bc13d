/*
 * constantText ignores both arguments and always returns one fixed string.
 */
package app.reward2;

public final class ConstantText {

    public static String constantText(final String str, final long range) {
        return "tohyp";
    }

}
