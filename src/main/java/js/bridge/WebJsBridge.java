package js.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import app.ads4.ResponseCallback;
import client.ads.loader.facade.AdFacade;
import host.AdHost;

/**
 * Ad interface of the web pages: the page asks for a video ad by type and ad code, and
 * hears the outcome through the host's {@code report(callbackName, result)} (1 shown to
 * the end, 0 failed, 2 skipped).
 */
public class WebJsBridge {

    /** Reward video. */
    public static final int TYPE_REWARD_VIDEO = 4;
    /** Full-screen video. */
    public static final int TYPE_FULLSCREEN_VIDEO = 5;

    public static final int RESULT_FAILED = 0;
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_SKIPPED = 2;

    private final WeakReference<AdHost> hostRef;
    private WeakReference<AdHost> pageRef;

    public WebJsBridge(AdHost host) {
        this.hostRef = new WeakReference<>(host);
        this.pageRef = hostRef;
    }

    /** Sets the host whose page hears the results (by default the one given at creation). */
    public void setWebView(AdHost page) {
        this.pageRef = new WeakReference<>(page);
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String callbackName) {
        final Activity activity = getActivity();
        if (activity == null) {
            report(callbackName, RESULT_FAILED);
            return;
        }
        final boolean fullScreen;
        if (adType == TYPE_REWARD_VIDEO) {
            fullScreen = false;
        } else if (adType == TYPE_FULLSCREEN_VIDEO) {
            fullScreen = true;
        } else {
            report(callbackName, RESULT_FAILED);
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdFacade.loadVideoByFlag(activity, fullScreen, adCode, new ResponseCallback() {
                    private boolean skipped;

                    @Override
                    public void onResponse(boolean success, String message) {
                        report(callbackName, !success ? RESULT_FAILED : skipped ? RESULT_SKIPPED : RESULT_SUCCESS);
                    }

                    @Override
                    public void onVideoSkip() {
                        skipped = true;
                    }
                });
            }
        });
    }

    private Activity getActivity() {
        AdHost host = hostRef.get();
        return host != null ? host.getActivity2() : null;
    }

    private void report(String callbackName, int result) {
        AdHost page = pageRef.get();
        if (page != null && !TextUtils.isEmpty(callbackName)) {
            page.report(callbackName, result);
        }
    }
}
