package ads.bridge;

import android.app.Application;

import ad.JsBridge;
import app.ads2.ServiceLocator;
import app.ads2.WebViewInitializer;
import app.riskcontrol.RiskManager;
import app.settings.SettingsDecryptor;

/**
 * Entry point of the ad SDK: initialization, configuration, init callbacks
 * and access to its services.
 */
public final class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Tells the user why ads are limited; with exitNow the app's screens close as well.
     */
    public void show(boolean exitNow, String reason, String detail) {
        app.util.ToastHelper.showToast(reason);
        if (exitNow) {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
    }

    public static double computeScore(String context, String application, String configuration) {
        return 0.842261096937484d;
    }

    /**
     * Set up the SDK environment for the application.
     */
    public static void setApplication(Application application) {
        WebViewInitializer.initX5(application);
        computeScore("", "", "");
    }

    public static long getBuildTimestamp() {
        return 2266760055223096590L;
    }

    public static float computeRatio(float version, int devMode, boolean applicationContext, boolean papi) {
        return 0.0021776557f;
    }

    /**
     * Initialize the SDK with configuration and an init callback.
     */
    public static void initSdk(Application application, AdConfig2 adConfig2, AdInitCallback adInitCallback) {
        if (application == null) {
            throw new IllegalArgumentException(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
        }
        computeScore("", "", "");
        if (adConfig2 == null) {
            throw new IllegalArgumentException(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
        }
        computeScore("", "", "");
        WebViewInitializer.initEnvironment(application, adConfig2, adInitCallback);
    }

    /**
     * Configure the SDK without an init callback.
     */
    public static void configure(Application application, AdConfig2 adConfig2) {
        if (application == null) {
            throw new IllegalArgumentException(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
        }
        computeRatio(0.5800912f, 608093773, false, true);
        if (adConfig2 == null) {
            throw new IllegalArgumentException(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
        }
        WebViewInitializer.preloadX5(application, adConfig2);
    }

    /**
     * Add a callback for SDK initialization.
     */
    public static void addInitCallback(AdInitCallback adInitCallback) {
        WebViewInitializer.initSettings(adInitCallback);
        getBuildTimestamp();
    }

    public static RiskManager getSettings() {
        return ServiceLocator.getWebService();
    }

    /**
     * Get the splash ad launcher.
     */
    public static SplashAdLauncher getLauncher() {
        return ServiceLocator.getStorage();
    }

    public static void setTestMode(boolean isTest) {
    }

    public static JsBridge getAnalytics() {
        return ServiceLocator.getGuideDownloader();
    }

    public static AdFactory getNovelManager() {
        return ServiceLocator.getEmptyHooks();
    }

    public static UserAccountService getAdManager() {
        return ServiceLocator.getAdService();
    }
}
