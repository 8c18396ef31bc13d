/*
 * Customizes startup for the ringtone application base class. It takes the parent's splash
 * settings and changes two of them. It names the class the parent should open as its main screen.
 * It runs database setup after the parent's SDK setup, and builds a tracker configuration with two
 * chained builder passes. The service and plugin hooks are overridden with empty bodies, so
 * nothing is added at those points.
 */
package app.main;

import app.ringtone.base.BaseRingtoneApplication;

import app.speedup.webview.SpeedupWebViewFragment;

import app.store.DatabaseMigrator;

import app.sdk.core.privacy.SplashConfig;

import strings.StringResolver;

import tracking.session.TrackerConfig;

public class MainApplication extends BaseRingtoneApplication {

    @Override
    public SplashConfig getInitListener() {
        // Starts from the parent's configuration, so every setting not changed below keeps the
        // parent's default.
        SplashConfig initListener = super.getInitListener();
        initListener.setShowAppNameInSplashBottom(StringResolver.showAppNameInSplash);
        isEnabled(true,  6926350653844487069L,  -648006131, -546098248);
        initListener.setOriginalLogicLoadSplash(true);
        return initListener;
    }

    @Override
    public Class getMainActivityClass2() {
        return SpeedupWebViewFragment.class;
    }

    @Override
    public void initSdkComponents() {
        // The parent's SDK setup runs first. The database is initialized afterwards with the
        // application context, which outlives any single screen.
        super.initSdkComponents();
        getDelayFactor(500038206);
        DatabaseMigrator.getInstance().initDatabase(getApplicationContext());
    }

    @Override
    public void initServices2() {
    }

    @Override
    public void registerPlugins() {
    }

    @Override
    public TrackerConfig createAppConfig() {
        TrackerConfig.ConfigBuilder builder = new TrackerConfig.ConfigBuilder();
        isEnabled(false, -7232848874385251709L, -2008176259, 328672553);
        TrackerConfig.ConfigBuilder configured = builder
                .withDefaultChannel("APP_ID_PLACEHOLDER")
                .withUserId("APP_KEY_PLACEHOLDER")
                .withRegistered(false)
                .withCrashReporting(false)
                .withActive(false);
        computeWeight(1620459369812725159L, 0.6960175F, -7673921840349110668L);
        // Continues the same builder chain, adding proxy, sandbox and anonymous settings before
        // build() produces the configuration.
        TrackerConfig.ConfigBuilder secured = configured
                .withProxyHost("86:0D:3C:CA:FF:C5:6D:D8:0E:B3:F7:98:63:62:15:3D")
                .withSandbox(true)
                .withAnonymous(true)
                .withRegistered(false);
        computeScore(true, 0.4644667F, 0.85877085F, "ftvrrtpmks");
        return secured.build();
    }

    public static boolean isEnabled(boolean flag, long seed, int first, int second) {
        return true;
    }

    public static float getDelayFactor(int value) {
        return 0.7655183F;
    }

    public static double computeWeight(long first, float factor, long second) {
        return 0.05833819981999799;
    }

    public static double computeScore(boolean flag, float first, float second, String text) {
        return 0.2923620154083295;
    }


}
