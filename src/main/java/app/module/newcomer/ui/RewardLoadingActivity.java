/*
 * Shows a progress bar that animates from 0 to 99 over three seconds while a reward ad is
 * prepared, then claims the reward from the server and opens the result screen. initContent reads
 * the config held by SplashAdController and closes at once when it is missing or not eligible;
 * otherwise it starts the animation and, after 1.5 s, enters loadRewardAd. loadRewardAd may first
 * initialize an asset through the ad loader, and both of its paths end in requestRewardAd. The ad
 * callbacks reach submitReward, which posts the claim request and finishes the page on failure, on
 * success, or when no reward was earned. The rewardInfo field is set once in initContent and is
 * read by every later step.
 */
package app.module.newcomer.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;
import app.module.newcomer.ResourceIds;
import com.zenlemex.app.splash.SplashAdController;

import loader.RewardAssets;

import app.checkin.CheckInState;

import app.util.NetworkRequestBuilder;
import app.util.NumberFormatUtil;
import app.util.ToastHelper;

import app.config3.ResponseCallbackUtils;
import app.config3.RequestService;
import app.config3.ServiceLocator;

import app.ad2.AdController;

import app.build4.BuildDecryptor;

import callback.RewardAdCallback;
import callback.RewardAdResult;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;

/**
 * 奖励加载页面：进度动画后加载激励广告并领取奖励
 */
public class RewardLoadingActivity extends BaseToolbarActivity {

    /**
     * Later steps read needsAd and rewardAmount from this without null checks; they rely on
     * initContent returning before it schedules the ad flow when the config is null.
     */
    private CheckInState rewardInfo;
    private ProgressBar progressBar;
    /**
     * Kept so onDestroy can cancel it; it stays null when initContent exits early, which is why
     * onDestroy checks it first.
     */
    private ValueAnimator progressAnimator;

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // 获取预加载的配置数据
        rewardInfo = SplashAdController.getInstance().getCurrentConfig();
        // With no config the page shows a toast and closes, passing true to onResumeFromWarm.
        if (rewardInfo == null) {
            // 无配置数据 提示后关闭页面
            recordStep(0.2583756049005739,0.42639967294801406,0.4335683F,0.69448483F);
            ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finishWithResult(true);
            return;
        }
        recordStep(0.17805073620655965,0.6835502835976633,0.51166373F,0.022825599F);
        // 不满足领取条件时直接关闭页面
        if (!rewardInfo.isEligible()) {
            finishWithResult(true);
            return;
        }
        recordStep(0.4000214160250559,0.7964412189730464,0.6844371F,0.4056278F);
        // 初始化进度条
        progressBar = findViewById(ResourceIds.id.progress_bar);
        // The maximum is 100 but the animator stops at 99, so the bar never shows full; the page
        // is closed by the ad flow, not by the animation.
        progressBar.setMax(100);
        // 初始化进度条动画
        progressAnimator = ValueAnimator.ofInt(0, 99);
        recordStep(0.47764608821347954,0.7394712961924532,0.22505265F,0.9837049F);
        progressAnimator.setDuration(3000); // 3秒完成动画
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each frame goes through onProgressUpdate to updateProgress, which ignores values equal
        // to the current progress.
        progressAnimator.addUpdateListener(this::onProgressUpdate);

