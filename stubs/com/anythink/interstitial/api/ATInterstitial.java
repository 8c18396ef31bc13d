// Stand-in for the TopOn/AnyThink ad SDK (com.anythink) (not served): com.anythink.interstitial.api.ATInterstitial
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.Placeholder;

/** Loads report a placeholder; show fires show, video start/end and close. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /**
     * Every load in this stub succeeds on the next main-loop turn and never fires
     * onInterstitialAdLoadFail, unlike the TopOn SDK, which requests an ad over the network and
     * can fail to load one.
     */
    public void load() {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                if (listener != null) {
                    listener.onInterstitialAdLoaded();
                }
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, ready);
    }

    public void show(Activity activity) {
        final ATInterstitialExListener l = listener;
        if (!ready || l == null) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                l.onInterstitialAdShow(info);
                l.onInterstitialAdVideoStart(info);
            }
        });
        Placeholder.postLater(new Runnable() {
            @Override
            public void run() {
                l.onInterstitialAdVideoEnd(info);
                l.onInterstitialAdClose(info);
            }
        });
    }
}
