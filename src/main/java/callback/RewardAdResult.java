package callback;

import app.listener.UserAssets;
import app.module.newcomer.ui.RewardLoadingActivity;

/**
 * Video listener of the reward loading page: the video's outcome and ad type go back to the page
 * through onRewardResult.
 */
public final class RewardAdResult implements UserAssets.AssetCallback {
    private final RewardLoadingActivity activity;

    public RewardAdResult(RewardLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String extra) {
        activity.onRewardResult(success, extra);
    }
}
