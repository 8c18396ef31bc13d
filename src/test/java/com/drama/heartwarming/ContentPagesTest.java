package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import app.fragment.DramaHomeModule;
import app.fragment.DrawLiveModule;
import app.fragment.DrawVideoModule;
import app.fragment.LivePreviewModule;
import app.fragment.NewsFullScreenModule;
import app.fragment.NewsOneTabModule;
import app.fragment.NovelListModule;
import app.fragment.module.KsContentFragmentModule;
import app.fragment.module.KsContentRouteModule;
import app.fragment.module.TubeFragmentModule;
import app.redpacket.home.RedPacketHomeActivity;
import app.webview2.AppConfigManager;
import backend.BackendStandIn;
import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import com.zalvalia.core.widget.ModulePager;
import nativeshow.ResultCallback;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.tube.QfqTubePageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content pages: the modules the content, round red packet and ringtone initializers
 * register, shown as home tabs or opened as screens, with the content SDK stand-ins' content.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Holds every controller a test starts; it is emptied after each test.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @After
    public void closeScreens() {
        // As when the app's process ends: its screens go.
        for (ActivityController<?> controller : launched) {
            // The lifecycle is driven in Android's order, pause then stop then destroy, so each
            // screen's teardown callbacks run before the next test.
            controller.pause().stop().destroy();
        }
        launched.clear();
    }

    /**
     * Builds one tab entry in the shape of the app config: name and title are both the given name,
     * url is derived from it, and action and ext (which may be null) are passed through. For
     * example, tab("TT_DRAMA_HOME", 0, null) gives the url "page/TT_DRAMA_HOME".
     */
    private static Map<String, Object> tab(String name, int action, Map<String, Object> ext) {
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("name", name);
        tab.put("title", name);
        tab.put("url", "page/" + name);
        tab.put("action", action);
        tab.put("ext", ext);
        return tab;
    }

    /**
     * The ext map a Kuaishou module reads its content id from; callers may add keys to it, such as
     * ksContentType.
     */
    private static Map<String, Object> ksContent(String id) {
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("ksContentId", id);
        return ext;
    }

    /** The app's start as Android runs it (HomeTest.launchHome), up to the home with the given tabs. */
    private RedPacketHomeActivity launchHome(List<Map<String, Object>> tabs) throws Exception {
        BackendStandIn.setHomeTabs(0, tabs);
        ActivityController<RedPacketHomeActivity> home = HomeTest.launchHome();
        launched.add(home);
        return home.get();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    private static boolean shows(View root, String text) {
        // A null root, for a page whose view does not exist yet, counts as not showing, so polling
        // callers keep waiting instead of failing on null.
        return root != null && Screens.find(root, text) != null;
    }

    private static void clickTab(ModulePager pager, int index) throws Exception {
        // The click goes to the content view inside the tab's bottom-bar item, not to the item
        // itself.
        pager.getBottomTabView().getChildAt(index).findViewById(R.id.content).performClick();
        // The condition never holds, so the call only serves as a pause bounded by 100, and its
        // result is ignored.
        Waits.until(() -> false, 100);
    }

    @Test
    public void eachRegisteredIdIsAHomeTabShowingItsContent() throws Exception {
        // ids, modules and firstItem are parallel arrays: index i holds a module id, the class
        // expected to back it and the first text its page shows.
        String[] ids = {"TT_DRAW_VIDEO_FULL_SCREEN", "TT_NOVEL_LIST", "TT_NEWS_FULL_SCREEN",
                "TT_NEWS_ONE_TAB_FULL_SCREEN", "TT_LIVE_PREVIEW", "TT_DRAW_LIVE", "TT_DRAMA_HOME",
                "native_cjs_show", "native_switch_show", "native_ks_show", "RINGTONE"};
        // Two ids are backed by nativeshow.StringResolver, while resolver.StringResolver is a
        // different class in another package; the fully qualified names keep them apart.
        Class<?>[] modules = {DrawVideoModule.class, NovelListModule.class, NewsFullScreenModule.class,
                NewsOneTabModule.class, LivePreviewModule.class, DrawLiveModule.class, DramaHomeModule.class,
                nativeshow.StringResolver.class, nativeshow.StringResolver.class, ResultCallback.class,
                resolver.StringResolver.class};
        // What each tab's page shows first (the drama home: its widget; the ringtone page is RingtoneTest's).
        String[] firstItem = {"视频 1", "小说 1", "推荐新闻 1", "推荐新闻 1", "直播预览 1", "直播 1", null,
                "视频 1", "视频 1", "快手视频 4201-1", null};
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (String id : ids) {
            // Only native_ks_show gets an ext, with content id 4201, which is why its first item
            // reads "快手视频 4201-1".
            tabs.add(tab(id, 0, "native_ks_show".equals(id) ? ksContent("4201") : null));
        }
        RedPacketHomeActivity home = launchHome(tabs);

        ModulePager pager = home.tabPager;
        // One page per tab entry means no entry was dropped or merged.
        assertEquals(ids.length, pager.getPageSize());
        for (int i = 0; i < ids.length; i++) {
            // The id is the assertion message, so a failure names the tab.
            assertEquals(ids[i], modules[i], pager.getModuleAt(i).getClass());
            if (firstItem[i] == null) {
                continue;
            }
            clickTab(pager, i);
            // Copied into locals so the polling lambda can use them; the page is read after the
            // click, so it is the fragment of the tab just selected.
            String item = firstItem[i];
            Fragment page = home.getCurrentModule().getFragment();
            // Content may arrive after the click, so the page is polled rather than checked once.
            assertTrue(ids[i], Waits.until(() -> shows(page.getView(), item)));
        }
        // A draw page as a tab has no close button (its full-screen screen has).
        clickTab(pager, 0);
        // Tab 0 is TT_DRAW_VIDEO_FULL_SCREEN.
        assertFalse(shows(home.getCurrentModule().getFragment().getView(), "关闭"));
        // The news tabs widget: another channel shows its own articles.
        clickTab(pager, 2);
        View news = home.getCurrentModule().getFragment().getView();
        // Tab 2 is TT_NEWS_FULL_SCREEN. The checks after this click are not polled, so switching
        // channels must show the new articles at once.
        Screens.find(news, "科技").performClick();
        assertTrue(shows(news, "科技新闻 1"));
        assertFalse(shows(news, "推荐新闻 1"));
        // The drama home shows the SDK's drama home widget in its frame.
        clickTab(pager, 6);
        Fragment dramaHome = home.getCurrentModule().getFragment();
        // The widget is a child fragment placed in R.id.draw_frame; the wait covers its being
        // added, and its view must exist afterwards.
        assertTrue(Waits.until(() -> dramaHome.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null));
        assertNotNull(dramaHome.getChildFragmentManager().findFragmentById(R.id.draw_frame).getView());

        // The round red packet lib's page actions open their web pages.
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so the next started activity read below is the one openPage starts.
        shadowOf(app).clearNextStartedActivities();
        // openPage returns true for an action it handles, and the started intent carries the page
        // URL in the ext_webView_from_url extra.
        assertTrue(home.openPage("qfq_video_withdraw"));
        Intent withdraw = shadowOf(app).getNextStartedActivity();
        assertTrue(withdraw.getStringExtra("ext_webView_from_url").endsWith("luckybrush/account/withdraw"));
        assertTrue(home.openPage("QFQ_PUNCH_CARD"));
        Intent punchCard = shadowOf(app).getNextStartedActivity();
        assertTrue(punchCard.getStringExtra("ext_webView_from_url").endsWith("luckybrush/clockcard/card"));
    }

    @Test
    public void fullScreenTabsOpenTheirScreensWithTheirContent() throws Exception {
        String[] ids = {"TT_DRAW_VIDEO_FULL_SCREEN", "TT_DRAW_LIVE", "TT_LIVE_PREVIEW", "TT_NEWS_FULL_SCREEN",
                "TT_NEWS_ONE_TAB_FULL_SCREEN"};
        Class<?>[] screens = {DrawVideoFullScreenActivity.class, DrawLiveActivity.class, LivePreviewActivity.class,
                NewsFullScreenActivity.class, NewsOneTabFullScreenActivity.class};
        String[] firstItem = {"视频 1", "直播 1", "直播预览 1", "推荐新闻 1", "推荐新闻 1"};
        List<Map<String, Object>> tabs = new ArrayList<>();
        // A plain tab at index 0 puts the full-screen tabs at 1 to 5, and gives the pager a page
        // to stay on when they are tapped.
        tabs.add(tab("TT_NOVEL_LIST", 0, null));
        for (String id : ids) {
            // action 1: a tap opens the module's own screen, the tab bar stays as it is.
            tabs.add(tab(id, 1, null));
        }
        RedPacketHomeActivity home = launchHome(tabs);
        Application app = RuntimeEnvironment.getApplication();

        for (int i = 0; i < ids.length; i++) {
            shadowOf(app).clearNextStartedActivities();
            // i + 1 skips the novel tab at index 0.
            clickTab(home.tabPager, i + 1);
            // The current page staying at 0 shows the tap opened a screen instead of switching
            // tabs.
            assertEquals(0, home.tabPager.getCurPageIndex());
            // The intent is read from the home activity's shadow, since the home is what starts
            // the screen.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertNotNull(ids[i], intent);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
            launched.add(screen);
            View content = screen.get().findViewById(android.R.id.content);
            String item = firstItem[i];
            assertTrue(ids[i], Waits.until(() -> shows(content, item)));
            // The draw screens show the widget's close button (hidden when the page is a tab).
            if (i < 3) {
                Screens.find(content, "关闭").performClick();
                // The close button finishes the screen it belongs to.
                assertTrue(screen.get().isFinishing());
            }
        }
    }

    /** A module made as AppConfigManager makes it from a tab of the app config, hosted in a screen. */
    private Fragment showModulePage(QfqFragmentModule module, Map<String, Object> tab) throws Exception {
        Gson gson = new Gson();
        // Round-tripping the map through Gson's JSON tree turns it into a QfqModuleConfig, with
        // the same keys a config tab would carry.
        module.init(RuntimeEnvironment.getApplication(), gson.fromJson(gson.toJsonTree(tab), QfqModuleConfig.class));
        Fragment page = module.createFragment();
        // A null here would mean the module made no page for this config.
        assertNotNull(page);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        launched.add(host);
        // commitNow attaches the page synchronously, so its view exists when this method returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The same bounded pause as in clickTab, so content the page loads after being attached
        // can appear.
        Waits.until(() -> false, 100);
        return page;
    }

    @Test
    public void kuaishouPagesShowTheirItems() throws Exception {
        // Nothing in the app registers TubeFragmentModule or KsContentRouteModule under a module id;
        // they are made here as AppConfigManager makes a module from its tab.
        Fragment tube = showModulePage(new TubeFragmentModule(), tab("ks_tube", 0, ksContent("4301")));
        // Content id 4301 without a content type gives a tube page whose first item carries the
        // id.
        assertTrue(tube instanceof QfqTubePageFragment);
        assertTrue(shows(tube.getView(), "快手短剧 4301-1"));

        Map<String, Object> feedExt = ksContent("4302");
        // With ksContentType set to the feed type the route module makes a feed page; without it,
        // as for 4303 below, it makes a content page.
        feedExt.put("ksContentType", "KS_CONTENT_TYPE_FEED");
        Fragment feed = showModulePage(new KsContentRouteModule(), tab("ks_route", 0, feedExt));
        assertTrue(feed instanceof QfqKsFeedPageFragment);
        assertTrue(shows(feed.getView(), "快手视频 4302-1"));
        Fragment videos = showModulePage(new KsContentRouteModule(), tab("ks_route", 0, ksContent("4303")));
        assertTrue(videos instanceof QfqKsContentPageFragment);
        assertTrue(shows(videos.getView(), "快手短视频 4303-1"));

        // The SDK loads no page for a scene without a content id: the page's container stays empty.
        Fragment none = showModulePage(new ResultCallback(), tab("native_ks_show", 0, ksContent("-7")));
        // With content id -7 a page is still made, but it gets no child views and no child
        // fragments.
        assertEquals(0, ((ViewGroup) none.getView()).getChildCount());
        assertTrue(none.getChildFragmentManager().getFragments().isEmpty());
        // No content id at all: the module makes no page.
        KsContentFragmentModule missing = new ResultCallback();
        Gson gson = new Gson();
        missing.init(RuntimeEnvironment.getApplication(),
                gson.fromJson(gson.toJsonTree(tab("native_ks_show", 0, null)), QfqModuleConfig.class));
        // With a null ext there is no content id, and createFragment returns null.
        assertNull(missing.createFragment());
    }

    @Test
    public void aQuizAnswerIsCheckedAndTheNextVideoFollows() throws Exception {
        // The content SDK starts from the SDK info the sign-in announces (see launchHome).
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(tab("TT_NOVEL_LIST", 0, null));
        // The tab list is a single plain tab; the launch matters here only for what it starts.
        launchHome(tabs);
        // Nothing in the app opens the quiz page; it is hosted as the draw pages are.
        DrawVideoFullScreenQuizFragment quiz = DrawVideoFullScreenQuizFragment.newInstance(0, 0);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        launched.add(host);
        // Hosted in a bare FragmentActivity and attached with commitNow, as in showModulePage.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, quiz).commitNow();
        View page = host.get().findViewById(android.R.id.content);
        // Polled until the first video shows; the question, the subtitle tag and the options are
        // then checked once.
        assertTrue(Waits.until(() -> shows(page, "视频 1")));
        assertTrue(shows(page, "歌曲名字叫什么?"));
        assertTrue(shows(page, "#有字幕 "));
        Button first = page.findViewById(R.id.btn_quiz_option0);
        Button second = page.findViewById(R.id.btn_quiz_option1);
        // For the first video, the first button holds "歌曲 11", which the toast below reports as a
        // wrong answer.
        assertEquals("歌曲 11", first.getText().toString());
        assertEquals("歌曲 1", second.getText().toString());

        // A wrong answer is told as such and the next video comes with its own question.
        first.performClick();
        assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
        // currentPage counts from 0, so 1 means the quiz moved on to the second video even after a
        // wrong answer.
        assertEquals(1, quiz.currentPage);
        assertTrue(shows(page, "视频 2"));
        assertTrue(shows(page, "#无字幕 "));
        // The same button now holds the new question's option "歌曲 2", which the next click shows
        // to be correct.
        assertEquals("歌曲 2", first.getText().toString());
        first.performClick();
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        // A correct answer also moves on, to page 2 and the third video.
        assertEquals(2, quiz.currentPage);
        assertTrue(shows(page, "视频 3"));
    }
}
