package app.ads4;

import ads.bridge.RewardVideoAd;

/**
 * Reward video listener whose events do nothing; subclasses override the ones they need.
 */
public abstract class DefaultRewardListener implements RewardVideoAd.RewardAdListener {
    @Override
    public void onAdShow(String message) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify(String name) {
    }
}
