package ads.bridge;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Splash advertisement interface.
 * Defines load, show, and callback methods for the splash ad lifecycle.
 */
public interface SplashAd {

    /**
     * Load the splash ad creative.
     */
    void loadAd(SplashAdListener splashAdListener, boolean timeframe);

    /**
     * Show the loaded splash ad.
     */
    void showAd(@NonNull SplashAdListener splashAdListener);

    /**
     * Callback interface for splash ad lifecycle events.
     */
    public interface SplashAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow(String title);

        @MainThread
        void onError(int errorCode, String errorMessage);

        @MainThread
        void onSkip();

        @MainThread
        void onAdLoaded(String title);
    }
}
