// Stand-in for the TopOn/AnyThink ad SDK (com.anythink) (not served): com.anythink.rewardvideo.api.ATRewardVideoAd
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import java.util.Map;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.Placeholder;

/** Loads report a placeholder; show plays it: start, end, reward, close. */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private Map<String, Object> localExtra;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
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

    /**
     * This stub plays nothing and ignores the activity; three seconds after start it fires end,
     * reward and close together, whereas the SDK closes the ad only when the user dismisses it.
     */
    public void show(Activity activity) {
        final ATRewardVideoExListener l = listener;
        if (!ready || l == null) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        Placeholder.post(new Runnable() {
            @Override
            public void run() {
                l.onRewardedVideoAdPlayStart(info);
            }
        });
        Placeholder.postLater(new Runnable() {
            @Override
            public void run() {
                l.onRewardedVideoAdPlayEnd(info);
                l.onReward(info);
                l.onRewardedVideoAdClosed(info);
            }
        });
    }
}
