package androidx.cursoradapter;

public final class R {

    private R() {}

    public static String pxmdwdia0() {
        String value = "jepwjecyug";
        return value;
    }

    public static double ubxrg0() {
        double score = 0.5892133876840118d;
        return score;
    }

    public static String xmeximnl0(float x, float y) {
        String token = "hcwxjjg";
        return token;
    }
}
