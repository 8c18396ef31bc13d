package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.belvera.BlockCrashHandler;
import app.client.core.AppResources;
import app.client.core.ui.activity.AnnouncementActivity;
import app.crashinfo.CrashBlock;
import app.settings.SettingsDecryptor;
import backend.BackendStandIn;
import com.apm.insight.CrashType;
import valsanix.drj6.jcquttofp2.pnslyf5.wgy2.RiskWarningActivity;

/** The risk warning, the announcement and the block crash handler. */
@RunWith(RobolectricTestRunner.class)
public class AppNoticesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The screens report their events to the backend (SensorsTracker): the stand-in takes them.
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void riskWarningOpensAndClosesAsItsHiddenExtrasLeaveIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The ad limiter's repeated-click warning keeps the app running when it closes.
        RiskWarningActivity.startKindTen(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskWarningActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Stop (README): every extra is put and read under the same hidden key, so the last one
        // put (keep the app running) is all the screen reads; the risk type reads 0 and the screen
        // closes itself at once.
        RiskWarningActivity risk = Robolectric.buildActivity(RiskWarningActivity.class, started).setup().get();
        assertTrue(risk.isFinishing());
        assertEquals(View.GONE, risk.findViewById(valsanix.drj6.jcquttofp2.AppResources.id.tv_feedback).getVisibility());

        // The splash's warning (kind one) closes by ending the app.
        RiskWarningActivity.startKindOne(app);
        Intent kindOne = shadowOf(app).getNextStartedActivity();
        assertTrue(Screens.exits(() -> Robolectric.buildActivity(RiskWarningActivity.class, kindOne).setup()));
    }

    @Test
    public void announcementShowsItsPageComesBackAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // No URL: the announcement closes at once.
        assertTrue(Robolectric.buildActivity(AnnouncementActivity.class).setup().get().isFinishing());

        // Written under the key the screen reads it by (the same hidden key, read as "").
        Intent intent = new Intent(app, AnnouncementActivity.class)
                .putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "https://notice.example/today");
        ActivityController<AnnouncementActivity> controller = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup();
        AnnouncementActivity notice = controller.get();
        notice.onBackPressed();
        assertFalse(notice.isFinishing());
        // Another screen of the app brings the announcement back to the front.
        Robolectric.buildActivity(Activity.class).setup();
        Intent again = shadowOf(notice).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());

        notice.findViewById(AppResources.id.iv_close).performClick();
        assertTrue(notice.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void blockCrashHandlerStampsTheBlockAndHandsItOn() {
        List<CrashBlock> handed = new ArrayList<>();
        BlockCrashHandler handler = new BlockCrashHandler(RuntimeEnvironment.getApplication(), handed::add, null);
        CrashBlock block = new CrashBlock();
        block.stack = "main thread blocked at Handler.dispatchMessage";
        long before = System.currentTimeMillis();
        assertTrue(handler.prepareBlock(block) == block);
        assertEquals(CrashType.BLOCK, block.type);
        assertTrue(block.timeMillis >= before);
        assertEquals(1, handed.size());
        assertFalse(handler.isAsync());
        assertTrue(handler.isBlockingEnabled());
    }
}
