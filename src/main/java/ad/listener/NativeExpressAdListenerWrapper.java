/*
 * Relays native express ad loads: after recording the load, each ad is replaced by an AppInfo
 * carrying the slot ID and ad type, and the resulting list is passed to the caller's listener.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import adwrapper.AppInfo;

import statistics.StatisticsHelper;

public class NativeExpressAdListenerWrapper extends AdListenerBase<TTAdNative.NativeExpressAdListener> implements TTAdNative.NativeExpressAdListener {
    public NativeExpressAdListenerWrapper(TTAdNative.NativeExpressAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        StatisticsHelper.onAdLoaded(slotId, adType);
        // A null or empty input list gives an empty, non-null result; null entries are copied as
        // nulls.
        List<TTNativeExpressAd> result = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTNativeExpressAd ad : list) {
                result.add(ad == null ? null : new AppInfo(ad, slotId, adType));
            }
        }
        if (listener != null) {
            listener.onNativeExpressAdLoad(result);
        }
    }
}
