package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.drama.heartwarming.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.drama.detail2.DramaDetailActivity3;
import app.drama.guide.AlnoRiaPopupActivity;
import app.drama.guide.RecommendGuideActivity;
import app.drama.model.DramaCard;
import app.drama.source.SourceTypes;
import app.page.module.TtDramaHomeV3Module;
import backend.BackendStandIn;

/**
 * Recommendations, in a class of their own: the backend's play counts, which order
 * them, start from nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaRecommendTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Before
    public void signIn() throws Exception {
        DramaApp.startSignedIn();
    }

    @After
    public void closeScreens() {
        DramaApp.finish();
        Screens.closeAll();
    }

    @Test
    public void recommendationsOfferTheMostPlayedAndTheClosedPopupLeadsBackToTheLastDrama() throws Exception {
        // A watch counts a play on the backend (playlet/number-of-plays-acc).
        DramaDetailActivity3.startWithFrom("2004", "test");
        ActivityController<DramaDetailActivity3> player = DramaListsTest.next(DramaDetailActivity3.class);
        assertTrue(DramaListsTest.shows(player.get(), "名场面合集 第1集"));
        player.pause().stop().destroy();
        Waits.until(() -> false, 500);

        // The home's recommend popup for a mixed drama home, as RedPacketHomeActivity starts it when
        // the function config's "recomvideopopup" is on; no ad type (-1) opens a pick directly.
        Activity launcher = DramaApp.track(Robolectric.buildActivity(FragmentActivity.class)).setup().get();
        RecommendGuideActivity.start(launcher, -1, SourceTypes.SourceTypeEnum.MIX);
        ActivityController<RecommendGuideActivity> guide = DramaListsTest.next(RecommendGuideActivity.class);
        assertTrue(DramaListsTest.until(() -> RecommendGuideActivity.getItems(guide.get()) != null));
        List<?> picks = RecommendGuideActivity.getItems(guide.get());
        assertEquals(5, picks.size());
        assertEquals("名场面合集", ((DramaCard) picks.get(0)).title);
        // The button plays the card in the middle (the pager starts on the second).
        DramaListsTest.press(guide.get().findViewById(R.id.ll_unlock));
        assertTrue(guide.get().isFinishing());
        ActivityController<DramaDetailActivity3> picked = DramaListsTest.next(DramaDetailActivity3.class);
        assertTrue(DramaListsTest.shows(picked.get(), ((DramaCard) picks.get(1)).title + " 第1集"));
        picked.pause().stop().destroy();

        // Once the guide was seen, the home shows the one-drama popup instead; closing it lets the
        // drama home offer the last watched drama.
        AlnoRiaPopupActivity.start(launcher, -1, SourceTypes.SourceTypeEnum.MIX);
        ActivityController<AlnoRiaPopupActivity> popup = DramaListsTest.next(AlnoRiaPopupActivity.class);
        Waits.until(() -> false, 500);
        DramaListsTest.press(popup.get().findViewById(R.id.iv_close));
        assertTrue(popup.get().isFinishing());
        FragmentActivity home = DramaApp.host(new TtDramaHomeV3Module(), "{\"name\":\"TT_DRAMA_HOME_V3\"}");
        assertTrue(DramaListsTest.shows(home, "上次观看到第1集"));
        Screens.tap(home, "继续观看");
        ActivityController<DramaDetailActivity3> resumed = DramaListsTest.next(DramaDetailActivity3.class);
        assertTrue(DramaListsTest.shows(resumed.get(), ((DramaCard) picks.get(1)).title + " 第1集"));
    }
}
