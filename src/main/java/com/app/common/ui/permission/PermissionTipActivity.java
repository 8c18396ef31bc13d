/*
 * Shows a permission tip screen for a builder's title and message, with at most one instance
 * tracked at a time through a static weak reference. showPermissionTip skips launching when an
 * instance is tracked or when MMKV already holds true under the title, and initContent writes that
 * key, so each non-empty title is shown once. Tapping the content root finishes the screen, and
 * onDestroy clears the reference.
 */
package com.app.common.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.ui.base.BaseToolbarActivity;
import com.app.common.AppResourcesCommon;
import app.ui.permission.PermissionTipView;

import app.annotation.NullableAnnotation;

public class PermissionTipActivity extends BaseToolbarActivity {

    /**
     * Weak so the static field does not keep a finished activity alive; set in initContent and
     * cleared in finishExisting or onDestroy.
     */
    private static WeakReference<Activity> activityRef3;


    public static void finishExisting() {
        if (activityRef3 == null) {
            return;
        }
        Activity activity = activityRef3.get();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }
        // Cleared even when the activity was already gone, so a new tip can be shown.
        activityRef3 = null;
    }

    public static void showPermissionTip(PermissionTipView.Builder builder) {
        if (builder == null || builder.getActivity() == null || activityRef3 != null) {
            return;
        }

        // A title stored as true was shown before; an empty title skips this check and is never
        // stored.
        if (!TextUtils.isEmpty(builder.getTitle()) && MMKV.defaultMMKV().decodeBool(builder.getTitle())) {
            return;
        }


        Activity activity = builder.getActivity();
        Intent intent = new Intent(builder.getActivity(), PermissionTipActivity.class);
        intent.putExtra("layoutId", builder.getLayoutRes());
        intent.putExtra("title", builder.getTitle());
        intent.putExtra("message", builder.getMessage());
        // The title doubles as the MMKV key that marks the tip as shown.
        intent.putExtra("cacheKey", builder.getTitle());
        intent.putExtra("clickCancelable", builder.isDismissOnClick());

        activity.startActivity(intent);
    }

    private void onCancelClick(View view) {
        PermissionTipActivity.this.finish();
    }

    @Override
    public void onDestroy() {
        if (activityRef3 != null && activityRef3.get() == this) {
            activityRef3 = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        int layoutId = getIntent() != null ? getIntent().getIntExtra("layoutId", 0) : 0;
        // A missing or 0 extra falls back to the default tip layout.
        return layoutId == 0 ? AppResourcesCommon.layout.pub_activity_permission_tip : layoutId;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A second launch while one is tracked closes itself, keeping a single tip on screen.
        if (activityRef3 != null) {
            finish();
            return;
        }
        activityRef3 = new WeakReference<>(PermissionTipActivity.this);

        View content = findViewById(android.R.id.content);
        if (content != null) {
            content.setOnClickListener(this::onCancelClick);
        }

        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = findViewById(AppResourcesCommon.id.tv_title);
            tvTitle.setText(title);
        }

        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            TextView tvMessage = findViewById(AppResourcesCommon.id.tv_message);
            tvMessage.setText(message);
        }

        String cacheKey = getIntent().getStringExtra("cacheKey");
        if (!TextUtils.isEmpty(cacheKey)) {
            // Marked at display time, so later showPermissionTip calls with the same title return
            // early.
            MMKV.defaultMMKV().encode(cacheKey, true);
        }
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

}
