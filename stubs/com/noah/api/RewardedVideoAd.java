// Stand-in for the Noah ad SDK (com.noah) (not served): com.noah.api.RewardedVideoAd
package com.noah.api;

import android.app.Activity;

/**
 * A rewarded video. getAd reports a placeholder ad at once; show reports shown and closed
 * (no reward, since nothing was watched).
 */
public class RewardedVideoAd extends NoahAd {
    private final AdListener listener;

    private RewardedVideoAd(AdListener listener) {
        this.listener = listener;
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        if (listener != null) {
            listener.onAdLoaded(new RewardedVideoAd(listener));
        }
    }

    public double getPrice() {
        return 0;
    }

    public void show() {
        if (listener != null) {
            listener.onAdShown(this);
            listener.onAdClosed(this);
        }
    }

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);
    }
}
