/*
 * Declares a reward video ad driven through a RewardVideoListener, which is registered, passed to
 * requestRewardAd with an extra flag, or passed to showReward. The listener hears of show, bar
 * clicks, download and install, reward verification, skips and errors. Only onError and
 * onVerifyResult are marked @MainThread.
 */
package ads.bridge;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardVideoAd2 {
    void registerCallback(RewardVideoListener rewardVideoListener);

    void requestRewardAd(@NonNull RewardVideoListener rewardVideoListener, boolean enabled);

    void showReward(@NonNull RewardVideoListener rewardVideoListener);

    public interface RewardVideoListener {
        void onInstalled();

        void onAdFailed(int code, String title);

        void onAdShow(String adSlotId);

        void onAdVideoBarClick();

        void onDownloadFinished();

        @MainThread
        void onError(int code, String title);

        void onRewardVerify();

        void onSkippedVideo();

        @MainThread
        void onVerifyResult(String packageName);
    }
}
