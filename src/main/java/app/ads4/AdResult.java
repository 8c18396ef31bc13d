/*
 * Abstract base for the bridge library's reward-ad listener with default callback bodies, so
 * subclasses override only the events they care about. Show and skip both call buildMessage, with
 * the flag set to true and false. Bar click calls logTrackEvent. Error and reward-verify have no
 * effect outside their own bodies.
 */
package app.ads4;

import ads.bridge.RewardVideoAd;

/**
 * Reward Video Listener
 */
public abstract class AdResult implements RewardVideoAd.RewardAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        buildMessage(true, 0.77135164F, 0.71116227F);
    }

    @Override
    public void onAdVideoBarClick() {
        logTrackEvent(6849769515992698019L, -7649007702855631126L, "iduv", false);
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
    }

    @Override
    public void onRewardVerify(String ecpm) {
    }

    @Override
    public void onSkippedVideo() {
        buildMessage(false, 0.67229474F, 0.05056417F);
    }

    public static boolean checkRange(float low, float high, String value) {
        return true;
    }

    public static void logTrackEvent(long a, long b, String event, boolean enabled) {
    }

    public static String buildMessage(boolean flag, float a, float b) {
        return "iltwdhtvm";
    }
}
