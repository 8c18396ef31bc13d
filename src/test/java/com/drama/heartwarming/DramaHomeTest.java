/*
 * Hosts drama home tab modules one at a time through DramaApp.host and checks what their fragments
 * load from BackendStandIn: list sizes, paging, refresh after a failed request, the tabs a config
 * names, and a tap that opens the player. The backend runs for the whole class, while each test
 * signs in again first and has its screens destroyed afterwards. Every wait goes through until,
 * which moves the main looper's clock and also gives background requests real time, so network
 * results and animated refresh states can settle.
 */
package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.heartwarming.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.drama.detail2.DramaDetailActivity3;
import app.drama.widget.RequestAllDramaView;
import app.page.module.CdpDramaHomeV1Module;
import app.page.module.CdpDramaHomeV2Module;
import app.page.module.CdpDramaHomeV3Module;
import app.page.module.DramaHomeModule;
import app.page.module.KsDramaHomeV2Module;
import app.page.module.KsDramaHomeV3Module;
import app.page.module.TtDramaHomeV1Module;
import app.page.module.TtDramaHomeV2Module;
import app.page.module.TtDramaHomeV3Module;
import app.page.module.VerifyDramaCdpModule;
import app.page.module.VerifyDramaCsjModule;
import app.page.module.VerifyDramaKsModule;
import backend.BackendStandIn;
import resolver.StringResolver;
import router.ModuleRoute;
import vch.qqf.common.module.QfqFragmentModule;

