/*
 * AdManager2.loadAd builds this fullscreen-video listener for type 2. The response, including its
 * message, passes through notifyResultWithMessage to the caller's ResultCallback, and nothing is
 * reported when that callback is null. The four in-progress video events are delegated to
 * AdCallbackDefaults with this listener.
 */
package app.ads.video;

import app.ads.AdCallbackDefaults;
import app.ads.UserAssets;

/**
 * 全屏视频广告监听器，将结果转交给 AdManager2.ResultCallback。
 */
public final class VideoRewardListener implements UserAssets.VideoAdListener {

    public final AdManager2.ResultCallback callback;

    public VideoRewardListener(AdManager2.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        AdManager2.notifyResultWithMessage(callback, success, message);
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
