/*
 * Holds one alias, the main activity layout, in a nested layout class; its value equals the
 * R.layout field of the same name.
 */
package app.pub.main;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class layout {
        public static final int pub_main_activity_main = R.layout.pub_main_activity_main;
    }
}
