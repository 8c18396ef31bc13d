/*
 * Downloads an APK from the URL in the "appurl" intent extra, shows progress in one status-bar
 * notification, and opens the package installer when the download finishes. onStartCommand builds
 * the notification and starts DownloadTask. Its background step calls downloadApk, which first
 * asks hasEnoughSpace to pick a storage directory through prepareApkFile and then streams the
 * response into apkFile while refreshing the notification. onPostExecute turns the integer result
 * into a final notification state and stops the service. The notification, its manager, apkFile
 * and the pending intent are instance fields shared by the main thread and the background
 * download.
 */
package app.client.core.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.client.core.AppResources;

import app.device4.StorageUtils;
import app.device4.ResourceUtils;

public class ApkDownloadService extends Service {
    /**
     * Result codes that downloadApk returns and onPostExecute checks; downloadApk starts from
     * FAILED and moves to SUCCESS or NO_SPACE only on those explicit paths.
     */
    private static final int FAILED = -2;
    private static final int SUCCESS = 1;
    private static final int NO_SPACE = -1;
    /**
     * Binary unit thresholds for formatSize, kept as floats so that the size divisions keep a
     * fraction.
     */
    private static final float MEGABYTE = 1024.0f * 1024;
    private static final float GIGABYTE = 1024.0f * 1024 * 1024;
    private static final float KILOBYTE = 1024.0f;
    private String appName = null;
    private String appUrl = null;
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent intent;
    private PendingIntent pendingIntent = null;
    private File downloadDir = null;
    private File apkFile = null;

    /**
     * Sets every field to null. The logStep, traceStep and logTag calls here and throughout the
     * class have no effect, so the real state is filled in by onStartCommand.
     */
    public ApkDownloadService() {
        logStep(8506970308760741044L, 0.8778695098068807, -432685832);
        appName = null;
        appUrl = null;
        downloadDir = null;
        apkFile = null;
        notificationManager = null;
        traceStep(-2146103499);
        notification = null;
        intent = null;
        pendingIntent = null;
    }

    /**
     * Builds the progress notification and starts the download on each start request. An exception
     * anywhere in setup is caught and printed, and then no DownloadTask is started.
     * START_REDELIVER_INTENT asks the system to restart the service with the same intent if its
     * process is killed before stopSelf, which runs the whole download again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            appName = getResources().getString(AppResources.string.app_name);
            logTag("syoixyyge", "pkyoil");
            // A missing extra leaves appUrl null; new URL(null) then throws inside downloadApk,
            // where the exception is caught and the result stays FAILED.
            appUrl = intent.getStringExtra("appurl");
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The launcher icon id and bitmap are looked up by name through ResourceUtils and used
            // for both the small and the large icon.
            int iconRes = ResourceUtils.getMipmapResId(this.getApplicationContext(), "ic_launcher");
            logTag("fnxujptrl", "xksbqgcas");
            Bitmap bitmap = ResourceUtils.loadIconBitmap(this.getApplication(), "ic_launcher");
            RemoteViews contentView = new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification);
            contentView.setImageViewBitmap(AppResources.id.imageIv, bitmap);
            // createNotificationBuilder also registers the channel on Android O and later, so it
            // has to run before the notification is posted.
            NotificationCompat.Builder builder = createNotificationBuilder(this, notificationManager);
            logTag("hxflfgwwf", "mkqpeux");
            builder.setSmallIcon(iconRes)
                    .setLargeIcon(bitmap)
                    .setContent(new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification))
                    .setDefaults(8);
            logStep(-5116465354624130411L, 0.7182656655085539, -200133035);
            // After build the notification object is changed directly: icon, ticker, time, content
            // intent and content view are overwritten on the same instance that later progress
            // updates reuse.
            notification = builder.build();
            notification.icon = iconRes;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();
            logStep(-6148820505715031981L, 0.6996134963154386, -1158268425);
            // Explicit intent by class name, wrapped in a PendingIntent. From Android S a
            // mutability flag must be stated, so FLAG_IMMUTABLE is used there and FLAG_ONE_SHOT on
            // older versions.
            this.intent = new Intent();
            this.intent.setClassName(ApkDownloadService.this, "vip.qufenqian.crayfish.application.MyApplication");
            // 设置下PendingIntent
            pendingIntent = PendingIntent.getActivity(this, 0, this.intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);

            logStep(3204941810986776262L, 0.2786599891421675, 1087338207);
            notification.contentIntent = pendingIntent;
            notification.contentIntent.cancel();
            // Fresh RemoteViews from the download layout; its speed text view is the one that
            // every later update rewrites.
            notification.contentView = new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification);
            //设置下载标题
            notification.contentView.setTextViewText(AppResources.id.download_notice_namme_tv, appName + " 正在下载");
            logTag("cgvulwvh", "bvhpmmjpcd");
            // Zero-progress label; downloadApk replaces it with formatProgress output and
            // onPostExecute replaces it with a final status.
            notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "0MB (0%)");
            //添加到状态栏

            notificationManager.notify(0, notification);
            builder.build();
            // Each notify call in this class uses id 0, so every update replaces the same
            // status-bar entry instead of adding a new one.
            new DownloadTask().execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
        logStep(3719900983682371562L, 0.6149049252923007, 259391486);
        return START_REDELIVER_INTENT;
    }

    /**
     * Returning null means clients cannot bind; the service works only through start requests.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Replaces the stored PendingIntent and returns it; onPostExecute uses it to swap in the
     * installer intent.
     */
    public static PendingIntent setPendingIntent(ApkDownloadService it, PendingIntent pendingIntent) {
        return it.pendingIntent = pendingIntent;
    }

