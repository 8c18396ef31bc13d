/*
 * Shows a newcomer cash-reward screen built from the current reward config held by
 * SplashAdController. It formats the amount, optionally runs a per-second countdown, and loads
 * feed and video ads. Tapping the countdown area, the countdown reaching zero, or a feed ad being
 * shown leads into startVideoReward. That path either plays a direct ad or opens
 * VideoRewardActivity and later loads a reward video, whose outcome decides whether submitReward
 * posts the reward request and opens the result screen. The handler queue is shared by the
 * countdown, close-button and retry tasks, and several steps clear it with
 * removeCallbacksAndMessages(null) before moving on, so a pending tick cannot restart the flow.
 */
package app.module.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;
import com.drasaza.widget.feed.NativeFeedAdView;
import com.drasaza.widget.feed.RoundedFeedAdView;
import app.module.newcomer.ui.RewardResultDialog;
import app.module.newcomer.ResourceIds;
import com.zenlemex.app.splash.SplashAdController;

import listener.UserAssets;
import callback.AdCallbacks;

import app.reward2.AdDialogBuilder;

import app.checkin.CheckInState;

import app.util.ToastHelper;
import app.util.NetworkRequestBuilder;

import app.config3.ServiceLocator;
import app.config3.RequestService;

import app.ad2.AdController;

import app.build4.BuildDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拆现金
 *
 */
public class NewcomerRewardActivity extends BaseToolbarActivity {

    // 当前所有的配置信息
    private CheckInState rewardInfo;

    /**
     * Tapping this area starts the reward flow; openRewardPage makes it unclickable so a second
     * tap cannot open the reward page again.
     */
    private LinearLayout countdownLayout;
    /**
     * Seconds left on the countdown, decremented once per tick; onCountdownClicked reads it to
     * tell a tap after the countdown ended from an earlier tap.
     */
    private int countdown;
    /**
     * Only assigned when the config has showClose set, so it stays null otherwise; openRewardPage
     * null-checks it for that reason.
     */
    private ImageView closeView;
    /**
     * True only when the MMKV flag has never been written, i.e. the first time this screen opens;
     * sent with every reportStatistic event.
     */
    private boolean newUser;
    /**
     * Set by the feed ad listeners, and only when the countdown is enabled; once true, the
     * countdown runnable stops early and starts the video reward.
     */
    private boolean feedShown;

