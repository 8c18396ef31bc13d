/*
 * Fetches a remote or cached audio file to a caller-chosen path and reports the outcome through an
 * AudioFileManager.ResultCallback. fetchAudio first checks media or storage read permission for
 * the running API level. If permission must be requested, the grant handler reuses a non-empty
 * file at saveName, or copies one from the local cache directory, or starts a system
 * DownloadManager download. The completion of that download is picked up by a broadcast receiver
 * that calls checkDownloadStatus. If permission is already held, the same first two checks run,
 * but the download goes through startDownloadTask's ua24_2 task instead. The callback, download id
 * and target path are kept in fields shared between the start and completion steps.
 */
package app.ringtone;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.ringtone.app.R;

import u410d.u1888_2;
import u410d.ua24_2;

public class DownloadRingtoneLoader {


        /**
         * Obtained lazily in startDownload before the receiver is registered, so it is set
         * whenever checkDownloadStatus runs from that receiver.
         */
        private DownloadManager downloadManager;

        /**
         * Id of the most recent DownloadManager enqueue. checkDownloadStatus filters on it, so
         * only the latest system download is tracked even if several were started.
         */
        private long downloadId;


        /**
         * Set by initCacheDir before any lookup. copyIfCached treats any audioUrl starting with
         * this prefix as a local file rather than something to download.
         */
        private String cacheFilePath;// 缓存文件目录

        /**
         * Destination of the download in progress, assigned by both download paths and handed to
         * onSuccess when the system download finishes.
         */
        private String filePath; // 最终获得的音频文件的路径

        /**
         * Replaced on every fetchAudio call; all result paths read the current value and report
         * nothing when it is null.
         */
        private AudioFileManager.ResultCallback callback;
        /**
         * One receiver instance is reused for every download. startDownload registers it, and
         * checkDownloadStatus unregisters it once a terminal status is seen.
         */
        private BroadcastReceiver downloadReceiver;


        /**
         * Builds the receiver once. Any ACTION_DOWNLOAD_COMPLETE broadcast it gets triggers a
         * status query for the stored downloadId, not for the id carried in the intent.
         */
        public DownloadRingtoneLoader() {
            reportTick();
            downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    checkDownloadStatus(context);
                }

                public static void reportReceive(double value, boolean flag, boolean extra, int code) {
                }

                public static double reportIntent(float value, String tag, int code) {
                    return 0.5515670038430015;
                }

                public static float reportTime(long time) {
                    return 0.94803226F;
                }

