/*
 * Drives the drama list screens end to end against BackendStandIn: following and unfollowing from
 * the player, the watch history, the search screens and the new-drama lists. Each test signs in
 * afresh, then hosts a home tab or starts the player, and turns each screen the app asks for into
 * a built activity with next, which also tracks it for teardown. Checks read the view tree: shows
 * polls for a visible text, titles collects row titles by view id, and followed reads the local
 * record. press, next and shows also serve other tests in the package.
 */
package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.drama.detail2.DramaDetailActivity3;
import app.drama.follow.FollowDramaActivity;
import app.drama.follow.HistoryListActivity;
import app.drama.history2.DramaHistoryActivity;
import app.drama.source.SourceTypes;
import app.drama3.DramaManager;
import app.history.ConfigRecord;
import app.drama.search.SearchDramaActivity;
import app.page.module.CdpDramaHomeV1Module;
import app.page.module.DramaFollowCsjModule;
import app.page.module.DramaHomeModule;
import app.video.feed.VideoFeedActivity;
import drama.latest.list.LatestDramaListActivity;
import app.page.module.TtDramaHomeV1Module;
import drama.search.ui.DramaSearchActivity;
import app.page.module.TtDramaHomeV3Module;
import backend.BackendStandIn;

/** The drama list screens: follow, history, search, rankings, recommendations. */
@RunWith(RobolectricTestRunner.class)
public class DramaListsTest {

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

    /** Starts the screen the app asked for last, as Android would. */
    static <T extends Activity> ActivityController<T> next(Class<T> type) {
        // Returns null when nothing was started, which fails with a NullPointerException on the
        // next line rather than with an assertion message.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Tracked so that DramaApp.finish destroys it after the test; setup takes the screen
        // through create, start and resume and makes it visible.
        ActivityController<T> controller = DramaApp.track(Robolectric.buildActivity(type, intent)).setup();
        Screens.layout(controller.get());
        return controller;
    }

    static boolean shows(Activity activity, String text) throws Exception {
        // The text usually arrives after a background request, so each poll lays the screen out
        // again before reading its visible texts.
        return until(() -> {
            Screens.layout(activity);
            return DramaApp.texts(activity.getWindow().getDecorView()).contains(text);
        });
    }

    /** The follow flag of the drama's local record (priority 1), as the player keeps it. */
    static boolean followed(String dramaId) {
        ConfigRecord record = DramaManager.getInstance().findDramaBySource(dramaId, SourceTypes.SourceTypeEnum.DRAMA_CSJ);
        // A missing record counts as not followed, and so does any priority other than 1.
        return record != null && record.getPriority() == 1;
    }

    /** A tap after the half second the app's click guard (QfqFunctionUtil.setClickEvent) waits for. */
    static void press(View view) {
        // Moving the main looper's clock 600 ms puts each tap past the 500 ms guard, even when two
        // presses come back to back as in the repeated searches below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    static boolean until(Callable<Boolean> condition) throws Exception {
        // Shares DramaPlayerTest's polling, so every drama test waits the same way.
        return DramaPlayerTest.until(condition);
    }

