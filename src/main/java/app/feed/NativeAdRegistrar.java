/*
 * A single call binds a native ad to host views. It takes click, creative and direct-download view
 * lists, an interaction listener and a mediation view binder.
 */
package app.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * Registers a native ad's views for clicks and impressions.
 */
public interface NativeAdRegistrar {
    /**
     * The three view lists are passed separately by role; how each is bound is left to
     * implementations.
     */
    void registerViewForInteraction(Activity activity, ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews,
                                    List<View> directDownloadViews, TTNativeAd.AdInteractionListener listener,
                                    IMediationViewBinder viewBinder);
}