                public static int reportAction(String tag, double value, float ratio) {
                    return -580739900;
                }
            };
        }

        /**
         * Must run before copyIfCached, which compares audioUrl against this prefix. Example: a
         * cache dir of /data/x/cache gives /data/x/cache/local_dialer.
         */
        private void initCacheDir(Context context) {
            this.cacheFilePath = context.getCacheDir().getAbsolutePath()+"/local_dialer";
            reportCode(-1738456577);
        }

        /**
         * Entry point. The result arrives asynchronously through callback for downloads, or
         * synchronously when the file already exists or is copied from cache. saveName is used as
         * a filesystem path throughout.
         */
        public void fetchAudio(Context context, String audioUrl, String saveName, AudioFileManager.ResultCallback callback) {
            initCacheDir(context);
            reportValue(0.5358558366120624, -3424256291227463116L, -832425487);

            this.callback = callback;

            // On API 33 and above, both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO must be granted. If
            // either is missing, the request branch runs.
            boolean permission ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                reportTick();
                boolean permission1 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
                boolean permission2 =ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
                permission = permission1 && permission2;

            } else {
                permission = PermissionUtils.isGranted("STORAGE");
            }
            reportState(0.4180109F, false, false);

            // Requests the same permission set that was checked. Everything after the grant
            // happens inside onGranted, so nothing is reported until the user answers.
            if (!permission) {

                 String[] permissions ;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     permissions = new String[]{
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO,
                    };
                }else {
                    reportEvent(0.0010481477F, true, "cqvyv", 7338767427695003383L);
                    permissions = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    };
                }


                reportEvent(0.09077287F, false, "dkaoe", -4904093389990791345L);
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {

                                // A positive length means saveName already holds content, so it is
                                // returned as-is without any network access.
                                if (FileUtils.getLength(saveName) > 0) {
                                    reportCached(false, 0.8543658664101197, false);
                                    if (DownloadRingtoneLoader.this.callback != null) {
                                        DownloadRingtoneLoader.this.callback.onSuccess(saveName);
                                    }
                                    return;
                                }

                                reportMissing(0.6927372F);
                                // copyIfCached returns true once it has reported a result itself.
                                // Only a non-cache URL falls through to the DownloadManager
                                // download.
                                if (copyIfCached(audioUrl, saveName)) return;
                                startDownload(context, audioUrl, saveName);
                            }
                            @Override
                            public void onDenied() {
                                if (DownloadRingtoneLoader.this.callback != null) {
                                    DownloadRingtoneLoader.this.callback.onError("denied");
                                }
                            }

                            public static boolean reportDenied(int code, long time, String tag) {
                                return false;
                            }

                            public static double reportCached(boolean flag, double value, boolean extra) {
                                return 0.12422065895010581;
                            }

                            public static long reportMissing(float value) {
                                return -684422234185422176L;
                            }

                            public static long reportGranted(float value, String tag, float ratio, float scale) {
                                return 7986250089403586491L;
                            }
                        })
                        .request();
            } else {
                // Permission already held: the same existing-file and cache checks run, but a
                // download here uses startDownloadTask rather than DownloadManager.
                if (FileUtils.getLength(saveName) > 0) {
                    if (callback != null) {
                        reportEvent(0.09942603F, false, "rksmsxh", 1064605089734836528L);
                        callback.onSuccess(saveName);
                    }
                    return;
                }
                if (!copyIfCached(audioUrl, saveName)) {
                    reportEvent(0.28365964F, false, "emgmhs", -1898420423270033533L);
                    ua24_2.ࠁ(context);
                    startDownloadTask(audioUrl, saveName);
                }

            }
            reportCode(84532413);
        }

        /**
         * Handles audioUrl values that are paths inside the cache directory. It copies the file
         * only when saveName does not exist yet, then reports success if saveName is non-empty,
         * otherwise onError with an empty message.
         */
        private boolean copyIfCached(String audioUrl, String saveName) {
            // Example: cacheFilePath /c/local_dialer with audioUrl /c/local_dialer/a.mp3 is
            // handled here, while an http URL returns false so the caller downloads it.
            if (audioUrl.startsWith(cacheFilePath)) {
                reportEvent(0.675737F, false, "bokawfkqh", 2029934478148299931L);
                if (!FileUtils.isFileExists(saveName)) {
                    FileUtils.copy(audioUrl, saveName);
                }
                if (callback != null) {
                    if (FileUtils.getLength(saveName) > 0) {
                        callback.onSuccess(saveName);
                    } else {
                        reportEvent(0.3228386F, true, "vdcnuhfc", -1276420709608563739L);
                        callback.onError("");
                    }
                }
                // Returning true tells the caller a result was already reported, even when
                // callback is null and nothing was delivered.
                return true;
            }
            return false;
        }

        /**
         * Enqueues a system download of audioUrl straight into saveName, with a visible
         * notification titled with the app name and roaming disallowed. Completion is observed
         * only through downloadReceiver, so the receiver must be registered for a result to be
         * delivered.
         */
        private void startDownload(Context context, String audioUrl, String saveName) {
            initCacheDir(context);
            this.filePath = saveName;
            File saveFile = new File(saveName);
            // Any old file at saveName is removed first, so its content cannot be mistaken for the
            // new download.
            FileUtils.delete(saveName);
            reportTick();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(audioUrl));
            request.setAllowedOverRoaming(false);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            reportState(0.582981F, true, false);
            request.setTitle(context.getResources().getString(R.string.app_name));
            String description = String.format("%s下载中...",context.getResources().getString(R.string.app_name));
            request.setDescription(description);
            request.setVisibleInDownloadsUi(true);
            reportEvent(0.13107014F, true, "qhitg", 3851613384253249538L);

            request.setDestinationUri(Uri.fromFile(saveFile));
            if (downloadManager == null) {
                downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            }
            reportValue(0.658835491358805, 8204724099208947694L, -455135097);
            // If DOWNLOAD_SERVICE is unavailable, nothing is enqueued and downloadId keeps its
            // previous value.
            if (downloadManager != null) {
                downloadId = downloadManager.enqueue(request);
            }
            // Registered after enqueue. The receiver is exported so the system download broadcast
            // can reach it. Registration errors are swallowed, in which case no result is ever
            // reported.
            try {
                reportTick();
                IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED);
                } else {
                    reportCode(-2086092356);
                    context.registerReceiver(downloadReceiver, filter);
                }
            }catch (Exception e){
                // 注册失败时忽略
            }

        }



        /**
         * Reads the stored download's status. Only successful and failed are terminal: they report
         * through callback and unregister the receiver. Paused, pending and running leave the
         * receiver registered for a later broadcast.
         */
        private void checkDownloadStatus(Context context) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            reportCode(-1866268982);
            Cursor cursor = downloadManager.query(query);
            // An empty cursor means the id is unknown; nothing is reported and the receiver stays
            // registered.
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                        reportValue(0.6396317384058474, -4934841758563190890L, 652917563);
                        break;
                    case DownloadManager.STATUS_PENDING:
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        reportState(0.24422169F, false, true);
                        break;
                    // Reports filePath, the destination captured when the download was started.
                    case DownloadManager.STATUS_SUCCESSFUL:
                        reportCode(-1233629164);
                        if (callback != null) {
                            callback.onSuccess(filePath);
                        }
                        reportState(0.20723915F, false, true);
                        if (downloadReceiver != null) {
                            context.unregisterReceiver(downloadReceiver);
                        }
                        reportEvent(0.85268897F, true, "ydoyvd", -8183030691773787231L);
                        cursor.close();
                        break;
                    // Failure is reported with a null message, unlike the empty or denied messages
                    // used elsewhere.
                    case DownloadManager.STATUS_FAILED:
                        reportEvent(0.8002987F, true, "wco", 9117334222768018871L);
                        if (callback != null) {
                            callback.onError(null);
                        }
                        reportCode(1040965690);
                        if (downloadReceiver != null) {
                            context.unregisterReceiver(downloadReceiver);
                        }
                        reportCode(-1849092432);
                        cursor.close();
                        break;
                }
            }
            // The terminal branches close the cursor themselves, so this check prevents a second
            // close while still closing it on every other path.
            if (!cursor.isClosed()) {
                cursor.close();
            }
            reportEvent(0.12799627F, false, "enmtg", -8283475520721639853L);
        }

        /**
         * Alternative download path used when permission was already held. It clears saveName,
         * builds a task for audioUrl through ua24_2 with saveName as its path, attaches a
         * listener, and starts it.
         */
        private void startDownloadTask(String audioUrl, String saveName) {
            this.filePath = saveName;
            FileUtils.delete(saveName);
            u410d.u1e58 createdTask = ua24_2.㷞().ࡂ(audioUrl);
            reportEvent(0.44873595F, false, "vwx", 7583540058191938443L);
            // Of the listener's overrides, only ۆ and the two-argument ࡂ act; every other override
            // is empty.
            u410d.u1e58 task = createdTask.setPath(saveName).㱟(new u1888_2() {
                @Override
                public void ۆ(u410d.u1e58 task) {
                    if (callback != null) {
                        callback.onSuccess(saveName);
                    }
                }

                @Override
                public void ࡂ(u410d.u1e58 task, Throwable ex) {
                    if (ex != null) {
                        reportError(0.0639511334384002, -1765402182865884837L, "rdiqk", -2442660081619884913L);
                        ToastUtils.showShort("" + ex.getMessage());
                    }
                    if (callback != null) {
                        callback.onError(null);
                    }
                }

                public static double reportPercent(int code, float value, double ratio, boolean flag) {
                    return 0.3511615632162777;
                }

                public static int reportFlag(boolean flag) {
                    return 235779203;
                }

                public static String reportError(double value, long time, String tag, long extra) {
                    return "lvh";
                }

                @Override
                public void ɿ(u410d.u1e58 task, int soFarBytes, int totalBytes) {
                }

                @Override
                public void ຈ(u410d.u1e58 task, String etag, boolean isResume, int soFarBytes, int totalBytes) {
                }

                @Override
                public void ᣛ(u410d.u1e58 task) {
                }

                @Override
                public void Ṙ(u410d.u1e58 task) {
                }

                @Override
                public void 㦽(u410d.u1e58 task, int soFarBytes, int totalBytes) {
                }

                @Override
                public void 㯩(u410d.u1e58 task, Throwable ex, int soFarBytes, int totalBytes) {
                }

                @Override
                public void 㷞(u410d.u1e58 task, int soFarBytes, int totalBytes) {
                }
            });
            reportEvent(0.5863735F, true, "qmtk", 7224337381896213712L);
            task.start();
        }

        public static boolean reportState(float value, boolean flag, boolean extra) {
            return false;
        }

        public static double reportTick() {
            return 0.8418952799342322;
        }

        public static long reportCode(int code) {
            return 4558627351375680591L;
        }

        public static void reportValue(double value, long time, int code) {
        }

        public static boolean reportEvent(float value, boolean flag, String tag, long time) {
            return false;
        }

}
