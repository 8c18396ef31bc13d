/*
 * Mirrors, under id, layout and mipmap, the R values for the pub_newcomer_4 check-in v1 dialog and
 * its views. Every constant is a plain copy of the same-named R field, so its value always equals
 * R's. An alias whose R field is removed or renamed stops the build.
 */
package app.newcomer.core;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class ResourceIds {

    /**
     * Private and empty, so the class cannot be created from outside; only its nested constants
     * are read.
     */
    private ResourceIds() {
    }

    /**
     * View ids under the same names as in R.id; for example, tv_day_coin equals R.id.tv_day_coin.
     */
    public static final class id {
        public static final int broastTv = R.id.broastTv;
        public static final int btn_normal = R.id.btn_normal;
        public static final int btn_red_packet = R.id.btn_red_packet;
        public static final int iv_day_bg = R.id.iv_day_bg;
        public static final int ll_parent = R.id.ll_parent;
        public static final int lv_day = R.id.lv_day;
        public static final int tv_check_in_info = R.id.tv_check_in_info;
        public static final int tv_day_coin = R.id.tv_day_coin;
        public static final int tv_day_title = R.id.tv_day_title;
    }

    /**
     * The only layout alias in this class.
     */
    public static final class layout {
        public static final int pub_newcomer_4_dialog_checkin_v1 = R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    public static final class mipmap {
        /**
         * The day bottom images come in gray, green and orange, each with a plain and a _big
         * variant, six constants in all.
         */
        public static final int pub_newcomer_4_checkin_v1_day_bottom_gray = R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray;
        public static final int pub_newcomer_4_checkin_v1_day_bottom_gray_big = R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big;
        public static final int pub_newcomer_4_checkin_v1_day_bottom_green = R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green;
        public static final int pub_newcomer_4_checkin_v1_day_bottom_green_big = R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big;
        public static final int pub_newcomer_4_checkin_v1_day_bottom_orange = R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange;
        public static final int pub_newcomer_4_checkin_v1_day_bottom_orange_big = R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big;
        /**
         * The day images named five and ten each have gray and red forms, and the normal day image
         * has dark and light forms.
         */
        public static final int pub_newcomer_4_checkin_v1_day_five_gray = R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray;
        public static final int pub_newcomer_4_checkin_v1_day_five_red = R.mipmap.pub_newcomer_4_checkin_v1_day_five_red;
        public static final int pub_newcomer_4_checkin_v1_day_normal_dark = R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark;
        public static final int pub_newcomer_4_checkin_v1_day_normal_light = R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
        public static final int pub_newcomer_4_checkin_v1_day_ten_gray = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray;
        public static final int pub_newcomer_4_checkin_v1_day_ten_red = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red;
        /**
         * Three sign button images, named more, normal and red.
         */
        public static final int pub_newcomer_4_checkin_v1_sign_more_btn = R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn;
        public static final int pub_newcomer_4_checkin_v1_sign_normal_btn = R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn;
        public static final int pub_newcomer_4_checkin_v1_sign_red_btn = R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn;
    }
}
