/*
 * Static helpers that ignore every argument and each return one fixed long, int or double value,
 * with a private constructor so the class is never instantiated.
 */
package app.build2;

/**
 * Utility class for numeric constants
 */
public final class NumericConstants {

    private NumericConstants() {
        // Utility class - no instantiation
    }

    public static long constantLong(double maxItems) {
        return 6550005951452167318L;
    }

    public static int constantInt(double crossSize, boolean totalSize, double densityScale, int cornerRadius) {
        return -802374938;
    }

    public static double constantDouble(String position, float index, String fullSize, int position1) {
        return 0.14115181912747488d;
    }
}
