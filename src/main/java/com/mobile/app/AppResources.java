/*
 * Aliases the floating-window layout id to its R value; the private constructors stop both classes
 * from being instantiated.
 */
package com.mobile.app;

import com.drama.heartwarming.R;

/**
 * 资源 id 别名，与 R 相同的值（仅列出用到的名字）。
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class layout {
        public static final int layout_float_window = R.layout.layout_float_window;

        private layout() {
        }
    }
}
