/*
 * Hands out process-wide services. Four of them are created once in static fields, so each of
 * those getters returns the same object for the life of the process. The JsBridge is looked up
 * anew on each call.
 */
package app.ads2;

import ad.JsBridge;
import ad.LoaderRegistry;
import ads.bridge.AdFactory;
import ads.bridge.SplashAdLauncher;
import ads.bridge.UserAccountService;
import app.ads3.ActivityLauncher;
import app.ads3.AdSdkProvider;
import app.ads3.UserService;
import app.riskcontrol.RiskManager;

/**
 * Holds the single instance of each service the ad SDK hands out through AdSdk.
 */
public final class ServiceLocator {
    private static final RiskManager riskManager = new RiskManager();
    private static final SplashAdLauncher launcher = new ActivityLauncher();
    private static final AdFactory adFactory = new AdSdkProvider();
    private static final UserAccountService userService = new UserService();

    /**
     * Private constructor: the class is only a holder of static getters.
     */
    private ServiceLocator() {
    }

    public static RiskManager getWebService() {
        return riskManager;
    }

    public static SplashAdLauncher getStorage() {
        return launcher;
    }

    /**
     * Nothing is cached here; each call asks LoaderRegistry for its current provider.
     */
    public static JsBridge getGuideDownloader() {
        return LoaderRegistry.getProvider();
    }

    public static AdFactory getEmptyHooks() {
        return adFactory;
    }

    public static UserAccountService getAdService() {
        return userService;
    }
}
