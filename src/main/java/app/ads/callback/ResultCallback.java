package app.ads.callback;

import com.sdk.module.ui.activity.AbstractRewardActivity;

import app.lifecycle.LifecycleAdapter;
import callback.AdCallbacks;

/**
 * Listener of an ad shown through AdLoader.onAdShow2 on the way out of a screen: the outcome goes
 * back to whoever asked for the ad (the check-in dialog closes through onCloseResult, the home
 * screen's activity callbacks go on through onBackAdResult).
 */
public final class ResultCallback implements AdCallbacks.AdEventListener {
    private final AbstractRewardActivity activity;
    private final LifecycleAdapter lifecycleCallbacks;

    public ResultCallback(AbstractRewardActivity activity) {
        this.activity = activity;
        this.lifecycleCallbacks = null;
    }

    public ResultCallback(LifecycleAdapter lifecycleCallbacks) {
        this.activity = null;
        this.lifecycleCallbacks = lifecycleCallbacks;
    }

    @Override
    public void onResponse(boolean success, String extra) {
        if (activity != null) {
            activity.onCloseResult(success);
        }
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onBackAdResult(success);
        }
    }
}
