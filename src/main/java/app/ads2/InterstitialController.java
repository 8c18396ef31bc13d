/*
 * Loads one interstitial for a launch code, shows it, and reports at most one outcome to the
 * listener. The outcome is an error, a skip, a close after showing (true), or no show before the
 * timeout (false). A main-thread handler runs the timeout, and onAdShow and onError cancel it.
 * Every reporting path goes through finish(), whose done flag lets only the first outcome through.
 * show() resets both flags, so each call starts a fresh round on the same fields.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.bridge.AdSdk;
import ads.bridge.InterstitialAd;
import app.ad.model.AdCacheInfo;

/**
 * 开屏页在 SplashManager 不接管时使用的插屏：按启动码加载并展示一次，结果交给一个监听。
 */
public class InterstitialController {

    public interface Listener {
        void onLoadError(String msg);

        void onLoadSkipped();

        void onLoadSuccess(boolean isAdLoadSuccess);
    }

    /**
     * Bound to the main looper, so the timeout runs on the main thread whichever thread calls
     * show().
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private boolean shown;
    private boolean done;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 加载并展示插屏；超时仍未展示时按未加载成功结束。
     */
    public void show(Activity activity, String launchCode, long timeoutMs) {
        done = false;
        shown = false;
        // The timeout is kept as a local so the ad callbacks below can remove this exact Runnable.
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                // Reports false only when nothing was shown and no other outcome has already
                // claimed finish().
                if (!shown && finish() && listener != null) {
                    listener.onLoadSuccess(false);
                }
            }
        };
        handler.postDelayed(timeout, timeoutMs);
        InterstitialAd ad = AdSdk.getNovelManager().createSplashAd(activity, launchCode, "");
        ad.loadInterstitial(new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onError(int code, String title) {
                // Removing the timeout stops a later, silent no-op; finish() alone would already
                // block a second report.
                handler.removeCallbacks(timeout);
                if (finish() && listener != null) {
                    listener.onLoadError(title);
                }
            }

            @Override
            public void onAdShow(String adSlotId) {
                // After a show the round no longer times out; it waits for a close or a skip
                // instead.
                shown = true;
                handler.removeCallbacks(timeout);
            }

            @Override
            public void onSkippedVideo() {
                if (finish() && listener != null) {
                    listener.onLoadSkipped();
                }
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                if (finish() && listener != null) {
                    listener.onLoadSuccess(true);
                }
            }
        }, true);
    }

    /**
     * True only for the first caller in a round. For example, an error arrives and then a late
     * timeout fires: the error gets true and reports, and the timeout gets false and stays silent.
     */
    private boolean finish() {
        if (done) {
            return false;
        }
        done = true;
        return true;
    }
}
