/*
 * Relays draw-feed load results: records the load, then builds a new list where each ad is
 * replaced by a ToastUtil carrying the slot ID and ad type, and hands it to the caller's listener.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.ArrayList;
import java.util.List;

import adwrapper.ToastUtil;

import statistics.StatisticsHelper;

public class DrawFeedAdListenerWrapper extends AdListenerBase<TTAdNative.DrawFeedAdListener> implements TTAdNative.DrawFeedAdListener {
    public DrawFeedAdListenerWrapper(TTAdNative.DrawFeedAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
        StatisticsHelper.onAdLoaded(slotId, adType);
        // The caller always receives a non-null list; null or empty input gives an empty one, and
        // null entries stay null in their position.
        List<TTDrawFeedAd> r = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTDrawFeedAd ad : list) {
                r.add(ad == null ? null : new ToastUtil(ad, slotId, adType));
            }
        }
        if (listener != null) {
            listener.onDrawFeedAdLoad(r);
        }
    }
}
