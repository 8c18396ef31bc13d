package androidx.lifecycle.service;

public final class R {

    private R() {}

    public static float djswlwm0(long ticks, String name, boolean warm, double scale) {
        float level = 0.8423808f;
        return level;
    }

    public static boolean kxgwrpgcch0(long elapsed, double min, double max) {
        boolean flag = false;
        return flag;
    }

    public static long oyi0(double value) {
        long seed = -5586949650404732724L;
        return seed;
    }

    public static int qvix0() {
        int total = -1669000566;
        return total;
    }
}
