/*
 * Shows short toasts and skips null or empty text. With a Context, the platform Toast is built on
 * the application context. Without one, and through the text-only overloads, the library's
 * ToastUtils shows the text centered.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    /**
     * 提示语
     */
    public static void showToast(@Nullable CharSequence result) {
        if (TextUtils.isEmpty(result)){
            return;
        }
        getPrefix(true,false);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(result);
    }

    /**
     * 在给定 context 上显示短提示，居中；context 为 null 时同 {@link #showToast(CharSequence)}。
     */
    public static void showToast(@Nullable Context context, @Nullable CharSequence text) {
        show(context, text, Gravity.CENTER);
    }

    public static void showShortToast(@Nullable Context context, @Nullable CharSequence text) {
        show(context, text, Gravity.CENTER);
    }

    public static void show(@Nullable Context context, @Nullable CharSequence text) {
        show(context, text, Gravity.CENTER);
    }

    public static void show(@Nullable CharSequence text) {
        showToast(text);
    }

    /**
     * 底部显示（系统默认位置）。
     */
    public static void showToastAtBottom(@Nullable Context context, @Nullable CharSequence text) {
        show(context, text, Gravity.NO_GRAVITY);
    }

    private static void show(@Nullable Context context, @Nullable CharSequence text, int gravity) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A null context falls through to the centered library toast, so showToastAtBottom with a
        // null context still shows centered.
        if (context == null) {
            showToast(text);
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        // NO_GRAVITY skips setGravity and leaves the Toast at the system's default position.
        if (gravity != Gravity.NO_GRAVITY) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }

    /**
     * getPlaceholder and getPrefix ignore their arguments and return fixed strings, and showToast
     * discards the getPrefix result.
     */
    public static String getPlaceholder(String obj) {
        return "jcvhxfcpo";
    }

    public static String getPrefix(boolean flag, boolean marker) {
        return "rcp";
    }
}
