package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.device2.JsonUtils;
import app.member.drama.ChargeHistoryActivity;
import app.member.drama.MemberTheaterActivity;
import app.member.drama.MembershipPackageActivity;
import app.redpacket.home.RedPacketHomeActivity;
import backend.BackendStandIn;
import pay.PayHandler;
import pay.PayManager;
import pay.PayPlatform;

/** The membership screens: the member theater and the charge history, opened from the home. */
@RunWith(RobolectricTestRunner.class)
public class MembershipScreensTest {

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

    /** The home with a drama home tab (which turns the drama entries on) and the user center. */
    private static RedPacketHomeActivity home() throws Exception {
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(tab("TT_DRAMA_HOME_V3", "首页"));
        tabs.add(tab("QFQ_SETTING_V2", "我的"));
        BackendStandIn.setHomeTabs(0, tabs);
        return HomeTest.launchHome().get();
    }

    private static Map<String, Object> tab(String name, String title) {
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("name", name);
        tab.put("title", title);
        return tab;
    }

    private static Intent nextStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        assertTrue(Waits.until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        return started[0];
    }

    @Test
    public void memberTheaterListsTheMemberDramasAndATapOffersTheMembership() throws Exception {
        RedPacketHomeActivity home = home();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened
        }
        // No tab has the id: the home's page route opens the theater screen.
        assertTrue(home.openPage("Member_Theater"));
        Intent opened = nextStarted();
        assertEquals(MemberTheaterActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<MemberTheaterActivity> theater = Robolectric.buildActivity(MemberTheaterActivity.class, opened).setup();
        RecyclerView list = theater.get().findViewById(R.id.recyclerView);
        // One page of 14 from the catalogue, every seventh a wide card.
        assertTrue(Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 14));
        assertEquals(1, list.getAdapter().getItemViewType(0));
        assertEquals(0, list.getAdapter().getItemViewType(1));

        // Not a member: a tap offers the membership, whose confirm opens the package page.
        Screens.layout(theater.get());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        offer.findViewById(R.id.btn_confirm).performClick();
        assertEquals(MembershipPackageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void chargeHistoryListsTheBackendsOrders() throws Exception {
        RedPacketHomeActivity home = home();
        // An unpaid month package (the purchase as MembershipTest begins it after its stop 1).
        PayManager.getInstance().getPlatforms().add(
                JsonUtils.fromJsonClass("{\"platform\":\"\",\"channel\":\"alipay-app\"}", PayPlatform.class));
        FragmentActivity page = Robolectric.buildActivity(MembershipPackageActivity.class).setup().get();
        AtomicReference<String> outcome = new AtomicReference<>();
        app.drama3.PayManager.getInstance().startPay(page, new Handler(Looper.getMainLooper()),
                MembershipTest.packages().get(1), PayHandler.PayConstants.ALIPAY, MembershipTest.callback(outcome));
        assertTrue(Waits.until(() -> outcome.get() != null));

        // The user center's charge record row (shown with the drama home on).
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened so far
        }
        Screens.tap(home, "我的");
        Waits.until(() -> false, 300);
        RecyclerView rows = home.getCurrentModule().getFragment().getView().findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2400);
        Screens.tap(home, "充值记录");
        Intent opened = nextStarted();
        assertEquals(ChargeHistoryActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<ChargeHistoryActivity> history = Robolectric.buildActivity(ChargeHistoryActivity.class, opened).setup();
        Screens.layout(history.get());
        RecyclerView list = history.get().findViewById(R.id.recyclerView);
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 1
                && Screens.find(history.get().getWindow().getDecorView(), "月卡会员") != null));
        assertNotNull(Screens.find(history.get().getWindow().getDecorView(), "￥29.90"));
        // The order id row alone offers to copy its value.
        View orderId = Screens.find(history.get().getWindow().getDecorView(), "900001");
        assertEquals(View.VISIBLE, ((View) orderId.getParent()).findViewById(R.id.tv_clip).getVisibility());
    }
}
