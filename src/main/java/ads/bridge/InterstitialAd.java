/*
 * Declares an interstitial that is loaded, with an extra flag, and later shown, each step taking
 * an InterstitialAdListener; on close, the listener receives an AdCacheInfo.
 */
package ads.bridge;

import app.ad.model.AdCacheInfo;

public interface InterstitialAd {
    void loadInterstitial(InterstitialAdListener interstitialAdListener, boolean enabled);
    void showInterstitial(InterstitialAdListener interstitialAdListener);
    public interface InterstitialAdListener {
        void onError(int code, String title);

        void onAdShow(String adSlotId);

        void onSkippedVideo();

        void onClick();

        void onAdClose(AdCacheInfo adCacheInfo);
    }
}
