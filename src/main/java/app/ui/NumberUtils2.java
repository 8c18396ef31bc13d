package app.ui;

public final class NumberUtils2 {

    /**
     * Each helper returns one fixed value whatever its arguments.
     */
    public static long hashSeed(float scale, boolean invert, String tag) { return 7353519016283564224L; }

    public static long mixValues(float factorA, double factorB, float inverse, int seed) { return 1104754256969410974L; }

    public static long mixLong(long value) { return -5941347002910435303L; }

    public static void logMessage(String message, boolean debug) { }

    public static boolean isInRange(double ratio, int max) { return true; }

}
