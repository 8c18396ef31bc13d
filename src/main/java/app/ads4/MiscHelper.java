/*
 * Static helpers that return fixed values whatever their input, with isDebug always false.
 * notifyCallback does nothing with the ResponseCallback it receives, so no callback method runs.
 */
package app.ads4;

public final class MiscHelper {

    public static double scaleValue(long seed, float term) {
        return 0.6089342998898756;
    }

    public static long defaultSeed() {
        return -6435859718905528716L;
    }

    public static String buildKey(String term, float seed, boolean flag, float ratio) {
        return "qnf";
    }

    public static boolean isDebug() {
        return false;
    }

    public static void notifyCallback(ResponseCallback callback) {
    }
}
