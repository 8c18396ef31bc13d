/*
 * Adapts video-ad callbacks for the countdown dialog: the final response, with its success flag
 * and message, goes to finishWithStatus along with the construction-time tag. Show, skip,
 * reward-verify and bar-click events are delegated to AdCallbackDefaults with this listener as the
 * first argument.
 */
package app.ads.callback;

import app.ads.AdCallbackDefaults;
import app.ads.UserAssets;
import app.ui.dialog.CountdownDialog;

/**
 * 带标签的视频监听器，用于倒计时对话框，完成时更新结果。
 */
public final class TaggedVideoListener implements UserAssets.VideoAdListener {

    public final CountdownDialog dialog;
    public final String tag;

    public TaggedVideoListener(CountdownDialog dialog, String tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        dialog.finishWithStatus(tag, success, message);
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
