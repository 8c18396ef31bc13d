/*
 * Copies selected ids from the generated R class into nested classes named after the resource
 * kinds, so callers reference AppResources instead of R. Each constant is read from R, so an entry
 * compiles only while the matching resource exists, and renaming or removing a resource breaks the
 * build here. Only the listed resources are mirrored; code that needs another one must add a line
 * to the matching nested class.
 */
package app.client.core;

import com.drama.heartwarming.R;

/**
 * The resource ids the web and download screens use, the same values as {@link R}.
 */
public final class AppResources {

    /**
     * Private constructor: the outer class is only a namespace for the nested holders.
     */
    private AppResources() {
    }

    /**
     * Animation ids. Each field keeps the exact name of its R counterpart, so searching either
     * name finds the other.
     */
    public static final class anim {
        public static final int qfq_360_anim_rotate = R.anim.qfq_360_anim_rotate;
        public static final int qfq_alpha_in = R.anim.qfq_alpha_in;
        public static final int qfq_alpha_out = R.anim.qfq_alpha_out;
        public static final int qfq_right_anim_enter = R.anim.qfq_right_anim_enter;
    }

    /**
     * Single color id, copied from R unchanged.
     */
    public static final class color {
        public static final int qfq_colorSdkBg = R.color.qfq_colorSdkBg;
    }

    /**
     * Drawable ids, including the two jsonviewer icons and the loading images.
     */
    public static final class drawable {
        public static final int jsonviewer_minus = R.drawable.jsonviewer_minus;
        public static final int jsonviewer_plus = R.drawable.jsonviewer_plus;
        public static final int qfq_loading = R.drawable.qfq_loading;
        public static final int qfq_page_ad_get_anim = R.drawable.qfq_page_ad_get_anim;
    }

    /**
     * View ids. findViewById returns null for an id that the inflated layout lacks, so an id
     * listed here but removed from a layout fails only at run time, not at build time.
     */
    public static final class id {
        public static final int adContent = R.id.adContent;
        public static final int adDefaultIv = R.id.adDefaultIv;
        public static final int adDownTv = R.id.adDownTv;
        public static final int adGet = R.id.adGet;
        public static final int adIv = R.id.adIv;
        public static final int adIvLayout = R.id.adIvLayout;
        public static final int back_iv = R.id.back_iv;
        public static final int closeBtnRl = R.id.closeBtnRl;
        public static final int close_iv = R.id.close_iv;
        public static final int countDownTv = R.id.countDownTv;
        public static final int countdownIv = R.id.countdownIv;
        public static final int download_notice_namme_tv = R.id.download_notice_namme_tv;
        public static final int download_notice_speed_tv = R.id.download_notice_speed_tv;
        public static final int imageIv = R.id.imageIv;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_icon = R.id.iv_icon;
        public static final int loadingIv = R.id.loadingIv;
        public static final int netErrorView = R.id.netErrorView;
        public static final int qfq_pop_ad_close_iv = R.id.qfq_pop_ad_close_iv;
        public static final int qfq_pop_ad_close_rl = R.id.qfq_pop_ad_close_rl;
        public static final int qfq_pop_ad_container = R.id.qfq_pop_ad_container;
        public static final int qfq_pop_ad_count_tv = R.id.qfq_pop_ad_count_tv;
        public static final int qfq_pop_ad_root_rl = R.id.qfq_pop_ad_root_rl;
        public static final int redpackRl = R.id.redpackRl;
        public static final int refresh_iv = R.id.refresh_iv;
        public static final int reloadPageBtn = R.id.reloadPageBtn;
        public static final int swiperefreshlayout = R.id.swiperefreshlayout;
        public static final int tbsWebview = R.id.tbsWebview;
        public static final int title_tv = R.id.title_tv;
        public static final int toolbar_rl = R.id.toolbar_rl;
        public static final int tv_left = R.id.tv_left;
        public static final int tv_right = R.id.tv_right;
        public static final int web_view = R.id.web_view;
        /**
         * The six ids RewardPopActivity binds. bindViews uses them without null checks, so each
         * one must stay in qfq_activity_reward_pop.
         */
        public static final int reward_pop_title_tv = R.id.reward_pop_title_tv;
        public static final int reward_pop_reward_tv = R.id.reward_pop_reward_tv;
        public static final int reward_pop_desc_tv = R.id.reward_pop_desc_tv;
        public static final int reward_pop_top_btn = R.id.reward_pop_top_btn;
        public static final int reward_pop_bottom_btn = R.id.reward_pop_bottom_btn;
        public static final int reward_pop_close_iv = R.id.reward_pop_close_iv;
    }

    /**
     * Layout ids. qfq_activity_reward_pop is the one RewardPopActivity passes to setContentView.
     */
    public static final class layout {
        public static final int jsonviewer_layout_item_view = R.layout.jsonviewer_layout_item_view;
        public static final int qfq_activity_announcement = R.layout.qfq_activity_announcement;
        public static final int qfq_activity_broswer2_x5 = R.layout.qfq_activity_broswer2_x5;
        public static final int qfq_activity_broswer_x5 = R.layout.qfq_activity_broswer_x5;
        public static final int qfq_activity_page_ad_layout = R.layout.qfq_activity_page_ad_layout;
        public static final int qfq_activity_pop_ad = R.layout.qfq_activity_pop_ad;
        public static final int qfq_download_notification = R.layout.qfq_download_notification;
        public static final int qfq_fragment_broswer = R.layout.qfq_fragment_broswer;
        public static final int qfq_activity_reward_pop = R.layout.qfq_activity_reward_pop;
    }

    /**
     * Mipmap id, kept apart from the drawables because R keeps the kinds apart.
     */
    public static final class mipmap {
        public static final int qfq_reward_countdown_black_close = R.mipmap.qfq_reward_countdown_black_close;
    }

    /**
     * Application label string id.
     */
    public static final class string {
        public static final int app_name = R.string.app_name;
    }

    /**
     * Style id; the field only carries the reference, and nothing here applies it.
     */
    public static final class style {
        public static final int QFQFullTranslucentTheme = R.style.QFQFullTranslucentTheme;
    }
}
