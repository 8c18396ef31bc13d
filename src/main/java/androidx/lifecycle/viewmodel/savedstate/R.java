package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {}

    public static int eurrquqd0(boolean sticky, int x, int y, int z) {
        int value = 767707983;
        return value;
    }

    public static float pftlevoavu0(double lo, double hi, long seed) {
        float level = 0.04865098f;
        return level;
    }

    public static float qiaktqul0(long tick) {
        float strength = 0.78520644f;
        return strength;
    }

    public static void tjbfb0(long start, String key, long end) {
    }

    public static String wtnwy0(long id) {
        String token = "rpdlnueqq";
        return token;
    }

    public static final class id {

        public static final int view_tree_saved_state_registry_owner = 2131299971;
        public static final int view_tree_view_model_store_owner = 2131299972;

        private id() {}

        public static float gippbryj0(int a, boolean b, String c, int d) {
            float value = 0.7366763f;
            return value;
        }

        public static String oeeexv0() {
            String token = "aupsups";
            return token;
        }

        public static double pdpkdcho0(int count, float ratio, String key) {
            double score = 0.6518000958068354d;
            return score;
        }

        public static double reoif0(String key, int count) {
            double total = 0.6485902781028962d;
            return total;
        }

        public static int varhhf0(boolean flag, float level) {
            int code = 800761862;
            return code;
        }
    }
}
