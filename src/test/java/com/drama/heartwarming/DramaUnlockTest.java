package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.drama.heartwarming.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.drama.detail2.DramaDetailActivity2;

import app.drama.detail2.DramaDetailActivity3;
import app.drama.unlock.DramaListActivity;
import app.drama.widget.DramaSelectionListView;
import app.legacy.Marker;
import app.drama.unlock.UnlockDialog;
import app.drama.source.SourceTypes;
import app.drama3.DramaManager;
import backend.BackendStandIn;
import plib.core.video_player.widget.ListPlayerView;

/** Locked episodes: the block view, unlock by the reward ad, membership. */
@RunWith(RobolectricTestRunner.class)
public class DramaUnlockTest {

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
    }

    /** Opens drama 2004 and picks episode 6 from the episode list: past the free ones. */
    private static ActivityController<DramaDetailActivity3> openLockedEpisode() throws Exception {
        ActivityController<DramaDetailActivity3> detail = DramaPlayerTest.open("2004");
        View window = detail.get().getWindow().getDecorView();
        assertTrue(DramaPlayerTest.until(() -> DramaApp.texts(window).contains("名场面合集 第1集")));
        detail.get().findViewById(R.id.ll_drama_selection).performClick();
        assertTrue(DramaPlayerTest.until(() -> Screens.find(window, "第6集") != null));
        ((View) Screens.find(window, "第6集").getParent()).performClick();
        return detail;
    }

    @Test
    public void anEpisodePastTheFreeOnesShowsTheBlockAndStaysLockedWhenLeft() throws Exception {
        // The backend's free-video control: 5 free episodes, 2 opened per unlock by reward video.
        ActivityController<DramaDetailActivity3> detail = openLockedEpisode();
        View window = detail.get().getWindow().getDecorView();
        assertTrue(DramaPlayerTest.until(() -> DramaApp.texts(window).contains("名场面合集 第6集 未解锁")));
        View block = detail.get().findViewById(R.id.view_block);
        assertEquals(View.VISIBLE, block.getVisibility());
        assertTrue(DramaApp.texts(block).contains("看激励视频解锁2集剧情\n请按照顺序解锁"));

        // Leaving the block (its negative button) keeps the episode locked: the block hides, the
        // play button shows, nothing is stored as unlocked.
        block.findViewById(cn.widget.sdk.R.id.btn_negative).performClick();
        DramaPlayerTest.until(() -> block.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, block.getVisibility());
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.iv_play).getVisibility());
        assertTrue(DramaApp.texts(window).contains("名场面合集 第6集 未解锁"));
        assertEquals(0, DramaManager.getInstance().buildRecordQuery(SourceTypes.SourceTypeEnum.DRAMA_CSJ).count());
        // The play button brings the block back for the same episode.
        detail.get().findViewById(R.id.iv_play).performClick();
        assertEquals(View.VISIBLE, block.getVisibility());
    }

    @Test
    public void theRewardAdClosedEarlyLeavesTheEpisodeLocked() throws Exception {
        // Five block ads counted on an earlier day.
        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", "2000-01-01_5");
        ActivityController<DramaDetailActivity3> detail = openLockedEpisode();
        View window = detail.get().getWindow().getDecorView();
        assertTrue(DramaPlayerTest.until(() -> DramaApp.texts(window).contains("名场面合集 第6集 未解锁")));
        View block = detail.get().findViewById(R.id.view_block);
        // The block's positive button runs the app's reward-video path (AdManager2.showUnlockVideo).
        block.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        // Where the ad SDK stand-in shows the video, it is closed before its reward (the clock
        // stands still meanwhile, so the video cannot run to its end).
        if (Waits.until(() -> Screens.find(window, "关闭") != null, 1000)) {
            Screens.find(window, "关闭").performClick();
        }
        DramaPlayerTest.until(() -> false, 1000);
        assertTrue(DramaApp.texts(window).contains("名场面合集 第6集 未解锁"));
        assertEquals(0, DramaManager.getInstance().buildRecordQuery(SourceTypes.SourceTypeEnum.DRAMA_CSJ).count());
        // The ad result counts as today's first, not the earlier day's sixth.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + "_1",
                MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", ""));
    }

    @Test
    public void aLockedKuaishouEpisodeAsksByTheUnlockDialogAndStaysLockedWhenCancelled() throws Exception {
        // The KS list screen of one drama (opened from the CSJ home's KS entry).
        FragmentActivity from = DramaApp.track(Robolectric.buildActivity(FragmentActivity.class)).setup().get();
        DramaListActivity.start(from, 2004L);
        ActivityController<DramaListActivity> list = DramaApp.track(Robolectric.buildActivity(
                DramaListActivity.class, shadowOf(from).getNextStartedActivity())).setup();
        View window = list.get().getWindow().getDecorView();
        assertTrue(DramaPlayerTest.until(() -> DramaApp.texts(window).contains("名场面合集 第1集")));
        // Watching episodes 1 to 5 to their end reaches episode 6, past the free ones.
        for (int n = 1; n <= 5; n++) {
            String playing = "名场面合集 第" + n + "集";
            assertTrue(playing, DramaPlayerTest.until(() -> Screens.find(window, playing) != null));
            ((View) Screens.find(window, playing).getParent()).performClick();
        }
        assertTrue(DramaPlayerTest.until(() -> list.get().getSupportFragmentManager()
                .findFragmentByTag("TestDialogFragment") != null));
        UnlockDialog dialog = (UnlockDialog) list.get().getSupportFragmentManager().findFragmentByTag("TestDialogFragment");
        assertTrue(DramaPlayerTest.until(() -> dialog.getView() != null));
        assertTrue(DramaApp.texts(window).contains("名场面合集 第6集 未解锁"));
        dialog.getView().findViewById(cn.widget.sdk.R.id.btn_negative).performClick();
        DramaPlayerTest.until(() -> false, 500);
        assertTrue(list.get().getSupportFragmentManager().findFragmentByTag("TestDialogFragment") == null);
        assertTrue(DramaApp.texts(window).contains("名场面合集 第6集 未解锁"));
    }

    @Test
    public void aFailedUnlockInTheCdpPlayerKeepsTheLockedEpisodePaused() throws Exception {
        DramaDetailActivity2.start("2003", "test");
        ActivityController<DramaDetailActivity2> detail = DramaApp.track(Robolectric.buildActivity(DramaDetailActivity2.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())).setup();
        View window = detail.get().getWindow().getDecorView();
        assertTrue(DramaPlayerTest.until(() -> DramaApp.texts(window).contains("合集·《甜甜的日常》第1集")));
        ListPlayerView player = ReflectionHelpers.getField(detail.get(), "player");
        // The episodes arrive after the compilation.
        assertTrue(DramaPlayerTest.until(() -> ((ViewPager2) player.getChildAt(0)).getAdapter().getItemCount() == 40));
        detail.get().findViewById(R.id.ll_drama_selection).performClick();
        assertTrue(DramaPlayerTest.until(() -> Screens.find(window, "第6集") != null));
        ((View) Screens.find(window, "第6集").getParent()).performClick();
        View block = detail.get().findViewById(R.id.view_block);
        assertTrue(DramaPlayerTest.until(() -> block.getVisibility() == View.VISIBLE));
        assertTrue(player.isPaused());
        // The reward video is closed before its reward, or fails where no ad is served.
        block.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        if (Waits.until(() -> Screens.find(window, "关闭") != null, 1000)) {
            Screens.find(window, "关闭").performClick();
        }
        DramaPlayerTest.until(() -> false, 1000);
        assertTrue(player.isPaused());
    }

    @Test
    public void anUnlockFromTheFirstEpisodeOpensItInTheEpisodeList() {
        Activity activity = DramaApp.track(Robolectric.buildActivity(Activity.class)).setup().get();
        DramaSelectionListView list = new DramaSelectionListView(activity);
        List<Marker> episodes = Arrays.asList(new Marker(1, false, ""), new Marker(2, false, ""), new Marker(3, false, ""));
        list.setData(episodes, null);
        // As DramaBlockView reports an unlock of episodes 1 and 2 (0-based 0, end 2).
        list.markRangeWatched(0, 2);
        assertTrue(episodes.get(0).enabled);
        assertTrue(episodes.get(1).enabled);
        assertFalse(episodes.get(2).enabled);
    }
}
