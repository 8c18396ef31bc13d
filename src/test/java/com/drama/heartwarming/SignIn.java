package com.drama.heartwarming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.checkin.WalletRepository;
import mobile.client.core.login.LoginManager;

/**
 * Stands in for the sign-in's last step. The sign-in request stops at a hidden string
 * (app/net/intercept/SignInterceptor → upload/DeviceInfoCollector.isProxySet, README "Stops at
 * hidden strings"); a finished sign-in leaves the user loaded from the backend and the login
 * listeners told of success, which is what this sets through the app's own calls.
 */
final class SignIn {

    private SignIn() {
    }

    static void finish() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance().fetchUserInfo(app);
        if (!Waits.until(() -> WalletRepository.getInstance().getUserInfo() != null)) {
            throw new AssertionError("no user from the backend stand-in");
        }
        LoginManager.getInstance().notifyInitResult(true, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
