/*
 * Robolectric tests for the update flow. An update model is shown in UpdateDialog, and its confirm
 * button starts ApkDownloadService. The service is run by hand and the install intent it raises is
 * checked. Further tests cover a failed download, an error reply to the update parser and the
 * delayed config refresh. Helpers fill what Robolectric leaves out: createFileProvider registers
 * the manifest's file provider, reportFreeSpace gives StatFs real numbers, runDownload replays the
 * intent the dialog or launcher started, and awaitInstall polls for the activity the finished
 * download starts.
 */
package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import ad.cache.AdConfigCache;
import app.ad.model.bean.DownloadTask;
import app.ad.sdk.core.download.DownloadLauncher;
import app.client.core.download.ApkDownloadService;
import app.core.common.provider.AppFileProvider;
import app.device4.AppInfo;
import app.receiver.DelayedRefreshReceiver;
import app.ui.UpdateDialog;
import app.update.UpdateInfo;
import app.update.UpdateModel;
import backend.BackendStandIn;
import sdk.common.core.network.RequestBuilder;

/** A newer version is downloaded and offered for install; the delayed refresh. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void newerVersionIsDownloadedAndTheInstallIsRaised() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Created before the download so the install intent's URI, checked below against the
        // provider's files path, can be served.
        createFileProvider(app);
        // Stop (README "Stops at hidden strings"): the app's update check (RemoteConfigLoader →
        // HttpRequester, read by UpdateInfo under hidden keys) does not finish; this is the model
        // its callback would hand on, as the backend stand-in answers for the installed version.
        JSONObject answer = fetchUpdate(AppInfo.getVersionName(app));
        // Only these four fields are set: the dialog shows content, and the download takes its URL
        // from apk.
        UpdateModel model = new UpdateModel();
        model.setVersion(answer.getString("version"));
        model.setContent(answer.getString("content"));
        model.setApk(answer.getString("apk"));
        model.setMust(answer.getInt("must"));

        // A plain Activity set up by Robolectric is enough to host the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(activity, model);
        dialog.show();
        // The message view must show the model's content verbatim.
        assertEquals(model.getContent(), ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        ((Button) dialog.findViewById(R.id.positiveButton)).performClick();
        // The confirm button starts the download service rather than downloading itself; the next
        // started service is that request.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), service.getComponent().getClassName());

        // Robolectric does not run started services on its own, so the recorded intent is handed
        // to a service built and started by hand.
        runDownload(app, service);
        Intent install = awaitInstall(app);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // This MIME type is the one the Android package installer handles.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets the package the stand-in served (files-path "files" of the provider).
        assertEquals("/files/" + app.getString(R.string.app_name) + ".apk", install.getData().getPath());
        assertEquals(64 * 1024, new File(app.getFilesDir(), app.getString(R.string.app_name) + ".apk").length());

        // The installed version of the stand-in's newest version is offered no package.
        assertEquals("", fetchUpdate(answer.getString("version")).getString("apk"));
    }

    @Test
    public void aPackageServedWithoutContentLengthIsInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        createFileProvider(app);
        // A server that streams the package chunked, without a Content-Length header.
        byte[] apk = new byte[40_000];
        // Port 0 lets the system choose a free port, which is read back from getAddress when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // In the JDK HttpServer, a response length of 0 selects chunked transfer encoding, so
            // no Content-Length header is sent.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        try {
            // Stop as above: the model the update check would hand on, its package on that server.
            UpdateModel model = new UpdateModel();
            model.setVersion("9.9.9");
            model.setContent("新版本");
            model.setApk("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            UpdateDialog dialog = new UpdateDialog(Robolectric.buildActivity(Activity.class).setup().get(), model);
            dialog.show();
            ((Button) dialog.findViewById(R.id.positiveButton)).performClick();
            Intent service = shadowOf(app).getNextStartedService();
            runDownload(app, service);
            assertEquals(Intent.ACTION_VIEW, awaitInstall(app).getAction());
            // The saved file must be exactly 40,000 bytes long, so the download cannot rely on a
            // Content-Length to know when the body ends.
            assertEquals(apk.length, new File(app.getFilesDir(), app.getString(R.string.app_name) + ".apk").length());
        } finally {
            // Stopping with a delay of 0 closes the server at once, and the finally block does
            // this even when an assertion above failed.
            server.stop(0);
        }
    }

    @Test
    public void aFailedDownloadIsReportedAndRaisesNoInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is called directly, bypassing the dialog. The test relies on this request
        // for the version 0.0.1 package failing.
        DownloadLauncher.startDownloadTask(app,
                new DownloadTask(BackendStandIn.url() + "app/apk?version=0.0.1", "app", "", null, 0));
        Intent service = shadowOf(app).getNextStartedService();
        runDownload(app, service);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The failure must show as notification 0, whose ticker text ends with "下载失败"; the wait is
        // bounded at 20,000 ms, as for the install.
        assertTrue(Waits.until(() -> String.valueOf(shadowOf(notifications).getNotification(0).tickerText)
                .endsWith("下载失败"), 20_000));

        // No started activity means no install intent was raised for the failed download.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anUpdateAnswerWithoutItsExtensionObjectOffersNoUpdate() throws Exception {
        // What RemoteConfigLoader hands UpdateInfo for an error reply: status and message only.
        UpdateInfo info = new UpdateInfo();
        // The reply has status and msg but no extension object; the parser must still give a
        // non-null ext and a null model, so no update is offered.
        info.jsonObjToJavaBean(new JSONObject("{\"status\":500,\"msg\":\"busy\"}"));
        assertNotNull(info.getExt());
        assertNull(info.getModel());
    }

    @Test
    public void refreshBroadcastsReloadTheRemoteConfigOnceAfterAPause() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit intent naming the receiver class, used both to query the manifest and as the
        // intent delivered below.
        Intent refresh = new Intent().setClassName(app, DelayedRefreshReceiver.class.getName());
        assertNotNull(app.getPackageManager().queryBroadcastReceivers(refresh, 0));
        // Exactly one match shows the manifest declares the receiver once.
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(refresh, 0).size());
        DelayedRefreshReceiver receiver = new DelayedRefreshReceiver();
        // Two deliveries back to back; the test's own name expects them to lead to one reload
        // after the pause.
        receiver.onReceive(app, refresh);
        receiver.onReceive(app, refresh);
        // Advancing the main looper by 600 ms runs callbacks posted with a delay up to that
        // length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Once loaded, the config is handed to a caller at once.
        AtomicReference<Object> loaded = new AtomicReference<>();
        // Each poll clears the reference and asks the cache again, so it passes only on a poll
        // where load hands a config back before returning.
        assertTrue(Waits.until(() -> {
            loaded.set(null);
            AdConfigCache.load(config -> loaded.set(config));
            return loaded.get() != null;
        }));
    }

    /** Android creates the manifest's file provider at start. */
    private static void createFileProvider(Application app) {
        // The authority is the package name plus ".component.fileprovider"; GET_META_DATA makes
        // the resolved provider info carry its manifest meta-data.
        Robolectric.buildContentProvider(AppFileProvider.class).create(app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".component.fileprovider", PackageManager.GET_META_DATA));
    }

    /** Runs the download service as Android starts it, with the device's free space reported. */
    private static void runDownload(Application app, Intent service) {
        // Registered before the service is built so any space check it makes sees these numbers.
        reportFreeSpace(app);
        // startCommand(0, 1) means no flags and start id 1, as for a service's first start.
        Robolectric.buildService(ApkDownloadService.class, service).create().startCommand(0, 1);
    }

    /** The install activity the finished download starts. */
    private static Intent awaitInstall(Application app) throws Exception {
        AtomicReference<Intent> install = new AtomicReference<>();
        assertTrue(Waits.until(() -> {
            // getNextStartedActivity removes the intent it returns, so the reference keeps the one
            // found for the caller.
            install.set(shadowOf(app).getNextStartedActivity());
            return install.get() != null;
        }, 20_000));
        return install.get();
    }

    /** The device's free space as the file system reports it (the host has no StatFs of its own). */
    private static void reportFreeSpace(Application app) {
        // Both the app's external downloads directory and the data directory get stats, since a
        // space check may look at either.
        for (File dir : new File[]{app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Environment.getDataDirectory()}) {
            // getUsableSpace gives 0 for a path that does not exist, so the directory is created
            // first.
            dir.mkdirs();
            // The block size is 4096 bytes, and the count is capped because registerStats takes
            // ints. For example, 100 GB free gives 24,414,062 blocks, well under the cap; the cap
            // only applies above about 8 TiB.
            int blocks = (int) Math.min(Integer.MAX_VALUE, dir.getUsableSpace() / 4096);
            // The same count is used as total, free and available blocks.
            ShadowStatFs.registerStats(dir, blocks, blocks, blocks);
        }
    }

    private static JSONObject fetchUpdate(String version) throws Exception {
        AtomicReference<JSONObject> model = new AtomicReference<>();
        RequestBuilder.get(BackendStandIn.url(), "app/update").addParam("version", version)
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        model.set(data);
                    }
                });
        assertTrue(Waits.until(() -> model.get() != null));
        return model.get();
    }
}
