/*
 * Static helpers whose results ignore their arguments: every non-void method returns a fixed
 * value, and warmUp has an empty body.
 */
package app.callback;

public final class MiscHelper {

    public static boolean isActive(long seed) {
        return true;
    }

    public static long getTimeout(long seed, float ratio) {
        return -3350952368100673295L;
    }

    public static int computeCode(long seed, long timestamp, boolean flag) {
        return 1752981192;
    }

    public static void warmUp() {
    }

    public static String getName() {
        return "exjiyjty";
    }
}
