/*
 * Gives aliases for R resource ids, grouped like R into drawable, id and layout, so call sites
 * read AppResources.id.tv_name just as they would R.id.tv_name. Each value is read from R, so if a
 * resource is renamed or removed in R, this class no longer compiles.
 */
package shell.home.core;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResources {

    /**
     * Never instantiated; only the static constants are used.
     */
    private AppResources() {
    }

    public static final class drawable {
        public static final int bg_bottom_tab_view = R.drawable.bg_bottom_tab_view;
        public static final int icon_default_tab = R.drawable.icon_default_tab;
    }

    public static final class id {
        public static final int content = R.id.content;
        public static final int iv_icon = R.id.iv_icon;
        public static final int tv_name = R.id.tv_name;
        public static final int view_dot = R.id.view_dot;
    }

    public static final class layout {
        public static final int qfq_item_tab = R.layout.qfq_item_tab;
        public static final int qfq_no_clip_children_item_tab = R.layout.qfq_no_clip_children_item_tab;
        public static final int qfq_protruding_item_tab = R.layout.qfq_protruding_item_tab;
        public static final int qfq_tab_layout = R.layout.qfq_tab_layout;
    }
}
