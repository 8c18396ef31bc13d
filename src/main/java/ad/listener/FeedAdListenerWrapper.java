/*
 * Relays feed load results: after recording the load, each ad is wrapped in a ResultCallback2 with
 * the slot ID and ad type, and the new list goes to the caller's listener.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

import adwrapper.ResultCallback2;

import statistics.StatisticsHelper;

public class FeedAdListenerWrapper extends AdListenerBase<TTAdNative.FeedAdListener> implements TTAdNative.FeedAdListener {
    public FeedAdListenerWrapper(TTAdNative.FeedAdListener listener, String slotId, int adType) {
        super(listener, slotId, adType);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        StatisticsHelper.onAdLoaded(slotId, adType);
        // Never null for the caller; a null or empty input list yields an empty list, and null
        // entries are kept as nulls.
        List<TTFeedAd> r = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (TTFeedAd ad : list) {
                r.add(ad == null ? null : new ResultCallback2(ad, slotId, adType));
            }
        }
        if (listener != null) {
            listener.onFeedAdLoad(r);
        }
    }
}
