/*
 * Loads and shows a mediated reward video through the TTAdSdk, and feeds each playback event into
 * reports, display and click limits, and the caller's listener. Loading goes through an AdLoader
 * that is given this object as its Fetcher. register starts a load through it, and requestRewardAd
 * submits a listener whose turn ends in deliver with the cached ad. deliver checks that the
 * mediation manager is ready, updates bidding data, attaches one interaction listener for the
 * first play and another for play-again, then shows the ad. The shown flag, the optional
 * reward-tips float view and the two report builders are shared across these callbacks.
 */
package app.ads3;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import ad.limit.AdDisplayLimiter;
import client.ads.loader.facade.AdFacade;
import app.ads2.EcpmReporter;
import app.ads2.ReportCache;
import ad.sdk.AdSdkManager;
import ads.bridge.ListenerRegistrar;
import ads.bridge.RewardVideoAd2;
import callback.AdCallbacks;
import app.device2.AdEcpmUtils;
import app.device2.DeviceUtils2;
import app.device2.FloatViewLifecycle;
import app.device2.AdPlacementManager;
import app.settings.SettingsDecryptor;

import app.ad.model.AdConfig2;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;
import app.ad.model.AppConfig;
import app.ad.error.AdErrorCode;
import com.ads.client.core.lifecycle.ActivityTracker;

/**
 * 聚合激励视频
 */
