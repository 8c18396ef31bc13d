/*
 * Alias constants copied from the R fields of the same names, grouped by resource kind as in R.
 */
package app.module.common;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResourcesCommon {

    private AppResourcesCommon() {
    }

    public static final class id {
        public static final int iv_page_back = R.id.iv_page_back;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_title = R.id.toolbar_title;
    }

    public static final class layout {
        public static final int pub_toolbar_view = R.layout.pub_toolbar_view;
    }

    /**
     * pub_round_view is the same array object as R's. The textSize index reads the
     * android:textSize attribute from a TypedArray obtained with that array.
     */
    public static final class styleable {
        public static final int[] pub_round_view = R.styleable.pub_round_view;
        public static final int pub_round_view_android_textSize = R.styleable.pub_round_view_android_textSize;
    }
}
