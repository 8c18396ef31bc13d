/*
 * Hands a URL to the system DownloadManager, which saves the file under the public Downloads
 * directory with a name guessed from the URL and keeps a notification after completion.
 */
package app.device2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * 通过系统下载管理器下载文件到公共下载目录，完成时显示通知。
 */
public final class DownloadHelper {

    private DownloadHelper() {
    }

    /**
     * Returns the download id, or -1 when the url is empty or the system refuses it.
     */
    public static long downloadFile(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return -1;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return -1;
        }
        try {
            // A URI the Request constructor rejects, such as a non-http scheme, throws here and
            // the catch turns it into -1.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // With no content disposition or mime type passed, guessFileName derives the name from
            // the URL alone.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, null, null));
            return manager.enqueue(request);
        } catch (Exception e) {
            return -1;
        }
    }
}
