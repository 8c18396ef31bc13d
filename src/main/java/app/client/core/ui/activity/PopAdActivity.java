/*
 * Shows one full-screen ad in a pop-up whose close button is held back by a countdown. onCreate
 * reads the ad code from the intent extras and sizes the container by screen orientation. It then
 * looks up the ad through AdPlacementManager, builds an AdParams, binds the views and gives the
 * container to the adapter from AdapterFactory. The adapter's listener sets adShown and adClicked,
 * and the close handler reads those flags, adPosition and closing to choose between finishing at
 * once and a two-tap close. Views must be bound before the ad loads, because loading starts the
 * countdown that drives them.
 */
package app.client.core.ui.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.device2.AdapterFactory;
import app.device2.AdPlacementManager;
import app.device2.DeviceUtils2;
import app.device2.DisplayUtil;

import app.settings.SettingsDecryptor;

import ads.bridge.FullScreenAdView;

import app.client.core.AppResources;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;

public class PopAdActivity extends AppCompatActivity {
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    /**
     * Holds the latest timer so restartCountdown can cancel it before starting another.
     */
    private CountDownTimer countDownTimer;
    private boolean adClicked = false;
    private boolean adShown = false;
    private String adCode;
    private FullScreenAdView adPresenter;
    private AdParams adConfig;
    private AdInfo adInfo;
    /**
     * Stays 0 when the ad has no channel, and 0 makes the close button finish on the first tap.
     */
    private int adPosition;
    /**
     * Set by the first close tap on the two-tap path, so the next tap finishes instead of calling
     * onCloseRequested again.
     */
    private boolean closing;
    /**
     * Pixel width passed both to AdParams and to the container's layout params.
     */
    private int containerWidth;
    private int orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
    private boolean isTranslucent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fades the activity in with the same alpha pair used when the close button finishes it.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_pop_ad);
        isPortrait();
        // Must run before initAdView, because it fills adCode, adConfig, adInfo, containerWidth
        // and adPosition, which loadAd and applyContainerWidth read.
        loadAdFromIntent();
        // Binds closeLayout and the countdown views before initAdView, because loadAd starts the
        // countdown right after inflating the ad.
        initViews();
        initAdView();
    }

    private void initAdView() {
        loadAd(adContainer);
        // Gives the container the width from computeContainerWidth, the same width the ad was
        // requested at through AdParams.
        applyContainerWidth();
    }

    private boolean isPortrait() {
        Configuration config = getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void loadAdFromIntent() {
        // Both extra keys come from SettingsDecryptor; the ad code is required, while a missing
        // translucent flag defaults to false.
        adCode = getIntent().getExtras().getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        isTranslucent = getIntent().getBooleanExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        // A null or empty ad code finishes the activity before any config is built or ad looked
        // up.
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        // Width and orientation must be set before the builder runs, since both go into AdParams;
        // the accepted height is passed as 0.
        computeContainerWidth();
        adConfig = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdPlacementManager.getAd(adConfig.getAdCode(), 0);
        // No ad, or an ad without an id, finishes the activity, and adPosition then keeps its
        // default.
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        // Only a non-empty channel sets adPosition; otherwise it stays 0.
        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
            adPosition = AdPlacementManager.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void initViews() {
        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Disabled until the countdown reaches zero or finishes, so early taps do nothing.
        closeLayout.setEnabled(false);
        closeImage = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = findViewById(AppResources.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tap order: position 0 or a clicked ad finishes at once; otherwise the first tap
                // sets closing and calls onCloseRequested, and a later tap finishes with the fade
                // transition.
                if (adPosition == 0) {
                    finish();
                    return;
                }
                if (adClicked) {
                    finish();
                    return;
                }
                if (!closing) {
                    closing = true;
                    onCloseRequested();
                } else {
                    finish();
                    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                }
            }
        });
        applyTranslucent(isTranslucent);
    }
    
    private void applyTranslucent(boolean isTranslucent) {
        // Only the translucent case changes anything: the root gets a color parsed from a
        // SettingsDecryptor string, the translucent theme is set and the close button gets the
        // black countdown background.
        if (isTranslucent) {
            rootLayout.setBackgroundColor(Color.parseColor(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void computeContainerWidth() {
        // Portrait keeps a 76 dp margin across the full width, while landscape takes half the
        // width minus 47 dp. On a 1080 px portrait screen where dp2px(76) is 228, containerWidth
        // is 852; on a 2340 px landscape screen where dp2px(47) is 141, it is 1170 - 141 = 1029.
        if (isPortrait()) {
            containerWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 76.0F);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = DisplayUtil.getScreenWidth(this) / 2 - DisplayUtil.dp2px(this, 47.0F);
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = containerWidth;
        adContainer.setLayoutParams(params);
    }

    private CountDownTimer createCountDownTimer(int duration) {
        closeLayout.setEnabled(false);
        // Adds one second so the count starts at the full duration: duration 3 gives 4000 ms with
        // 1000 ms ticks, and zero or a negative duration also falls back to 4000 ms.
        long millisFuture = duration > 0 ? (duration + 1) * 1000L : 4000;
        countDownTimer = new CountDownTimer(millisFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks just under 4000, 3000 and 2000 ms show 3, 2 and 1. A tick under 1000 ms
                // gives 0, which swaps the text for the close icon and enables the button.
                int second = (int) millisUntilFinished / 1000;
                if (second > 0) {
                    countText.setText(second + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the zero-second step in case no tick landed below one second, and also
                // makes the button visible, since startCountdown leaves it INVISIBLE.
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void onCloseRequested() {
        // Before onAdShow has fired, a close request finishes at once; after it, the activity
        // stays open and the next tap finishes it through the closing flag.
        if (!adShown) {
            finish();
            return;
        }
        try {
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        }
    }

    public void loadAd(RelativeLayout container) {
        adPresenter = AdapterFactory.createAdapter(adInfo, adConfig, this);
        if (adPresenter == null) {
            finish();
            return;
        }
        adPresenter.inflate(container, new FullScreenAdView.FullScreenAdListener() {
            @Override
            public void onAdShow() {
                // Records the ad as shown for onCloseRequested and restarts the countdown, so the
                // close delay counts from when the ad appears rather than from inflate.
                adShown = true;
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Makes the close button visible on error; it stays disabled until the running
                // timer enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // 广告加载完后开启关闭按钮的倒计时
        startCountdown();
    }

    public void restartCountdown() {
        // Cancels the timer from startCountdown so two timers never update the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountDownTimer(3).start();
    }

    private void startCountdown() {
        // Hidden with INVISIBLE rather than GONE, so the button keeps its layout space until
        // onFinish or restartCountdown shows it.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDownTimer(3).start();
    }

}