/** The drama home tabs: each module's fragment hosted as the home hosts it. */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeTest {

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

    @Test
    public void csjTabListsTheContentSdksDramasAndATapOpensOne() throws Exception {
        // TT_DRAMA_HOME_V1 is the backend's first home tab: the CSJ list through the content SDK.
        FragmentActivity home = DramaApp.host(new TtDramaHomeV1Module(), "{\"name\":\"TT_DRAMA_HOME_V1\"}");
        RequestAllDramaView list = home.findViewById(R.id.view_drama_list);
        // A page holds 12 dramas, and the adapter count rises only after the background request
        // returns, hence the polling.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 12));
        // The list is shown newest first: the catalogue's last drama leads.
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // Rows become child views only after the RecyclerView lays them out, which can lag behind
        // the adapter count.
        assertTrue(until(() -> recycler.getChildCount() > 0));
        assertTrue(DramaApp.texts(recycler).contains("迷雾风云"));

        recycler.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent the row's click started from the application's
        // queue; if the tap started nothing it returns null and the next line fails.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DramaDetailActivity3.class.getName(), opened.getComponent().getClassName());
        // The extra is read as a string, so the id must have been put as "2030" and not as a
        // number.
        assertEquals("2030", opened.getStringExtra("drama_id"));
    }

    @Test
    public void choicenessListPagesOnAndPullToRefreshStartsOver() throws Exception {
        FragmentActivity home = DramaApp.host(new VerifyDramaCdpModule(), "{\"name\":\"VERIFY_DRAMA_4_CDP\"}");
        RecyclerView recycler = home.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        assertTrue(until(() -> recycler.getAdapter().getItemCount() == 12));

        // Load-more asks the backend for page 2, then page 3 (the last 6 of 30).
        refresh.autoLoadMore();
        // Counts after each step: 12, then 12 + 12 = 24, then 24 + 6 = 30. Waiting for
        // RefreshState.None as well makes sure the previous load-more has finished before the next
        // autoLoadMore starts.
        assertTrue(until(() -> recycler.getAdapter().getItemCount() == 24
                && refresh.getState() == RefreshState.None));
        refresh.autoLoadMore();
        assertTrue(until(() -> recycler.getAdapter().getItemCount() == 30
                && refresh.getState() == RefreshState.None));

        refresh.autoRefresh();
        // The refresh replaces the 30 loaded rows with the first page only, so the count falls
        // back from 30 to 12.
        assertTrue(until(() -> recycler.getAdapter().getItemCount() == 12));
    }

    @Test
    public void tabsComeFromTheConfigAndTheFirstTabListsItsPage() throws Exception {
        FragmentActivity home = DramaApp.host(new CdpDramaHomeV3Module(), "{\"name\":\"CDP_DRAMA_HOME_V3\"}");
        // The tab title appears only once the module has built the tabs its config names.
        assertTrue(until(() -> Screens.find(home.getWindow().getDecorView(), "甜宠") != null));
        assertTrue(until(() -> {
            // The page is looked up inside the poll because the first tab's list may not exist yet
            // when polling starts.
            RecyclerView page = home.findViewById(R.id.recyclerView);
            return page != null && page.getAdapter().getItemCount() >= 12;
        }));
    }

    @Test
    public void aFailedListRequestShowsNoDramasAndARefreshLoadsThemAgain() throws Exception {
        // Stopping the backend before hosting makes the first list request fail; the finally block
        // restarts it so the refresh below, the later tests and the class's stopBackend all find
        // it running even when an assertion fails.
        BackendStandIn.stop();
        FragmentActivity home;
        SmartRefreshLayout refresh;
        RecyclerView recycler;
        try {
            home = DramaApp.host(new VerifyDramaCdpModule(), "{\"name\":\"VERIFY_DRAMA_4_CDP\"}");
            refresh = home.findViewById(R.id.refreshLayout);
            recycler = home.findViewById(R.id.recyclerView);
            // The first page fails: the refresh ends as failed and the list stays empty.
            assertTrue(until(() -> refresh.getState() == RefreshState.None));
            assertEquals(0, recycler.getAdapter().getItemCount());
        } finally {
            BackendStandIn.startAndPointApp();
        }
        // Runs only after the backend is back, so this refresh's request succeeds and brings the
        // 12-row first page.
        refresh.autoRefresh();
        assertTrue(until(() -> recycler.getAdapter().getItemCount() == 12));
    }

    @Test
    public void everyDramaHomeModuleShowsItsPage() throws Exception {
        // The KS modules show a page only with a Kuaishou content id in their config's ext.
        QfqFragmentModule[] modules = {new DramaHomeModule(), new CdpDramaHomeV1Module(),
                new CdpDramaHomeV2Module(), new CdpDramaHomeV3Module(), new TtDramaHomeV1Module(),
                new TtDramaHomeV2Module(), new TtDramaHomeV3Module(), new KsDramaHomeV2Module(),
                new KsDramaHomeV3Module(), new VerifyDramaCdpModule(), new VerifyDramaCsjModule(),
                new VerifyDramaKsModule()};
        for (QfqFragmentModule module : modules) {
            // The module's first route id doubles as its config name; a class without ModuleRoute
            // makes getAnnotation return null and the loop throws.
            String id = module.getClass().getAnnotation(ModuleRoute.class).ids()[0];
            // Every module gets the same ext, so the KS ones find their content id; a module whose
            // first id is X receives {"name":"X","ext":{"ksContentId":"2001"}}.
            DramaApp.host(module, "{\"name\":\"" + id + "\",\"ext\":{\"ksContentId\":\"2001\"}}");
            // The id is the failure message, naming the module whose fragment never got a view.
            assertTrue(id, until(() -> module.getFragment() != null && module.getFragment().getView() != null));
        }
        // TT_DRAMA_HOME as the content initializer registers it: the content SDK's drama home.
        QfqFragmentModule sdkHome = (QfqFragmentModule) StringResolver.get("TT_DRAMA_HOME").newInstance();
        FragmentActivity home = DramaApp.host(sdkHome, "{\"name\":\"TT_DRAMA_HOME\"}");
        // Exactly one fragment in the host activity, with at least one child fragment inside it,
        // shows that the content SDK's screen was added within the module's fragment.
        assertTrue(until(() -> home.getSupportFragmentManager().getFragments().size() == 1
                && !sdkHome.getFragment().getChildFragmentManager().getFragments().isEmpty()));
    }

    /** Runs the main looper with its clock moving (the refresh layout animates). */
    private static boolean until(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // The deadline is 10 s of real time; each round moves the main looper's clock 100 ms so
        // posted work and animations run, then sleeps 20 ms so background threads can deliver
        // responses.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        // Returning false lets the caller's assertTrue fail instead of the test hanging.
        return false;
    }
}
