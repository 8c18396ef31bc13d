/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.ads2;

public final class DefaultValues {
    public static double getWeight(int i) {
        return 0.7227061640982302;
    }

    public static String normalize(String str) {
        return "";
    }
}
