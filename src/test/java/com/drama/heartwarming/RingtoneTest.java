/*
 * Tests the ringtone tab end to end. openRingtoneTab registers the media store and androidx
 * startup providers, then agrees to the privacy terms so StringResolver can resolve the RINGTONE
 * module. It hosts the module's fragment, dismisses the one-time list guide and returns the page's
 * JavaScript bridge named KuYinExt. Calling setRing on that bridge with a file URL on
 * BackendStandIn's server starts RingDownloadActivity. On success it saves the file under
 * Download, sets the default ringtone and opens RingSetResultActivity; on a failed download it
 * closes with nothing started.
 */
package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.ringtone.ui.RingDownloadActivity;
import app.ringtone.ui.RingSetResultActivity;
import app.sdk.core.privacy.PrivacyActivity;
import backend.BackendStandIn;
import com.tencent.mmkv.MMKV;
import hoststandin.MediaStoreStandIn;
import jsbridge.ResultCallback2;
import resolver.StringResolver;
import vch.qqf.common.module.QfqFragmentModule;

/** The ringtone page hands a ringtone over; it is downloaded, set and reported. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    /**
     * The server is started once for the class, before any file URL is built from
     * BackendStandIn.url().
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void ringtoneFromThePageIsDownloadedSetAndReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResultCallback2 page = openRingtoneTab();
        // The storage and media read permissions are granted through the application shadow before
        // setRing is called.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only the success test grants WRITE_SETTINGS, and only that test expects a default
        // ringtone URI to be set afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);

        // The second argument becomes the saved file's base name: "lullaby" gives
        // Download/<package>/ring/lullaby.aac, checked below.
        page.setRing(BackendStandIn.url() + "ringtone/file?id=3002", "lullaby");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RingDownloadActivity.class.getName(), started.getComponent().getClassName());
        RingDownloadActivity download = Robolectric.buildActivity(RingDownloadActivity.class, started).setup().get();
        // A one-slot array lets the lambda keep the intent it polled, because
        // getNextStartedActivity removes the intent from the queue.
        final Intent[] result = new Intent[1];
        // Waits.until keeps polling until the download screen has started the result screen.
        assertTrue(Waits.until(() -> (result[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(RingSetResultActivity.class.getName(), result[0].getComponent().getClassName());

        File saved = new File(Environment.getExternalStorageDirectory(),
                "Download/" + app.getPackageName() + "/ring/lullaby.aac");
        // 16 * 1024 = 16384 bytes, the full length expected for the file served for id 3002.
        assertEquals(16 * 1024, saved.length());
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        // The download screen closes 500 ms after the result screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(download.isFinishing());

        RingSetResultActivity shown = Robolectric.buildActivity(RingSetResultActivity.class, result[0]).setup().get();
        // tv01 carries the success message of the result screen.
        assertEquals("铃声设置成功！", Screens.text(shown, R.id.tv01));
        // The confirm button closes the result screen.
        Screens.tap(shown, "确定");
        assertTrue(shown.isFinishing());
    }

    @Test
    public void aFailedDownloadClosesWithoutAResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResultCallback2 page = openRingtoneTab();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // id 9999 is expected to fail, so nothing should follow the download.
        page.setRing(BackendStandIn.url() + "ringtone/file?id=9999", "missing");
        Intent started = shadowOf(app).getNextStartedActivity();
        RingDownloadActivity download = Robolectric.buildActivity(RingDownloadActivity.class, started).setup().get();
        // Waits.until polls until the failed download finishes the screen.
        assertTrue(Waits.until(download::isFinishing));
        // Failure starts no result screen.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** The RINGTONE tab, registered once the privacy agreement is confirmed; its page's bridge. */
    private static ResultCallback2 openRingtoneTab() throws Exception {
        // The device's media store, and the startup provider Android creates before the
        // Application (it runs the initializers).
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        // The androidx.startup provider's authority is the package name followed by
        // .androidx-startup, the authority that library declares.
        Robolectric.setupContentProvider(InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        // The agreement comes first; the test expects the RINGTONE module to be resolvable only
        // after it.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        Screens.tap(privacy, "同意并继续");
        Class<?> moduleClass = StringResolver.get("RINGTONE");
        assertNotNull(moduleClass);
        // The module is created by reflection through its no-argument constructor.
        QfqFragmentModule module = (QfqFragmentModule) moduleClass.getDeclaredConstructor().newInstance();
        // Screens.host adds the fragment to a FragmentActivity, waits 500 ms and lays out the
        // window so list rows are bound.
        FragmentActivity tab = Screens.host(module.createFragment());
        // 700 ms after the tab shows, the guide points at the anchor once; skipping it is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Skipping the guide stores is_ring_list_guide_show as true and removes the skip text from
        // the window.
        Screens.tap(tab, "跳过");
        assertTrue(MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show"));
        assertEquals(null, Screens.find(tab.getWindow().getDecorView(), "跳过"));
        WebView web = tab.findViewById(R.id.webview);
        // The shadow returns the object added to the WebView under KuYinExt, so the test calls
        // setRing on it as the page's script would.
        return (ResultCallback2) shadowOf(web).getJavascriptInterface("KuYinExt");
    }
}
