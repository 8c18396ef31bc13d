/*
 * Starts the APK download service for a task. A null context, a null task or an empty URL returns
 * without doing anything. Otherwise the intent carries just the URL, under the key "appurl".
 */
package app.ad.sdk.core.download;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ad.model.bean.DownloadTask;
import app.client.core.download.ApkDownloadService;

/**
 * Starts app downloads in the download service.
 */
public final class DownloadLauncher {
    private DownloadLauncher() {
    }

    public static void startDownloadTask(Context context, DownloadTask task) {
        if (context == null || task == null || TextUtils.isEmpty(task.url)) {
            return;
        }
        Intent intent = new Intent(context, ApkDownloadService.class);
        intent.putExtra("appurl", task.url);
        context.startService(intent);
    }
}
