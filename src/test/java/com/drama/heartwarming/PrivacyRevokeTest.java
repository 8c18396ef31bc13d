package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device4.WebPageLauncher;
import app.redpacket.home.RedPacketHomeActivity;
import app.sdk.core.privacy.DefaultSplashActivity;
import app.sdk.core.privacy.PrivacyActivity;
import backend.BackendStandIn;
import client.sdk.core.web.PrivacyRevokeActivity;

/** Revoking the privacy agreement from the privacy-policy page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyRevokeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void revokingClearsTheAgreementSoTheNextLaunchAsksAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyActivity first = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        Screens.tap(first, "同意并继续");
        assertTrue(PrivacyActivity.isPrivacyShown(app));

        // The user-center "隐私政策" row opens the policy page with the revoke button.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageLauncher.openPrivacyPolicy(from);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyRevokeActivity.class.getName(), page.getComponent().getClassName());
        PrivacyRevokeActivity revoke = Robolectric.buildActivity(PrivacyRevokeActivity.class, page).setup().get();
        // Stop (README "Stops at hidden strings"): WebViewActivity.parseArguments reads the page URL
        // under a hidden key, so the page closes before it adds its "删除同意政策" button.
        assertTrue(revoke.isFinishing());
        // What that button runs (revokeConsent):
        PrivacyActivity.startWithDisagreeFlag(revoke);
        Intent ask = shadowOf(revoke).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), ask.getComponent().getClassName());

        PrivacyActivity disagree = Robolectric.buildActivity(PrivacyActivity.class, ask).setup().get();
        Screens.tap(disagree, "拒绝，退出APP");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(disagree).getResultCode());

        // The revoke page then kills the app (System.exit); here the exit is stopped so the test
        // can look at what was left behind.
        boolean exited = Screens.exits(() -> shadowOf(revoke).receiveResult(ask, Activity.RESULT_CANCELED, null));
        assertTrue(exited);
        assertFalse(PrivacyActivity.isPrivacyShown(app));

        // The next launch asks for the agreement again.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened so far
        }
        Robolectric.buildActivity(RedPacketHomeActivity.class).setup();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        DefaultSplashActivity splash = Robolectric.buildActivity(DefaultSplashActivity.class, splashIntent).setup().get();
        Intent asked = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), asked.getComponent().getClassName());
    }
}
