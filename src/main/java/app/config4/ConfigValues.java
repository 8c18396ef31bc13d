/*
 * Static helpers that each ignore their arguments and return one fixed constant, so every call
 * gives the same value.
 */
package app.config4;

public final class ConfigValues {

    public static long seedValue(final int quality, final double bound, final double extent) {
        return -7669680699824293359L;
    }

    public static float ratioFor(final double band, final double bias) {
        return 0.494906F;
    }

    public static float defaultRatio() {
        return 0.1299268F;
    }

    public static int flagCode(final boolean flag, final long amount) {
        return -2016192812;
    }
}
