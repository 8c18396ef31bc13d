package video;

import ads.bridge.RewardVideoAd;

/**
 * Full-screen video listener: every event does nothing unless overridden. A verified reward
 * means the video played to the end, so it is passed on as onVideoComplete.
 */
public class FullScreenVideoListener implements RewardVideoAd.RewardAdListener {
    @Override
    public void onAdShow(String adId) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify(String adId) {
        onVideoComplete(adId);
    }

    public void onVideoComplete(String adId) {
    }
}
