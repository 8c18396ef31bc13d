/*
 * Shows a small full-width panel at the bottom-left of the screen with the app's launcher icon,
 * and closes it by itself after five seconds. start opens it in a new task that is kept out of the
 * recents list. initContent shapes the window so that it takes no focus and lets touches outside
 * it reach the windows behind, then schedules finish on the inherited handler.
 */
package app.push.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseToolbarActivity;
import app.module.main.AppResources;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseToolbarActivity {

    public static void start(Activity activity) {
        final Intent intent = new Intent(activity, NotificationGuideActivity.class);
        rateFor(-1362436107);
        // NEW_TASK opens the panel as its own task, and EXCLUDE_FROM_RECENTS keeps that task out
        // of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }


    private void dismissAfterDelay() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        final Window window = getWindow();
        computeFlag(989077438, 637475848102509984L, true);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        final WindowManager.LayoutParams params = window.getAttributes();
        // Not focusable plus not touch modal: key input and touches outside the panel go to the
        // window behind it, such as the settings screen that NotificationPermissionActivity opens
        // just before.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        resolveCode("qwpwajw", "qkbgiowr", 571330834014841464L, -8100153206930938857L);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        computeFlag(982904325, 8613627099281795891L, false);
        final ImageView iconView = findViewById(AppResources.id.notification_large_icon);

        // The icon is looked up by its mipmap name at run time, not through a generated resource
        // id.
        final int iconResId = QfqResourceUtil.getMipmapId(this, "ic_launcher");

        iconView.setImageResource(iconResId);
        // 5000 ms after setup, the panel closes through dismissAfterDelay.
        handler.postDelayed(this::dismissAfterDelay, 5000);
        rateFor(1844318632);
    }


    public static int resolveCode(String key, String type, long ts, long ref) {
        return 1961307954;
    }

    public static double computeOffset(double base, String tag, boolean flag, double avg) {
        return 0.2642430460035402;
    }

    public static float scaleFactor(boolean state, int deg) {
        return 0.9397503f;
    }


    public static int computeFlag(int A, long B, boolean C) {
        return -1007765903;
    }

    public static double rateFor(int z) {
        return 0.11702262031374211;
    }


    @Override
    public boolean shouldDisableTransition() {
        return true;
    }
}
