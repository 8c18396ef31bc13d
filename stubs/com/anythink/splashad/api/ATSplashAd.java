// Stand-in for the TopOn/AnyThink ad SDK (com.anythink) (not served): com.anythink.splashad.api.ATSplashAd
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import java.util.Map;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.Placeholder;

/** Loads report a placeholder; show puts a plain view in the container, then dismisses it. */
public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private final ATSplashExListener listener;
    private Map<String, Object> localExtra;
    private boolean ready;

    /**
     * The fetch timeout and default ad-source config are ignored in this stub, so onAdLoadTimeout
     * and onNoAdError never fire, unlike the SDK, which gives up a load after the timeout.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void loadAd() {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                if (listener != null) {
                    listener.onAdLoaded(false);
                }
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        if (container != null) {
            container.removeAllViews();
            container.addView(Placeholder.view(activity != null ? activity : context), new ViewGroup.LayoutParams(-1, -1));
        }
        final ATAdInfo info = new ATAdInfo(placementId);
        if (listener == null) {
            return;
        }
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(info);
            }
        });
        Placeholder.postLater(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismiss(info, new ATSplashAdExtraInfo(2));
            }
        });
    }
}
