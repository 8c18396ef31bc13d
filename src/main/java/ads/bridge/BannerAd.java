package ads.bridge;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * Banner advertisement interface.
 * Defines show/destroy and callback methods for the banner ad lifecycle.
 */
public interface BannerAd {

    /**
     * Show the banner ad in the given parent view.
     */
    void showAd(ViewGroup viewGroup, BannerAdListener bannerAdListener);

    /**
     * Destroy the banner ad.
     */
    void destroy();

    /**
     * Callback interface for banner ad lifecycle events.
     */
    public interface BannerAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int errorCode, String errorMessage);

        @MainThread
        void onAdLoaded();
    }
}
