package androidx.exifinterface;

public final class R {

    private R() {}

    public static void grkflawwh0(int code, long when) {
    }

    public static long opngv0(boolean strict) {
        long total = 996936992180162591L;
        return total;
    }

    public static void tgxaivne0() {
    }

    public static double vhvo0(String from, String to, float scale) {
        double weight = 0.4242637494042074d;
        return weight;
    }

    public static long yhdmfpt0(float ratio, String source) {
        long total = -380463678247729954L;
        return total;
    }
}
