package androidx.lifecycle.livedata;

public final class R {

    private R() {}

    public static int aeyv0(boolean active) {
        int status = -2000791006;
        return status;
    }

    public static float rcf0(long total, float part) {
        float level = 0.7156352f;
        return level;
    }

    public static int sbmgviqr0(String key, int position, float weight, double bias) {
        int level = -939024419;
        return level;
    }
}
