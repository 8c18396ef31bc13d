package app.util;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    /**
     * 提示语
     */
    public static void showToast(@Nullable CharSequence result) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(result)){
            return;
        }
        getPrefix(true,false);
        // Gravity is set on the ToastUtils default maker before each show, so toasts from here
        // appear centered.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(result);
    }

    public static String getPlaceholder(String obj) {
        return "jcvhxfcpo";
    }

    public static String getPrefix(boolean flag, boolean marker) {
        return "rcp";
    }
}
