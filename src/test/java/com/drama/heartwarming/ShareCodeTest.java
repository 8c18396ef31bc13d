package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkin.WalletRepository;
import backend.BackendStandIn;
import mobile.client.core.login.LoginManager;

/** The invitation (share) code the user copied, as the home hands it to the login manager. */
@RunWith(RobolectricTestRunner.class)
public class ShareCodeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @After
    public void closeApp() {
        Screens.closeAll();
    }

    @Test
    public void appConfigKeepsTheCopiedCodeUnbound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "INV2024A"));

        HomeTest.launchHome();
        // The home asks LoginManager.bindShareCode 200 ms after its tabs are ready
        // (HomeBaseActivity.initSdk). The app's config switches share-code binding off
        // (MainApplication.createAppConfig: withActive(false), read as isShareCodeEnabled), so no
        // code is sent: the backend's user still has none and may still bind one.
        Waits.until(() -> false, 1000);
        WalletRepository.getInstance().getUserInfo().canBindShareCode = false;
        LoginManager.getInstance().fetchUserInfo(app);
        assertTrue(Waits.until(() -> WalletRepository.getInstance().getUserInfo().canBindShareCode));
        assertEquals("", WalletRepository.getInstance().getUserInfo().shareCode);
        assertFalse(LoginManager.getInstance().getConfig().isShareCodeEnabled());
    }
}
