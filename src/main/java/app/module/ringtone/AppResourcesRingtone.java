/*
 * Nested static classes group int constants by resource kind (id, layout and mipmap). Each
 * constant takes its value from the R field of the same kind and name. An alias must keep its R
 * field's exact name, or the class stops compiling.
 */
package app.module.ringtone;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResourcesRingtone {

    /**
     * Private and empty, so no instance can be made from outside the class; only the nested
     * constants are read.
     */
    private AppResourcesRingtone() {
    }

    public static final class id {
        public static final int btn01 = R.id.btn01;
        public static final int feed_view = R.id.feed_view;
        public static final int rl_content = R.id.rl_content;
        public static final int setRotate2Iv = R.id.setRotate2Iv;
        public static final int setRotateIv = R.id.setRotateIv;
        public static final int tv01 = R.id.tv01;
        public static final int tv_error = R.id.tv_error;
        public static final int tv_skip = R.id.tv_skip;
        public static final int v_anchor = R.id.v_anchor;
        public static final int webview = R.id.webview;
    }

    public static final class layout {
        public static final int pub_ringtone_4_fragment_ringtone_list = R.layout.pub_ringtone_4_fragment_ringtone_list;
        public static final int pub_ringtone_4_pop_download_ring = R.layout.pub_ringtone_4_pop_download_ring;
        public static final int pub_ringtone_4_pop_set_ring_result = R.layout.pub_ringtone_4_pop_set_ring_result;
        public static final int pub_ringtone_4_view_ringtone_list_guide = R.layout.pub_ringtone_4_view_ringtone_list_guide;
    }

    /**
     * Both image ids read R.mipmap; one name ends in success and the other in failure.
     */
    public static final class mipmap {
        public static final int pub_ringtone_4_pop_set_ringtone_result_failure = R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure;
        public static final int pub_ringtone_4_pop_set_ringtone_result_success = R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success;
    }
}
