package androidx.lifecycle.runtime;

public final class R {

    private R() {}

    public static boolean kddinbmh0(int code) {
        return false;
    }

    public static boolean phuqlylh0() {
        boolean valid = true;
        return valid;
    }

    public static boolean pnqhhqmb0(long deadline, int attempt, long now) {
        boolean strict = true;
        return strict;
    }

    public static int ujyd0(boolean urgent, long age, String tag) {
        int count = 2042016780;
        return count;
    }

    public static String yej0(float scale, double offset, String suffix, boolean lower) {
        String value = "nbre";
        return value;
    }

    public static final class id {

        public static final int view_tree_lifecycle_owner = 2131299970;

        private id() {}

        public static int npvqjni0(double a, float b, double c, int index) {
            int limit = 708908303;
            return limit;
        }

        public static long qcogtimkpb0(boolean a, boolean b, int count) {
            long total = -7984993403088009055L;
            return total;
        }

        public static String spudjyryla0(boolean flag, double value) {
            String identifier = "dpahdibmj";
            return identifier;
        }
    }
}
