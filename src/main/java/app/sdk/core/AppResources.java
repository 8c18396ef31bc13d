/*
 * Nested anim, color, drawable, id and layout classes copy R values of the same kind and name, so
 * each alias always equals its R field. An alias must keep its R field's exact spelling, odd ones
 * included, or compilation fails. A new alias needs its R field to exist first.
 */
package app.sdk.core;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResources {

    /**
     * Private and empty: no instance can be made from outside.
     */
    private AppResources() {
    }

    /**
     * Three animation ids, named 360 rotate, alpha out and right enter.
     */
    public static final class anim {
        public static final int qfq_360_anim_rotate = R.anim.qfq_360_anim_rotate;
        public static final int qfq_alpha_out = R.anim.qfq_alpha_out;
        public static final int qfq_right_anim_enter = R.anim.qfq_right_anim_enter;
    }

    /**
     * The single color alias; qfq_loading below is likewise the only drawable alias.
     */
    public static final class color {
        public static final int qfq_colorSdkBg = R.color.qfq_colorSdkBg;
    }

    public static final class drawable {
        public static final int qfq_loading = R.drawable.qfq_loading;
    }

    /**
     * View ids sorted by name. Paired names such as cb_privacy and cb_privacy2, ll_content_1 and
     * ll_content_2, or tv_content and tv_content_2 are separate ids, each copied from its own R
     * field.
     */
    public static final class id {
        public static final int back_iv = R.id.back_iv;
        public static final int cb_privacy = R.id.cb_privacy;
        public static final int cb_privacy2 = R.id.cb_privacy2;
        public static final int cb_switch = R.id.cb_switch;
        public static final int close_iv = R.id.close_iv;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_header = R.id.iv_header;
        public static final int iv_logo = R.id.iv_logo;
        public static final int layout_blank = R.id.layout_blank;
        public static final int ll_content_1 = R.id.ll_content_1;
        public static final int ll_content_2 = R.id.ll_content_2;
        public static final int loadingIv = R.id.loadingIv;
        public static final int netErrorView = R.id.netErrorView;
        public static final int refresh_iv = R.id.refresh_iv;
        public static final int reloadPageBtn = R.id.reloadPageBtn;
        public static final int rv_list = R.id.rv_list;
        public static final int splash_container = R.id.splash_container;
        public static final int swiperefreshlayout = R.id.swiperefreshlayout;
        public static final int tbsWebview = R.id.tbsWebview;
        public static final int title_tv = R.id.title_tv;
        public static final int toolbar_rl = R.id.toolbar_rl;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_content_2 = R.id.tv_content_2;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_exit_app = R.id.tv_exit_app;
        public static final int tv_negative = R.id.tv_negative;
        public static final int tv_ok = R.id.tv_ok;
        public static final int tv_positive = R.id.tv_positive;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_version = R.id.tv_version;
    }

    /**
     * Layouts for the permission, privacy, settings and splash cover activities, a permission list
     * item, two activity browser layouts and one fragment browser layout.
     */
    public static final class layout {
        public static final int activity_qfq_permission = R.layout.activity_qfq_permission;
        public static final int activity_qfq_privacy = R.layout.activity_qfq_privacy;
        public static final int activity_qfq_settings = R.layout.activity_qfq_settings;
        public static final int activity_qfq_splash_cover = R.layout.activity_qfq_splash_cover;
        public static final int item_qfq_permission = R.layout.item_qfq_permission;
        public static final int qfq_activity_broswer2_x5 = R.layout.qfq_activity_broswer2_x5;
        public static final int qfq_activity_broswer_x5 = R.layout.qfq_activity_broswer_x5;
        public static final int qfq_fragment_broswer = R.layout.qfq_fragment_broswer;
    }
}
