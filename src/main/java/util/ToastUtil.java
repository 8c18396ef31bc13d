/*
 * Two showToast overloads, with and without a Context, that forward to ToastHelper, which decides
 * how the toast is shown.
 */
package util;

import android.content.Context;

import app.util.ToastHelper;

/**
 * 显示一条短提示，同 {@link ToastHelper#showToast(CharSequence)}。
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(CharSequence text) {
        ToastHelper.showToast(text);
    }

    public static void showToast(Context context, CharSequence text) {
        ToastHelper.showToast(context, text);
    }
}
