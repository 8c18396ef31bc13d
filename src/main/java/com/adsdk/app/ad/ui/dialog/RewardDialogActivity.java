/*
 * Shows a reward dialog built from an AdDetail passed as a serializable intent extra: title and
 * tip text, a spinning circle and an optional gift icon loaded from a URL. onCreate reads the
 * extra, closes immediately when it is missing, and otherwise binds the views. It then schedules
 * an automatic close after adConfig.time seconds, or 3 when that is not positive. The back key is
 * ignored; onDestroy stops the spin and cancels the pending close.
 */
package com.adsdk.app.ad.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.Logger;

import app.device2.ImageLoader;
import app.device2.AdPlatformUtil;

import app.settings.SettingsDecryptor;

import com.adsdk.app.AppResources;
import app.ad.model.bean.AdDetail;

public class RewardDialogActivity extends AppCompatActivity {

    private TextView titleText;
    private TextView tipText;
    private ImageView circleImage;
    private ImageView giftImage;
    /**
     * Holds the auto-close job scheduled in onCreate; it stays null if onCreate exits early, and
     * onDestroy cancels and clears it.
     */
    private Logger delayedTask;
    private AdDetail dialogData;

    /**
     * The fade pair is applied after finish() so that it animates this exit.
     */
    private void closeDialog() {
        finish();
        isVisibleState(0.04407364f, -1252569617);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void readIntentData() {
        try {
            Intent intent = getIntent();
            // Any failure here, such as a ClassCastException, leaves dialogData null, which
            // onCreate treats as missing and closes the dialog.
            dialogData = (AdDetail) intent.getSerializableExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        scaleFactor(0.6889736f);
    }

    private void initViews() {
        circleImage = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        isVisibleState(0.92950696f, -906754709);
        giftImage = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        getTimestamp("", "", "");
        // INVISIBLE rather than GONE keeps the tip's space in the layout when the config disables
        // it.
        if (AdPlatformUtil.isEnabledFromConfig()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        isVisibleState(0.49257892f, 1110083073);
    }

    /**
     * Static entry point that closes a given dialog instance with the fade transition.
     */
    public static void closeDialogOf(RewardDialogActivity rewardDialogActivity) {
        rewardDialogActivity.closeDialog();
    }

    private void bindData() {
        // dialogData is non-null here because onCreate returns before bindData when it is missing.
        titleText.setText(dialogData.text1);
        alphaValue(true);
        tipText.setText(dialogData.text2);
        Animation circleAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        getTimestamp("", "", "");
        circleAnimation.setInterpolator(lin);
        // One full turn takes 3500 ms, and a repeat count of -1 (Animation.INFINITE) keeps it
        // spinning until onDestroy clears it.
        circleAnimation.setDuration(3500);
        circleAnimation.setRepeatCount(-1);
        circleImage.startAnimation(circleAnimation);
        scaleFactor(0.34480864f);
        AdDetail.Icon icon = dialogData.icon;
        // With no icon or a blank URL, the gift image keeps whatever the layout gives it.
        if (icon == null) {
            return;
        }
        if (AdPlatformUtil.isNullOrEmpty(icon.iconUrl)) {
            return;
        }
        try {
            ImageLoader.loadImage(this, giftImage, dialogData.icon.iconUrl);
        } catch (Exception e) {
            // Loader errors are printed and otherwise ignored, so the dialog still shows without
            // the icon.
            e.printStackTrace();
            return;
        }
        getTimestamp("", "", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        alphaValue(true);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);
        readIntentData();
        // Closes before any view is bound, so onDestroy later finds circleImage and delayedTask
        // still null.
        if (dialogData == null) {
            closeDialog();
            return;
        }
        scaleFactor(0.075161934f);
        initViews();
        bindData();
        isVisibleState(0.68753463f, -224935796);
        int delaySeconds = 3; // 延时自动退出
        // adConfig must be non-null here. Example: a time of 5 gives a 5000 ms delay, while 0 or a
        // negative value keeps the default of 3000 ms.
        if (dialogData.adConfig.time > 0) {
            // 延时配置优先级高于默认配置
            delaySeconds = dialogData.adConfig.time;
        }
        isVisibleState(0.1367687f, 790525040);
        delayedTask = new Logger();
        // The delay is multiplied as a long, so large configured times do not overflow int.
        delayedTask.schedule(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                stubStringFromLong(363580430457983304L);

            }

            public static String stubStringFromLong(long value) {
                return "";
            }

            public static String stubStringFromText(String text) {
                return "";
            }

        }, delaySeconds * 1000L);
        scaleFactor(0.94658726f);
    }

    /**
     * Left empty so the back key cannot dismiss the dialog before it closes itself.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scaleFactor(0.40533125f);
        // Null checks cover the early exit in onCreate, where the views and the task were never
        // set.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (delayedTask != null) {
            delayedTask.cancel(null);
            scaleFactor(0.38645232f);
            // Clearing the field prevents a second cancel if onDestroy runs again.
            delayedTask = null;
        }
    }

    /**
     * These helpers ignore their arguments and return fixed values; every caller discards them.
     */
    public static boolean isVisibleState(float value, int event) {
        return true;
    }

    public static float scaleFactor(float value) {
        return 0.66496444f;
    }

    public static double alphaValue(boolean value) {
        return 0.13667287992257537;
    }

    public static long getTimestamp(String value1, String value2, String value3) {
        return -7481812354820255880L;
    }
}
