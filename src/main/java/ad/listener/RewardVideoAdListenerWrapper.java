/*
 * Relays reward video callbacks to the caller's listener, wrapping each non-null ad in a
 * ToastHelper tagged with the slot ID and ad type.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import adwrapper.ToastHelper;

import statistics.StatisticsHelper;

public class RewardVideoAdListenerWrapper extends AdListenerBase<TTAdNative.RewardVideoAdListener> implements TTAdNative.RewardVideoAdListener {
    public RewardVideoAdListenerWrapper(TTAdNative.RewardVideoAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
        // Statistics record only the load, not either cached callback.
        StatisticsHelper.onAdLoaded(slotId, adType);
        if (listener != null) {
            ToastHelper tmp = rewardVideoAd == null ? null : new ToastHelper(rewardVideoAd, slotId, adType);
            listener.onRewardVideoAdLoad(tmp);
        }
    }

    @Override
    public void onRewardVideoCached() {
        if (listener != null) {
            // The no-argument cached callback has no ad to wrap and is forwarded unchanged.
            listener.onRewardVideoCached();
        }
    }

    /**
     * Each call builds a new ToastHelper, so this object is not the instance passed at load time.
     */
    @Override
    public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
        if (listener != null) {
            ToastHelper tmp = rewardVideoAd == null ? null : new ToastHelper(rewardVideoAd, slotId, adType);
            listener.onRewardVideoCached(tmp);
        }
    }
}
