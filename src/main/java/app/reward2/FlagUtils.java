/*
 * Static checks that ignore every argument and return fixed results: isDisabledMode and
 * checkFlagged always give false, matchesConfig always gives true, and rateFactor always gives one
 * constant double.
 */
package app.reward2;

public final class FlagUtils {

    public static boolean isDisabledMode() {
        return false;
    }

    public static boolean matchesConfig(final String cfg, final float timeout, final int retries, final float delay) {
        return true;
    }

    public static boolean checkFlagged(final double threshold, final boolean isMax) {
        return false;
    }

    public static double rateFactor(final String str, final long duration) {
        return 0.2828114206219481;
    }
}
