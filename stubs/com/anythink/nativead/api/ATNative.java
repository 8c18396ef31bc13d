// Stand-in for the TopOn/AnyThink ad SDK (com.anythink) (not served): com.anythink.nativead.api.ATNative
package com.anythink.nativead.api;

import android.content.Context;
import java.util.Map;
import com.anythink.core.api.Placeholder;

/** Requests report a placeholder native ad. */
public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    /**
     * Every request in this stub succeeds on the next main-loop turn and the local extras are
     * ignored, unlike the SDK, which can report onNativeAdLoadFail.
     */
    public void makeAdRequest() {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                loaded = new NativeAd(placementId);
                if (listener != null) {
                    listener.onNativeAdLoaded();
                }
            }
        });
    }

    /** The loaded ad, handed out once. */
    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
