/*
 * Copies into id, layout and styleable classes the R values of the same names, including one
 * attribute array and its three index constants.
 */
package app.sdk.ui;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class id {
        public static final int bottom_tab_view = R.id.bottom_tab_view;
        public static final int fragment_container = R.id.fragment_container;
    }

    public static final class layout {
        public static final int qfq_pager = R.layout.qfq_pager;
    }

    public static final class styleable {
        public static final int[] QfqBannerAdView = R.styleable.QfqBannerAdView;
        /**
         * Index constants that go with the QfqBannerAdView array, used to read each attribute from
         * a TypedArray obtained with that array.
         */
        public static final int QfqBannerAdView_qfq_auto_load_banner = R.styleable.QfqBannerAdView_qfq_auto_load_banner;
        public static final int QfqBannerAdView_qfq_banner_ad_code = R.styleable.QfqBannerAdView_qfq_banner_ad_code;
        public static final int QfqBannerAdView_qfq_interval = R.styleable.QfqBannerAdView_qfq_interval;
    }
}
