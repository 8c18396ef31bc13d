package video;

import ads.bridge.RewardVideoAd2;

/**
 * Reward video listener: every event does nothing unless overridden. The verified result is
 * passed on as onRewardComplete and a failed ad as onVideoError.
 */
public class RewardVideoListener implements RewardVideoAd2.RewardVideoListener {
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
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVerifyResult(String adId) {
        onRewardComplete(adId);
    }

    public void onRewardComplete(String adId) {
    }

    public void onVideoError(int code, String msg) {
    }
}
