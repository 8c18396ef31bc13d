/*
 * Has the same shape as the check-in verify listener, but completion goes to the dialog's
 * video-result handler together with the tag given at construction. This lets one dialog tell
 * apart results from several ads. The other five events go to ResultCallback2's shared handlers.
 */
package app.ads.callback;

import app.ads.ResultCallback2;
import app.ads.UserAssets;
import app.newcomer.core.ui.checkin.CheckInDialog;

/**
 * 带标签的广告监听器，用于签到对话框，完成时更新签到结果。
 */
public final class TaggedAdListener implements UserAssets.AdListener {

    public final CheckInDialog dialog;
    public final String tag;

    public TaggedAdListener(CheckInDialog dialog, String tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final void onComplete(boolean success) {
        // The tag is passed back unchanged, so a null tag reaches the dialog as null.
        dialog.onVideoResult(tag, success);
    }

    @Override
    public void onSkip() {
        ResultCallback2.handleSkip(this);
    }

    @Override
    public void onAdShow() {
        ResultCallback2.handleShow(this);
    }

    @Override
    public void onAdClicked() {
        ResultCallback2.handleClick(this);
    }

    @Override
    public void onResponse(boolean success, String message) {
        ResultCallback2.handleResponse(this, success, message);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ResultCallback2.handleError(this, errorCode, errorMessage);
    }
}