    @Test
    public void followFromThePlayerListsTheDramaAndUnfollowTakesItOff() throws Exception {
        // Only records the start intent; no activity exists until next builds it from that intent.
        DramaDetailActivity3.startWithFrom("2001", "test");
        ActivityController<DramaDetailActivity3> player = next(DramaDetailActivity3.class);
        assertTrue(shows(player.get(), "古城旧事 第1集"));
        player.get().findViewById(R.id.tv_follow).performClick();
        // The record may be written after the click returns, hence the polling.
        assertTrue(until(() -> followed("2001")));

        // The home's follow tab (DRAMA_FOLLOW_V3_4_CSJ): the backend's follow list and the history row.
        FragmentActivity tab = DramaApp.host(new DramaFollowCsjModule(), "{\"name\":\"DRAMA_FOLLOW_V3_4_CSJ\"}");
        // Twice: in the backend's follow list and in the history row of what was watched.
        assertTrue(until(() -> {
            Screens.layout(tab);
            // Counting exact occurrences proves the title is in both places and not in only one of
            // them.
            return Collections.frequency(DramaApp.texts(tab.getWindow().getDecorView()), "古城旧事") == 2;
        }));
        // The local follow list (greenDAO).
        FollowDramaActivity.start(player.get(), SourceTypes.SourceTypeEnum.DRAMA_CSJ, "2001");
        ActivityController<FollowDramaActivity> follows = next(FollowDramaActivity.class);
        assertTrue(shows(follows.get(), "古城旧事"));
        // GONE shows the list is not displaying its empty notice next to the row.
        assertEquals(View.GONE, follows.get().findViewById(R.id.tv_data_empty).getVisibility());

        // Unfollow in the player: the first time the app asks, "取消追剧" confirms.
        follows.pause();
        // The follow list was paused just above, so that resuming it after the unfollow brings it
        // back with the record gone; this second tap on the follow button asks before unfollowing.
        player.get().findViewById(R.id.tv_follow).performClick();
        // getLatestDialog returns the confirmation the tap just showed; btn_cancel is the button
        // pressed to go through with the unfollow.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_cancel).performClick();
        assertTrue(until(() -> !followed("2001")));
        // A condition that never holds makes this a plain 300 ms wait, letting the unfollow settle
        // before the list resumes.
        Waits.until(() -> false, 300);
        follows.resume();
        assertTrue(shows(follows.get(), "还没有追剧，快去添加吧"));
        // The empty notice alone could sit beside a leftover row, so the title's absence is
        // checked as well.
        assertFalse(DramaApp.texts(follows.get().getWindow().getDecorView()).contains("古城旧事"));
    }

    @Test
    public void historyAfterAWatchListsTheEpisodeAndOpensItAgain() throws Exception {
        DramaDetailActivity3.startWithFrom("2002", "test");
        ActivityController<DramaDetailActivity3> player = next(DramaDetailActivity3.class);
        assertTrue(shows(player.get(), "逆风翻盘 第1集"));
        // The episode ends (a tap on the stand-in's player): the next one plays.
        ((View) Screens.find(player.get().getWindow().getDecorView(), "逆风翻盘 第1集").getParent()).performClick();
        assertTrue(shows(player.get(), "逆风翻盘 第2集"));
        // The player is destroyed before the home is hosted; the history screens below expect
        // episode 2 to be the last one watched.
        player.pause().stop().destroy();

        // The CSJ drama home (TT_DRAMA_HOME_V3): its follow button opens the follow and history list.
        FragmentActivity home = DramaApp.host(new TtDramaHomeV3Module(), "{\"name\":\"TT_DRAMA_HOME_V3\"}");
        Screens.layout(home);
        home.findViewById(R.id.tv_follow).performClick();
        ActivityController<HistoryListActivity> list = next(HistoryListActivity.class);
        assertTrue(shows(list.get(), "观看到第2集"));
        // "更多": the whole history of the source.
        Screens.tap(list.get(), "更多");
        ActivityController<DramaHistoryActivity> history = next(DramaHistoryActivity.class);
        assertTrue(shows(history.get(), "逆风翻盘"));
        assertTrue(DramaApp.texts(history.get().getWindow().getDecorView()).containsAll(
                Arrays.asList("观看到第2集", "80全集")));
        // Tapping the history row reopens the player where it was left, at episode 2 and not
        // episode 1.
        Screens.tap(history.get(), "逆风翻盘");
        ActivityController<DramaDetailActivity3> again = next(DramaDetailActivity3.class);
        assertTrue(shows(again.get(), "逆风翻盘 第2集"));
    }

