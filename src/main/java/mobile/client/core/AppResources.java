/*
 * Exposes R.string.app_name under AppResources.string; it holds the same resource id, not the text
 * itself.
 */
package mobile.client.core;

import com.drama.heartwarming.R;

/**
 * 资源 id 的别名：与 R 中同名资源相同的值。
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class string {
        public static final int app_name = R.string.app_name;
    }
}
