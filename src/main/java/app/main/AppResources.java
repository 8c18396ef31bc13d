/*
 * Alias constants are grouped like R's nested classes (drawable, id, layout, mipmap, style). Each
 * is assigned straight from the R field of the same name, so its value equals R's.
 */
package app.main;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResources {

    /**
     * Private, so only the static fields are used.
     */
    private AppResources() {
    }

    public static final class drawable {
        public static final int qfq_btn_app_upgrade_dark = R.drawable.qfq_btn_app_upgrade_dark;
        public static final int shape_ff5833_radius_2 = R.drawable.shape_ff5833_radius_2;
        public static final int shape_translucent_bg = R.drawable.shape_translucent_bg;
    }

    /**
     * View ids, for findViewById.
     */
    public static final class id {
        public static final int iv_arrow = R.id.iv_arrow;
        public static final int messageTv = R.id.messageTv;
        public static final int negativeButton = R.id.negativeButton;
        public static final int positiveButton = R.id.positiveButton;
        public static final int titleTv = R.id.titleTv;
        public static final int tv_tips = R.id.tv_tips;
    }

    public static final class layout {
        public static final int layout_common_popup = R.layout.layout_common_popup;
        public static final int qfq_dialog_update = R.layout.qfq_dialog_update;
    }

    /**
     * Mipmap ids resolve through the same Resources calls as drawables, for example
     * setImageResource.
     */
    public static final class mipmap {
        public static final int ic_popup_arrow_down = R.mipmap.ic_popup_arrow_down;
        public static final int ic_popup_arrow_down_red = R.mipmap.ic_popup_arrow_down_red;
    }

    /**
     * A style resource id, usable wherever a theme resource id is taken, such as a Dialog
     * constructor.
     */
    public static final class style {
        public static final int QfqDialogTranslucentTheme = R.style.QfqDialogTranslucentTheme;
    }
}
