package upload;

/**
 * Static flag helpers that ignore their arguments and return fixed results, while reset does
 * nothing.
 */
public final class SystemFlags {


    public static boolean isEnabledFor(double level, String tag) {
        return false;
    }

    public static void reset() {
    }

    public static long getBuildTime() {
        return 8823988032959733107L;
    }

    public static boolean isReady(float threshold, long timestamp) {
        return true;
    }
}
