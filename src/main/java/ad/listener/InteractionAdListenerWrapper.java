/*
 * Passes interaction ad loads to the caller's listener after recording them, wrapping a non-null
 * ad in an AdResult with the slot ID and ad type.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import adwrapper.AdResult;

import statistics.StatisticsHelper;

public class InteractionAdListenerWrapper extends AdListenerBase<TTAdNative.InteractionAdListener> implements TTAdNative.InteractionAdListener {
    public InteractionAdListenerWrapper(TTAdNative.InteractionAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onInteractionAdLoad(TTInteractionAd ad) {
        // Counted even if the ad is null or no listener is present.
        StatisticsHelper.onAdLoaded(slotId, adType);
        if (listener != null) {
            listener.onInteractionAdLoad(ad == null ? null : new AdResult(ad, slotId, adType));
        }
    }
}
