/*
 * Re-exports styleable entries of the generated R class under a nested styleable holder: the
 * rounded layout attribute arrays and their corner_radius indexes. Each field holds the same value
 * as its R counterpart, so using either name gives the same result.
 */
package app.core.main;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class styleable {
        public static final int[] RoundedFrameLayout = R.styleable.RoundedFrameLayout;
        public static final int[] RoundedLinearLayout = R.styleable.RoundedLinearLayout;
        public static final int[] RoundedRelativeLayout = R.styleable.RoundedRelativeLayout;
        public static final int GeneralRoundFrameLayout_corner_radius = R.styleable.GeneralRoundFrameLayout_corner_radius;
        public static final int GeneralRoundLinearLayout_corner_radius = R.styleable.GeneralRoundLinearLayout_corner_radius;
        public static final int GeneralRoundRelativeLayout_corner_radius = R.styleable.GeneralRoundRelativeLayout_corner_radius;
    }
}
