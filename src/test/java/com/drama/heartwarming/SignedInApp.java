package com.drama.heartwarming;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ad.sdk.AdSdkManager;
import app.redpacket.home.RedPacketHomeActivity;
import app.sdk.core.privacy.DefaultSplashActivity;
import app.sdk.core.privacy.PrivacyActivity;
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
        home = Robolectric.buildActivity(RedPacketHomeActivity.class).setup();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        splash = Robolectric.buildActivity(DefaultSplashActivity.class, splashIntent).setup();
        Intent privacyIntent = shadowOf(splash.get()).getNextStartedActivityForResult().intent;
        if (PrivacyActivity.class.getName().equals(privacyIntent.getComponent().getClassName())) {
            ActivityController<PrivacyActivity> privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent);
            privacy.setup();
            byText(privacy.get().getWindow().getDecorView(), "同意并继续").performClick();
            shadowOf(splash.get()).receiveResult(privacyIntent, Activity.RESULT_OK, null);
        }
        assertTrue(Waits.until(() -> AdSdkManager.getInstance().isInitialized()
                && LoginManager.getInstance().getLoginStatus() == 4));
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

    /** The first shown view whose text is text, or null. */
    static View byText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a toast with this text was shown (the app's ToastUtils toasts carry it in their own view). */
    static boolean toastShown(String text) {
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View label = toast.getView() == null ? null : firstText(toast.getView());
            String shown = label != null ? ((TextView) label).getText().toString()
                    : shadowOf(toast).getTextOfLatestToast();
            if (text.equals(shown)) {
                return true;
            }
        }
        return false;
    }

    private static View firstText(View view) {
        if (view instanceof TextView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
