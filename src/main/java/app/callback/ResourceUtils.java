package app.callback;

import android.util.Log;

import app.splash.main.BaseSplashActivity;
import tracking.session.ResultListener;

/**
 * Login listener of the splash/home screen: when sign-in succeeds, the screen goes on with its
 * after-splash setup (the privacy flag tells whether the start screen was already shown).
 */
public class ResourceUtils implements ResultListener {
    private final BaseSplashActivity activity;
    private final boolean shown;

    public ResourceUtils(BaseSplashActivity activity, boolean shown) {
        this.activity = activity;
        this.shown = shown;
    }

    @Override
    public void onResult(boolean result) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.onSplashStep(shown, result);
    }

    @Override
    public void onError(String msg) {
        Log.w("ResourceUtils", "login failed: " + msg);
    }
}
