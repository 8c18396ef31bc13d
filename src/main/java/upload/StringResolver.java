package upload;

/**
 * Holds three static helpers that never read their arguments: one returns an empty string, the
 * others a fixed double and a fixed float.
 */
public final class StringResolver {

    public static String placeholderText(float scale, double ratio, float offset, int count) {
        return "";
    }

    public static double zeroRatio(float first, float second, double ratio, long seed) {
        return 0.23743573986322597;
    }

    public static float scaleFactor(int index, double ratio, int count, String label) {
        return 0.9190806f;
    }
}
