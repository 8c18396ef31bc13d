package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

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

import app.ad.model.AppConfig;
import app.drama.adapter.DramaTabFragment;
import app.page.module.SettingV2Module;
import app.page.module.TtDramaHomeV1Module;
import app.redpacket.home.RedPacketHomeActivity;
import app.sdk.core.HomeBaseActivity;
import app.webview2.AppConfigManager;
import backend.BackendStandIn;
import com.zalvalia.core.widget.ModulePager;
import resolver.StringResolver;
import router.ModuleRoute;

/** The home screen after the sign-in: tabs from the backend's app config, modules, page routes. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Runs after every test, so a tab set installed by one test never reaches the next.
     */
    @After
    public void closeScreens() throws Exception {
        Screens.closeAll();
        // The app config is process-wide: a new backend (its plain tab set) serves it again.
        BackendStandIn.stop();
        BackendStandIn.startAndPointApp();
        // A one-element array lets the lambda set the flag, since a captured local must be
        // effectively final.
        boolean[] loaded = new boolean[1];
        AppConfigManager.getInstance().refresh(RuntimeEnvironment.getApplication(), () -> loaded[0] = true);
        // Blocks until the refresh callback has flipped the flag.
        Waits.until(() -> loaded[0]);
    }

    /**
     * Launcher → splash → privacy agreed → SDK init → sign-in (stops at its hidden string; see
     * SignIn) → the home with the tabs of the backend's v1/AppConfig.
     */
    static ActivityController<RedPacketHomeActivity> launchHome() throws Exception {
        // Callers must install their tabs on the backend before this runs, because the config
        // refresh below reads them.
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // The SDK init loads the app config once per process (app.ads2.WebViewInitializer); the
        // process outlives a test here, so the config the backend serves now is loaded the same way.
        boolean[] loaded = new boolean[1];
        // The callback only sets a flag; the assertion after it fails the test if the config never
        // finishes loading.
        AppConfigManager.getInstance().refresh(app, () -> loaded[0] = true);
        assertTrue(Waits.until(() -> loaded[0]));
        ActivityController<RedPacketHomeActivity> home = SignIn.startToSdkInit().home;
        SignIn.finish();
        // Holds the pager found inside the lambda, so the condition can check it was created and
        // has at least one page.
        ModulePager[] pager = new ModulePager[1];
        assertTrue(Waits.until(() -> (pager[0] = home.get().tabPager) != null && pager[0].getPageSize() > 0));
        // The condition never holds, so this only lets 300 ms pass before the home is returned.
        Waits.until(() -> false, 300);
        return home;
    }

    /**
     * A LinkedHashMap keeps the keys in insertion order when Gson serializes the tab; url may be
     * null, as the module-id test passes.
     */
    private static Map<String, Object> tab(String name, String title, String url) {
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("name", name);
        tab.put("title", title);
        tab.put("url", url);
        return tab;
    }

    /**
     * Returns null unless the current module's fragment exists, is added and is not hidden, so a
     * non-null result means the fragment is really on screen.
     */
    private static View shownFragmentView(HomeBaseActivity home) {
        Fragment fragment = home.getCurrentModule().getFragment();
        return fragment == null || !fragment.isAdded() || fragment.isHidden() ? null : fragment.getView();
    }

    @Test
    public void homeShowsTheConfiguredTabsWithTheDefaultSelected() throws Exception {
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(tab("TT_DRAMA_HOME_V1", "首页", "page/drama"));
        tabs.add(tab("NO_SUCH_MODULE", "未知", "page/none"));
        tabs.add(tab("QFQ_SETTING_V2", "我的", "page/mine"));
        // Default index 1 over three tabs: once NO_SUCH_MODULE is dropped, two tabs stay, and
        // index 1 lands on the settings tab, as the next assertions expect.
        BackendStandIn.setHomeTabs(1, tabs);
        RedPacketHomeActivity home = launchHome().get();

        // The id no module has is skipped; defaultIndex counts the tabs that stay.
        ModulePager pager = home.tabPager;
        assertEquals(2, pager.getPageSize());
        assertEquals(1, pager.getCurPageIndex());
        assertTrue(pager.getModuleAt(0) instanceof TtDramaHomeV1Module);
        assertTrue(pager.getModuleAt(1) instanceof SettingV2Module);
        assertEquals(View.VISIBLE, pager.getBottomTabView().getVisibility());
        assertNotNull(shownFragmentView(home));
        assertTrue(home.homeShown);

        // Tapping the first tab selects it and shows its module's fragment.
        pager.getBottomTabView().getChildAt(0).findViewById(com.drama.heartwarming.R.id.content).performClick();
        // Gives the tab switch 200 ms to show the new fragment before the checks.
        Waits.until(() -> false, 200);
        assertEquals(0, pager.getCurPageIndex());
        assertTrue(home.getCurrentModule().getFragment() instanceof DramaTabFragment);
        assertNotNull(shownFragmentView(home));
        assertFalse(pager.getModuleAt(1).isShowing());

        // Routes: by url suffix and by module id; an unknown url changes nothing.
        assertTrue(home.selectPageByName("page/mine", null));
        assertEquals(1, pager.getCurPageIndex());
        assertFalse(home.selectPageByName("page/none", null));
        assertEquals(1, pager.getCurPageIndex());
        assertTrue(home.openPage("TT_DRAMA_HOME_V1"));
        assertEquals(0, pager.getCurPageIndex());
        // Opening the tab that is already selected returns false.
        assertFalse(home.openPage("TT_DRAMA_HOME_V1"));
    }

    @Test
    public void aTabThatTurnsClippingOffWithoutABackgroundColorStillShowsTheHome() throws Exception {
        List<Map<String, Object>> tabs = new ArrayList<>();
        Map<String, Object> drama = tab("TT_DRAMA_HOME_V1", "首页", "page/drama");
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("clipChildren", false);
        drama.put("ext", ext);
        tabs.add(drama);
        tabs.add(tab("QFQ_SETTING_V2", "我的", "page/mine"));
        // The drama tab carries ext.clipChildren = false and no background colour; default index 0
        // selects it.
        BackendStandIn.setHomeTabs(0, tabs);
        RedPacketHomeActivity home = launchHome().get();

        // The bar binds both tabs.
        ModulePager pager = home.tabPager;
        assertEquals(2, pager.getPageSize());
        assertEquals(2, pager.getBottomTabView().getChildCount());
        assertEquals(0, pager.getCurPageIndex());
        assertNotNull(shownFragmentView(home));
        assertTrue(home.homeShown);
    }

    @Test
    public void backTwiceMovesTheAppBackAndTheExitBroadcastFinishesTheHome() throws Exception {
        RedPacketHomeActivity home = launchHome().get();
        // The first back press only shows the exit hint toast; the second is checked not to finish
        // the activity.
        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertFalse(home.isFinishing());

        // The exit broadcast is handled asynchronously, so the test waits for isFinishing before
        // asserting it.
        home.sendBroadcast(new Intent(HomeBaseActivity.FinishBroadcast.EXIT_ACTION));
        Waits.until(home::isFinishing);
        assertTrue(home.isFinishing());
    }

    @Test
    public void everyRoutedModuleIdResolvesToItsModule() throws Exception {
        // Each module class is loaded by name from app.page.module; every id in its ModuleRoute
        // annotation becomes one tab.
        String[] modules = {"CdpDramaHomeV1Module", "CdpDramaHomeV2Module", "CdpDramaHomeV3Module",
                "DramaFollowCdpModule", "DramaFollowCsjModule", "DramaFollowKsModule", "DramaHomeModule",
                "DramaMissionListModule", "KsDramaHomeV2Module", "KsDramaHomeV3Module", "MemberTheaterModule",
                "MembershipModule", "SettingV2Module", "TtDramaHomeV1Module", "TtDramaHomeV2Module",
                "TtDramaHomeV3Module", "VerifyDramaCdpModule", "VerifyDramaCsjModule", "VerifyDramaKsModule",
                "WebModule", "WithdrawSettingModule"};
        List<Map<String, Object>> tabs = new ArrayList<>();
        List<Class<?>> expected = new ArrayList<>();
        for (String name : modules) {
            Class<?> type = Class.forName("app.page.module." + name);
            for (String id : type.getAnnotation(ModuleRoute.class).ids()) {
                // The id doubles as the title, and the url stays null.
                tabs.add(tab(id, id, null));
                // An id an SDK initializer also registers at start (StringResolver) takes that one.
                expected.add(StringResolver.get(id) != null ? StringResolver.get(id) : type);
            }
        }
        // Nests the list as bottomNavigationList {defaultIndex, list}.
        Map<String, Object> navigation = new LinkedHashMap<>();
        navigation.put("defaultIndex", 0);
        navigation.put("list", tabs);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("bottomNavigationList", navigation);
        Application app = RuntimeEnvironment.getApplication();
        AppConfigManager manager = AppConfigManager.getInstance();
        Gson gson = new Gson();
        // Keeps the config the backend served so the finally block can put it back.
        AppConfig served = manager.getAppConfig();
        // Round-tripping the maps through Gson turns the plain structure into an AppConfig, as
        // parsing the backend's JSON would.
        manager.setAppConfig(app, gson.fromJson(gson.toJson(config), AppConfig.class));
        try {
            // init rebuilds the modules from the new config; the loop then expects one module per
            // id, in tab order, of the expected class.
            manager.init(app);
            assertEquals(expected.size(), manager.getModules().size());
            for (int i = 0; i < expected.size(); i++) {
                assertEquals(expected.get(i), manager.getModules().get(i).getClass());
            }
        } finally {
            // The config manager is process-wide: later tests see the served config again.
            manager.setAppConfig(app, served);
            // Rebuilding after the restore leaves the manager's modules matching the served config
            // again.
            manager.init(app);
        }
    }
}
