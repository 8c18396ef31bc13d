package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.drama.heartwarming.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.device2.JsonUtils;
import app.drama.detail2.DramaDetailActivity3;
import app.drama.source.SourceTypes;
import app.drama3.DramaManager;
import app.member.drama.MembershipPackageActivity;
import backend.BackendStandIn;
import pay.PayManager;
import pay.PayPlatform;

/**
 * Unlock by membership: a V3 drama home tab turns on the membership block, whose episodes open
 * for a member (playlet/member-info) and stay locked for a non-member.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaMemberUnlockTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @After
    public void closeScreens() {
        PayTask.payer = null;
        DramaApp.finish();
    }

    @Test
    public void aNonMembersLockedEpisodeStaysLockedAndOpensOnceTheMembershipIsBought() throws Exception {
        // The home's tabs hold a V3 drama home: on binding them the home turns on the membership
        // block (DramaManager.checkDramaEntries) and asks for the member state (not a member yet).
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("name", "TT_DRAMA_HOME_V3");
        tab.put("title", "首页");
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(tab);
        BackendStandIn.setHomeTabs(0, tabs);
        DramaApp.startSignedIn();

        // Drama 2004, episode 6 from the episode list: past the backend's 5 free episodes.
        ActivityController<DramaDetailActivity3> detail = DramaPlayerTest.open("2004");
        View window = detail.get().getWindow().getDecorView();
        assertTrue(DramaPlayerTest.until(() -> DramaApp.texts(window).contains("名场面合集 第1集")));
        detail.get().findViewById(R.id.ll_drama_selection).performClick();
        assertTrue(DramaPlayerTest.until(() -> Screens.find(window, "第6集") != null));
        ((View) Screens.find(window, "第6集").getParent()).performClick();
        assertTrue(DramaPlayerTest.until(() -> DramaApp.texts(window).contains("名场面合集 第6集 未解锁")));
        View block = detail.get().findViewById(R.id.view_block);
        assertEquals(View.VISIBLE, block.getVisibility());

        // The block's membership button opens the package page.
        block.findViewById(R.id.btn_membership).performClick();
        Intent next = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(MembershipPackageActivity.class.getName(), next.getComponent().getClassName());
        MembershipPackageActivity page = DramaApp.track(Robolectric.buildActivity(MembershipPackageActivity.class, next))
                .setup().get();
        buyMonthlyMembership(page);
        page.finish();

        // Back at the player the play button asks the block again: a member's episode opens
        // without an ad or an unlock record.
        detail.get().findViewById(R.id.iv_play).performClick();
        assertTrue(DramaPlayerTest.until(() -> DramaApp.texts(window).contains("名场面合集 第6集")));
        assertEquals(View.GONE, block.getVisibility());
        assertEquals(0, DramaManager.getInstance().buildRecordQuery(SourceTypes.SourceTypeEnum.DRAMA_CSJ).count());
    }

    /** A paid purchase on the package page, begun past its two stops as MembershipTest does. */
    private static void buyMonthlyMembership(MembershipPackageActivity page) throws Exception {
        // Stop 1, pay/PayManager.loadPlatforms (HttpRequester, hidden platform names): the one
        // platform a successful load leaves; the page's package list stays empty, so the purchase
        // is begun at startPay with the backend's monthly package and the page's pay type.
        PayManager.getInstance().getPlatforms().add(
                JsonUtils.fromJsonClass("{\"platform\":\"\",\"channel\":\"alipay-app\"}", PayPlatform.class));
        assertEquals("paid", MembershipTest.payAtAlipay(page, MembershipTest.packages().get(1)));
    }
}
