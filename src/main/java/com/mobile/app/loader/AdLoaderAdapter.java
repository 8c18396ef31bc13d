/*
 * Implements the QfqAdLoader contract by turning each cache, check or load request into a call on
 * AdCacheUtil, AdManager4 or the AdSdk interstitial loader. Where a callback is involved, it
 * usually wraps the caller's callback in an anonymous or named adapter that forwards the SDK's
 * events. The AdConfig-based entry points first test config.isInvalid() and answer
 * onResponse(false, null) without reaching the SDK. loadVideo(AdConfig, ...) routes to the mix,
 * fullscreen or rewarded path. The only instance state is TAG; the static log helpers return fixed
 * values and have no other effect, so calls to them never change control flow.
 */
package com.mobile.app.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.ads.core.manager.AdManager4;

import app.ads4.AdSlotConfig;
import app.ads4.MiscHelper;
import app.ads4.DefaultAdListener;
import app.ads4.VideoShowCallback;
import app.ads4.VideoCallback;

import app.device4.AdCacheUtil;

import ads.bridge.AdSdk;
import ads.bridge.DialogAd;
import ads.bridge.InterstitialAd;

import ad.callback.VideoSkipAdapter;
import ad.callback.VideoResponseAdapter;
import ad.callback.VideoErrorAdapter;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import app.ad.model.AdCacheInfo;

/**
 * 广告加载器
 * */
public class AdLoaderAdapter implements QfqAdLoader {

    /**
     * Log tag for this loader, set once in the constructor and used by loadMixVideo when the
     * interstitial loader cannot be created.
     */
    private final String TAG;

    public AdLoaderAdapter() {
        logTrace("xovp", -1631294488, "jmc", 0.1775933916209157);
        // getClass() returns the runtime class, so a subclass instance gets the subclass's simple
        // name as its tag rather than this class's.
        TAG = this.getClass().getSimpleName();
    }

