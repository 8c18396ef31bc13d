/*
 * Relays full-screen video callbacks to the caller's listener, wrapping each non-null ad in a
 * BaseAdAdapter tagged with the slot ID and ad type.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import adwrapper.BaseAdAdapter;

import statistics.StatisticsHelper;

public class FullScreenVideoAdListenerWrapper extends AdListenerBase<TTAdNative.FullScreenVideoAdListener> implements TTAdNative.FullScreenVideoAdListener {
    public FullScreenVideoAdListenerWrapper(TTAdNative.FullScreenVideoAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd videoAd) {
        // Only the load callback is counted in statistics; neither cached callback is.
        StatisticsHelper.onAdLoaded(slotId, adType);
        if (listener != null) {
            BaseAdAdapter tmp = videoAd == null ? null : new BaseAdAdapter(videoAd, slotId, adType);
            listener.onFullScreenVideoAdLoad(tmp);
        }
    }

    @Override
    public void onFullScreenVideoCached() {
        if (listener != null) {
            // The no-argument cached callback carries no ad, so it is forwarded as is.
            listener.onFullScreenVideoCached();
        }
    }

    /**
     * A new BaseAdAdapter is built on each call, so the object passed here is a different instance
     * from the one given at load.
     */
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd videoAd) {
        if (listener != null) {
            BaseAdAdapter tmp = videoAd == null ? null : new BaseAdAdapter(videoAd, slotId, adType);
            listener.onFullScreenVideoCached(tmp);
        }
    }
}
