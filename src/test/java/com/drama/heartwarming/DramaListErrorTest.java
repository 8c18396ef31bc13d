package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.heartwarming.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.page.module.DramaHomeModule;
import backend.BackendStandIn;
import drama.latest.list.LatestDramaListActivity;

/** A drama list whose request fails: the code's failure path, not its empty page. */
@RunWith(RobolectricTestRunner.class)
public class DramaListErrorTest {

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
        Screens.closeAll();
    }

    @Test
    public void aFailedListRequestAddsNoRowsWhereAnEmptyPageShowsItsEmptyRow() throws Exception {
        DramaApp.startSignedIn();
        FragmentActivity home = DramaApp.host(new DramaHomeModule(), "{\"name\":\"DRAMA_HOME_V4\"}");
        // The backend goes away: the new-drama list's request fails (connection refused).
        BackendStandIn.stop();
        DramaListsTest.press(home.findViewById(R.id.ll_news_drama));
        ActivityController<LatestDramaListActivity> latest = DramaListsTest.next(LatestDramaListActivity.class);
        RecyclerView rows = latest.get().findViewById(R.id.recyclerView);
        Waits.until(() -> false, 1500);
        // onFailure adds nothing (an empty first page would add the one empty row).
        assertEquals(0, rows.getAdapter().getItemCount());

        // Back again, the list loads as before.
        BackendStandIn.startAndPointApp();
        DramaListsTest.press(home.findViewById(R.id.ll_news_drama));
        ActivityController<LatestDramaListActivity> again = DramaListsTest.next(LatestDramaListActivity.class);
        assertTrue(DramaListsTest.shows(again.get(), "迷雾风云"));
    }
}
