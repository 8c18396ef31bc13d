/*
 * AdManager2.loadAd builds this rewarded-video listener for type 1 and for unknown types. The
 * final response, with its success flag and message, goes through notifyRewardResult to the
 * caller's ResultCallback, if one was given. Show, skip, reward-verify and bar-click events are
 * delegated to AdCallbackDefaults.
 */
package app.ads.video;

import app.ads.AdCallbackDefaults;
import app.ads.UserAssets;

/**
 * 激励视频广告监听器，将结果转交给 AdManager2.ResultCallback。
 */
public final class VideoListener implements UserAssets.VideoAdListener {

    public final AdManager2.ResultCallback callback;

    public VideoListener(AdManager2.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        AdManager2.notifyRewardResult(callback, success, message);
    }

    @Override
    public void onVideoShow(String adName) {
        AdCallbackDefaults.handleVideoShow(this, adName);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackDefaults.handleVideoSkip(this);
    }

    @Override
    public void onRewardVerify() {
        AdCallbackDefaults.handleRewardVerify(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackDefaults.handleBarClick(this);
    }
}
