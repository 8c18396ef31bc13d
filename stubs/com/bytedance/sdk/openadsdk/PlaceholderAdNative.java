// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.PlaceholderAdNative
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** Every load succeeds with placeholder ads, reported on the main thread. */
public class PlaceholderAdNative implements TTAdNative {
    private final Context context;

    public PlaceholderAdNative(Context context) {
        this.context = context;
    }

    private PlaceholderAd ad(AdSlot slot) {
        return new PlaceholderAd(context, slot);
    }

    private <T> List<T> ads(AdSlot slot) {
        List<T> list = new ArrayList<>();
        int count = slot == null ? 1 : Math.max(1, slot.getAdCount());
        for (int i = 0; i < count; i++) {
            @SuppressWarnings("unchecked")
            T t = (T) ad(slot);
            list.add(t);
        }
        return list;
    }

    private static boolean noFill(AdSlot slot) {
        return slot != null && Placeholder.hasNoFill(slot.getCodeId());
    }

    @Override
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        // Unlike the real SDK, which fetches ads over the network and can fail or time out, this
        // stub ignores the timeout and fails only for code ids marked through
        // Placeholder.setNoFill.
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (noFill(adSlot)) {
                    listener.onSplashLoadFail(new CSJAdError(Placeholder.NO_FILL, "no fill"));
                    return;
                }
                PlaceholderAd ad = ad(adSlot);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }
        });
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        // The timeout is dropped, and this older listener path never checks no-fill, so it always
        // loads.
        loadSplashAd(adSlot, listener);
    }

    @Override
    public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(ad(adSlot));
            }
        });
    }

    @Override
    public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                // Feed-style loads skip the no-fill check and never report an error; they return
                // max(1, adCount) ads, so a count of 0 still yields one.
                listener.onFeedAdLoad(PlaceholderAdNative.this.<TTFeedAd>ads(adSlot));
            }
        });
    }

    @Override
    public void loadNativeAd(final AdSlot adSlot, final NativeAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdLoad(PlaceholderAdNative.this.<TTNativeAd>ads(adSlot));
            }
        });
    }

    @Override
    public void loadDrawFeedAd(final AdSlot adSlot, final DrawFeedAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onDrawFeedAdLoad(PlaceholderAdNative.this.<TTDrawFeedAd>ads(adSlot));
            }
        });
    }

    @Override
    public void loadNativeExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeExpressAdLoad(PlaceholderAdNative.this.<TTNativeExpressAd>ads(adSlot));
            }
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    @Override
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (noFill(adSlot)) {
                    listener.onError(Placeholder.NO_FILL, "no fill");
                    return;
                }
                PlaceholderAd ad = ad(adSlot);
                listener.onRewardVideoAdLoad(ad);
                // Load and both cached callbacks fire together, with no download wait.
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    @Override
    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                if (noFill(adSlot)) {
                    listener.onError(Placeholder.NO_FILL, "no fill");
                    return;
                }
                PlaceholderAd ad = ad(adSlot);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    @Override
    public void loadInteractionAd(final AdSlot adSlot, final InteractionAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onInteractionAdLoad(ad(adSlot));
            }
        });
    }

    @Override
    public void loadBannerAd(final AdSlot adSlot, final BannerAdListener listener) {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onBannerAdLoad(ad(adSlot));
            }
        });
    }
}
