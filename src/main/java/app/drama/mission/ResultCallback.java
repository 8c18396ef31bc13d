package app.drama.mission;

import java.lang.ref.WeakReference;

import callback.AdCallbacks;

/**
 * Listener of the "drama_daysign_interaction" ad started from {@link RewardResultActivity}: the
 * screen closes once the ad is closed or fails to load.
 */
public class ResultCallback implements AdCallbacks.AdLoadListener {

    private final WeakReference<RewardResultActivity> activityRef;

    public ResultCallback(RewardResultActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClose() {
        close();
    }

    @Override
    public void onError(int code, String msg) {
        close();
    }

    private void close() {
        RewardResultActivity activity = activityRef.get();
        if (activity != null) {
            activity.finishActivity(false);
        }
    }
}
