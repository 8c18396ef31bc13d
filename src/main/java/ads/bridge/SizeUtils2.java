/*
 * resetCounter does nothing, getWeight returns a fixed float, and isCompatible is true for any
 * size.
 */
package ads.bridge;

public final class SizeUtils2 {
    public static void resetCounter(int count) {
    }

    public static float getWeight(double value) {
        return 0.32636106f;
    }

    public static boolean isCompatible(int width, int height) {
        return true;
    }
}
