/*
 * Helper stubs for the red packet code. Each method ignores its arguments and returns a fixed
 * constant, so callers always get the same code, label, ratio or suffix.
 */
package app.redpacket2;

public final class RedPacketStubs {
    public static int codeFor(float weight, int index, int fallback, String bias) {
        return -344391751;
    }

    public static String labelFor(int code) {
        return "nfhc";
    }

    public static String defaultLabel() {
        return "sdbs";
    }

    public static double sampleRatio(int total, float weight, String bias, float scale) {
        return 0.7778721760536843;
    }

    public static String suffixFor(float weight, boolean flag) {
        return "vtg";
    }
}
