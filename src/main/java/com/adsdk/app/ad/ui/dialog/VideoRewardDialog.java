/*
 * Shows a full-screen reward notice built from an AdProfile passed in the intent, and closes
 * itself after a countdown. onCreate reads the profile and, if it is present, binds the views,
 * fills them in and starts the timer. Otherwise it closes at once. The reward line enlarges its
 * digits and shrinks its leading description, a circle image spins without stopping, and a balance
 * line comes from the account info or the ad manager's user coins. Back presses are ignored, so
 * the timer is the only way the notice closes.
 */
package com.adsdk.app.ad.ui.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import timer.ActivityUtil;

import app.device2.ImageLoader;
import app.device2.DeviceUtils2;

import crypto.StringDecryptor;

import ads.bridge.AdSdk;

import com.adsdk.app.R;
import app.ad.model.bean.AdProfile;

/**
 * 视频收益提示弹窗页面
 */

public class VideoRewardDialog extends AppCompatActivity {

    private AdProfile dialogInfo;

    private ImageView circleImage;
    private ImageView coinImage;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    private ActivityUtil countdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 浅入浅出
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        readIntentData();
        if (dialogInfo != null) {
            bindViews();
            populateViews();
            // Example: a config time of 5 gives 5000 ms. A time of 0 or below falls back to 3 s,
            // which is 3000 ms.
            int seconds = dialogInfo.adConfig.time > 0 ? dialogInfo.adConfig.time : 3;
            countdownTimer = new ActivityUtil();
            countdownTimer.start(
                    VideoRewardDialog.this::closeDialog, seconds * 1000L
            );
        } else {
            closeDialog();
        }

    }

    private void readIntentData() {
        try {
            // Any failure here, such as the extra having the wrong type, leaves dialogInfo null,
            // and onCreate then closes the dialog.
            dialogInfo = (AdProfile) getIntent().getSerializableExtra((StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            // Swallow and fallback to null
        }
    }

    private void bindViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinImage = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        if (DeviceUtils2.isEnabledFromConfig()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the tip keeps its space and the layout does not shift
            // between the two configs.
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void populateViews() {
        applyCoinTextStyle();

        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(3500);
        // -1 is Animation.INFINITE. Together with the linear interpolator and 3500 ms per turn,
        // the circle spins at a steady speed until onDestroy clears it.
        rotateAnimation.setRepeatCount(-1);
        circleImage.startAnimation(rotateAnimation);

        if (dialogInfo.accountInfo != null) {
            // The balance line prefers the profile's own account description, then the ad
            // manager's user coin count, and is hidden when neither is available.
            if (!DeviceUtils2.isNullOrEmpty(dialogInfo.accountInfo.accountDesc)) {
                totalCoinText.setText((StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + dialogInfo.accountInfo.accountDesc));
            } else {
                if (AdSdk.getAdManager() != null && AdSdk.getAdManager().getUserInfo() != null) {
                    totalCoinText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AdSdk.getAdManager().getUserInfo
                            ().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }

        if (dialogInfo.icon != null) {
            if (!DeviceUtils2.isNullOrEmpty(dialogInfo.icon.iconUrl)) {
                try {
                    ImageLoader.loadImage(VideoRewardDialog.this, coinImage, dialogInfo.icon.iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void applyCoinTextStyle() {
        // Expects textInfo to be set. Example: "Got " + "50" + " coins" gives "Got 50 coins". With
        // a 30px text size, indices 4 and 5 get 42px spans and indices 0 to 3 get 24px.
        String fullText = dialogInfo.textInfo.preDesc + dialogInfo.textInfo.number + dialogInfo.textInfo.unit;
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        for (int i = 0; i < fullText.length(); i++) {
            if (fullText.charAt(i) >= '0' && fullText.charAt(i) <= '9') {
                spannable.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spannable
                        .SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!DeviceUtils2.isNullOrEmpty(dialogInfo.textInfo.preDesc)) {
            spannable.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, dialogInfo.textInfo
                    .preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(spannable);
    }

    private void closeDialog() {
        finish();
        // Called after finish so the fade also plays when the dialog closes.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (countdownTimer != null) {
            // The reference is cleared after cancel, so a second onDestroy pass skips it.
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Disable back press
    }
}
