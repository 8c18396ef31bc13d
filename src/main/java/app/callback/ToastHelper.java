package app.callback;

import app.splash.main.BaseSplashActivity;
import callback.AdCallbacks;

/**
 * Listener of the interstitial shown after the splash ("splash_interaction"): its outcome goes back
 * to the screen, which then advances its task queue.
 */
public class ToastHelper implements AdCallbacks.AdEventListener {
    private final BaseSplashActivity activity;

    public ToastHelper(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String extra) {
        activity.onSplashResult(success, extra);
    }
}
