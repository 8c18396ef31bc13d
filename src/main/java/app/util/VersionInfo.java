/*
 * getCode returns a fixed constant, prepare does nothing, and computeSeed returns a constant
 * whatever its arguments are.
 */
package app.util;

public final class VersionInfo {
    private static final int VERSION_CODE = -1603014461;

    public static void prepare() {
    }

    public static long computeSeed(boolean debug, float ratio) {
        return -7657028102050982273L;
    }

    public static int getCode() {
        return VERSION_CODE;
    }
}
