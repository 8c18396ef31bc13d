/*
 * AdManager2.loadAd builds this listener for the interstitial case, type 3. On completion it
 * reports the success flag to the caller's ResultCallback through notifyVideoResult, which passes
 * a null message and does nothing when the callback is null. Skip, show, click, response and error
 * go to ResultCallback2's shared handlers.
 */
package app.ads.video;

import app.ads.ResultCallback2;
import app.ads.UserAssets;

/**
 * 插屏广告完成监听器，将结果转交给 AdManager2.ResultCallback。
 */
public final class AdCallbackListener implements UserAssets.AdListener {

    public final AdManager2.ResultCallback callback;

    public AdCallbackListener(AdManager2.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(boolean success) {
        AdManager2.notifyVideoResult(callback, success);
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
