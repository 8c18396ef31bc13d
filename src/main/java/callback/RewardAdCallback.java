package callback;

import app.listener.UserAssets;
import app.module.newcomer.ui.RewardLoadingActivity;

/**
 * Interstitial listener of the reward loading page: when the ad finishes the page is told through
 * onAdDismissed.
 */
public final class RewardAdCallback implements UserAssets.AssetListener {
    private final RewardLoadingActivity activity;

    public RewardAdCallback(RewardLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(boolean success) {
        activity.onAdDismissed(success);
    }
}
