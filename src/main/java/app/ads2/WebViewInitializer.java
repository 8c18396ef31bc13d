package app.ads2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.AdSdkInitializer;
import ad.sdk.AdSdkManager;
import ads.bridge.AdConfig2;
import ads.bridge.AdInitCallback;
import app.webview2.AppConfigManager;

/**
 * Sets up the ad SDK environment for AdSdk: keeps the application and the init config in
 * AdSdkManager, starts the ad networks once, loads the app config (home tabs, WeChat app id) and
 * the placement config, and tells the init callbacks how it went.
 */
public final class WebViewInitializer {
    private static final List<AdInitCallback> pending = new ArrayList<>();
    private static AdSdkInitializer initializer;
    private static boolean initializing;
    private static boolean failed;
    private static int errorCode;
    private static String errorMessage;

    private WebViewInitializer() {
    }

    /** Keeps the application for the SDK. */
    public static void initX5(Application application) {
        AdSdkManager.getInstance().setContext(application);
    }

    /** Keeps the application and the init config without starting the ad networks. */
    public static void preloadX5(Application application, AdConfig2 config) {
        AdSdkManager.getInstance().setContext(application);
        AdSdkManager.getInstance().setConfig(config);
    }

    /**
     * Keeps the config, starts the ad networks (once per process) and reports the result to the
     * callback and to those added with initSettings.
     */
    public static synchronized void initEnvironment(Application application, AdConfig2 config, AdInitCallback callback) {
        preloadX5(application, config);
        addCallback(callback);
        if (AdSdkManager.getInstance().isInitialized() || failed) {
            dispatch();
            return;
        }
        if (initializing) {
            return;
        }
        initializing = true;
        if (initializer == null) {
            initializer = new AdSdkInitializer(application);
        }
        initializer.init(config.getUserAgent(), config.getAppId(), config.isDebug(), new AdSdkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                // The app config is read right after init (LoginManager.getWeChatAppId, the home
                // tabs), so it is loaded first; without it the code falls back as it does offline.
                AppConfigManager.getInstance().refresh(application, () -> finish(true, 0, null));
            }

            @Override
            public void onFailed(int code, String message) {
                finish(false, code, message);
            }
        });
    }

    /**
     * Adds an init callback; it is called at once when the SDK has already finished.
     */
    public static synchronized void initSettings(AdInitCallback callback) {
        addCallback(callback);
        if (AdSdkManager.getInstance().isInitialized() || failed) {
            dispatch();
        }
    }

    private static void addCallback(AdInitCallback callback) {
        if (callback != null && !pending.contains(callback)) {
            pending.add(callback);
        }
    }

    private static synchronized void finish(boolean success, int code, String message) {
        initializing = false;
        if (success) {
            failed = false;
            AdSdkManager.getInstance().setInitialized(true);
            AdSdkManager.getInstance().loadAdConfig();
        } else {
            failed = true;
            errorCode = code;
            errorMessage = message;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch();
        } else {
            new Handler(Looper.getMainLooper()).post(WebViewInitializer::dispatchLocked);
        }
    }

    private static synchronized void dispatchLocked() {
        dispatch();
    }

    private static void dispatch() {
        List<AdInitCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        boolean ok = AdSdkManager.getInstance().isInitialized();
        int code = errorCode;
        String message = errorMessage;
        if (!ok) {
            // A failed start may be retried by the next initEnvironment call.
            failed = false;
            if (initializer != null) {
                initializer = null;
            }
        }
        for (AdInitCallback cb : callbacks) {
            if (ok) {
                cb.onInitSuccess();
            } else {
                cb.onInitError(code, message);
            }
        }
    }
}
