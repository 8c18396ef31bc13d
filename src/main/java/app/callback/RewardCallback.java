package app.callback;

import app.drama.adapter.DramaDetailActivity;
import callback.AdCallbacks;

/**
 * Listener of the "more videos" reward ad shown through AdLoader.onAdShow2: the outcome and the
 * ad's extra go back to the detail page through handleAdResult.
 */
public final class RewardCallback implements AdCallbacks.AdEventListener {
    private final DramaDetailActivity activity;

    public RewardCallback(DramaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String extra) {
        activity.handleAdResult(success, extra);
    }
}
