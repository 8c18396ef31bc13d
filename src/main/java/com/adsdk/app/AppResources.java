/*
 * Re-exports selected resource ids from the app's R class under nested classes named like R's own,
 * so code in this package can write AppResources.id.adIv and the like. Each field copies its R
 * counterpart, so both names resolve to the same id.
 */
package com.adsdk.app;

import com.drama.heartwarming.R;

/**
 * The resources this package's pages use, as in R.
 */
public final class AppResources {
    /**
     * Private constructor: only the nested holders of constants are used.
     */
    private AppResources() {
    }

    /**
     * Animation resources.
     */
    public static final class anim {
        public static final int qfq_360_anim_rotate = R.anim.qfq_360_anim_rotate;
        public static final int qfq_alpha_in = R.anim.qfq_alpha_in;
        public static final int qfq_alpha_out = R.anim.qfq_alpha_out;
    }

    /**
     * View ids, starting with the pull dialog's views.
     */
    public static final class id {
        public static final int qfq_pull_dialog_circle_iv = R.id.qfq_pull_dialog_circle_iv;
        public static final int qfq_pull_dialog_gift_Iv = R.id.qfq_pull_dialog_gift_Iv;
        public static final int qfq_pull_dialog_tip_tv = R.id.qfq_pull_dialog_tip_tv;
        public static final int qfq_pull_dialog_title_tv = R.id.qfq_pull_dialog_title_tv;
        public static final int adContent = R.id.adContent;
        public static final int adDefaultIv = R.id.adDefaultIv;
        public static final int adDownTv = R.id.adDownTv;
        public static final int adGet = R.id.adGet;
        public static final int adIv = R.id.adIv;
        public static final int adIvLayout = R.id.adIvLayout;
        public static final int closeBtnRl = R.id.closeBtnRl;
        public static final int countDownTv = R.id.countDownTv;
        public static final int countdownIv = R.id.countdownIv;
        public static final int redpackRl = R.id.redpackRl;
    }

    /**
     * Layout resources for the pages that use these ids.
     */
    public static final class layout {
        public static final int qfq_activity_video_dialog2 = R.layout.qfq_activity_video_dialog2;
        public static final int qfq_activity_page_ad_layout = R.layout.qfq_activity_page_ad_layout;
    }

    /**
     * Drawable resources.
     */
    public static final class drawable {
        public static final int qfq_page_ad_get_anim = R.drawable.qfq_page_ad_get_anim;
    }
}
