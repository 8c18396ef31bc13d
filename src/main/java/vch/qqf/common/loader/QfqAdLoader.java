/*
 * Declares the ad operations modules call through the loader held in QfqSdkInfo, together with the
 * callback types each load reports through. Callers choose an ad kind with the adType codes listed
 * below and name a slot with a code or position id string; cacheAd and isAdCached take the same
 * activity, type and id as the loads. Video loads come in two styles: an AdConfig with an
 * IAdCallback video callback, or an Activity, type and id with one of the nested callbacks.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 广告加载器。adType：1 开屏、0 信息流、4 激励视频、3 原生信息流、6 插屏、5 全屏视频。
 */
public interface QfqAdLoader {

    void cacheAd(Activity uiContext, int adType, String adCodeId);

    void cacheMixVideo(Activity activity, String rvId, String fsId);

    boolean isAdCached(Activity uiContext, int adType, String adCodeId);

    /**
     * The three loadFeed overloads differ only in whether a callback and an ad count are passed.
     */
    void loadFeed(Activity uiContext, ViewGroup adContainer, String adPosId);

    void loadFeed(Activity uiContext, ViewGroup adContainer, String adPosId, QfqFeedCallback listener);

    void loadFeed(Activity uiContext, ViewGroup adContainer, int num, String adPosId, QfqFeedCallback listener);

    void loadNativeFeed(Activity activity, int w, ViewGroup adContainer, String adCodeId, QfqFeedCallback listener);

    /**
     * This native overload adds an ad type, a height and a load key on top of the width taken by
     * the one above.
     */
    void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, int w, int h, String adLoadKey, QfqFeedCallback listener);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * loadVideo and loadVideoWithDialog each also have overloads that take explicit activity, type
     * and id arguments instead of an AdConfig.
     */
    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadInteraction(Activity uiContext, int adType, String adCodeId, QfqInteractionCallback listener);

    void loadMobadCpuAd(Activity uiContext, ViewGroup adContainer, String adId, QfqCpuAdCallback listener);

    void loadSplash(Activity uiContext, ViewGroup adContainer, String adCodeId, QfqSplashGoCallback listener);

    void loadVideo(Activity uiContext, int adType, String adCodeId, QfqVideoCallback listener);

    /**
     * Same arguments as the loadVideo above but with QfqVideoCallback2, which also reports when
     * the ad is shown.
     */
    void loadVideo(Activity activity, int adType, String adCodeId, QfqVideoCallback2 callback2);

    /**
     * The two dialog overloads differ only in showType plus closeTip versus a single title string.
     */
    void loadVideoWithDialog(Activity activity, int loadType, String adLoadKey, String adCodeId, int showType, String closeTip, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int loadType, String adLoadKey, String adCodeId, String title, QfqVideoCallback callback);

    /**
     * 信息流广告回调。
     */
    interface QfqFeedCallback {

        void onAdShow();

        void onAdError(int code, String msg);
    }

    /**
     * 原生信息流广告回调：额外带出广告数据和"不喜欢"事件。
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {

        <T> void onAdShow(T data);

        /**
         * Implementers also inherit onAdShow() and onAdError from QfqFeedCallback, so they must
         * define both onAdShow overloads.
         */
        void onDislike();
    }

    /**
     * 内容联盟（CPU）广告回调。
     */
    interface QfqCpuAdCallback {

        void onAdShow();

        void onAdError(int code, String msg);
    }

    /**
     * 开屏广告回调。
     */
    interface QfqSplashGoCallback {

        void onAdShow(String adCode, String eventJson);

        void onClick();

        void onClose();

        void onError();
    }

    /**
     * 插屏广告回调：关闭和出错都以 onFinish 结束。
     */
    interface QfqInteractionCallback {

        void onAdShow();

        void onFinish();
    }

    /**
     * 视频广告回调：只带出是否成功。
     */
    interface QfqVideoCallback {

        void onFinish(boolean success);
    }

    /**
     * 视频广告回调：带出展示事件和是否成功。
     */
    interface QfqVideoCallback2 {

        void onAdShow();

        void onFinish(boolean success);
    }
}
