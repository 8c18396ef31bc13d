/*
 * A transparent result screen that cannot be dismissed with the back key. It shows a success or
 * failure icon and title from the boolean "success" extra, and an optional reason line. It also
 * picks the feed ad code by outcome. Only the OK button closes it.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseToolbarActivity;
import app.module.ringtone.AppResourcesRingtone;
import com.drasaza.widget.feed.RoundedFeedAdView;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingSetResultActivity extends BaseToolbarActivity {
    /**
     * The reason extra is put only when errorMsg is non-empty, so null and "" both leave the error
     * line hidden.
     */
    public static void launch(Context context, boolean isSetSuccess, String errorMsg) {
        Intent intent = new Intent(context, RingSetResultActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("success", isSetSuccess);
        if (!TextUtils.isEmpty(errorMsg)) {
            intent.putExtra("reason", errorMsg);
        }
        context.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 不允许取消
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取页面的布局 ID 值
     *
     * @return xml 布局 ID
     */
    @Override
    public int getLayoutId() {
        return AppResourcesRingtone.layout.pub_ringtone_4_pop_set_ring_result;
    }

    /**
     * 初始化页面内容
     *
     * @param savedInstanceState 保存的上一个状态信息
     */
    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing extra defaults to false, so the screen then shows the failure state.
        boolean isSuccess = getIntent().getBooleanExtra("success", false);
        // The rotating image is shown only on success; the second image switches between the
        // success and failure mipmaps.
        findViewById(AppResourcesRingtone.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(AppResourcesRingtone.id.setRotate2Iv)).setImageResource(isSuccess ? AppResourcesRingtone.mipmap.pub_ringtone_4_pop_set_ringtone_result_success :
                AppResourcesRingtone.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);
        setTextById(AppResourcesRingtone.id.tv01, isSuccess ? "铃声设置成功！" : "铃声设置失败");
        String reason = getIntent().getStringExtra("reason");
        if (!TextUtils.isEmpty(reason)) {
            // The error line is made visible only when a reason was passed; otherwise it keeps its
            // layout default.
            setTextById(AppResourcesRingtone.id.tv_error, reason).setVisibility(View.VISIBLE);
        }
        Button btn01 = findViewById(AppResourcesRingtone.id.btn01);
        btn01.setText("确定");
        // The back key is blocked, so this button is the only way out of the screen.
        QfqFunctionUtil.setClickEvent(btn01, this::closeSelf);

        RoundedFeedAdView feedView = findViewById(AppResourcesRingtone.id.feed_view);
        // The ad code depends on the outcome, so success and failure use separate feed slots.
        feedView.setAdCode(isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
    }

    private void closeSelf() {
        finish();
    }
}
