package app.callback;

import app.splash.main.BaseSplashActivity;
import callback.AdCallbacks;

/**
 * Listener of the full-screen video shown after the splash ("splash_fullscreen"): its outcome goes
 * back to the screen, which then advances its task queue.
 */
public class AdCallbackDefaults implements AdCallbacks.AdEventListener {
    private final BaseSplashActivity activity;

    public AdCallbackDefaults(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String extra) {
        activity.onSplashDone(success);
    }
}
