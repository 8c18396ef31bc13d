package adcallback;

import app.ad3.AdvertModel;

/**
 * What a web page's ad bridge reports back to its page: ads placed or closed, reward results,
 * scripts to run and the end of a reward video. Every event is optional.
 */
public interface AdCallback {
    default void onResult(AdvertModel ad) {
    }

    default void onScript(String javabody) {
    }

    /**
     * A video ad shown to its end or skipped: the page hears it as onVideoAdClose, true unless
     * skipped.
     */
    default void onAdSuccess(String message, boolean skipped) {
        onVideoAdClose(message, !skipped);
    }

    /** No video ad shown: the page hears onVideoAdClose with false. */
    default void onAdFailed() {
        onVideoAdClose(null, false);
    }

    default void onAdClosed() {
    }

    default void onAdDismiss() {
    }

    default void onRewardClick() {
    }

    default void onFinish() {
    }

    default void onVideoAdClose(String packetId, boolean result) {
    }
}
