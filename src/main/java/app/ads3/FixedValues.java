/*
 * Static helpers that ignore their arguments and return constants: a fixed seed, an always-true
 * check, a fixed score, a fixed integer.
 */
package app.ads3;

public final class FixedValues {
    public static long fixedSeed() {
        return -153202409381674634L;
    }

    public static boolean isEnabled(long seed, float threshold, double score, long salt) {
        return true;
    }

    public static double scoreOf(String value, float threshold, String prefix) {
        return 0.6110678766796837;
    }

    public static int magicNumber() {
        return -144351669;
    }
}
