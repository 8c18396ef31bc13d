package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.PlaceholderAd;
import com.drama.heartwarming.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.drama.detail2.DramaDetailActivity3;
import app.drama.source.SourceTypes;
import app.drama3.DramaManager;
import backend.BackendStandIn;

/**
 * Unlock by the reward ad, with the ad placement config in (a class of its own: the config stays
 * in the ad SDK's manager, and a later sign-in in the same process would start the splash ad).
 */
@RunWith(RobolectricTestRunner.class)
public class DramaRewardUnlockTest {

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
        DramaApp.finish();
    }

    @Test
    public void aLockedEpisodeStaysLockedWhenTheVideoIsClosedEarlyAndOpensAfterTheReward() throws Exception {
        DramaApp.startSignedIn();
        // The ad config's request stops at a hidden string (AdSdkManager.loadAdConfig through
        // HttpRequester → SignInterceptor): what its callback would hand on, as the stand-in serves it.
        AdsTest.adConfigFromBackend();
        // Drama 2004, episode 6 from the episode list: past the backend's 5 free episodes.
        ActivityController<DramaDetailActivity3> detail = DramaPlayerTest.open("2004");
        View window = detail.get().getWindow().getDecorView();
        assertTrue(DramaPlayerTest.until(() -> DramaApp.texts(window).contains("名场面合集 第1集")));
        // The player reports the play to the daily missions (DramaManager.addDailyMission →
        // application/day-mission-add-count): "watch an episode" (24) moves on the backend.
        assertTrue(Waits.until(() -> MissionTest.missionProgress(24) == 1));
        detail.get().findViewById(R.id.ll_drama_selection).performClick();
        assertTrue(DramaPlayerTest.until(() -> Screens.find(window, "第6集") != null));
        ((View) Screens.find(window, "第6集").getParent()).performClick();
        assertTrue(DramaPlayerTest.until(() -> DramaApp.texts(window).contains("名场面合集 第6集 未解锁")));
        View block = detail.get().findViewById(R.id.view_block);

        // The block's button runs the app's reward path (AdManager2.showUnlockVideo) to the CSJ
        // stand-in's reward video; closed before its end there is no reward.
        block.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        assertTrue(Waits.until(() -> Screens.find(window, "关闭") != null));
        Screens.find(window, "关闭").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAd.SHOW_MILLIS));
        assertTrue(DramaApp.texts(window).contains("名场面合集 第6集 未解锁"));
        assertEquals(0, DramaManager.getInstance().buildRecordQuery(SourceTypes.SourceTypeEnum.DRAMA_CSJ).count());
        assertEquals(0, MissionTest.missionProgress(25));

        // Watched to its end: the reward callback opens the episode and the next one.
        detail.get().findViewById(R.id.iv_play).performClick();
        block.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        assertTrue(Waits.until(() -> Screens.find(window, "关闭") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAd.SHOW_MILLIS));
        assertTrue(DramaPlayerTest.until(() -> DramaApp.texts(window).contains("名场面合集 第6集")));
        assertEquals(View.GONE, block.getVisibility());
        assertEquals(2, DramaManager.getInstance().buildRecordQuery(SourceTypes.SourceTypeEnum.DRAMA_CSJ).count());
        // The unlock counts for the "unlock an episode" mission (25, addDailyMissionTwo); the
        // episodes watched in this drama count once for 24.
        assertTrue(Waits.until(() -> MissionTest.missionProgress(25) == 1));
        assertEquals(1, MissionTest.missionProgress(24));
    }
}
