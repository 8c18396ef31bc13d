package com.drama.heartwarming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Method;

import org.robolectric.RuntimeEnvironment;

import app.checkin.WalletRepository;
import mobile.client.core.login.LoginManager;

/**
 * Stands in for the sign-in's last step. The sign-in request stops at a hidden string
 * (app/net/intercept/SignInterceptor → upload/DeviceInfoCollector.isProxySet, README "Stops at
 * hidden strings"); a finished sign-in (LoginManager.loginWithWeChat's onAccountLoaded) leaves the
 * user loaded from the backend, the SDK info announced to the initializers (refreshSdkInfo →
 * QfqBaseInitializer.notifySdkInitSuccess) and the login listeners told of success, which is what
 * this sets through the app's own calls, in that order.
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
        Method announce = LoginManager.class.getDeclaredMethod("refreshSdkInfo");
        announce.setAccessible(true);
        announce.invoke(LoginManager.getInstance());
        LoginManager.getInstance().notifyInitResult(true, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
