/*
 * Lets a web page, through JavaScript-callable methods, request reward or full-screen video ads,
 * open a reward pop-up and report the red packet as closed. Each ad request goes through
 * runOnActivity, a config check and an AdFacade load. Its callback records skips, runs the red
 * packet gate when the video shows, and sends the outcome through handleResult and deliverResult
 * to the shared listener. The listener field is the one sink for success, failure and close
 * events.
 */
package app.pellavex;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import app.speedup.webview.SpeedupWebFragment;
import app.speedup.webview.SpeedupWebViewFragment;

import client.ads.loader.facade.AdFacade;

import app.device2.DeviceUtils2;

import adcallback.AdCallback;

import app.ads4.DeprecatedVideoCallback;

import app.redpacket.RedPacketAdGate;

import jsbridge.BaseJsBridge;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardAdBridge extends BaseJsBridge {
    private final String tag;
    private AdCallback listener;
    /**
     * Keeps the callback in its own field as well as passing it to the base, because deliverResult
     * and notifyAdClosed read it from here.
     */
    public RewardAdBridge(SpeedupWebViewFragment webViewFragment, AdCallback listener) {
        super(webViewFragment, listener);
        tag = "cqbm2";
        this.listener =  listener;
    }
    public RewardAdBridge(SpeedupWebFragment fragment, AdCallback adCallback) {
        super(fragment, adCallback);
        this.tag = "cqbm2";
        this.listener = adCallback;
    }

    @JavascriptInterface
    public void showRewardVideo(String scene, String ecpmChecksum) {
        runOnActivity((Activity activity) -> showRewardAd(scene, activity));
    }

    @JavascriptInterface
    public void showFullscreenVideo(String scene, String ecpmChecksum) {
        runOnActivity((Activity activity) -> showFullscreenAd(scene, activity));
    }

    @JavascriptInterface
    public void showVideoAdWithType(int videoType, String scene, String ecpmChecksum) {
        // Type 4 maps to a reward video and 5 to a full-screen one; any other value returns
        // without reaching the listener.
        switch (videoType) {
            case 4:
                showRewardVideo(scene, ecpmChecksum);
                break;
            case 5:
                showFullscreenVideo(scene, ecpmChecksum);
                break;
        }
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // The close event reaches the listener through closeSpeedupRedpacket and notifyAdClosed.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", this::closeSpeedupRedpacket, 800L);
    }

    private void showRewardAd(String scene, Activity activity) {
        // A disabled config has already sent onAdFailed through ensureAdAvailable, so returning
        // here only skips the load.
        if (!ensureAdAvailable()) {
            return;
        }
        AdFacade.loadRewardVideoByCode(getActivity(), scene, new DeprecatedVideoCallback() {
            // Each load builds a new callback, so the skip flag never carries over between ads.
            // For example, a skip followed by success gives onAdSuccess(msg, true).
            private boolean skipped = false;
            @Override
            public void onVideoShow() {
                RedPacketAdGate.getInstance().checkAndShow(activity);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }

            @Override
            public void onResponse(boolean success, String msg) {
                handleResult(success, msg, skipped);
            }
        });
    }

    private void showFullscreenAd(String scene, Activity activity) {
        if (!ensureAdAvailable()) {
            return;
        }
        // Same flow as the reward path, using the full-screen loader.
        AdFacade.loadFullScreenVideo(getActivity(), scene, new DeprecatedVideoCallback() {
            private boolean skipped = false;
            @Override
            public void onVideoShow() {
                RedPacketAdGate.getInstance().checkAndShow(activity);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }

            @Override
            public void onResponse
                    (boolean success, String msg) {
                handleResult(success, msg, skipped);
            }
        });
    }

    private void handleResult(boolean success, String msg, boolean isSkip) {
        // Results are delivered from inside runOnActivity, not directly from the ad callback
        // thread.
        runOnActivity((Activity activity) -> deliverResult(success, msg, isSkip, activity));
    }

    private boolean ensureAdAvailable() {
        // When disabled, this reports failure itself as handleResult(false, null, false), so
        // callers only need to stop.
        boolean enabled = DeviceUtils2.isEnabledFromConfig();
        if (!enabled) {
            handleResult(false, null, false);
            return false;
        }
        return true;
    }

    @JavascriptInterface
    public void openRewardPop(String p2) {
        // The argument is passed unchanged to the pop-up activity.
        runOnActivity((Activity activity) -> RewardPopActivityV2.start(activity, p2));
    }

    private void deliverResult(boolean success, String msg, boolean isSkip, Activity activity) {
        // With no listener, results are dropped. On failure, msg and the skip flag are not passed
        // on.
        if (listener != null) {
            if (success) {
                listener.onAdSuccess(msg, isSkip);
            } else {
                listener.onAdFailed();
            }
        }
    }

    private void closeSpeedupRedpacket() {
        runOnActivity((Activity activity) -> notifyAdClosed(activity));
    }

    private void notifyAdClosed(Activity activity) {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
