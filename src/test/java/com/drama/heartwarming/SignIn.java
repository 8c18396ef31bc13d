package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ad.sdk.AdSdkManager;
import app.ad.model.UserInfoResponse;
import app.checkin.WalletRepository;
import app.device2.JsonUtils;
import app.redpacket.home.RedPacketHomeActivity;
import app.sdk.core.privacy.DefaultSplashActivity;
import app.sdk.core.privacy.PrivacyActivity;
import backend.BackendStandIn;
import mobile.client.core.login.LoginManager;

/**
 * Stands in for the sign-in's last step. The sign-in request stops at a hidden string
 * (app/net/intercept/SignInterceptor → upload/DeviceInfoCollector.isProxySet, README "Stops at
 * hidden strings"); a finished sign-in (app/ads3/UserService's success, then
 * LoginManager.loginWithWeChat's onAccountLoaded) leaves the login answer with the ad SDK
 * (AdSdkManager.setUserInfo), the user loaded from the backend, the SDK info announced to the initializers (refreshSdkInfo →
 * QfqBaseInitializer.notifySdkInitSuccess) and the login listeners told of success, which is what
 * this sets through the app's own calls, in that order.
 */
final class SignIn {

    private SignIn() {
    }

    /** The screens of a start: the launcher's home and the splash screen it opened. */
    static final class Started {
        final ActivityController<RedPacketHomeActivity> home;
        final ActivityController<DefaultSplashActivity> splash;

        Started(ActivityController<RedPacketHomeActivity> home, ActivityController<DefaultSplashActivity> splash) {
            this.home = home;
            this.splash = splash;
        }
    }

    /**
     * The app as Android starts it: the launcher, the splash screen, the privacy agreement
     * accepted, up to the ad SDK's init (the sign-in then goes out and stops, see finish).
     */
    static Started startToSdkInit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RedPacketHomeActivity> home = Robolectric.buildActivity(RedPacketHomeActivity.class).setup();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        ActivityController<DefaultSplashActivity> splash =
                Robolectric.buildActivity(DefaultSplashActivity.class, splashIntent).setup();
        Intent privacyIntent = shadowOf(splash.get()).getNextStartedActivityForResult().intent;
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();
        Screens.click(privacy.getWindow().getDecorView(), "同意并继续");
        shadowOf(splash.get()).receiveResult(privacyIntent, Activity.RESULT_OK, null);
        assertTrue(Waits.until(() -> AdSdkManager.getInstance().isInitialized()));
        return new Started(home, splash);
    }

    static void finish() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().setUserInfo(JsonUtils.fromJsonClass(
                read(BackendStandIn.url() + "v1/login"), UserInfoResponse.class));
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

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
