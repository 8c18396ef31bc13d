/*
 * Drives the drama detail screens through Robolectric against the backend that BackendStandIn
 * starts once per class, with a signed-in app before each test and its screens finished after.
 * Each test starts a screen the way the app does, takes the queued Intent, and builds the activity
 * from it with setup(). Waits go through until, which moves the main looper's clock while polling
 * the view tree for episode titles. Tests then read the stored ConfigRecord for the drama and
 * source; its retries count equals the 0-based index of the last episode played in every test
 * here.
 */
package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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

import java.time.Duration;
import java.util.concurrent.Callable;

import app.drama.detail2.DramaDetailActivity2;
import app.drama.detail2.DramaDetailActivity3;
import app.drama.follow.DramaFollowListActivity;
import app.drama.source.SourceTypes;
import app.drama3.DramaManager;
import app.history.ConfigRecord;
import backend.BackendStandIn;

/** Watching a drama: the detail screen the code picks, with the content SDK's player. */
@RunWith(RobolectricTestRunner.class)
public class DramaPlayerTest {

    /**
     * Runs once for all five tests, so the backend's data and play state are shared by them.
     */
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
        // Each test starts from a freshly signed-in app, independent of the others' sign-in.
        DramaApp.startSignedIn();
    }

    @After
    public void closeScreens() {
        // Finishes the screens after every test so a later test does not see an earlier one's
        // activities.
        DramaApp.finish();
    }

    /**
     * Returns a controller already through setup(), so the activity is created, started, resumed
     * and visible.
     */
    static ActivityController<DramaDetailActivity3> open(String dramaId) throws Exception {
        // What a tap on the CSJ home list starts (DramaDetailActivity3.startWithFrom).
        DramaDetailActivity3.startWithFrom(dramaId, "test");
        // startWithFrom starts the screen through the application, so the intent is taken from the
        // shadow application, not from an activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return DramaApp.track(Robolectric.buildActivity(DramaDetailActivity3.class, intent)).setup();
    }

    @Test
    public void openingADramaPlaysItsFirstEpisodeAndStoresHistory() throws Exception {
        ActivityController<DramaDetailActivity3> detail = open("2001");
        // A title "name 第N集" on screen is the sign that episode N plays; until allows up to 10 000
        // ms of wall time.
        assertTrue(until(() -> DramaApp.texts(detail.get().getWindow().getDecorView()).contains("古城旧事 第1集")));
        // History is read only after the pause, the point at which the test expects the record to
        // be stored.
        detail.pause();
        ConfigRecord history = DramaManager.getInstance().findDramaBySource("2001", SourceTypes.SourceTypeEnum.DRAMA_CSJ);
        assertNotNull(history);
        assertEquals("古城旧事", history.getTitle());
        // Retries is 0 here for episode 1; elsewhere it follows the episode, e.g. episode 4 gives
        // 3.
        assertEquals(0, history.getRetries());
    }

    @Test
    public void nextEpisodeAndTheEpisodeListPlayInOrderAndHistoryResumes() throws Exception {
        ActivityController<DramaDetailActivity3> detail = open("2002");
        View window = detail.get().getWindow().getDecorView();
        assertTrue(until(() -> DramaApp.texts(window).contains("逆风翻盘 第1集")));
        // The episode ends (a tap on the placeholder player): the next one plays.
        ((View) Screens.find(window, "逆风翻盘 第1集").getParent()).performClick();
        // The click on the title's parent ends episode 1, so the title must move on to episode 2.
        assertTrue(until(() -> DramaApp.texts(window).contains("逆风翻盘 第2集")));
        // The compilation caption follows the episode as well, checked once the title has changed.
        assertTrue(DramaApp.texts(window).contains("合集·《逆风翻盘》第2集"));

        // The episode list: the panel lists the episodes, a pick plays it.
        detail.get().findViewById(R.id.ll_drama_selection).performClick();
        // The panel's items appear after the click, so the test polls until a 第4集 entry exists
        // before clicking it.
        assertTrue(until(() -> Screens.find(window, "第4集") != null));
        ((View) Screens.find(window, "第4集").getParent()).performClick();
        assertTrue(until(() -> DramaApp.texts(window).contains("逆风翻盘 第4集")));

        // History keeps the episode; opening the drama from it goes back to that episode.
        detail.pause().stop().destroy();
        ConfigRecord history = DramaManager.getInstance().findDramaBySource("2002", SourceTypes.SourceTypeEnum.DRAMA_CSJ);
        // Episode 4 was last played, so the stored index is 3.
        assertEquals(3, history.getRetries());
        DramaManager.getInstance().openDrama(history, "history");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With the history record of a CSJ drama, openDrama picks DramaDetailActivity3.
        assertEquals(DramaDetailActivity3.class.getName(), intent.getComponent().getClassName());
        ActivityController<DramaDetailActivity3> again =
                DramaApp.track(Robolectric.buildActivity(DramaDetailActivity3.class, intent)).setup();
        // The new screen resumes at episode 4, not 1, from the stored record alone.
        assertTrue(until(() -> DramaApp.texts(again.get().getWindow().getDecorView()).contains("逆风翻盘 第4集")));
    }

    @Test
    public void followFromThePlayerShowsInTheFollowList() throws Exception {
        ActivityController<DramaDetailActivity3> detail = open("2003");
        assertTrue(until(() -> DramaApp.texts(detail.get().getWindow().getDecorView()).contains("甜甜的日常 第1集")));
        detail.get().findViewById(R.id.tv_follow).performClick();
        assertTrue(until(() -> {
            ConfigRecord record = DramaManager.getInstance().findDramaBySource("2003", SourceTypes.SourceTypeEnum.DRAMA_CSJ);
            // A priority of 1 marks the drama as followed here; it is polled because the write may
            // land after the click.
            return record != null && record.getPriority() == 1;
        }));

        DramaFollowListActivity.start(detail.get(), SourceTypes.SourceTypeEnum.DRAMA_CSJ);
        // This start goes through the detail activity, so its shadow holds the intent.
        Intent intent = shadowOf(detail.get()).getNextStartedActivity();
        ActivityController<DramaFollowListActivity> follows =
                DramaApp.track(Robolectric.buildActivity(DramaFollowListActivity.class, intent)).setup();
        assertTrue(until(() -> DramaApp.texts(follows.get().getWindow().getDecorView()).contains("甜甜的日常")));
    }

    @Test
    public void aKuaishouDramaPlaysInTheKuaishouPlayerAndStoresHistory() throws Exception {
        // DramaManager.openDrama / openCompilation pick this screen for the KS source.
        app.drama.detail2.DramaDetailActivity.startDetail("2005", "test");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<app.drama.detail2.DramaDetailActivity> detail = DramaApp.track(
                Robolectric.buildActivity(app.drama.detail2.DramaDetailActivity.class, intent)).setup();
        View window = detail.get().getWindow().getDecorView();
        assertTrue(until(() -> DramaApp.texts(window).contains("家的温度 第1集")));
        ((View) Screens.find(window, "家的温度 第1集").getParent()).performClick();
        // As in the CSJ player, clicking the title's parent moves on to episode 2.
        assertTrue(until(() -> DramaApp.texts(window).contains("家的温度 第2集")));
        detail.pause();
        ConfigRecord history = DramaManager.getInstance().findDramaBySource("2005", SourceTypes.SourceTypeEnum.DRAMA_KS);
        assertEquals("家的温度", history.getTitle());
        // Episode 2 was last played, so the index is 1.
        assertEquals(1, history.getRetries());
    }

    @Test
    public void aCdpDramaPlaysItsEpisodesFromTheCdpServer() throws Exception {
        // DramaManager.openDrama / openCompilation pick this screen for the CDP source.
        DramaDetailActivity2.start("2003", "test");
        // Drama 2003 is the same id as in the follow test, but under DRAMA_CDP it has a record of
        // its own.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DramaDetailActivity2> detail =
                DramaApp.track(Robolectric.buildActivity(DramaDetailActivity2.class, intent)).setup();
        View window = detail.get().getWindow().getDecorView();
        assertTrue(until(() -> DramaApp.texts(window).contains("合集·《甜甜的日常》第1集")));
        // The episodes arrive after the compilation: the player gets one page each.
        ViewPager2 pages = (ViewPager2) ((ViewGroup) detail.get().findViewById(R.id.view_video)).getChildAt(0);
        // Pages are added when the episodes arrive, 40 for this drama; the episode list is opened
        // only after that.
        assertTrue(until(() -> pages.getAdapter().getItemCount() == 40));
        detail.get().findViewById(R.id.ll_drama_selection).performClick();
        assertTrue(until(() -> Screens.find(window, "第3集") != null));
        ((View) Screens.find(window, "第3集").getParent()).performClick();
        assertTrue(until(() -> DramaApp.texts(window).contains("合集·《甜甜的日常》第3集")));
        detail.pause();
        ConfigRecord history = DramaManager.getInstance().findDramaBySource("2003", SourceTypes.SourceTypeEnum.DRAMA_CDP);
        assertEquals("甜甜的日常", history.getTitle());
        // Episode 3 was last played, so the index is 2.
        assertEquals(2, history.getRetries());
    }

    static boolean until(Callable<Boolean> condition) throws Exception {
        // The default budget is 10 000 ms of wall-clock time.
        return until(condition, 10_000);
    }

    /** Runs the main looper with its clock moving (animations, delayed posts) until condition. */
    static boolean until(Callable<Boolean> condition, long timeoutMs) throws Exception {
        // The deadline is wall-clock time, independent of how far the looper's clock has moved.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper's clock by 100 ms and runs what falls due, so animations
            // and delayed posts finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return true;
            }
            // The real sleep gives background threads, such as backend replies, time to post to
            // the main looper.
            Thread.sleep(20);
        }
        // False only after the deadline; every caller in this class asserts the result.
        return false;
    }
}