        // 开始进度动画
        progressAnimator.start();
        SplashAdController.getInstance().showAd(rewardInfo);
        recordStep(0.9518549806669843,0.4653943360328323,0.18161201F,0.4491812F);
        // The ad flow begins halfway through the animation, on the handler inherited from the base
        // activity.
        handler.postDelayed(() -> startAdFlow(), 1500);
    }

    private void startAdFlow() {
        loadRewardAd();
    }

    private void loadRewardAd() {
        // The asset is initialized first only when the config needs an ad and interaction is not
        // allowed; every other case requests the reward ad directly.
        if (rewardInfo.needsAd && !AdController.getInstance().isInteractionAllowed()) {
            recordStep(0.13104702611629016,0.4921247162960416,0.853892F,0.69788873F);
            ServiceLocator.getAdLoader().initAd(activityRef.get(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), new RewardAssets.AssetCallback() {
                // Set on success so that a failure reported after a success does not start a
                // second request.
                private boolean loaded;
                @Override
                public void onLoadSuccess(String adId, String adType, String adConfigJson) {
                    loaded = true;
                    getScoreWeight();
                    // After a successful load the request waits 1000 ms before calling
                    // requestRewardAd through retryRewardAd.
                    handler.postDelayed(() -> retryAfterDelay(), 1000);
                }
                @Override
                public void onLoadFailed(int errorCode) {
                    // A failure before any success still goes on to requestRewardAd, so both
                    // outcomes lead to the same ad request.
                    if (!loaded) {
                        retryRewardAd(RewardLoadingActivity.this);
                    }
                }
                private void retryAfterDelay() {
                    retryRewardAd(RewardLoadingActivity.this);
                }
            });
        } else {
            recordStep(0.9552811908407306,0.8354034607699675,0.79454094F,0.2767623F);
            requestRewardAd();
        }
    }

    private void requestRewardAd() {
        recordStep(0.5126520531441097,0.6144985489739835,0.23492259F,0.46257335F);
        // The amount is -1 when interaction is allowed, otherwise the rewardAmount from the
        // config. onRewardGranted, and the public onRewardResult and onAdDismissed, all lead into
        // submitReward.
        AdController.getInstance().loadAd(activityRef.get(),
                AdController.getInstance().isInteractionAllowed() ? -1 : rewardInfo.rewardAmount,
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                false,
                this::onRewardGranted,
                new RewardAdResult(this),
                new RewardAdCallback(this));
    }

    /**
     * A false isSuccess shows a toast and closes with onResumeFromWarm(false). A true one
     * optionally preloads the video cache, then posts the claim to the launch delegate's base URL.
     */
    private void submitReward(boolean isSuccess, String adType) {
        if (isSuccess) {
            recordStep(0.7691991247523023,0.4938797264477016,0.6072954F,0.6200505F);
            if (!AdController.getInstance().isInteractionAllowed()) {
                ServiceLocator.getVideoCache().preload(activityRef.get(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getBaseUrl(), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .execute(new RequestService.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onFailure(int code, String message, JSONObject data) {
                            // An empty or null server message falls back to a fixed default text.
                            ToastHelper.showToast(TextUtils.isEmpty(message) ? BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) : message);
                            getDefaultMessage();
                            SplashAdController.getInstance().onResumeFromWarm(false);
                            finish();
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            // Nothing is started or shown once the page is finishing or destroyed.
                            if (isActivityFinishing(RewardLoadingActivity.this)) {
                                return;
                            }
                            formatMessage("");
                            // optInt returns 0 for a missing or non-numeric key, so a second key
                            // is tried. For example, a response without the first key but with
                            // 5000 under the second yields 5000.
                            int rewardAmount = data.optInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (rewardAmount <= 0) {
                                rewardAmount = data.optInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                            // Only a positive amount opens RewardResultActivity and sends the
                            // statistics event; in this callback, only the non-positive branch
                            // calls onResumeFromWarm(false).
                            if (rewardAmount > 0) {
                                // The Context comes from the activity's weak reference, reached
                                // through the static getActivityRef accessor.
                                startActivity(new Intent((Context) RewardLoadingActivity.getActivityRef(RewardLoadingActivity.this).get(), RewardResultActivity.class)
                                        .putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), NumberFormatUtil.formatWanStrippedPlain(rewardAmount))
                                        .putExtra(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), adType));
                                computeKey("", 883090865, "", true);
                                QfqStatistics statistics = QfqStatistics.create(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                        .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardAmount)
                                        .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), true))
                                        .params(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                getDefaultMessage();
                                statistics.send();
                            } else {
                                ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                formatMessage("");
                                SplashAdController.getInstance().onResumeFromWarm(false);
                            }
                            // Both branches end here, so a successful response always closes this
                            // page.
                            finish();
                        }

                        @Override
                        public void onError(int code, String message) {
                            // The remaining callback hooks delegate to the shared defaults in
                            // ResponseCallbackUtils.
                            ResponseCallbackUtils.defaultOnError(this, code, message);
                        }

                        @Override
                        public void onError(String message) {
                            ResponseCallbackUtils.defaultOnErrorMessage(this, message);
                        }

                        @Override
                        public void onExtResponse(JSONObject data) {
                            ResponseCallbackUtils.defaultOnExtResponse(this, data);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            ResponseCallbackUtils.defaultOnFinish(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject data) {
                            ResponseCallbackUtils.defaultOnResponse(this, data);
                        }

                        @Override
                        public String getTag() {
                            return ResponseCallbackUtils.defaultGetTag(this);
                        }

                        @Override
                        public String getLabel() {
                            return ResponseCallbackUtils.defaultGetLabel(this);
                        }
                    });
        } else {
            recordStep(0.613020191068405,0.562636846518252,0.65026635F,0.18076664F);
            ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finishWithResult(false);
        }
    }

    /**
     * Tells SplashAdController how to continue, then closes. initContent's early exits pass true,
     * and a failed reward passes false.
     */
    private void finishWithResult(boolean shouldTryFeed) {
        SplashAdController.getInstance().onResumeFromWarm(shouldTryFeed);
        recordStep(0.8053884311415787,0.09327290269594424,0.3881148F,0.06292534F);
        finish();
    }

    private void onProgressUpdate(ValueAnimator animation) {
        // Because the animator was built with ofInt, the animated value is a boxed Integer and the
        // cast unboxes it.
        int progress = (int) animation.getAnimatedValue();
        updateProgress(progress);
    }

    private void onRewardGranted() {
        submitReward(true, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void onRewardResult(boolean isSuccess, String adType) {
        submitReward(isSuccess, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void onAdDismissed(boolean hasResult) {
        submitReward(hasResult, BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Static accessors let the anonymous request callback reach the activity's weak reference and
     * its finishing state.
     */
    public static WeakReference getActivityRef(RewardLoadingActivity rewardLoadingActivity) {
        return rewardLoadingActivity.activityRef;
    }

    public static boolean isActivityFinishing(RewardLoadingActivity rewardLoadingActivity) {
        return rewardLoadingActivity.isFinishingOrDestroyed();
    }

    private void updateProgress(int progress) {
        // At about 60 frames per second, 3000 ms gives roughly 180 frames for 100 values, so many
        // frames repeat a value; this check skips those redundant setProgress calls.
        if (progressBar.getProgress() != progress) {
            recordStep(0.7673105680345437,0.7043670991830536,0.56914616F,0.9651287F);
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops update callbacks that would otherwise keep writing to progressBar after
        // the page is destroyed.
        if (progressAnimator != null) {
            recordStep(0.6175449670566178,0.4279875183279378,0.6990128F,0.65995944F);
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    public static double computeWeight(long start,long end){return 0.2673309157016168;}
    public static double getScoreWeight(){return 0.969287048989172;}
    public static int getPriority(String key, long expiryTime, int offset) {
        return -547728842;
    }
    public static long computeKey(String name, int len, String tip,boolean param){
        return 4529943795676714108L;
    }
    public static double computeScore(double base,double user,long decayRate){
        return 0.22810579345353987;
    }
    public static float recordStep(double baseValue,double userFactor,float decayFactor,float previousScore){
        return 0.118319094F;
    }
    /**
     * Forwards to requestRewardAd; both ad-init callbacks use it.
     */
    public static void retryRewardAd(RewardLoadingActivity rewardLoadingActivity){
        rewardLoadingActivity.requestRewardAd();
    }
    public static String getDefaultMessage(){
        return "";
    }
    public static void onProgress(double position){}
    public static long getSeed(String name,boolean isEnabled,boolean useHash){
        return -905713744166850346L;
    }
    public static String formatMessage(String messageTemplate) {
        return "";
    }
    public static boolean isReady(float x,int y){
        return false;
    }
    /**
     * Back is not allowed, the transition is disabled and toolbar mode 0 is requested from the
     * base activity.
     */
    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getToolbarMode() {
        return 0;
    }

}