    @Override
    public int getLayoutId() {
        // Both layout variants must contain every id that initContent looks up, because several of
        // those views are used without null checks.
        boolean jump = SplashAdController.getInstance().isNormalMode();
        return jump ? ResourceIds.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : ResourceIds.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // With no config, the screen toasts and closes with showListAd true; an invalid config
        // closes the same way but without a toast.
        rewardInfo = SplashAdController.getInstance().getCurrentConfig();
        trace();
        if (rewardInfo == null) {
            ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closeWithResult(true);
            return;
        }
        trace();
        if (!rewardInfo.isValid()) {
            closeWithResult(true);
            return;
        }

        trace();
        int coins = rewardInfo.amount;
        // decodeBool defaults to true, so a missing key counts as a new user; writing false right
        // after means only the first open is reported as new.
        this.newUser = MMKV.defaultMMKV().decodeBool(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        if (newUser) {
            MMKV.defaultMMKV().encode(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        }
        // 打点
        trace();
        reportStatistic(coins, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace();

        // Amounts above 10000 are divided into the larger unit, e.g. 25000 becomes 2.5 with the
        // float format; exactly 10000 stays in the else branch and is formatted as the integer
        // 10000.
        float coinsInUnit = coins;
        String coinsText;
        String moneyUnit;
        if (coins > 10000) {
            coinsInUnit = coins / 10000.0f;
            coinsText = String.format(Locale.getDefault(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), coinsInUnit);
            moneyUnit = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            trace();
            coinsText = String.format(Locale.getDefault(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), coins);
            moneyUnit = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        trace();
        setTextById(ResourceIds.id.tv_money, coinsText);
        setTextById(ResourceIds.id.tv_unit, moneyUnit);

        countdownLayout = findViewById(ResourceIds.id.ll_countdown);
        trace();

        // coinsInUnit and moneyUnit are reassigned in the branches above, so final copies are
        // needed before the lambda and the Runnable can capture them.
        final float finalCoinsInUnit = coinsInUnit;
        final String finalMoneyUnit = moneyUnit;
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClicked(coins, finalCoinsInUnit, finalMoneyUnit));
        trace();

        View videoImageView = findViewById(ResourceIds.id.iv_countdown_video);
        videoImageView.setVisibility(rewardInfo.isVideoHidden() ? View.GONE : View.VISIBLE);
        if (rewardInfo.countdownEnabled) {
            // The Runnable is posted at once; each run shows the remaining seconds, decrements
            // them and reschedules itself one second later. Example: a start of 3 shows 3, 2, 1,
            // then at 0 shows 0 and calls startVideoReward instead of rescheduling.
            this.countdown = rewardInfo.getCountdownSeconds();
            trace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A shown feed ad ends the countdown early; a negative count is displayed as
                    // 0.
                    if (countdown <= 0 || feedShown) {
                        setTextById(ResourceIds.id.tv_countdown, String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                        startVideoReward(finalCoinsInUnit, finalMoneyUnit);
                    } else {
                        setTextById(ResourceIds.id.tv_countdown, String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        handler.postDelayed(this::run, 1000L);
                    }
                }
            });
        } else {
            trace();
            // 没有倒计时，只显示文案
            setTextById(ResourceIds.id.tv_countdown, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // 关闭按钮
        if (rewardInfo.showClose) {
            // The click handler is attached now, but the button is only made visible two seconds
            // later by showCloseButton.
            closeView = findViewById(ResourceIds.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
            trace();
            handler.postDelayed(this::showCloseButton, 2 * 1000L);
        }

        // The feed config arrives asynchronously and may be null; showFeedAd handles the null case
        // by using the rounded feed view.
        ServiceLocator.getConfigService().requestFeed(this::showFeedAd);
        trace();
    }

    /**
     * When splash ads are not allowed, a true config flag selects the native feed view and
     * otherwise the rounded feed view is loaded; when they are allowed, no feed is loaded and
     * feedShown is cleared. Afterwards, unless ads are ignored, the video ad is prepared in one of
     * three ways depending on videoReady and isVideoHidden.
     */
    private void showFeedAd(JSONObject config) {
        // 是否使用信息流
        if (!AdController.getInstance().isSplashAllowed()) {
            if (config != null && config.optBoolean(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                trace();
                NativeFeedAdView nativeFeedAdView = findViewById(ResourceIds.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new UserAssets.FeedListener() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // The native listener checks countdownEnabled when the ad shows, while
                            // the rounded view only gets a listener when it is enabled; in both
                            // cases feedShown changes only while a countdown exists.
                            if (rewardInfo.countdownEnabled) {
                                feedShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed native feed ad is hidden so it does not leave an empty
                            // slot.
                            nativeFeedAdView.setVisibility(View.GONE);
                        }
                    });
                    trace();
                    nativeFeedAdView.postImageLayout();
                }

            } else {
                RoundedFeedAdView feedAdView = findViewById(ResourceIds.id.qfq_feed);
                trace();
                if (feedAdView != null) {
                    if (rewardInfo.countdownEnabled) {
                        feedAdView.setListener(new UserAssets.NativeListener() {
                            @Override
                            public void onAdShow() {
                                feedShown = true;
                            }
                        });
                    }
                    trace();
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            trace();
            feedShown = false;
        }

        // 预先加载广告
        if (AdController.getInstance().isAdIgnored()) {
            return;
        }
        if (rewardInfo.videoReady) {
            ServiceLocator.getVideoCache().preloadVideo(activityRef.get(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (rewardInfo.isVideoHidden()) {
            trace();
            AdController.getInstance().checkAndShow(activityRef.get());
        } else {
            showVideoAd();
        }
    }

    /**
     * Called both as the preload step in showFeedAd and from onRewarded in the direct-ad path of
     * startVideoReward.
     */
    private void showVideoAd() {
        // 预先加载广告
        AdController.getInstance().showAd(activityRef.get(),
                getRewardType(),
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{})
        );
        trace();
    }

    private int getRewardType() {
        // -1 signals the ignored-ads case to AdController; otherwise the type comes from the
        // reward config.
        return AdController.getInstance().isAdIgnored() ? -1 : rewardInfo.getType();
    }

    /**
     * Sends one event carrying the coin count, the newUser flag and the given flag; it is called
     * once on open and again for each countdown tap, with a different flag each time.
     */
    private void reportStatistic(int coins, String flag) {
        QfqStatistics statistics = QfqStatistics.create(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String coinsKey = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        trace();
        statistics.params(coinsKey, coins)
                .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), newUser)
                .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), flag)
                .send();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    // 关闭图标
    private void onCloseClicked() {
        // Clearing the queue first stops the countdown from starting the video reward while the
        // close dialog is up. The dialog's response reaches closeDialog, which always closes with
        // showListAd false.
        handler.removeCallbacksAndMessages(null);
        trace();
        ServiceLocator.getAdLoader().onAdShow2(new AdDialogBuilder(activityRef.get())
                        .setLabel(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})),
                new AdCallbacks.AdEventListener() {
                    @Override
                    public void onResponse(boolean success, String extra) {
                        closeDialog(success);
                    }
                });
    }

    private void showCloseButton() {
        // Only ever posted after closeView has been assigned, so it is non-null here.
        closeView.setVisibility(View.VISIBLE);
    }

    private void onCountdownClicked(int coins, final float coinsInUnit, final String moneyUnit) {
        String position;
        // A tap after an enabled countdown has reached zero reports a different position flag than
        // a tap during the countdown or with no countdown at all.
        if (rewardInfo.countdownEnabled && countdown <= 0) {
            position = new String(Base64Utils.decode(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } else {
            position = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        reportStatistic(coins, position);
        trace();
        startVideoReward(coinsInUnit, moneyUnit);
    }

    private void startVideoReward(float coins, String unit) {
        // Both the tap and the countdown end arrive here, so pending countdown ticks are cleared
        // first.
        handler.removeCallbacksAndMessages(null);
        trace();
        // Without a ready video, or with ads ignored, the reward page is opened instead of a
        // direct ad.
        if (!rewardInfo.videoReady || AdController.getInstance().isAdIgnored()) {
            trace();
            // 需要跳转激励视频页面
            throttleReward(coins, unit);
        } else {
            // 使用直跳广告
            ServiceLocator.getAdLoader().initAd(activityRef.get(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    new UserAssets.RewardListener() {
                        private boolean rewarded;

                        @Override
                        public void onRewarded(String placement, String adType, String id) {
                            // Marks the reward so a later onError does not open the reward page a
                            // second time; after a reward the page is opened one second later via
                            // retryReward.
                            rewarded = true;
                            showVideoAd();
                            handler.postDelayed(() -> retryReward(coins, unit), 1000L);
                        }

                        @Override
                        public void onError(int errorCode) {
                            if (!rewarded) {
                                throttleReward(coins, unit);
                            }
                        }

                        private void retryReward(float coins, String unit) {
                            throttleReward(coins, unit);
                        }
                    });
        }
    }

    private void closeWithResult(boolean showListAd) {
        // Notifies SplashAdController with the flag before finishing, so it receives the result
        // before this screen closes.
        SplashAdController.getInstance().onBackground2(showListAd);
        trace();
        finish();
    }

    /**
     * The ad result decides whether submitReward sends the request or just closes; bindAccount is
     * then called with the source, which is the error message or null.
     */
    private void rewardAndReport(float coins, String unit, boolean showListAd, String source) {
        submitReward(showListAd, coins, unit);
        trace();
        ServiceLocator.getUserAccount().bindAccount(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), source, null);
    }

    private void submitReward(boolean showFeed, final float coins, final String unit) {
        // Runs before the branch, so it happens whether or not the reward request is sent.
        AdController.getInstance().showByKey(activityRef.get());
        trace();
        if (showFeed) {
            // Synchronous request to the launch base URL. On success it opens the result dialog in
            // normal mode, or the result activity otherwise, passing the formatted amount and
            // unit, and logs an event with a number read from the response.
            NetworkRequestBuilder
                    .withBaseUrlSync(
                            ServiceLocator.getLaunchDelegate().getBaseUrl(),
                            BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .execute(new RequestService.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            Intent intent;
                            if (SplashAdController.getInstance().isNormalMode()) {
                                intent = new Intent(activityRef.get(), RewardResultDialog.class);
                            } else {
                                intent = new Intent(activityRef.get(), RewardResultActivity.class);
                            }
                            intent.putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), coins));
                            intent.putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), unit);
                            startActivity(intent);

                            // 提现成功，打点
                            QfqStatistics.create(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), response.optInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})))
                                    .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), true))
                                    .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .send();
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // A finished request closes this screen directly on success; on
                            // failure it goes through closeWithResult(false) so SplashAdController
                            // is still notified.
                            if (success) {
                                NewcomerRewardActivity.this.finish();
                            } else {
                                closeWithResult(false);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String errMsg, JSONObject dataJson) {
                            // Falls back to a fixed message when the server gives no error text.
                            ToastHelper.showToast(TextUtils.isEmpty(errMsg) ? BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) : errMsg);
                        }
                    });
        } else {
            closeWithResult(false);
        }
        trace();
    }

    private void throttleReward(final float coins, final String unit) {
        // Clears pending handler tasks, including the countdown and the onRewarded retry, then
        // hands openRewardPage to QfqFunctionUtil.throttle under a fixed key with an 800 ms
        // window.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> openRewardPage(coins, unit), 800L);
        trace();
    }

    private void openRewardPage(final float coins, final String unit) {
        // Disables the tap area and hides any close button so the user cannot restart or dismiss
        // the flow while the reward page is open.
        countdownLayout.setClickable(false);
        trace();
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
        // With the video hidden or ads ignored, the reward is submitted at once with showFeed
        // true.
        if (rewardInfo.isVideoHidden() || AdController.getInstance().isAdIgnored()) {
            // 不需要广告，直接提交
            submitReward(true, coins, unit);
        } else {
            trace();
            // 2秒后提前加载广告
            handler.postDelayed(() -> showRewardAd(coins, unit), 2000L);
            trace();
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), coins, unit));
            startActivity(intent);
        }
        trace();
    }

    /**
     * Both listener types route their result into rewardAndReport. A failed or unshown video
     * passes false, which closes the screen without sending the reward request.
     */
    private void showRewardAd(final float coins, final String unit) {
        // 激励视频相关
        AdController.getInstance().loadAd(activityRef.get(), getRewardType(),
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), false,
                null, new UserAssets.VideoListener() {
                    @Override
                    public void onVideoShow(String sceneId) {
                        AdController.getInstance().checkAndShow(activityRef.get());
                    }

                    @Override
                    public void onResponse(boolean success, String errMsg) {
                        rewardAndReport(coins, unit, success, errMsg);
                    }
                }, new UserAssets.SkipListener() {
                    @Override
                    public void onAdShow() {
                        AdController.getInstance().checkAndShow(activityRef.get());
                    }

                    @Override
                    public void onResult(boolean isShow) {
                        rewardAndReport(coins, unit, isShow, null);
                    }
                });
        trace();
    }

    private void closeDialog(boolean showAd) {
        // The showAd value is not used; this path always closes with showListAd false.
        closeWithResult(false);
    }

    public static double trace() {
        return 0.958899566065286;
    }
}
