package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.drama.upload.DramaUploadActivity2;
import app.drama.upload.UploadMainActivity;
import app.page.module.DramaHomeModule;
import backend.BackendStandIn;
import drama.latest.list.LatestDramaListActivity;

/** The catalogue upload: the admin screens of the "10000" channel build. */
@RunWith(RobolectricTestRunner.class)
public class DramaUploadTest {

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
        // The admin screens open only in the build of channel "10000" (UmengChannel reads the
        // manifest's UMENG_CHANNEL): the test installs that build's meta-data.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "10000");
        DramaApp.startSignedIn();
    }

    @After
    public void closeScreens() {
        DramaApp.finish();
        Screens.closeAll();
    }

    @Test
    public void anUploadFromTheContentLibraryAppearsInTheCatalogueAndADeletedDramaLeavesIt() throws Exception {
        // Ten quick taps on the drama home's toolbar open the upload menu.
        FragmentActivity home = DramaApp.host(new DramaHomeModule(), "{\"name\":\"DRAMA_HOME_V4\"}");
        for (int i = 0; i < 10; i++) {
            home.findViewById(cn.widget.sdk.R.id.ll_toolbar).performClick();
        }
        ActivityController<UploadMainActivity> menu = DramaListsTest.next(UploadMainActivity.class);
        ((EditText) menu.get().findViewById(R.id.et_cdp_app_id)).setText("cdp-app");
        ((EditText) menu.get().findViewById(R.id.et_validate)).setText("1234");
        DramaListsTest.press(menu.get().findViewById(R.id.btn_upload_cdp));
        assertNull(shadowOf(menu.get()).getNextStartedActivity());

        // Stop: the admin code is compared with a fixed MD5 digest (UploadMainActivity.checkCode);
        // the test opens the CDP upload screen as a right code does.
        Intent intent = new Intent(menu.get(), DramaUploadActivity2.class).putExtra("appId", "cdp-app").putExtra("code", "");
        ActivityController<DramaUploadActivity2> upload =
                DramaApp.track(Robolectric.buildActivity(DramaUploadActivity2.class, intent)).setup();
        TextView desc = upload.get().findViewById(R.id.tv_desc);
        // Compare: the backend's 30 dramas with the content library's 31 (one taken off, two new).
        DramaListsTest.press(upload.get().findViewById(R.id.btn_compare_all));
        assertTrue(DramaListsTest.until(() -> desc.getText().toString().startsWith("共")));
        assertEquals("共32条数据, 总短剧数：31, 需被删除短剧数：1", desc.getText().toString());

        // The insert asks for the admin code again and does nothing with a wrong one.
        DramaListsTest.press(upload.get().findViewById(R.id.btn_insert));
        Waits.until(() -> false, 300);
        assertEquals("", ((TextView) upload.get().findViewById(R.id.tv_insert_tip)).getText().toString());

        // Delete the one the library dropped; the screen then uploads the library's compilations.
        ((EditText) upload.get().findViewById(R.id.et_delete_ids)).setText("2030");
        DramaListsTest.press(upload.get().findViewById(R.id.btn_delete));
        assertTrue(DramaListsTest.until(() -> desc.getText().toString().contains("上报成功")));
        assertEquals("共31条数据,上报成功31条", desc.getText().toString());

        // The new-drama list shows the uploads first; the deleted drama is gone.
        LatestDramaListActivity.start(home, app.drama.source.DramaSource.SourceTypeEnum.MIX);
        ActivityController<LatestDramaListActivity> latest = DramaListsTest.next(LatestDramaListActivity.class);
        assertTrue(DramaListsTest.shows(latest.get(), "春日请柬"));
        assertEquals(Arrays.asList("春日请柬", "海岛来信", "迷雾岁月"),
                DramaListsTest.titles(latest.get().findViewById(R.id.recyclerView)).subList(0, 3));
    }
}
