/*
 * Shows a reward dialog that opens RewardLoadingActivity after a three-second countdown, or at
 * once when the button is clicked. It needs SplashAdController's current config with a reward
 * available. Otherwise closeDialog reports a warm resume to SplashAdController and finishes.
 * During setup it also clears a stored MMKV flag and may preload a video.
 */
package app.module.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ad2.AdController;
import app.annotation.NullableAnnotation;
import app.build4.BuildDecryptor;
import app.checkin.CheckInState;
import app.config3.ServiceLocator;
import app.util.NumberFormatUtil;
import app.util.ToastHelper;

import app.ui.base.BaseToolbarActivity;
import app.pub.newcomer.R;
import com.zenlemex.app.splash.SplashAdController;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励弹窗，倒计时结束或点击按钮后跳转
 */
public class YbRewardDialogActivity extends BaseToolbarActivity {

    private CheckInState checkInState;
    /**
     * The countdown starts at 3, and tickCountdown decrements it on the handler.
     */
    private int remainingSeconds = 3;
    /**
     * This is kept as a field so openLoading can remove the same instance from the handler.
     */
    private Runnable countdownRunnable;

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        checkInState = SplashAdController.getInstance().getCurrentConfig();
        if (checkInState == null) {
            ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closeDialog(true);
            return;
        }
        if (!checkInState.isRewardAvailable()) {
            closeDialog(true);
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The bold span covers only the formatted amount; the appended suffix gets its own 15 dip
        // size span.
        ssb.append(NumberFormatUtil.formatWanStrippedPlain(checkInState.rewardAmount), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setTextById(R.id.tv_money, ssb);

        // 启动倒计时
        countdownRunnable = this::tickCountdown;
        // The first tick runs at once and shows 3; later ticks show 2 and 1, a second apart. The
        // fourth tick, three seconds after the first, finds 0 and opens the loading screen.
        handler.post(countdownRunnable);

        // 点击按钮直接跳转
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);

        // 标记为 true 时置为 false
        if (MMKV.defaultMMKV().decodeBool(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), true)) {
            // The default of true means a missing key is also read as true, so the first run
            // stores false and later runs change nothing.
            MMKV.defaultMMKV().encode(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        }
        // 满足条件时预加载
        if (checkInState.preloadInteraction && !AdController.getInstance().isInteractionAllowed()) {
            // The video is preloaded only when the config asks for it and interaction ads are not
            // allowed.
            ServiceLocator.getVideoCache().preload(activityRef.get(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void tickCountdown() {
        if (remainingSeconds > 0) {
            setTextById(R.id.tv_countdown, String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), remainingSeconds));
            remainingSeconds--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            // 倒计时结束，跳转
            openLoading();
        }
    }

    private void onPositiveClick() {
        openLoading();
    }

    private void openLoading() {
        // Removing the pending tick stops a click that comes before the countdown ends from
        // leading to a second launch of the loading screen.
        handler.removeCallbacks(countdownRunnable);
        startActivity(new Intent(getApplicationContext(), RewardLoadingActivity.class));
        finish();
    }

    /**
     * Both calls shown here pass true.
     */
    private void closeDialog(boolean fromRespondError) {
        SplashAdController.getInstance().onResumeFromWarm(fromRespondError);
        finish();
    }
}
