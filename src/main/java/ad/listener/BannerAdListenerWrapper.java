/*
 * Passes banner load results to the caller's listener, recording the load in StatisticsHelper and
 * wrapping the ad in a UserAssets tagged with the slot ID and ad type.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import adwrapper.UserAssets;

import statistics.StatisticsHelper;

public class BannerAdListenerWrapper extends AdListenerBase<TTAdNative.BannerAdListener> implements TTAdNative.BannerAdListener {

    public BannerAdListenerWrapper(TTAdNative.BannerAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onBannerAdLoad(TTBannerAd ad) {
        // The load is recorded even when the ad is null or no listener is set.
        StatisticsHelper.onAdLoaded(slotId, adType);
        if (listener != null) {
            listener.onBannerAdLoad(ad == null ? null : new UserAssets(ad, slotId, adType));
        }
    }
}
