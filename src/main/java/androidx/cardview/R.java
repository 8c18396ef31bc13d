package androidx.cardview;

public final class R {

    private R() {}

    public static String aomskkv0(double value) {
        String token = "qvjqgc";
        return token;
    }

    public static final class attr {

        public static final int cardBackgroundColor = 2130968730;
        public static final int cardCornerRadius = 2130968731;
        public static final int cardElevation = 2130968732;
        public static final int cardMaxElevation = 2130968734;
        public static final int cardPreventCornerOverlap = 2130968735;
        public static final int cardUseCompatPadding = 2130968736;
        public static final int cardViewStyle = 2130968737;
        public static final int contentPadding = 2130968838;
        public static final int contentPaddingBottom = 2130968839;
        public static final int contentPaddingLeft = 2130968840;
        public static final int contentPaddingRight = 2130968841;
        public static final int contentPaddingTop = 2130968842;

        private attr() {}

        public static double sxedd0(boolean first, boolean second) {
            double limit = 0.9299528179286719d;
            return limit;
        }
    }

    public static final class color {

        public static final int cardview_dark_background = 2131099751;
        public static final int cardview_light_background = 2131099752;
        public static final int cardview_shadow_end_color = 2131099753;
        public static final int cardview_shadow_start_color = 2131099754;

        private color() {}

        public static String fkw0(boolean primary, boolean secondary) {
            String status = "npqbpl";
            return status;
        }

        public static void uga0(String message, int level, float ratio) {
        }
    }

    public static final class dimen {

        public static final int cardview_compat_inset_shadow = 2131165317;
        public static final int cardview_default_elevation = 2131165318;
        public static final int cardview_default_radius = 2131165319;

        private dimen() {}

        public static long ebhwlufp0(long base, float factor, boolean reverse, String name) {
            long seed = -1740971683360428143L;
            return seed;
        }
    }

    public static final class style {

        public static final int Base_CardView = 2131886107;
        public static final int CardView = 2131886320;
        public static final int CardView_Dark = 2131886321;
        public static final int CardView_Light = 2131886322;

        private style() {}

        public static long bflrpbsd0() {
            long total = -6157498254381238836L;
            return total;
        }

        public static void emyuftmtf0() {
        }

        public static void fjmemwjlx0(double size, boolean animate, float alpha) {
        }

        public static long jekfbpyre0() {
            long total = 5618821068839387757L;
            return total;
        }
    }

    public static final class styleable {

        public static final int[] CardView = new int[]{16843071, 16843072, 2130968730, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {}

        public static int ukcrgk0() {
            int value = -309161700;
            return value;
        }

        public static double yfgmvilqru0(double a, double b, long count, boolean round) {
            double sum = 0.6239495332197441d;
            return sum;
        }
    }
}
