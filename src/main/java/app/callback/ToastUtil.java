package app.callback;

import callback.AdCallbacks;
import startup.SplashListener;

/**
 * Listener of the interstitial shown after the second splash ("splash2_interaction"): its outcome
 * goes back to the splash listener that asked for it ({@link SplashListener#onAdCancel}).
 */
public class ToastUtil implements AdCallbacks.AdEventListener {
    private final SplashListener listener;

    public ToastUtil(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String extra) {
        listener.onAdCancel(success);
    }
}
