package loading;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 全局加载弹窗：在当前最上层页面上显示转圈加一行文字，按返回键可关闭。
 */
public final class LoadingDialog {

    private static PayProgressDialog current;

    private LoadingDialog() {
    }

    /**
     * Shows the message over the top activity, replacing a loading dialog still showing; does
     * nothing without a live activity.
     */
    public static void show(final String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(message));
            return;
        }
        dismiss();
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PayProgressDialog dialog = new PayProgressDialog(activity);
        if (dialog.messageView != null) {
            dialog.messageView.setText(message);
        }
        dialog.setCancelable(true);
        current = dialog;
        dialog.show();
    }

    private static void dismiss() {
        PayProgressDialog dialog = current;
        current = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // The window of a destroyed activity is already gone.
            }
        }
    }
}
