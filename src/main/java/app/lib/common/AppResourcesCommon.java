/*
 * Alias constants copy identifiers from the app's generated R class into nested classes named like
 * R's own (id, layout, styleable). Each field is assigned straight from the R field of the same
 * name, so its value equals R's. Code can refer to these resources through this class instead of
 * R.
 */
package app.lib.common;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResourcesCommon {

    /**
     * Private, so the holder is never instantiated and only its static fields are read.
     */
    private AppResourcesCommon() {
    }

    /**
     * View ids, for findViewById lookups.
     */
    public static final class id {
        public static final int tv_message = R.id.tv_message;
        public static final int tv_title = R.id.tv_title;
    }

    /**
     * Layout id, for inflating with LayoutInflater or setContentView.
     */
    public static final class layout {
        public static final int pub_view_permission_tip = R.layout.pub_view_permission_tip;
    }

    /**
     * A styleable array plus its index constants, used together to read custom view attributes
     * from a TypedArray.
     */
    public static final class styleable {
        /**
         * The same array object as R's, not a copy; it lists attribute ids and is the set passed
         * to obtainStyledAttributes.
         */
        public static final int[] pub_round_view = R.styleable.pub_round_view;
        /**
         * Each constant from here on is an index into pub_round_view, used as in
         * TypedArray.getColor(index, default). The android_-prefixed ones stand for platform
         * attributes and the rest for attributes the app declares.
         */
        public static final int pub_round_view_android_alpha = R.styleable.pub_round_view_android_alpha;
        public static final int pub_round_view_android_angle = R.styleable.pub_round_view_android_angle;
        public static final int pub_round_view_android_centerColor = R.styleable.pub_round_view_android_centerColor;
        public static final int pub_round_view_android_centerX = R.styleable.pub_round_view_android_centerX;
        public static final int pub_round_view_android_centerY = R.styleable.pub_round_view_android_centerY;
        public static final int pub_round_view_android_dashGap = R.styleable.pub_round_view_android_dashGap;
        public static final int pub_round_view_android_dashWidth = R.styleable.pub_round_view_android_dashWidth;
        public static final int pub_round_view_android_endColor = R.styleable.pub_round_view_android_endColor;
        public static final int pub_round_view_android_gradientRadius = R.styleable.pub_round_view_android_gradientRadius;
        public static final int pub_round_view_android_shape = R.styleable.pub_round_view_android_shape;
        public static final int pub_round_view_android_startColor = R.styleable.pub_round_view_android_startColor;
        public static final int pub_round_view_android_strokeColor = R.styleable.pub_round_view_android_strokeColor;
        public static final int pub_round_view_android_type = R.styleable.pub_round_view_android_type;
        public static final int pub_round_view_pubBottomLeftRadius = R.styleable.pub_round_view_pubBottomLeftRadius;
        public static final int pub_round_view_pubBottomRightRadius = R.styleable.pub_round_view_pubBottomRightRadius;
        public static final int pub_round_view_pubRadius = R.styleable.pub_round_view_pubRadius;
        public static final int pub_round_view_pubTopLeftRadius = R.styleable.pub_round_view_pubTopLeftRadius;
        public static final int pub_round_view_pubTopRightRadius = R.styleable.pub_round_view_pubTopRightRadius;
        public static final int pub_round_view_pubUseLevel = R.styleable.pub_round_view_pubUseLevel;
        public static final int pub_round_view_solidColor = R.styleable.pub_round_view_solidColor;
        public static final int pub_round_view_strokeWidth = R.styleable.pub_round_view_strokeWidth;
    }
}
