/*
 * Abstract base for the bridge library's reward-video listener that gives every callback a body,
 * so subclasses override only the events they need. The error and failure callbacks write code and
 * message to the platform log under a fixed tag. The other callbacks either do nothing or call
 * this class's static helpers, and their return values are dropped.
 */
package app.ads4;

import android.util.Log;

import java.util.Locale;

import ads.bridge.RewardVideoAd2;

public abstract class AdListenerAdapter implements RewardVideoAd2.RewardVideoListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {
        resolveLabel(0.8116022F);
    }

    @Override
    public void onError(int code, String msg) {
        // The text is formatted with the device's default locale, with the code in %d and the
        // message in %s; code 3 and msg "timeout" log onError:[code=3,msg=timeout].
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s]", code, msg));
        resolveLabel(0.2998237F);
    }

    @Override
    public void onDownloadFinished() {
        resolveLabel(0.7647013F);
    }

    @Override
    public void onInstalled() {
        resolveLabel(0.012699246F);
    }

    @Override
    public void onAdFailed(int code, String msg) {
        // The log text starts with onDownloadFailed, although this callback is onAdFailed, so
        // search the log for that label to find this event.
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + msg + "]");
        isThresholdMet(0.7590293F, 0.4919647F, -5112906403916711969L);
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVerifyResult(String result) {
        isThresholdMet(0.07877755F, 0.18107444F, -1130412842546891459L);
    }

    public static String resolveLabel(float v) {
        return "ehvjcrcj";
    }

    public static boolean isThresholdMet(float a, float b, long seed) {
        return false;
    }

    public static long computeDelay(boolean extra, double threshold, float factor) {
        return -3307060371236603160L;
    }
}
