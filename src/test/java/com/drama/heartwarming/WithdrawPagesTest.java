package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.page.module.WithdrawSettingModule;
import app.quarovan.QuaroVanManager;
import app.redpacket.home.RedPacketHomeActivity;
import app.usercenter.setting.UserSettingFragmentV1;
import backend.BackendStandIn;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/** The withdraw settings tab and the seven-day Alipay withdraw list. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawPagesTest {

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
        // Runs after each test so the next one starts with no open screens and no signed-in
        // session.
        Screens.closeAll();
        SignedInApp.close();
    }

    @Test
    public void withdrawSettingTabShowsTheSettingsPage() throws Exception {
        List<Map<String, Object>> tabs = new ArrayList<>();
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("name", "withDraw_setting");
        tab.put("title", "提现设置");
        tabs.add(tab);
        // With this one tab the home can only show the withdraw-settings page, which the
        // assertions below rely on.
        BackendStandIn.setHomeTabs(0, tabs);
        RedPacketHomeActivity home = HomeTest.launchHome().get();

        assertTrue(home.getCurrentModule() instanceof WithdrawSettingModule);
        assertTrue(home.getCurrentModule().getFragment() instanceof UserSettingFragmentV1);
        // A non-null view shows that the fragment was attached and inflated, not only created.
        assertNotNull(home.getCurrentModule().getFragment().getView());
    }

    @Test
    public void sevenDayListOpensOnTheFirstDayAndItsCloseAnswersTheWaitingTask() throws Exception {
        SignedInApp.start();
        Application app = RuntimeEnvironment.getApplication();
        // Stop (README, seven-day Alipay withdraw): SplashAdController's config names its path by a hidden
        // string; a config marked preloadable queues the once-task showPendingAd, which makes this
        // call with the home.
        AtomicReference<Integer> answer = new AtomicReference<>();
        // The callback keeps only the code, so a later null check means no answer has arrived yet.
        QuaroVanManager.getInstance().checkAndShow(SignedInApp.home(), (success, code, message) -> answer.set(code));
        // The one-element array lets the polling lambda store the intent it takes from the
        // shadow's queue of started activities.
        Intent[] opened = new Intent[1];
        assertTrue(Waits.until(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(DayWithdrawDialog.class.getName(), opened[0].getComponent().getClassName());

        // The user registered today: day 1 of 7 is today's.
        ActivityController<DayWithdrawDialog> dialog = Robolectric.buildActivity(DayWithdrawDialog.class, opened[0]).setup();
        LinearLayout days = dialog.get().findViewById(R.id.ll_days);
        assertEquals(7, days.getChildCount());
        assertEquals("第1天  0.3元  (今天)", ((TextView) days.getChildAt(0)).getText().toString());
        // While the dialog is still shown, the waiting task has not been answered.
        assertEquals(null, answer.get());

        dialog.get().findViewById(R.id.iv_close).performClick();
        // The answer is read only after the full teardown, so it may arrive on the close click or
        // on destroy.
        dialog.pause().stop().destroy();
        // Boxing the 1 avoids the ambiguous choice between assertEquals(long, long) and
        // assertEquals(Object, Object). It also avoids unboxing a null answer into an exception.
        assertEquals(Integer.valueOf(1), answer.get());
    }
}
