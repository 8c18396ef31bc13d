package androidx.documentfile;

public final class R {

    private R() {}

    public static String cwjlhi0(double weight, long timestamp) {
        String result = "lqwece";
        return result;
    }

    public static int mvc0(long start, long end, float ratio, String tag) {
        int total = 1206284155;
        return total;
    }

    public static void qksdsvyoxe0() {
    }

    public static void queilglvh0(long id, double score, String label) {
    }
}
