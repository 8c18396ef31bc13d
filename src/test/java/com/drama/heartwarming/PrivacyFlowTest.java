/*
 * Drives the first-launch privacy path under Robolectric. launch() builds RedPacketHomeActivity,
 * asserts it starts DefaultSplashActivity, and sets up the splash, which then starts
 * PrivacyActivity for a result. Each test plays the user's choice on the privacy screen, then
 * passes that screen's result code back to the splash by hand with receiveResult. BackendStandIn
 * runs for the whole class. Screens.closeAll ends every screen after each test, so the app's
 * singletons cannot reach activities left over from an earlier test.
 */
package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ad.sdk.AdSdkManager;
import app.redpacket.home.RedPacketHomeActivity;
import app.sdk.core.privacy.DefaultSplashActivity;
import app.sdk.core.privacy.PrivacyActivity;
import backend.BackendStandIn;
import mobile.client.core.login.LoginManager;

/** From the launcher through the splash screen's privacy agreement to SDK init and login. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyFlowTest {

    /**
     * Started once before any activity is built, so requests sent during the first launch already
     * reach it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Runs after each test so screens from one test do not keep listening to shared singletons in
     * the next.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void agreeStartsSdkInitAndLoginAndSecondLaunchSkipsPrivacy() throws Exception {
        ActivityController<DefaultSplashActivity> splash = launch();
        // The splash starts the privacy screen for a result, so the intent is read from the
        // splash's own for-result queue, not the application's.
        Intent privacyIntent = shadowOf(splash.get()).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), privacyIntent.getComponent().getClassName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();

        // Clicking the agree text sets RESULT_OK and records the agreement that isPrivacyShown
        // reads back.
        Screens.click(privacy.getWindow().getDecorView(), "同意并继续");
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        assertTrue(PrivacyActivity.isPrivacyShown(privacy));
        // Handing the OK result to the splash is what moves the launch on to SDK init and login.
        shadowOf(splash.get()).receiveResult(privacyIntent, Activity.RESULT_OK, null);
        // SDK init succeeds (ad SDK stand-in), then the code's login sends its request.
        assertTrue(Waits.until(() -> AdSdkManager.getInstance().isInitialized()
                && LoginManager.getInstance().getLoginStatus() == 4));

        Application application = RuntimeEnvironment.getApplication();
        // Drains every intent the first launch queued, so the loop below sees only intents from
        // the second launch.
        while (shadowOf(application).getNextStartedActivity() != null) {
            // screens opened by the first launch
        }
        // A second launch now runs with the agreement already stored.
        launch();
        Intent started;
        while ((started = shadowOf(application).getNextStartedActivity()) != null) {
            // No intent started by the second launch may target PrivacyActivity.
            assertTrue(!PrivacyActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void declineOnFirstScreenFollowsTheCodesPath() throws Exception {
        ActivityController<DefaultSplashActivity> splash = launch();
        Intent privacyIntent = shadowOf(splash.get()).getNextStartedActivityForResult().intent;
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();

        // The splash config asks for agreement: declining shows the second screen, whose reject
        // button cancels, and the splash screen then leaves the app.
        Screens.click(privacy.getWindow().getDecorView(), "拒绝");
        // A first decline keeps the activity open and shows the second screen instead of
        // finishing.
        assertTrue(!privacy.isFinishing());
        Screens.click(privacy.getWindow().getDecorView(), "拒绝，退出APP");
        // The final reject returns RESULT_CANCELED and leaves the agreement unrecorded.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertTrue(!PrivacyActivity.isPrivacyShown(privacy));
        shadowOf(splash.get()).receiveResult(privacyIntent, Activity.RESULT_CANCELED, null);
        // Given the cancel, the splash finishes itself.
        assertTrue(splash.get().isFinishing());
    }

    /**
     * Each launch starts at the launcher activity, checks that it hands off to the splash, and
     * returns the splash set up with its for-result privacy intent already queued.
     */
    private static ActivityController<DefaultSplashActivity> launch() {
        Application application = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(RedPacketHomeActivity.class).setup();
        Intent splashIntent = shadowOf(application).getNextStartedActivity();
        assertEquals(DefaultSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        return Robolectric.buildActivity(DefaultSplashActivity.class, splashIntent).setup();
    }
}
