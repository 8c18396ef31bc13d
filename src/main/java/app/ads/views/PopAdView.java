package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device2.AdapterFactory;
import app.device2.AdPlacementManager;
import app.device2.DeviceUtils2;
import app.device2.DisplayUtil;

import app.settings.SettingsDecryptor;

import ads.bridge.FullScreenAdView;

import app.AppResources;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;

/**
 * 弹窗广告视图
 */
public class PopAdView extends FrameLayout {

    private RelativeLayout rootLayout; // 根布局
    private RelativeLayout adContainer; // 广告容器
    private RelativeLayout closeLayout;  // 广告关闭布局
    private ImageView closeImage; // 广告关闭按钮
    private TextView countText; // 倒计时数字
    private FullScreenAdView expressAd;
    private Context context;
    private AdInfo adInfo; // 广告信息
    private String adCode; // 广告位 code
    private AdParams adRequest;
    private boolean translucent; // 是否透明背景
    private int ecpmValue; // 原生样式

    private int adWidth;
    private int orientation;

    private CountDownTimer countDownTimer;
    private boolean adShown; // 广告是否展示
    private boolean adClicked; // 广告是否点击
    private boolean closeRequested; // 用户是否已点过一次关闭

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adShown = false;
        adClicked = false;
        orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
    }

    // 恢复广告倒计时
    public void restartCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            countDownTimer = createCountDown(3);
            countDownTimer.start();
        }
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean translucent) {
        this(context, attrs);
        this.context = context;
        boolean isPortrait = isPortrait();
        loadAd(adCode, translucent);
        initViews();
        setupAdView();
    }

    private boolean isPortrait() {
        Configuration config = getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void loadAd(String adCode, boolean translucent) {
        this.adCode = adCode;
        this.translucent = translucent;

        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(PopAdView.this);
            }
            return;
        }

        updateAdWidth();

        adRequest = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdPlacementManager.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(PopAdView.this);
            }
            return;
        }
        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
            ecpmValue = AdPlacementManager.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void applyTheme(boolean translucent) {
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor(SettingsDecryptor.decrypt(new byte[]
                {}, new byte[]
                {})));
            context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void updateAdWidth() {
        if (isPortrait()) {
            adWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 76.0F);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtil.getScreenWidth(context) / 2 - DisplayUtil.dp2px(context, 47.0F);
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_activity_pop_ad, this);
        rootLayout = view.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = view.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = view.findViewById(AppResources.id.qfq_pop_ad_count_tv);

        applyTheme(translucent);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ecpmValue == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    if (adClicked) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    } else {
                        if (!closeRequested) {
                            closeRequested = true;
                            PopAdView.this.removeSelf();
                        } else {
                            ((ViewGroup) getParent()).removeView(PopAdView.this);
                        }
                    }
                }
            }
        });
    }

    private CountDownTimer createCountDown(int adCountDownTime) {
        closeLayout.setEnabled(false);
        long TOCK_INTERVAL = 1000L;
        long millisUntilFinished = adCountDownTime > 0 ? (adCountDownTime + 1) * TOCK_INTERVAL : (4 * TOCK_INTERVAL);
        countDownTimer = new CountDownTimer(millisUntilFinished, TOCK_INTERVAL) {

            @Override
            public void onTick(long l) {
                int second = (int) l / 1000;
                if (second > 0) {
                    countText.setText("" + second);
                    closeImage.setVisibility(GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
            }
        };
        return countDownTimer;
    }

        private void setupAdView() {
            showExpressAd(adContainer);
            this.setContainerWidth();
        }

        // 按广告宽度设置容器宽度
        private void setContainerWidth() {
            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
            params.width = adWidth;
            adContainer.setLayoutParams(params);
        }

        private void startCloseCountdown() {
            closeLayout.setVisibility(INVISIBLE);
            CountDownTimer countDownTimer = createCountDown(3);
            countDownTimer.start();
        }

        public void showExpressAd(RelativeLayout adContainer) {
            this.expressAd = AdapterFactory.createAdapter(adInfo, adRequest, (Activity) context);
            if (expressAd == null) {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                }
                return;
            }
            expressAd.inflate(adContainer, new FullScreenAdView.FullScreenAdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    restartCountDown();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    closeLayout.setVisibility(VISIBLE);
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                }
            });
            startCloseCountdown();
        }

        // 广告未展示时直接移除自身，已展示时只读取广告容器在屏幕上的位置
        private void removeSelf() {
            if (!adShown) {
                ((ViewGroup) getParent()).removeView(PopAdView.this);
                return;
            }
            try {
                int reges = (int) (Math.random() * Math.pow(10, 0)) + (int) (Math.random() * Math.pow(10, 0));
                int[] loc = new int[2];
                adContainer.getLocationOnScreen(loc);
            } catch (Exception e) {
            }
        }

}
