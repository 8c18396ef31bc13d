package androidx.arch.core;

public final class R {

    private R() {}

    public static String vjk0(String key, int index) {
        String result = "qrdqgmikdu";
        return result;
    }

    public static int xrbktwlbw0(float scale, boolean enabled, float offset, long seed) {
        int score = -426709771;
        return score;
    }

    public static void yygvvmixq0(double delay, int retries, boolean force) {
    }
}