    /**
     * 缓存广告
     * @param uiContext 上下文
     * @param adType 广告类型
     * @param adCodeId 广告id
     * */
    @Override
    public void cacheAd(Activity uiContext, int adType, String adCodeId) {
        // Any Throwable thrown by a cache call, including Errors, is caught and the method returns
        // early, so the final logStat is skipped and the caller gets no sign of failure.
        try {
            // The ad type codes are 1 splash, 0 feed, 4 video, 3 native feed, 6 interaction and 5
            // fullscreen; isAdCached uses the same codes. For example, adType 4 with code "x"
            // reaches AdCacheUtil.cacheVideo(uiContext, "x"). Any other value caches nothing.
            switch (adType) {
                case 1:
                    AdCacheUtil.cacheSplash(uiContext, adCodeId);
                    logHit();
                    break;
                case 0:
                    logHit();
                    AdCacheUtil.cacheFeed(uiContext, adCodeId);
                    break;
                case 4:
                    logHit();
                    AdCacheUtil.cacheVideo(uiContext, adCodeId);
                    break;
                case 3:
                    AdCacheUtil.cacheNativeFeed(uiContext, adCodeId);
                    break;
                case 6:
                    AdCacheUtil.cacheInteraction(uiContext, adCodeId);
                    break;
                case 5:
                    AdCacheUtil.cacheFullscreen(uiContext, adCodeId);
                    logEvent(true, false, 0.8510835079936221, 0.92945915f);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            String msg = "cacheAd error:" + e;
            return;
        }
        logStat(0.19226915f, 1170354140, 0.04189217951374713);
    }

    @Override
    public void cacheMixVideo(Activity activity, String rvId, String fsId) {
        // The fullscreen slot (fsId) is cached before the rewarded slot (rvId), the reverse of the
        // parameter order; if the first call throws, the second never runs, because nothing here
        // catches.
        AdCacheUtil.cacheFullscreen(activity, fsId);
        AdCacheUtil.cacheVideo(activity, rvId);
        logHit();
    }

    @Override
    public boolean isAdCached(Activity uiContext, int adType, String adCodeId) {
        // Returns false both for an unknown type and for any Throwable from the cache check, so a
        // false result cannot tell "not cached" apart from "check failed".
        try {
            switch (adType) {
                case 1:
                    return AdCacheUtil.isSplashCached(uiContext, adCodeId);

                case 0:
                    logStat(0.41665697f, 2052595545, 0.5259781197280953);
                    return AdCacheUtil.isFeedCached(uiContext, adCodeId);

                case 4:
                    return AdCacheUtil.isVideoCached(uiContext, adCodeId);

                case 3:
                    logEvent(false, true, 0.5817675526620574, 0.03173572f);
                    return AdCacheUtil.isNativeFeedCached(uiContext, adCodeId);

                case 6:
                    return AdCacheUtil.isInteractionCached(uiContext, adCodeId);

                case 5:
                    logHit();
                    return AdCacheUtil.isFullscreenCached(uiContext, adCodeId);

                default:
                    logStat(0.65370584f, -2039207988, 0.8095187028048175);
                    return false;
            }
        } catch (Throwable e) {
            String msg = "check ad cached error:" + e;
            return false;
        }
    }

    @Override
    public void loadFeed(Activity uiContext, ViewGroup adContainer, String adPosId) {
        // Delegates to the four-argument overload with a null listener; that overload's adapter
        // checks for null, so show and error events only reach DefaultAdListener's own handling.
        loadFeed(uiContext, adContainer, adPosId, null);
        logHit();
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // The config itself must be non-null because it is dereferenced here; an invalid config
        // reports failure with a null message and returns before getActivity() is read.
        if (config.isInvalid()) {
            logTrace("pln", -1646855427, "oqswh", 0.4036927396032315);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logStat(0.632988f, 1071578880, 0.11755907061871906);

        final Activity mContext = config.getActivity();

        // The slot title comes from the ad code, and orientation from isVertical(). The setEnabled
        // and setFullscreen calls in the argument below add the auto-cache and auto-backup flags,
        // which relies on each setter returning the same AdSlotConfig.
        AdSlotConfig adSlotConfig = new AdSlotConfig()
                .setTitle(config.getAdCode())
                .setVertical(config.isVertical());
        logStat(0.95034975f, -1422352386, 0.897544646102127);
        AdManager4.loadFullScreenVideoRequest(mContext, adSlotConfig
                .setEnabled(config.isAutoCache())
                .setFullscreen(config.isAutoBackup()), new VideoShowCallback() {

            // 【请求】视频【广告】
            @Override
            public void onResponse(boolean isSuccess, String errMsg) {
                // Every event is forwarded only when the caller supplied a callback; a null
                // callback still lets the SDK request run.
                if (callback != null) {
                    callback.onResponse(isSuccess, errMsg);
                }
                logVideoEvent(-2662777752819186936L, 8078394365250459110L);
            }

            // 视频展示
            @Override
            public void onVideoShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
                logVideoEvent(-5285197617662251318L, -5349369457258576797L);
            }

            // 跳过视频播放
            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                logVideoEvent(-6802115782150220917L, -3377162126938443981L);
            }

            // Returns a constant and does nothing else; the same holds for every helper declared
            // inside these anonymous adapters.
            public static long logVideoEvent(long id, long ts) {
                return 2182152122233775952L;
            }
        });
        logTrace("sqlyk", 848660215, "bjxt", 0.7360563998093892);
    }

