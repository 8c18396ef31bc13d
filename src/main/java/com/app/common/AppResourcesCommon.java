/*
 * Collects, as nested classes named after R's resource types, aliases for toolbar, swipe-layout,
 * message and title view ids and the permission-tip layout. Each field holds the same value as the
 * matching R field, so both names find the same resource.
 */
package com.app.common;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResourcesCommon {

    private AppResourcesCommon() {
    }

    public static final class id {
        public static final int ll_toolbar = R.id.ll_toolbar;
        public static final int swipeLayout = R.id.swipeLayout;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_title = R.id.tv_title;
        public static final int view_toolbar = R.id.view_toolbar;
    }

    public static final class layout {
        public static final int pub_activity_permission_tip = R.layout.pub_activity_permission_tip;
    }
}