    @Test
    public void searchFindsByNameAndABlankQuerySearchesTheHint() throws Exception {
        ActivityController<DramaSearchActivity> search = openSearch();
        // Hot words: the backend's top searches, in its order.
        assertTrue(shows(search.get(), "古城旧事"));
        EditText box = search.get().findViewById(R.id.et_drama_search);
        String hint = String.valueOf(box.getHint());
        // String.valueOf turns a null hint into "null", so this rejects both a missing and an
        // empty hint; the value is kept for the blank query below.
        assertFalse(hint.isEmpty() || "null".equals(hint));

        box.setText("重生");
        press(search.get().findViewById(R.id.btn_search_drama));
        assertTrue(shows(search.get(), "重生风云"));
        // The five matches must come in exactly this order; another order or an extra drama fails
        // the equality.
        assertEquals(Arrays.asList("重生之恋", "重生人生", "重生时光", "重生岁月", "重生风云"),
                titles(search.get().findViewById(R.id.recyclerView)));

        // A blank query searches the drama named in the hint.
        box.setText(" ");
        press(search.get().findViewById(R.id.btn_search_drama));
        assertTrue(until(() -> {
            Screens.layout(search.get());
            // Exactly one row, titled as the hint, shows the blank text was replaced by the hint
            // and not searched as a space.
            return titles(search.get().findViewById(R.id.recyclerView)).equals(Collections.singletonList(hint));
        }));

        // No match: the empty notice, then the backend's recommendations.
        box.setText("没有这部剧");
        press(search.get().findViewById(R.id.btn_search_drama));
        // Three polls in turn: the notice, the recommendation heading, then a recommended drama,
        // which the tap below opens at episode 1.
        assertTrue(shows(search.get(), "没有找到相关短剧"));
        assertTrue(shows(search.get(), "为你推荐"));
        assertTrue(shows(search.get(), "逆风翻盘"));
        Screens.tap(search.get(), "逆风翻盘");
        ActivityController<DramaDetailActivity3> player = next(DramaDetailActivity3.class);
        assertTrue(shows(player.get(), "逆风翻盘 第1集"));
    }

    @Test
    public void aFailedSearchAfterMatchesShowsNoMatchInsteadOfTheEarlierMatches() throws Exception {
        ActivityController<DramaSearchActivity> search = openSearch();
        EditText box = search.get().findViewById(R.id.et_drama_search);
        box.setText("重生");
        press(search.get().findViewById(R.id.btn_search_drama));
        assertTrue(shows(search.get(), "重生风云"));

        // The backend goes away: the next search fails (connection refused).
        BackendStandIn.stop();
        // The finally block restarts the backend even when an assertion fails, so the later tests
        // keep a running backend.
        try {
            box.setText("古城");
            press(search.get().findViewById(R.id.btn_search_drama));
            assertTrue(shows(search.get(), "没有找到相关短剧"));
            // An empty title list proves the five earlier matches were removed and not left beside
            // the notice.
            assertEquals(Collections.emptyList(), titles(search.get().findViewById(R.id.recyclerView)));
        } finally {
            BackendStandIn.startAndPointApp();
        }
    }

    /** The CSJ drama home's search box (its hints are the backend's top searches) opens the search. */
    private static ActivityController<DramaSearchActivity> openSearch() throws Exception {
        FragmentActivity home = DramaApp.host(new TtDramaHomeV3Module(), "{\"name\":\"TT_DRAMA_HOME_V3\"}");
        Screens.layout(home);
        // A plain performClick works here because the home was just hosted; the tap starts
        // DramaSearchActivity, which next checks and builds.
        home.findViewById(R.id.ts_search).performClick();
        return next(DramaSearchActivity.class);
    }

