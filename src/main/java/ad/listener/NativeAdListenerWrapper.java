/*
 * Relays native ad loads: records the load, wraps each ad in an AdCallbackDefaults tagged with the
 * slot ID and ad type, and gives the new list to the caller's listener.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import adwrapper.AdCallbackDefaults;

import statistics.StatisticsHelper;

public class NativeAdListenerWrapper extends AdListenerBase<TTAdNative.NativeAdListener> implements TTAdNative.NativeAdListener {
    public NativeAdListenerWrapper(TTAdNative.NativeAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        StatisticsHelper.onAdLoaded(slotId, adType);
        // The caller always gets a list; null or empty input becomes an empty list and null
        // entries stay null.
        List<TTNativeAd> r = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTNativeAd ad : list) {
                r.add(ad == null ? null : new AdCallbackDefaults(ad, slotId, adType));
            }
        }
        if (listener != null) {
            listener.onNativeAdLoad(r);
        }
    }
}
