/*
 * Abstract base for the loader's feed callback whose show and reset bodies are empty, so
 * subclasses override only what they need. The error callback only formats its code and message
 * into a local string.
 */
package app.ads4;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Feed ad listener
 */
public abstract class FeedAdListenerBase implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
    }

    public void onReset() {
    }

    @Override
    public void onAdError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
    }

    public static String buildTrackingId(long a, long b) {
        return "htjelu";
    }
}