    @Test
    public void theOlderSearchScreensFilterTheCatalogueAndListAllForABlankQuery() throws Exception {
        // CDP_DRAMA_HOME_V1's search tab: the catalogue filtered on the device.
        FragmentActivity cdpHome = DramaApp.host(new CdpDramaHomeV1Module(), "{\"name\":\"CDP_DRAMA_HOME_V1\"}");
        // press and not performClick, because the tab's click goes through the app's half-second
        // guard.
        press(cdpHome.findViewById(R.id.tv_tab_search_drama));
        ActivityController<app.drama.search2.SearchActivity> search = next(app.drama.search2.SearchActivity.class);
        EditText box = search.get().findViewById(R.id.et_drama_search);
        box.setText("归来");
        press(search.get().findViewById(R.id.btn_search_drama));
        assertTrue(shows(search.get(), "归来风云"));
        assertEquals(Arrays.asList("归来之恋", "归来人生", "归来时光", "归来岁月", "归来风云"),
                titles(search.get().findViewById(R.id.view_drama_list)));
        box.setText("没有这部剧");
        press(search.get().findViewById(R.id.btn_search_drama));
        assertTrue(shows(search.get(), "没有找到相关短剧"));
        assertTrue(shows(search.get(), "为你推荐"));
        // With no match, the recommendations are listed below the empty notice, as on the newer
        // search screen.
        assertTrue(shows(search.get(), "古城旧事"));

        // TT_DRAMA_HOME_V1's search tab: the content SDK's search; a blank query lists every drama.
        FragmentActivity csjHome = DramaApp.host(new TtDramaHomeV1Module(), "{\"name\":\"TT_DRAMA_HOME_V1\"}");
        press(csjHome.findViewById(R.id.tv_tab_search_drama));
        ActivityController<SearchDramaActivity> sdkSearch = next(SearchDramaActivity.class);
        // The box is never filled, so this press sends a blank query, which lists every drama;
        // 心动风云 is one of them.
        press(sdkSearch.get().findViewById(R.id.btn_search_drama));
        assertTrue(shows(sdkSearch.get(), "心动风云"));
        // GONE shows the full list came back without the empty notice.
        assertEquals(View.GONE, sdkSearch.get().findViewById(R.id.tv_data_empty).getVisibility());
    }

    @Test
    public void theNewDramaListsShowTheBackendsNewestFirst() throws Exception {
        // The drama home (DRAMA_HOME_V4): "90部新剧" lists the backend's new dramas, newest first.
        FragmentActivity home = DramaApp.host(new DramaHomeModule(), "{\"name\":\"DRAMA_HOME_V4\"}");
        press(home.findViewById(R.id.ll_news_drama));
        ActivityController<LatestDramaListActivity> latest = next(LatestDramaListActivity.class);
        assertTrue(shows(latest.get(), "迷雾风云"));
        List<String> firstPage = titles(latest.get().findViewById(R.id.recyclerView));
        // Only the first three rows are compared; the page size of 12 is checked separately.
        assertEquals(Arrays.asList("迷雾风云", "迷雾岁月", "迷雾时光"), firstPage.subList(0, 3));
        RecyclerView rows = latest.get().findViewById(R.id.recyclerView);
        assertEquals(12, rows.getAdapter().getItemCount());
        // Tapping the leading row opens the player on that drama's first episode.
        Screens.tap(latest.get(), "迷雾风云");
        ActivityController<DramaDetailActivity3> player = next(DramaDetailActivity3.class);
        assertTrue(shows(player.get(), "迷雾风云 第1集"));

        // The CSJ drama home's video feed (TT_DRAMA_HOME_V3): the same order, each with its follow button.
        FragmentActivity csjHome = DramaApp.host(new TtDramaHomeV3Module(), "{\"name\":\"TT_DRAMA_HOME_V3\"}");
        press(csjHome.findViewById(R.id.ll_news_drama));
        ActivityController<VideoFeedActivity> feed = next(VideoFeedActivity.class);
        assertTrue(shows(feed.get(), "迷雾风云"));
        // Takes the feed's texts at indices 1 to 5, skipping the first, and drops those ending in
        // 万人在追; equality with four entries means exactly one of the five was such a count, leaving
        // title, follow button, title, follow button.
        assertEquals(Arrays.asList("迷雾风云", "追剧", "迷雾岁月", "追剧"),
                DramaApp.texts(feed.get().findViewById(R.id.recyclerView)).subList(1, 6).stream()
                        .filter(t -> !t.endsWith("万人在追")).collect(java.util.stream.Collectors.toList()));
    }

    /** The drama titles of a list: the texts of its rows' title views. */
    static List<String> titles(View list) {
        // Collects in view order, so the list matches the on-screen order of the rows.
        List<String> out = new ArrayList<>();
        collectTitles(list, out);
        return out;
    }

    private static void collectTitles(View view, List<String> out) {
        // Unlike DramaApp.texts, the walk enters hidden groups too and checks only the title
        // view's own visibility; any view with this id is cast to TextView.
        if (view.getId() == R.id.tv_drama_title && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
