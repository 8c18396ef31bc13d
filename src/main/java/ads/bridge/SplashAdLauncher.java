package ads.bridge;

import android.app.Activity;

/**
 * Interface for launching splash advertisements.
 */
public interface SplashAdLauncher {
    /**
     * Preload the next splash ad.
     */
    void preloadAd(Activity activity, String str);

    /**
     * Display the splash ad to the user.
     */
    void showAd(Activity activity, String str, boolean z);
}
