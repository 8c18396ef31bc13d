package ad.splash.launch;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A launcher of third-party pages keyed by a service type (the Alipay sign-in is type 2); each
 * launch reports its outcome through {@link ResultListener}.
 */
public interface SplashLauncher {

    void init(QfqSdkInfo sdkInfo);

    void launchSplash(Activity activity, String appId, int id, ResultListener resultListener);

    void preloadAd(Activity activity, String appId, int id);

    void launchInterstitial(Activity activity, String appId, int id, ResultListener resultListener);

    void launchFeed(Activity activity, String appId, int id, ResultListener resultListener);

    /**
     * Outcome of one launch: success, and a message (an error text, or the result data).
     */
    interface ResultListener {
        void onResult(boolean success, String message);
    }
}