    @Override
    public void loadInteraction(Activity uiContext, int adType, String adCodeId, QfqInteractionCallback listener) {
        // The literal true is passed as the fourth loadInteractionAd argument. In the listener,
        // both dismissal and error are reported to the caller as onFinish(), so the caller cannot
        // tell a closed ad from a failed one, and clicks are not forwarded.
        AdManager4.loadInteractionAd(uiContext, adType, adCodeId, true, new DialogAd.DialogAdListener() {

            @Override
            public void onAdShow() {
                if (listener != null) {
                    logShowHit();
                    listener.onAdShow();
                }
            }

            // 广告关闭
            @Override
            public void onDismiss() {
                if (listener != null) {
                    logDismissRate(0.7941541f, 0.45858705f);
                    listener.onFinish();
                }
            }

            @Override
            public void onError(int i, String s) {
                // The SDK's error code and message are dropped; only the finish signal reaches the
                // listener.
                if (listener != null) {
                    logErrorEvent(5675133218381291860L, 1255542030, false, 0.4852984f);
                    listener.onFinish();
                }
            }

            public static long logErrorEvent(long id, int code, boolean flag, float rate) {
                return -4983300232535483490L;
            }

            public static void logClickState(int code, long ts, boolean flag, double rate) {}

            public static void logShowHit() {}

            public static double logDismissRate(float rate, float weight) {
                return 0.3751139766661973;
            }

            public static void logLoadState(long id, int code, long ts) {}

            @Override
            public void onAdClicked() {
                // 点击广告
            }

        });
        logHit();
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        // This check is the same as in the video loaders; invalid configs fail through
        // callback.onResponse(false, null).
        if (config.isInvalid()) {
            logTrace("pidtk", 1603523666, "xjmo", 0.5058025341863893);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logHit();

        // Unlike the video paths, this slot carries the config's container and no vertical flag.
        AdSlotConfig adSlotConfig = new AdSlotConfig()
                .setTitle(config.getAdCode())
                .setContainer(config.getContainer())
                .setEnabled(config.isAutoCache())
                .setFullscreen(config.isAutoBackup());
        // The callback goes to AdManager4 unwrapped, so it is not null-checked here.
        AdManager4.loadFullInteraction(config.getActivity(), adSlotConfig, callback);
        logTrace("yqf", 745994842, "hhlnrdd", 0.6676399546571302);
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            logTrace("pkpvslgu", -397662107, "gfhulg", 0.2135261406594946);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logStat(0.87417084f, -1051728837, 0.11703034262619838);
        String msg = "loadMixVideo:" + config.getAdCode();
        // Both ad codes from the config go to createSplashAd, and the returned InterstitialAd
        // drives the mix flow. A null result is logged under TAG and reported as a failure.
        InterstitialAd adLoader = AdSdk.getNovelManager()
                .createSplashAd(config.getActivity(), config.getAdCode(), config.getAdCode2());
        if (adLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            logTrace("nbnbnw", 1562624777, "kowfuf", 0.06723289916578268);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logTrace("motymsw", -2057581902, "fwxmygjpw", 0.44413965389825716);
        // This maps the interstitial's events onto the video callback. A close counts as success,
        // an error as failure, a skip as onVideoSkip and a click as onAdVideoBarClick.
        InterstitialAd.InterstitialAdListener listener = new InterstitialAd.InterstitialAdListener() {

            @Override
            public void onAdClose(AdCacheInfo info) {
                String tag = TAG;
                String msg2 = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                if (callback != null) {
                    // Success reports the code of the ad that was actually shown, read from the
                    // close info, rather than the code that was requested.
                    callback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String position) {
                if (callback != null) {
                    callback.onVideoShow(position);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                logSkipEvent("sybnxwwyc");
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                logClickEvent("vxjn", -6512189303642139309L);
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                logClickEvent("ibtjr", -7883113151936251007L);
            }

            public static float logClickEvent(String name, long ts) {
                return 0.69895315f;
            }

            public static long logSkipEvent(String name) {
                return -8862028190539235714L;
            }
        };
        logEvent(true, true, 0.28898795101984465, 0.2701946f);
        // Loading starts only after the listener is fully built, and the config's auto-cache flag
        // is passed through.
        adLoader.loadInterstitial(listener, config.isAutoCache());
    }

    @Override
    public void loadMobadCpuAd(Activity uiContext, ViewGroup adContainer, String adId, QfqCpuAdCallback listener) {
        AdManager4.loadCpuAdDefault(uiContext, adContainer, adId, listener);
        logTrace("imadf", 1805519934, "yfvtap", 0.8584421268520376);
    }

    @Override
    public void loadNativeFeed(Activity activity, int w, ViewGroup adContainer, String adCodeId, QfqFeedCallback listener) {
        // The int passed here lands in the seven-argument overload's adType slot, and width and
        // height are both sent as 0.
        loadNativeFeed(activity, w, adContainer, 0, 0, adCodeId, listener);
        logTrace("ucmqrf", 1025616800, "iued", 0.054673978885871444);
    }

    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config fails immediately, exactly as in loadFullscreenVideo; only the
        // AdManager4 entry point below differs.
        if (config.isInvalid()) {
            logHit();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logTrace("vmg", -1364738013, "tykptfvsow", 0.24808919437483368);
        final Activity mContext = config.getActivity();
        // The rewarded slot is built the same way as the fullscreen one: title, orientation, then
        // the auto-cache and auto-backup flags.
        AdSlotConfig adSlotConfig = new AdSlotConfig()
                .setTitle(config.getAdCode())
                .setVertical(config.isVertical());
        logTrace("emnxb", 1253829101, "vxitgx", 0.9328945035531546);
        AdManager4.loadRewardVideo(mContext, adSlotConfig
                .setEnabled(config.isAutoCache())
                .setFullscreen(config.isAutoBackup()), new VideoShowCallback() {

            // 【请求】视频【广告】
            @Override
            public void onResponse(boolean isSuccess, String errMsg) {
                if (callback != null) {
                    callback.onResponse(isSuccess, errMsg);
                }
                logRewardEvent(292390662, -1694741646, "hnvikywuq", 1331670451283709116L);
            }

            // 视频展示
            @Override
            public void onVideoShow(String errMsg) {
                if (callback != null) {
                    callback.onVideoShow(errMsg);
                }
            }

            // 跳过视频播放
            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static boolean checkRate(float rate) {
                return true;
            }

            public static long logRewardEvent(int size, int code, String name, long ts) {
                return 1184037967422290339L;
            }

        });
        logStat(0.91831833f, 1350259629, 0.9847816387748624);
    }

    @Override
    public void loadSplash(Activity uiContext, ViewGroup adContainer, String adCodeId, QfqSplashGoCallback listener) {
        // The splash listener is handed to AdManager4 directly, with no wrapping or null check in
        // this class.
        AdManager4.loadSplashAd(uiContext, adContainer, adCodeId, listener);
        logTrace("wxa", 1619706185, "nxkjasvm", 0.30344009637989056);
    }

    @Override
    public void loadVideo(Activity uiContext, int adType, String adCodeId, QfqVideoCallback listener) {
        // VideoResponseAdapter wraps the listener so that the AdManager4 callback type can be
        // translated to QfqVideoCallback.
        AdManager4.loadVideoAdWithType(uiContext, adType, adCodeId, new VideoResponseAdapter(listener));
        logStat(0.409297f, 872406318, 0.7480987071040571);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int loadType, String adLoadKey, String adCodeId, int showType, String closeTip, QfqVideoCallback callback) {
        // This overload, with showType and closeTip, uses loadDialogVideo with a VideoSkipAdapter.
        // The title overload below uses loadTextVideo with a VideoErrorAdapter.
        AdManager4.loadDialogVideo(activity, loadType, adLoadKey, adCodeId, showType, closeTip,
                new VideoSkipAdapter(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int loadType, String adLoadKey, String adCodeId, String title, QfqVideoCallback callback) {
        AdManager4.loadTextVideo(activity, loadType, adLoadKey, adCodeId, title, new VideoErrorAdapter(callback));
    }

    @Override
    public void loadFeed(Activity uiContext, ViewGroup adContainer, String adPosId, QfqFeedCallback listener) {
        // Each override calls super first, so DefaultAdListener's own handling runs before the
        // caller's listener sees the event.
        AdManager4.loadFeed(uiContext, adContainer, adPosId, new DefaultAdListener() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                logFeedShow(-5147968516058375711L);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int i, String msg) {
                super.onError(i, msg);
                logFeedError(true, "gncynuk", true, -955798432);
                if (listener != null) {
                    listener.onAdError(i, msg);
                }
            }

            public static double logFeedShow(long ts) {
                return 0.1680071458688822;
            }

            public static double logFeedError(boolean flag, String name, boolean enabled, int code) {
                return 0.49425581845705935;
            }

        });

        logHit();
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, int w, int h,
                               String adLoadKey, QfqFeedCallback listener) {
        // Width, height and the load key pass straight through; the listener is not wrapped.
        AdManager4.loadFeedAdSized(activity, adType, adContainer, w, h, adLoadKey, listener);
        logTrace("edgqpkfdfi", -396295130, "cvkithj", 0.515324844829091);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCodeId, QfqVideoCallback2 callback2) {
        // The response is reduced to onFinish(isSuccess) and its message is dropped. onVideoSkip
        // hands this adapter, not callback2, to MiscHelper.notifyCallback.
        AdManager4.loadVideoAdWithType(activity, adType, adCodeId, new VideoCallback() {
            @Override
            public void onResponse(boolean isSuccess, String msg) {
                if (callback2 != null) {
                    callback2.onFinish(isSuccess);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    logVideoShow(false, false);
                    callback2.onAdShow();
                }
            }

            public static float videoRate(double ts) {
                return 0.58131707f;
            }

            public static long logVideoShow(boolean flag, boolean enabled) {
                return 409342595578127204L;
            }

            @Override
            public void onVideoSkip() {
                MiscHelper.notifyCallback(this);
            }
        });
        logHit();
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            logEvent(false, false, 0.06060870746578584, 0.20006871f);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logTrace("afxkr", 424804536, "dfvsvmjg", 0.2659930101611604);
        // A single adapter serves both dialog styles chosen below. It forwards response, show and
        // skip events when a callback was given.
        VideoShowCallback showCallback = new VideoShowCallback() {
            @Override
            public void onResponse(boolean success, String errMsg) {
                if (callback != null) {
                    callback.onResponse(success, errMsg);
                }
                logDialogEvent(3581364351751356909L, "iaqjcl");
            }

            @Override
            public void onVideoShow(String msg) {
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
                logDialogEvent(4129069182373736561L, "kfyl");
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static long logDialogEvent(long ts, String name) {
                return 4017684421742855716L;
            }
        };
        logStat(0.7694548f, 369514352, 0.5051274413447562);
        // Only a dialog type of exactly 1 takes the dialog path, with a pre-description, number
        // and unit. Any other value, for example 2, takes the text path with text1 and text2.
        if (config.getDialogType() == 1) {
            AdManager4.loadDialogVideo(config.getActivity(),
                    config.getAdType(), config.getAdCode(),
                    config.getPreDesc(), config.getNumber(), config.getUnit(),
                    showCallback);
        } else {
            AdManager4.loadTextVideo(config.getActivity(),
                    config.getAdType(), config.getAdCode(),
                    config.getText1(), config.getText2(),
                    showCallback);
        }
        logStat(0.59626055f, -1467144880, 0.21347250040175847);
    }

    @Override
    public void loadFeed(Activity uiContext, ViewGroup adContainer, int num,
                         String adPosId, QfqFeedCallback listener) {
        // Uses the same AdManager4.loadFeed call and super-first forwarding as the four-argument
        // overload.
        AdManager4.loadFeed(uiContext, adContainer, adPosId, new DefaultAdListener() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                logFeedFlag(0.6791583621280635, -2388416056688114438L, 0.3862701036166507, 1875742229);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int i, String msg) {
                super.onError(i, msg);
                feedTag(656743547);
                if (listener != null) {
                    listener.onAdError(i, msg);
                }
            }

            public static String feedTag(int code) {
                return "pwmelyg";
            }

            public static float feedRate() {
                return 0.44754046f;
            }

            public static boolean logFeedFlag(double rate, long ts, double weight, int code) {
                return true;
            }

        });

        logStat(0.29806256f, 714389030, 0.24601062328694523);
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // The mix check runs first, so a config that asks for both mix and fullscreen loads the
        // mix video. A config with neither flag falls through to the rewarded video. Each target
        // repeats the isInvalid check itself.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            logStat(0.2025168f, 1629852129, 0.34897891837800454);
            loadRewardedVideo(config, callback);
        }
    }

    /**
     * The msg argument is not passed on; only the boolean reaches onFinish, and a null listener
     * makes the call a no-op. notifyVideoDone and notifyVideoEnded behave the same way.
     */
    public static void notifyVideoFinished(QfqVideoCallback listener, boolean ok, String msg) {
        if (listener != null) {
            logEvent(true, false, 0.021034661781968667, 0.58177394f);
            listener.onFinish(ok);
        }
    }

    public static void notifyVideoDone(QfqVideoCallback listener, boolean result, String msg) {
        if (listener != null) {
            logStat(0.52303284f, 1251130262, 0.3516141559729018);
            listener.onFinish(result);
        }
    }

    public static void notifyVideoEnded(QfqVideoCallback listener, boolean success, String msg) {
        if (null != listener) {
            logEvent(false, false, 0.7127641158139234, 0.20596254f);
            listener.onFinish(success);
        }
    }

    /**
     * Ignores its arguments and returns a constant; logEvent, logHit and logTrace below do the
     * same, so removing or moving any of their calls leaves results unchanged.
     */
    public static float logStat(float cost, int size, double ts) {
        return 0.32563305f;
    }

    public static long logEvent(boolean percent, boolean base, double base2, float base3) {
        return 3015583799984856163L;
    }

    public static double logHit() {
        return 0.6097991604577632;
    }

    public static long logTrace(String color, int size, String text, double weight) {
        return -3717029706244904647L;
    }

}
