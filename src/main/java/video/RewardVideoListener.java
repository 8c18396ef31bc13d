package video;

import ads.bridge.RewardVideoAd2;

/**
 * Reward video listener: every event does nothing unless overridden. The result of an ad whose
 * reward was verified is passed on as onRewardComplete; an ad closed before its reward, or a
 * failed ad, as onVideoError.
 */
public class RewardVideoListener implements RewardVideoAd2.RewardVideoListener {
    private boolean rewarded;
    @Override
    public void onInstalled() {
    }

    @Override
    public void onAdFailed(int code, String msg) {
        onVideoError(code, msg);
    }

    @Override
    public void onAdShow(String adId) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onRewardVerify() {
        rewarded = true;
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVerifyResult(String adId) {
        if (rewarded) {
            rewarded = false;
            onRewardComplete(adId);
        } else {
            onVideoError(-1, "closed before the reward");
        }
    }

    public void onRewardComplete(String adId) {
    }

    public void onVideoError(int code, String msg) {
    }
}
