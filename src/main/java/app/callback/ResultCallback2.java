package app.callback;

import callback.AdCallbacks;
import startup.SplashListener;

/**
 * Listener of the full-screen video shown after the second splash ("splash2_fullscreen"): its
 * outcome goes back to the splash listener that asked for it ({@link SplashListener#onAdDismiss}).
 */
public class ResultCallback2 implements AdCallbacks.AdEventListener {
    private final SplashListener listener;

    public ResultCallback2(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String extra) {
        listener.onAdDismiss(success, extra);
    }
}
