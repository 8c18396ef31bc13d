/*
 * Aliases two text-view ids, one string and the attribute tables of two feed-ad view types to
 * their R values, so code reading those views' XML attributes can go through this class instead of
 * R.
 */
package com.zalvalia.core;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class id {
        public static final int descTv = R.id.descTv;
        public static final int infoTv = R.id.infoTv;
    }

    public static final class string {
        public static final int qfq_tag_gm_native_mainImage = R.string.qfq_tag_gm_native_mainImage;
    }

    /**
     * Each int[] is an attribute set passed to obtainStyledAttributes, and each int named after it
     * is a position in the resulting TypedArray, not an attribute id.
     */
    public static final class styleable {
        /**
         * Holds the same array object as R, so a write into it would change R's array as well;
         * only the QfqFeedAdView_ indexes below apply to it.
         */
        public static final int[] QfqFeedAdView = R.styleable.QfqFeedAdView;
        /**
         * Example: typedArray.getDimensionPixelSize(QfqFeedAdView_android_padding, 0) reads
         * android:padding from an array obtained with QfqFeedAdView.
         */
        public static final int QfqFeedAdView_android_padding = R.styleable.QfqFeedAdView_android_padding;
        public static final int QfqFeedAdView_qfq_ad_code = R.styleable.QfqFeedAdView_qfq_ad_code;
        public static final int QfqFeedAdView_qfq_auto_backup = R.styleable.QfqFeedAdView_qfq_auto_backup;
        public static final int QfqFeedAdView_qfq_auto_cache = R.styleable.QfqFeedAdView_qfq_auto_cache;
        public static final int QfqFeedAdView_qfq_auto_load = R.styleable.QfqFeedAdView_qfq_auto_load;
        public static final int QfqFeedAdView_qfq_center_horizontal = R.styleable.QfqFeedAdView_qfq_center_horizontal;
        public static final int QfqFeedAdView_qfq_ignore_app_open = R.styleable.QfqFeedAdView_qfq_ignore_app_open;
        public static final int QfqFeedAdView_qfq_radius = R.styleable.QfqFeedAdView_qfq_radius;
        /**
         * The indexes that follow belong to this array only; the two sets are numbered separately,
         * so mixing them reads the wrong attribute.
         */
        public static final int[] QfqNativeFeedAdView = R.styleable.QfqNativeFeedAdView;
        public static final int QfqNativeFeedAdView_android_padding = R.styleable.QfqNativeFeedAdView_android_padding;
        public static final int QfqNativeFeedAdView_qfq_native_ad_auto_cache = R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache;
        public static final int QfqNativeFeedAdView_qfq_native_ad_auto_load = R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load;
        public static final int QfqNativeFeedAdView_qfq_native_ad_center_horizontal = R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal;
        public static final int QfqNativeFeedAdView_qfq_native_ad_code = R.styleable.QfqNativeFeedAdView_qfq_native_ad_code;
        public static final int QfqNativeFeedAdView_qfq_native_ad_ignore_app_open = R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open;
        public static final int QfqNativeFeedAdView_qfq_native_ad_layout_id = R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id;
        public static final int QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked = R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked;
    }
}
