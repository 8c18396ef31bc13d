// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTRewardVideoAd
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener);

    MediationRewardManager getMediationManager();

    interface RewardAdInteractionListener {
        default void onAdShow() {
        }

        default void onAdVideoBarClick() {
        }

        default void onAdClose() {
        }

        default void onVideoComplete() {
        }

        default void onVideoError() {
        }

        default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }

        default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        }

        default void onSkippedVideo() {
        }
    }
}
