package com.drama.heartwarming;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.redpacket.home.RedPacketHomeActivity;
import app.sdk.core.privacy.DefaultSplashActivity;
import app.webview2.AppConfigManager;
import mobile.client.core.login.LoginManager;

/**
 * Starts the app as a user does (launcher, splash, privacy agreement: SDK init and login start)
 * and then leaves it in the state a finished sign-in leaves (SignIn.finish, the login request
 * stops at a hidden string), with the app config the home loads when it binds its tabs.
 */
final class SignedInApp {

    private static ActivityController<RedPacketHomeActivity> home;
    private static ActivityController<DefaultSplashActivity> splash;

    private SignedInApp() {
    }

    static void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.Started started = SignIn.startToSdkInit();
        home = started.home;
        splash = started.splash;
        assertTrue(Waits.until(() -> LoginManager.getInstance().getLoginStatus() == 4));
        SignIn.finish();
        AppConfigManager.getInstance().init(app);
        assertTrue(Waits.until(() -> AppConfigManager.getInstance().getAppConfig() != null));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened
        }
    }

    /** The home screen the start opened. */
    static RedPacketHomeActivity home() {
        return home.get();
    }

    /** Closes the start's screens, as leaving the app does (the app's singletons outlive a test). */
    static void close() {
        if (splash != null && !splash.get().isDestroyed()) {
            splash.pause().stop().destroy();
        }
        if (home != null && !home.get().isDestroyed()) {
            home.pause().stop().destroy();
        }
        splash = null;
        home = null;
    }

    /** Whether a toast with this text was shown (the app's ToastUtils toasts carry it in their own view). */
    static boolean toastShown(String text) {
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View label = toast.getView() == null ? null : Screens.firstText(toast.getView());
            String shown = label != null ? ((TextView) label).getText().toString()
                    : shadowOf(toast).getTextOfLatestToast();
            if (text.equals(shown)) {
                return true;
            }
        }
        return false;
    }
}
