/*
 * Adapts ad callbacks for the check-in dialog: completion passes the success flag straight to the
 * dialog's verify handler. Skip, show, click, response and error events are each forwarded, with
 * this listener, to the matching shared handler in ResultCallback2.
 */
package app.ads.callback;

import app.ads.ResultCallback2;
import app.ads.UserAssets;
import app.newcomer.core.ui.checkin.CheckInDialog;

/**
 * 广告监听器，用于签到对话框的广告完成回调。
 */
public final class AdListener2 implements UserAssets.AdListener {

    public final CheckInDialog dialog;

    public AdListener2(CheckInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(boolean success) {
        // The dialog is fixed at construction, so a null dialog fails here on the first
        // completion.
        dialog.onVerifyResult(success);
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
