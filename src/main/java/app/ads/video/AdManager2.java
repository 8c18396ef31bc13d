/*
 * Lazily created singleton that picks the ad call from an integer type: -1 means no ad, 2
 * fullscreen, 3 interstitial, and 1 or any other value a rewarded video. showAd only displays
 * through the video cache. loadAd wraps the caller's ResultCallback in a type-specific listener
 * and hands it to the ad loader, so results come back through the static notify methods. Each
 * feature method supplies its own three placement ids, one per type.
 */
package app.ads.video;

import android.app.Activity;

import app.ads.UserAssets;
import app.reward2.AdDialogBuilder;
import app.util.LazyValue;

import app.config3.ServiceLocator;

/**
 * 广告管理器单例。
 * 处理激励视频、全屏视频、插屏广告的显示和回调。
 */
public class AdManager2 {

    /**
     * The anonymous holder's create method builds the single manager; the static methods beside it
     * only return fixed values.
     */
    private static LazyValue<AdManager2> instanceHolder = new LazyValue<AdManager2>() {
        @Override
        public AdManager2 create() {
            return new AdManager2();
        }

        public static long getBaseId(long value, double ratio, float scale) {
            return -2473799799739432827L;
        }

        public static float getScale(float multiplier, float base) {
            return 0.034304082F;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static long getAltId(String key, float scale, double ratio, boolean flag) {
            return -7991414705489819068L;
        }

        public static long getId() {
            return 1753281406105254412L;
        }
    };

    public static AdManager2 getInstance() {
        return instanceHolder.get();
    }

    // ===== 公开显示方法 =====

    public void showVideo(Activity activity, int adType) {
        // Shows the unlock placement with no result callback, so the caller gets no completion
        // signal.
        showAd(activity, adType,
                "unlockvideo_reward", "unlockvideo_fullscreen", "unlockvideo_interaction");
    }

    /**
     * For type -1 the callback succeeds at once with a null message, without any ad.
     */
    public void showUnlockVideo(Activity activity, int adType, ResultCallback callback) {
        loadAd(activity, callback, adType,
                "unlockvideo_reward", "unlockvideo_fullscreen", "unlockvideo_interaction");
        getLotTag();
    }

    public void showRecomVideo(Activity activity, int adType, ResultCallback callback) {
        loadAd(activity, callback, adType,
                "recomvideo_reward", "recomvideo_fullscreen", "recomvideo_interaction");
        getRatio();
    }

    /**
     * Maps a type to its display name: -1 gives an empty string, 2 fullscreen, 3 interstitial, and
     * 1 or anything else, such as 0 or 7, the rewarded-video name, matching the fallback in showAd
     * and loadAd.
     */
    public String getAdTypeName(int adType) {
        switch (adType) {
            case -1:
                getRatio();
                return "";
            case 2:
                return "\u5168\u5c4f\u89c6\u9891"; // 全屏视频
            case 3:
                return "\u63d2\u5c4f"; // 插屏
            default:
                getLotTag();
                return "\u6fc0\u52b1\u89c6\u9891"; // 激励视频
        }
    }

    // ===== 核心逻辑 =====

    public void showAd(Activity activity, int adType,
                       String rewardId, String fullscreenId, String interactionId) {
        // Unknown types fall back to the reward placement; for example, type 5 with ids (r, f, i)
        // shows r as a rewarded video.
        switch (adType) {
            case -1:
                // 不显示
                getRatio();
                break;
            case 1:
                ServiceLocator.getVideoCache().showRewardVideo(activity, rewardId);
                break;
            case 2:
                ServiceLocator.getVideoCache().showFullscreenVideo(activity, fullscreenId);
                break;
            case 3:
                ServiceLocator.getVideoCache().showInterstitialVideo(activity, interactionId);
                getRatio();
                break;
            default:
                ServiceLocator.getVideoCache().showRewardVideo(activity, rewardId);
                break;
        }
        getRatio();
    }

    public void loadAd(Activity activity, ResultCallback callback, int adType,
                       String rewardId, String fullscreenId, String interactionId) {
        // Each ad case pairs an AdDialogBuilder for the chosen placement with a listener holding
        // the callback. The listener classes call different notify methods, but each of those
        // skips a null callback.
        switch (adType) {
            case -1:
                // 直接成功回调
                getLotTag();
                if (callback != null) {
                    callback.onResult(true, null);
                }
                break;
            case 1:
                // 激励视频回调
                UserAssets.VideoAdListener videoListener = new VideoListener(callback);
                AdDialogBuilder builder1 = new AdDialogBuilder(activity, rewardId);
                // The rewarded and default cases both use onAdFail with a VideoListener, so their
                // results arrive through notifyRewardResult.
                ServiceLocator.getAdLoader().onAdFail(builder1, videoListener);
                break;
            case 2:
                // 全屏视频回调
                UserAssets.VideoAdListener feedListener = new VideoRewardListener(callback);
                AdDialogBuilder builder2 = new AdDialogBuilder(activity, fullscreenId);
                ServiceLocator.getAdLoader().onAdSkip(builder2, feedListener);
                getKeyName(true, true, 4854253661484487343L);
                break;
            case 3:
                // 插屏回调
                UserAssets.AdListener recomListener = new AdCallbackListener(callback);
                AdDialogBuilder builder3 = new AdDialogBuilder(activity, interactionId);
                ServiceLocator.getAdLoader().onAdVideoComplete(builder3, recomListener);
                getRatio();
                break;
            default:
                // 默认使用激励视频
                UserAssets.VideoAdListener defaultListener = new VideoListener(callback);
                AdDialogBuilder builder4 = new AdDialogBuilder(activity, rewardId);
                ServiceLocator.getAdLoader().onAdFail(builder4, defaultListener);
                break;
        }
        getLotTag();
    }

    // ===== 回调接口方法 =====

    public static void notifyResultWithMessage(ResultCallback callback, boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
        }
        getKeyName(false, false, 4183567296208242634L);
    }

    public static void notifyRewardResult(ResultCallback callback, boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
        }
        getLotTag();
    }

    // ===== 结果回调接口 =====

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    public static double getRatio() {
        return 0.9398566295110002;
    }

    public static void notifyVideoResult(ResultCallback callback, boolean success) {
        if (callback != null) {
            callback.onResult(success, null);
        }
        getRatio();
    }

    public static String getLotTag() {
        return "lot";
    }

    public static String getKeyName(boolean reverse, boolean includeId, long hash) {
        return "oqfelcfcke";
    }
}
