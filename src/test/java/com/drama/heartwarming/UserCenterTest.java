package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkin.WalletRepository;
import app.sdk.core.settings.PermissionActivity;
import app.webview2.AppConfigManager;
import app.webview2.FeedFragmentModule;
import backend.BackendStandIn;
import client.sdk.core.web.PrivacyRevokeActivity;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

/** The user-center tabs show the backend's user; their rows open what they name. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void settingV2TabShowsTheUserAndItsRowsOpenTheirScreens() throws Exception {
        // Loads the backend's user into the ad SDK and WalletRepository before the tab reads it.
        SignIn.finish();
        Application app = RuntimeEnvironment.getApplication();
        // The tab's module is built from the backend's tab config, by its id, as the home does.
        AppConfigManager.getInstance().init(app);
        // The config arrives from the backend on another thread, so this runs the main looper
        // until the module list fills, for up to ten seconds.
        assertTrue(Waits.until(() -> !AppConfigManager.getInstance().getModules().isEmpty()));
        QfqFragmentModule module = null;
        // If several modules carry this name, the last one wins; if none does, module stays null
        // and the next assertion fails.
        for (IQfqModule m : AppConfigManager.getInstance().getModules()) {
            if ("QFQ_SETTING_V2".equals(m.getConfig().getName())) {
                module = (QfqFragmentModule) m;
            }
        }
        assertNotNull(module);
        FragmentActivity tab = Screens.host(module.createFragment());

        assertEquals("游客10001", Screens.text(tab, R.id.tv_name));
        assertNotNull(((ImageView) tab.findViewById(R.id.iv_logo)).getDrawable());
        assertNotNull(Screens.find(tab.getWindow().getDecorView(), "V1.0.0"));
        Screens.tap(tab, "隐私权限管理");
        // Robolectric records each started intent, and this takes the next recorded one, which
        // should be the intent the tap started.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void userCenterTabShowsCoinsAndCashAndOpensThePrivacyPolicy() throws Exception {
        SignIn.finish();
        Application app = RuntimeEnvironment.getApplication();
        // The home builds the menu rows once the privacy agreement is accepted (HomeBaseActivity).
        WalletRepository.getInstance().buildMenuItems(app);
        FragmentActivity tab = Screens.host(new FeedFragmentModule().createFragment());

        assertTrue(Waits.until(() -> (BackendStandIn.coins() + "").equals(Screens.text(tab, R.id.totalBeanTv))));
        assertEquals("约0.0元", Screens.text(tab, R.id.moneyTv));
        // The app's config keeps video off, so the coin panel gives way to the icon and name.
        assertEquals(View.GONE, tab.findViewById(R.id.moneyInfoPnl).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.appNameTv).getVisibility());

        Screens.tap(tab, "隐私政策");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyRevokeActivity.class.getName(), opened.getComponent().getClassName());
    }
}