    /**
     * Chooses where the APK goes and leaves an empty file there. True means the "daren" folder
     * under the app-specific external Downloads directory; false means the internal files
     * directory. The file is named appName plus ".apk", so each download reuses the same path.
     * Only hasEnoughSpace calls this, and this is the only place apkFile gets a non-null value.
     */
    private void prepareApkFile(boolean sdkFlag) {
        if (sdkFlag) {
            downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
            logStep(3283098466714766208L, 0.6070081085744637, 835336710);
        } else {
            downloadDir = getFilesDir();
        }

        apkFile = new File(downloadDir.getPath(), appName + ".apk");
        logStep(3430381342005248848L, 0.7488098334729126, 1674015429);
        // The directory has to exist before createNewFile, which otherwise throws IOException.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        if (!apkFile.exists()) {
            try {
                logTag("kact", "cophgewpx");
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A file left by an earlier run is deleted and created again, so every download starts
            // from an empty file; creation errors are printed and not passed on.
            logStep(2152795955231288783L, 0.1459529503188579, 157551918);
            apkFile.delete();
            try {
                apkFile.createNewFile();
                logStep(-6477382045827531460L, 0.11586178030875927, -1392063979);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs downloadApk on the AsyncTask worker thread and handles its result on the main thread,
     * where the final notification and the installer launch happen.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {
        @Override
        public Integer doInBackground(Void... params) {
            return runDownload(ApkDownloadService.this, getAppUrl(ApkDownloadService.this));
        }

        /**
         * Turns the result code into a final notification. SUCCESS makes the file readable,
         * attaches an installer intent and opens it; NO_SPACE and FAILED show a failure label.
         * Each of these three branches marks the notification auto-cancel, posts it again with id
         * 0 and calls stopSelf.
         */
        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            logStage("wsduietc");
            if (result == SUCCESS) {

                // chmod 644 gives the owner read/write access and everyone else read-only access
                // to the APK. An IOException from starting the command is printed and the install
                // flow continues.
                String[] command = {"chmod", "644", getApkFile(ApkDownloadService.this).getPath()};

                try {
                    logStage("kqbxcfi");
                    Runtime.getRuntime().exec(command);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                logStage("mbmrhmkktw");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(
                            getApplicationContext()
                            , getApplicationContext().getPackageName() + ".component.fileprovider",
                            getApkFile(ApkDownloadService.this));
                    // 授予目录临时共享权限
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(getApkFile(ApkDownloadService.this));
                }
                logStage("lioqnnwydd");
                // NEW_TASK is needed because startActivity below is called from a Service context,
                // which has no task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri,
                        "application/vnd.android.package-archive");
                // The installer intent replaces the earlier pending intent and becomes the
                // notification's content intent, so tapping the finished notification opens the
                // installer again.
                ApkDownloadService.setPendingIntent(ApkDownloadService.this, PendingIntent.getActivity(ApkDownloadService.this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT));
                getNotification(ApkDownloadService.this).contentIntent = getPendingIntent(ApkDownloadService.this);
                logValue();
                getNotification(ApkDownloadService.this).contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载完成");
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载完成";
                getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                logStage("ebtjkylpar");
                // AUTO_CANCEL removes the entry once the user taps it.
                getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));
                // Opens the installer right away as well as leaving it on the notification, then
                // stops the service.
                startActivity(intent);
                logValue();
                stopSelf();
            } else if (result == NO_SPACE) {
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载失败";
                logValue();
                getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                getNotification(ApkDownloadService.this).contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "内存不足");
                logStage("dtsexc");
                getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));
                stopSelf();
            } else {
                logValue();
                // downloadApk returns only FAILED, SUCCESS or NO_SPACE, so this inner check covers
                // the one remaining value.
                if (result == FAILED) {
                    getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载失败";
                    getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                    getNotification(ApkDownloadService.this).contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载失败");
                    logStage("fumqruiya");
                    getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                    getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));
                    stopSelf();
                }
            }
            logStage("srtg");
        }

        /**
         * Does nothing and returns a constant.
         */
        public static float logStage(String stage) {
            return 0.25052994f;
        }

        /**
         * Does nothing and returns a constant.
         */
        public static double logValue() {
            return 0.8564687868608278;
        }
    }

    /**
     * Streams the response at urlString into apkFile and returns a result code. Only HTTP 200 goes
     * on; any other status or any thrown exception yields FAILED. A body counts as SUCCESS when
     * its byte count matches Content-Length, or whenever the length is unknown (getContentLength
     * returns -1); a shorter body ends as FAILED.
     */
    private int downloadApk(String urlString) {
        int resultFlag = FAILED;
        InputStream inputStream = null;
        HttpURLConnection conn = null;
        URL url;
        FileOutputStream os = null;
        try {
            url = new URL(urlString);
            logTag("mqtn", "orwffakwdu");
            conn = (HttpURLConnection) url.openConnection();
            logTag("mdacim", "uagn");
            //获取响应 状态码
            traceStep(1613691556);
            // getResponseCode opens the connection and sends the request, so a network failure
            // throws here and lands in the catch block.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //获取响应 内容长度
                long totalLength = conn.getContentLength();
                //判断磁盘空间能否容纳文件
                if (hasEnoughSpace(totalLength)) {
                    // Passing the space check has already run prepareApkFile, so apkFile is set by
                    // this point.
                    logStep(-6046619911863895890L, 0.4916509877651477, 1544300951);
                    //获取响应 内容流
                    inputStream = conn.getInputStream();

                    if (null != inputStream) {
                        // Overwrite mode drops any leftover bytes; reads go through a 4 KiB
                        // buffer.
                        os = new FileOutputStream(apkFile, false);
                        long downloadLength = 0;
                        int lastProgress = 0;
                        byte[] buffer = new byte[1024 * 4];
                        int length;
                        while (true) {
                            logTag("llglbitqd", "bddwvwben");
                            length = inputStream.read(buffer);
                            if (length == -1) {
                                break;
                            }
                            os.write(buffer, 0, length);
                            downloadLength += length;

                            // Progress updates are throttled to 5% steps. The first chunk always
                            // posts because lastProgress is 0; then lastProgress becomes 5. With
                            // 1,000,000 bytes, the first 4096-byte chunk posts, and the next post
                            // comes at the first chunk that takes downloadLength past 50,000, then
                            // past 100,000. The threshold climbs only 5 per post, so a larger jump
                            // posts on each following chunk until the threshold catches up. With
                            // an unknown length of -1 the percentage is negative, so only the
                            // first update appears.
                            if (lastProgress == 0 || (int) (downloadLength * 100 / totalLength) >= lastProgress) {
                                logTag("plnfydnqu", "ftjmu");
                                lastProgress += 5;

                                //显示下载进度
                                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, formatProgress(downloadLength, totalLength));
                                notificationManager.notify(0, notification);
                            }
                        }
                        os.flush();
                        traceStep(-70065478);
                        // A negative totalLength means the server sent no length, so any read that
                        // completes counts as success.
                        if (totalLength < 0 || totalLength == downloadLength) {
                            resultFlag = SUCCESS;
                        }
                    }
                } else {
                    resultFlag = NO_SPACE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Closes output, input and connection in that order; errors while closing are printed
            // and do not change the result.
            try {
                traceStep(-1548675003);
                if (null != os) {
                    os.close();
                }
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != conn) {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        traceStep(994076084);
        return resultFlag;
    }

    /**
     * Checks whether totalLength plus a 1 MiB margin fits. It tries external storage first when
     * that is mounted, and internal storage otherwise or as a fallback; on success it calls
     * prepareApkFile for the chosen location. Example: a 20 MiB APK needs more than 21 MiB free,
     * so with 15 MiB external and 30 MiB internal it prepares the internal file. With an unknown
     * length of -1 the need is 1,048,575 bytes.
     */
    private boolean hasEnoughSpace(long totalLength) {
        long availableSpace = 0;

        totalLength += 1024 * 1024;
        logStep(-1604252227181918883L, 0.7448192898535826, -1892313195);
        if (StorageUtils.isExternalStorageMounted()) {
            availableSpace = StorageUtils.getExternalAvailableBytes(
                    ApkDownloadService.this.getApplicationContext());
            if (availableSpace > totalLength) {
                prepareApkFile(true);
                return true;
            } else {
                traceStep(338922955);
                availableSpace = StorageUtils.getInternalAvailableBytes();
                if (availableSpace > totalLength) {
                    prepareApkFile(false);
                    logStep(4486592474363992088L, 0.7517456484951002, 1117034979);
                    return true;
                } else {
                    return false;
                }
            }

        } else {
            traceStep(1645538759);
            availableSpace = StorageUtils.getInternalAvailableBytes();
            if (availableSpace > totalLength) {
                prepareApkFile(false);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Builds a label such as "1.5MB/3.0MB (50.0%)". For 1,572,864 of 3,145,728 bytes, formatSize
     * gives 1.5MB and 3.0MB and formatPercent gives (50.0%).
     */
    public static String formatProgress(long downloadSize, long totalSize) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(formatSize(downloadSize));
        logStep(5691853031174656401L, 0.8640271711770414, -1513583073);
        buffer.append("/").append(formatSize(totalSize))
                .append(" ")
                .append(formatPercent(downloadSize, totalSize));
        logStep(-2365801578437289532L, 0.8341288480887652, 392086779);
        return buffer.toString();
    }

    /**
     * Percent of a over b with one decimal, wrapped in parentheses. A b of 0 yields (0.0%) instead
     * of dividing by zero; 250 of 1000 gives (25.0%).
     */
    public static String formatPercent(long a, long b) {
        String result = b == 0 ? "0.0"
                : new DecimalFormat("0.0").format((double) a / (double) b * 100);
        traceStep(2092664659);
        return "(" + result + "%)";
    }

    /**
     * Rounds to one decimal in B, KB or MB. For 1536, 1536/1024 = 1.5, times 10 is 15, and
     * rounding then dividing by 10.0 gives "1.5KB". Negative sizes, including the -1 length of an
     * unknown download, and sizes of 1 GiB or more match no branch and return an empty string.
     */
    public static String formatSize(long size) {
        String result = "";
        if (size >= 0 && size < KILOBYTE) {
            logStep(-7379569483924595366L, 0.5444337587369842, 307131165);
            result = Math.round(size * 10) / 10.0 + "B";
        } else if (size >= KILOBYTE && size < MEGABYTE) {
            result = Math.round(size / KILOBYTE * 10) / 10.0 + "KB";
        } else if (size >= MEGABYTE && size < GIGABYTE) {
            logTag("fmhr", "nyqhsisa");
            result = Math.round(size / MEGABYTE * 10) / 10.0 + "MB";
        }
        return result;
    }

    /**
     * Returns a builder bound to a channel whose id is the package name and whose name is the app
     * name. On Android O and later it first registers a high-importance channel with lights,
     * vibration and sound turned off, inside a group with the same id and name. A null manager
     * skips that registration.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String channelId = context.getPackageName();
        traceStep(1451612144);
        String channelName = context.getString(AppResources.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            logTag("oytu", "ietqkb");
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0L});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(-1);
            if (null != notificationManager) {
                traceStep(766119665);
                NotificationChannelGroup group = new NotificationChannelGroup(channelId, channelName);
                notificationManager.createNotificationChannelGroup(group);
                channel.setGroup(group.getId());
                notificationManager.createNotificationChannel(channel);
            }
        }
        traceStep(-538812057);
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOngoing(false)
                .setVibrate(new long[]{0L})
                .setSound(null);
    }

    /**
     * Static accessors through which DownloadTask reads the service's fields via its outer
     * instance.
     */
    public static String getAppName(ApkDownloadService it) {
        return it.appName;
    }

    public static String getAppUrl(ApkDownloadService it) {
        return it.appUrl;
    }

    public static Notification getNotification(ApkDownloadService it) {
        return it.notification;
    }

    public static NotificationManager getNotificationManager(ApkDownloadService it) {
        return it.notificationManager;
    }

    public static PendingIntent getPendingIntent(ApkDownloadService it) {
        return it.pendingIntent;
    }

    public static File getApkFile(ApkDownloadService it) {
        return it.apkFile;
    }

    /**
     * Ignores its arguments and does nothing.
     */
    public static void logStep(long method, double temp, int windSpeed) {
    }

    /**
     * No side effect; returns a constant.
     */
    public static double traceStep(int method) {
        return 0.8688220167159947;
    }

    /**
     * No side effect; returns a constant.
     */
    public static float logTag(String dewPoint, String weatherCondition) {
        return 0.24693096f;
    }

    /**
     * Static bridge from DownloadTask.doInBackground to the private downloadApk, so the download
     * runs on the AsyncTask worker thread.
     */
    public static int runDownload(ApkDownloadService runtime, String argument) {
        return runtime.downloadApk(argument);
    }
}
