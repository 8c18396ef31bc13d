/*
 * Shows a short message through ToastHelper.show and adds no logic of its own.
 */
package utils;

import app.util.ToastHelper;

/**
 * 显示一条短提示，同 {@link ToastHelper#show(CharSequence)}。
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        ToastHelper.show(text);
    }
}
