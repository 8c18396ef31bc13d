// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTAdNative
package com.bytedance.sdk.openadsdk;

import java.util.List;

import com.bytedance.sdk.openadsdk.common.CommonListener;

public interface TTAdNative {
    void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout);

    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout);

    void loadSplashAd(AdSlot adSlot, SplashAdListener listener);

    void loadFeedAd(AdSlot adSlot, FeedAdListener listener);

    void loadNativeAd(AdSlot adSlot, NativeAdListener listener);

    void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener);

    void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener);

    void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener);

    void loadInteractionAd(AdSlot adSlot, InteractionAdListener listener);

    void loadBannerAd(AdSlot adSlot, BannerAdListener listener);

    interface CSJSplashAdListener {
        default void onSplashLoadSuccess(CSJSplashAd ad) {
        }

        default void onSplashLoadFail(CSJAdError error) {
        }

        default void onSplashRenderSuccess(CSJSplashAd ad) {
        }

        default void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        }
    }

    interface SplashAdListener extends CommonListener {
        default void onTimeout() {
        }

        default void onSplashAdLoad(TTSplashAd ad) {
        }
    }

    interface FeedAdListener extends CommonListener {
        default void onFeedAdLoad(List<TTFeedAd> ads) {
        }
    }

    interface NativeAdListener extends CommonListener {
        default void onNativeAdLoad(List<TTNativeAd> ads) {
        }
    }

    interface DrawFeedAdListener extends CommonListener {
        default void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        }
    }

    interface NativeExpressAdListener extends CommonListener {
        default void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        }
    }

    interface RewardVideoAdListener extends CommonListener {
        default void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        }

        default void onRewardVideoCached() {
        }

        default void onRewardVideoCached(TTRewardVideoAd ad) {
        }
    }

    interface FullScreenVideoAdListener extends CommonListener {
        default void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        }

        default void onFullScreenVideoCached() {
        }

        default void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        }
    }

    interface InteractionAdListener extends CommonListener {
        default void onInteractionAdLoad(TTInteractionAd ad) {
        }
    }

    interface BannerAdListener extends CommonListener {
        default void onBannerAdLoad(TTBannerAd ad) {
        }
    }
}
