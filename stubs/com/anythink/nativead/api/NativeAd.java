// Stand-in for the TopOn/AnyThink ad SDK (com.anythink) (not served): com.anythink.nativead.api.NativeAd
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.Placeholder;

/** A placeholder native ad: rendering puts a plain view in the ad view, prepare counts a show. */
public class NativeAd {
    private final String placementId;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (view == null) {
            return;
        }
        view.removeAllViews();
        view.addView(selfRenderView != null ? selfRenderView : Placeholder.view(view.getContext()),
                new ViewGroup.LayoutParams(-1, -2));
    }

    /**
     * This stub fires one impression on the next main-loop turn whatever the view shows, and never
     * reports clicks, unlike the SDK, which tracks the impression of the shown ad.
     */
    public void prepare(final ATNativeAdView view, View prepareInfo) {
        final ATNativeEventExListener l = eventListener;
        if (l == null) {
            return;
        }
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                l.onAdImpressed(view, new ATAdInfo(placementId));
            }
        });
    }

    public void destroy() {
        eventListener = null;
        dislikeListener = null;
    }
}
