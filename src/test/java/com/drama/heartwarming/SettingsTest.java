/*
 * Checks the settings screens with BackendStandIn's server running. The home's openPage route for
 * MyUserCenterActivity opens UserSettingActivity; the first tap on its version row turns on
 * DebugHelper's debug switch, and the seventh opens the debug help page. Seven logo taps on
 * LegacyUserSettingActivity open TestActivity, where a wrong password keeps the app info hidden
 * and seven taps on the WeChat line clear the stored openid. A logout that also closes the account
 * clears the sign-in state and starts the splash. Tests that need a signed-in user call
 * SignIn.finish first.
 */
package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.redpacket.home.RedPacketHomeActivity;
import app.sdk.core.privacy.DefaultSplashActivity;
import app.usercenter.setting.LegacyUserSettingActivity;
import app.usercenter.setting.UserSettingActivity;
import backend.BackendStandIn;
import debug.DebugHelper;
import mobile.client.core.login.LoginManager;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vendor.sdk.core.debug.TestActivity;

/** The settings screens, their stored switch, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The server is shared by all tests of the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void userSettingsOpenFromTheHomeRouteAndKeepTheDebugSwitch() throws Exception {
        // The sign-in's end is set before the home starts, so the user center shows a signed-in
        // guest.
        SignIn.finish();
        Application app = RuntimeEnvironment.getApplication();
        RedPacketHomeActivity home = Robolectric.buildActivity(RedPacketHomeActivity.class).setup().get();
        // Drains the splash the launcher starts, so the next intent read is the one openPage
        // starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the splash the launcher starts
        }
        // openPage returns true when the route name maps to a screen; here that screen must be
        // UserSettingActivity.
        assertTrue(home.openPage("MyUserCenterActivity"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), started.getComponent().getClassName());

        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class, started).setup().get();
        // A condition that is never true makes Waits.until just wait 300 ms, so posted work runs
        // before the window is laid out.
        Waits.until(() -> false, 300);
        Screens.layout(settings);
        // The name row must show the signed-in user's display name.
        assertEquals("游客10001", Screens.text(settings, R.id.tv_name));
        // The switch starts off, so the assert after the first tap shows that tap turned it on.
        assertFalse(DebugHelper.getInstance().isDebugEnabled());
        // The first tap on the version row turns the debug switch on and stores it; the seventh
        // quick tap opens the debug page.
        Screens.tap(settings, "当前版本");
        assertTrue(DebugHelper.getInstance().isDebugEnabled());
        // Six more quick taps make seven in all, the count at which the debug page opens.
        for (int i = 0; i < 6; i++) {
            Screens.tap(settings, "当前版本");
        }
        started = shadowOf(app).getNextStartedActivity();
        // The debug page is found by its path inside the extras; the extras text is also the
        // failure message.
        assertTrue(String.valueOf(started.getExtras()), String.valueOf(started.getExtras()).contains("page/help/debug"));
    }

    @Test
    public void legacySettingsLogoOpensTheDebugScreen() throws Exception {
        // The legacy screen is built without any sign-in step.
        LegacyUserSettingActivity settings = Robolectric.buildActivity(LegacyUserSettingActivity.class).setup().get();
        Screens.layout(settings);
        // Seven taps on the logo start TestActivity.
        for (int i = 0; i < 7; i++) {
            settings.findViewById(R.id.iv_logo).performClick();
        }
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        TestActivity debug = Robolectric.buildActivity(TestActivity.class, started).setup().get();

        // A wrong password keeps the app info hidden.
        ((EditText) debug.findViewById(vendor.sdk.core.R.id.edit_pwd)).setText("wrong");
        // Submitting a wrong password leaves the password field visible and the app info text
        // empty.
        debug.findViewById(vendor.sdk.core.R.id.btn_positive).performClick();
        assertEquals(View.VISIBLE, debug.findViewById(vendor.sdk.core.R.id.edit_pwd).getVisibility());
        assertEquals("", Screens.text(debug, vendor.sdk.core.R.id.tv_app_info));
        // Seven quick taps on the WeChat line clear the WeChat sign-in and ask for it once again.
        Application app = RuntimeEnvironment.getApplication();
        // An openid is stored first so that its clearing can be seen.
        QfqPreferencesUtil.putString(app, "login_wx_openid", "openid-1");
        for (int i = 0; i < 7; i++) {
            debug.findViewById(vendor.sdk.core.R.id.toogle_wechat_tv).performClick();
        }
        // The seven taps empty the openid and set login_with_wx_once, so the WeChat sign-in is
        // asked for once more.
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid", ""));
        assertTrue(QfqPreferencesUtil.getBoolean(app, "login_with_wx_once", false));
        // The toast tells the user to reopen the app.
        assertEquals("请重新打开APP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutWithCloseAccountResetsLoginAndStartsTheSplash() throws Exception {
        SignIn.finish();
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putString(app, "login_wx_openid", "openid-1");
        // The true argument also closes the account: the stored openid is cleared,
        // logout_close_account is set, init success is reset and the splash is started.
        LoginManager.getInstance().logout(app, true);
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid"));
        assertTrue(QfqPreferencesUtil.getBoolean(app, "logout_close_account", false));
        assertFalse(LoginManager.getInstance().isInitSuccess());
        // The splash is the next started activity after the logout.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultSplashActivity.class.getName(), started.getComponent().getClassName());
    }
}
