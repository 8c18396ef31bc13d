/*
 * Relays splash callbacks to the caller's listener, recording loads and wrapping a non-null ad in
 * an HttpClient with the slot ID and ad type.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import statistics.StatisticsHelper;

import adwrapper.HttpClient;

public class SplashAdListenerWrapper extends AdListenerBase<TTAdNative.SplashAdListener> implements TTAdNative.SplashAdListener {
    public SplashAdListenerWrapper(TTAdNative.SplashAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onTimeout() {
        if (listener != null) {
            listener.onTimeout();
        }
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        StatisticsHelper.onAdLoaded(slotId, adType);
        if (listener != null) {
            listener.onSplashAdLoad(ad == null ? null : new HttpClient(ad, slotId, adType));
        }
    }
}
