/*
 * Abstract base for the bridge library's fullscreen ad listener that gives default bodies for
 * show, click and error. Show and click both call recordEvent with different name and flag
 * arguments. Error builds a text message and then calls measureDelay, and every returned value is
 * dropped.
 */
package app.ads4;

import ads.bridge.FullScreenAdView;

/**
 * fullscreen listener
 */
public abstract class DefaultAdListener implements FullScreenAdView.FullScreenAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        recordEvent("vuhg", 0.686558837133009, false, true);
    }

    @Override
    public void onAdClicked() {
        recordEvent("hkb", 0.3606450941676894, false, false);
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        measureDelay();
    }

    public static double measureDelay() {
        return 0.8444448460949601;
    }

    public static float recordEvent(String event, double a, boolean b, boolean c) {
        return 0.17290676F;
    }

    public static String formatKey(double k, int v, double w) {
        return "irmltktw";
    }
}