public class MediationRewardVideo extends AdTracker implements
        RewardVideoAd2, ListenerRegistrar,
        AdLoader.Fetcher<ValueHolder<TTRewardVideoAd>,
                RewardVideoAd2.RewardVideoListener> {

    /**
     * Built from the source's channel, ad type 4 and code id; both register and requestRewardAd go
     * through it.
     */
    private final AdLoader<ValueHolder<TTRewardVideoAd>,
            RewardVideoAd2.RewardVideoListener> loader;

    /** 结构化上报 - 再看一次 */
    private final AdReportBuilder playAgainSlot;
    /**
     * Created in deliver only when the template's tips setting matches, and null otherwise, so
     * every use is null-checked.
     */
    private FloatViewLifecycle rewardTips;
    /**
     * Set only by registerCallback and used as the play-again listener's target, so play-again
     * events reach no listener until it is registered.
     */
    private RewardVideoAd2.RewardVideoListener callback;
    /**
     * Set on the first onAdShow and never cleared; fail uses it to choose the play-again report
     * builder once the ad has been seen.
     */
    private boolean shown;

    /**
     * Builds two report builders of ad type 4 from the same source info, the second flagged as
     * play-again, so first-play and replay events are reported apart.
     */
    public MediationRewardVideo(AdParams adParams, AdInfo adInfo,
                                Activity act) {
        super(adParams, adInfo, act, true);
        this.request = AdReportBuilder.create(adParams,
                4, getSourceInfo());

        this.playAgainSlot = AdReportBuilder.create(adParams,
                4, getSourceInfo()).playAgain(true);
        String providerType = getSourceInfo().getChannel();
        String codeId = getSourceInfo().getAdId();
        // A null ad id becomes an empty code id for the loader.
        if (codeId == null) codeId = "";
        this.loader = new AdLoader<>(providerType,
                4, codeId);
    }

    /**
     * Cancels the splashAd inherited from AdTracker when one exists; called on load errors, before
     * showing in deliver, and from fail.
     */
    private void reportFailure() {
        if (null != splashAd) {
            splashAd.onCancel();
        }
    }

    /**
     * Requests a reward video and hands it to cb wrapped in a fresh ValueHolder; the same holder
     * is given to EcpmReporter here, in deliver and in onAdShow, so the reporter's params, bid
     * update and bidding result all refer to this holder.
     */
    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTRewardVideoAd>> cb) {
        ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();
        TTAdNative api = TTAdSdk.getAdManager().createAdNative(getActivity());

        // The extra objects pass recent report counts for this type and the reporter's params to
        // mediation; playback is muted at volume 0 with bid notification on.
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder()
                .setExtraObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        ReportCache.getRecentCounts(this.request.getType()))
                .setExtraObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        EcpmReporter.forSource(holder).getParams())
                .setBidNotify(true)
                .setMuted(true)
                .setVolume(0.0F)
                .setUseSurfaceView(false);

        // An amount of 0 or less leaves the reward amount and name unset; for example 10 sets
        // amount 10 along with the reward name.
        if (adInfo.getRewardAmount() > 0)
            builder.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());

        // Orientation 0 maps to 1 and any other value, such as 1, maps to 2.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdSdkManager.getInstance().getUserId())
                .setMediationAdSlot(builder.build()).build();

        // 使用原始 SDK 回调直接填充 holder
        api.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // On load failure the splash is cancelled and cb gets the error code plus a message
            // formatted from the code's message and the SDK's code and text.
            @Override
            public void onError(int code, String message) {
                MediationRewardVideo.this.reportFailure();
                if (null != cb) {
                    AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    String errorMsg = String.format(Locale.getDefault(),
                            SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            errorCode.getMessage(), code, message);
                    cb.error(errorCode.getErrorCode(), errorMsg);
                }
            }

            // Delivery waits for the cached callback; the load callback and the argument-less
            // cached overload are ignored.
            @Override public void onRewardVideoAdLoad(TTRewardVideoAd ad) {}
            @Override public void onRewardVideoCached() {}
            // The ad is stored only when cb is non-null, so with a null cb the loaded ad is
            // dropped.
            @Override public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (null != cb) {
                    holder.setValue(ad);
                    cb.loaded(getSourceInfo().getAdId(), holder);
                }
            }
        });
    }

    /**
     * Starts AdTracker's delayed show, pauses the loader when autoShow is false, and submits this
     * object with the listener.
     */
    @Override
    public void requestRewardAd(@NonNull RewardVideoAd2.RewardVideoListener
                                        callback, boolean autoShow) {
        showAfterDelay();
        if (!autoShow) loader.pause();
        loader.submit(this, callback);
    }

    /**
     * Shows the loaded ad, or fails with NOT_READY when the mediation manager is missing or not
     * ready and UNKNOWN_ERROR when the holder is empty.
     */
    @Override
    public void deliver(ValueHolder<TTRewardVideoAd> holder, RewardVideoAd2.RewardVideoListener callback) {
        reportFailure();
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig t = config.getTemplate();
            // Tips are created only when the template's reward-tips string equals the decrypted
            // value; they are shown on display, hidden on close, dismissed on error and reset on
            // skip.
            if (t != null && SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(t.getShowRewardVideoTips())) {
                rewardTips = new FloatViewLifecycle(getActivity());
                rewardTips.start();
            }
        }

        TTRewardVideoAd ad = holder.getValue();
        if (null != ad) {
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (null != mediationManager && mediationManager.isReady()) {
                // 报告竞价结果
                EcpmReporter.forSource(holder).update(mediationManager.getBestEcpm(), mediationManager.getCacheList());

                // 注册交互回调
                ad.setRewardAdInteractionListener(createInteractionListener(request, holder, callback));
                // The play-again listener uses the replay report builder and the listener from
                // registerCallback, not the one passed to deliver.
                ad.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainSlot, holder, this.callback));
                ad.showRewardVideoAd(getActivity());
            } else {
                AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_NOT_READY;
                fail(errorCode.getErrorCode(), errorCode.getMessage(), callback);
            }
        } else {
            AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), callback);
        }
    }

    /**
     * The ad is read from the holder once here, so every callback of the returned listener reports
     * on and destroys that same ad.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(
            AdReportBuilder reportBuilder, ValueHolder<TTRewardVideoAd> holder,
            RewardVideoAd2.RewardVideoListener callback) {
        TTRewardVideoAd ad = holder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            // Records the impression: reads the shown ad's ecpm info, fills the report builder,
            // reports bidding, records the display in the limiter, reports the event, saves a
            // report cache entry and bumps the type-4 show count before telling the listener.
            @Override
            public void onAdShow() {
                MediationRewardVideo.this.shown = true;
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardShowEcpm(ad);
                String ecpm = null;
                String platform = null;
                String requestId = null;
                if (null != ecpmInfo) {
                    platform = DeviceUtils2.normalizeBrand(
                            ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Platform, slot id and ext value are set only when the normalized brand is
                    // non-empty, while ecpm is set whenever ecpm info exists.
                    if (!DeviceUtils2.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(ecpmInfo.getSlotId())
                                .extValue(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();

                    reportBuilder.ecpm(ecpm);
                }

                // 收集 APP 信息
                Map<String, Object> appInfo = AdFacade
                        .collectActivityData(ActivityTracker.getInstance()
                                .getTopActivity(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(appInfo);
                // 上报竞价结果
                EcpmReporter.forSource(holder).reportBiddingResult(ecpm);

                // The same id goes to the limiter and the report event; platform and request id
                // are both null when no ecpm info was found.
                String displayId = resolveId(platform, requestId);
                AdDisplayLimiter.getInstance().recordDisplay(displayId, 0, ecpm, platform);
                MediationRewardVideo.this.reportEvent(reportBuilder,
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "", displayId);
                // 保存上报缓存
                ReportCache.saveRecord(reportBuilder.getType(), platform, ecpm);
                AdPlacementManager.incrementShowCount(4);
                if (null != callback) {
                    callback.onAdShow(ecpm);
                }

                if (null != MediationRewardVideo.this.rewardTips) {
                    MediationRewardVideo.this.rewardTips.show();
                }
            }

            // On close the slot id of the shown ad, or an empty string without ecpm info, goes to
            // onVerifyResult, the tips are hidden and the mediation manager is destroyed.
            @Override
            public void onAdClose() {
                MediationRewardVideo.this.reportSimple(reportBuilder,
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardShowEcpm(ad);
                String slotId = "";
                if (null != ecpmInfo) {
                    slotId = ecpmInfo.getSlotId();
                }

                if (null != callback) {
                    callback.onVerifyResult(slotId);
                }
                if (null != MediationRewardVideo.this.rewardTips) {
                    MediationRewardVideo.this.rewardTips.hideForced();
                }

                destroyMediation(ad);
            }

            // A click is reported, recorded in the limiter under the same resolveId scheme as the
            // display, and reported as a type-4 platform event even when the platform is null.
            @Override
            public void onAdVideoBarClick() {
                MediationRewardVideo.this.reportSimple(reportBuilder,
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardShowEcpm(ad);
                String platform = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = DeviceUtils2.normalizeBrand(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                // 使用 AdDisplayLimiter 记录点击
                String clickId = resolveId(platform, requestId);
                AdDisplayLimiter.getInstance().recordClick(clickId, 0, platform);
                // 上报渠道点击
                AdSdkManager.getInstance().reportPlatformEvent(platform, 4);

                if (null != callback) {
                    callback.onAdVideoBarClick();
                }
            }

            // Goes through fail, so the report builder used depends on shown rather than on this
            // listener's own builder.
            @Override
            public void onVideoError() {
                AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                MediationRewardVideo.this.fail(errorCode.getErrorCode(), errorCode.getMessage(), callback);
                // 播放错误时也需要销毁 mediation
                if (null != MediationRewardVideo.this.rewardTips) {
                    MediationRewardVideo.this.rewardTips.dismiss();
                }

                destroyMediation(ad);
            }

            @Override
            public void onVideoComplete() {
                MediationRewardVideo.this.reportSimple(reportBuilder,
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                // 视频播放完成，但不销毁 mediation（等 onAdClose 中处理）
            }

            // Reports and notifies the listener whatever rewardVerify holds; amount, name, code
            // and msg are not used.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                       String rewardName, int code, String msg) {
                MediationRewardVideo.this.reportSimple(reportBuilder,
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (null != callback) {
                    callback.onRewardVerify();
                }
            }

            // Reward arrival is not acted on; the listener hears of the reward through
            // onRewardVerify.
            @Override
            public void onRewardArrived(boolean arg0, int arg1, Bundle arg2) {
            }

            // Skipping reports, notifies the listener and resets the tips, but leaves the
            // mediation manager for onAdClose to destroy.
            @Override
            public void onSkippedVideo() {
                MediationRewardVideo.this.reportSimple(reportBuilder,
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (null != callback) {
                    callback.onSkippedVideo();
                }
                if (null != MediationRewardVideo.this.rewardTips) {
                    MediationRewardVideo.this.rewardTips.reset();
                }
            }
        };
    }

    /**
     * Hands this object and the callback to the loader, which starts a load through it.
     */
    @Override
    public void register(@NonNull AdCallbacks.AdCallback callback) {
        loader.load(this, callback);
    }

    @Override
    public void registerCallback(RewardVideoAd2.RewardVideoListener callback) {
        this.callback = callback;
    }

    /**
     * After reporting, cancels the splash and passes the code and message to the listener when one
     * is given.
     */
    @Override
    public void fail(int errorCode, String errorMsg, RewardVideoAd2.RewardVideoListener callback) {
        // 已展示过时使用再看一次的上报
        reportSimple(shown ? playAgainSlot : request,
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        reportFailure();
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }

    /**
     * Passes autoShow true, so the loader is not paused.
     */
    @Override
    public void showReward(@NonNull RewardVideoAd2.RewardVideoListener callback) {
        requestRewardAd(callback, true);
    }

    /**
     * A null ad or a missing manager makes this do nothing.
     */
    private void destroyMediation(TTRewardVideoAd ad) {
        if (null != ad) {
            MediationRewardManager mediationManager = ad.getMediationManager();
            if (null != mediationManager) mediationManager.destroy();
        }
    }
}
