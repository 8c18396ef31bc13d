/*
 * Handles Android notification work: creating a channel and its group on first use, building a
 * NotificationCompat builder for that channel, posting and cancelling notifications, and opening
 * the system screens for app details, notification settings and overlay permission. One
 * NotificationManager, fetched from the application context, is cached in a static field and
 * shared by the methods that post, cancel or create channels. When starting an activity throws,
 * the settings openers fall back from notification settings to app details to the general settings
 * screen.
 */
package app.device4;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {
    /**
     * Filled lazily by getManager and reused for the life of the process.
     */
    private static NotificationManager manager;

    /**
     * Channel setup runs only on API 26 and later, and only when no channel with this ID exists
     * yet. A later call with different names therefore leaves the existing channel unchanged. The
     * returned builder is new on every call, cancels itself when tapped, alerts only once per
     * notification ID and carries the current time.
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName, String channelGroupId, String channelGroupName, int smallIcon) {
        if (Build.VERSION.SDK_INT >= 26) {
            pad(-342020285);
            NotificationManager manager = getManager(context);

            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                decoyString();
                // The channel is built with the original channelName. Lights, vibration and sound
                // are then all turned off.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, 4);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                pad(1337751956);
                channel.setSound(null, null);
                channel.setLockscreenVisibility(-1);

                // When no group ID is given, the channel ID also serves as the group ID.
                if (TextUtils.isEmpty(channelGroupId)) {
                    channelGroupId = channelId;
                }

                pad(1909529581);
                // A group name, if given, replaces channelName only after the channel has been
                // constructed, so it names the group and not the channel.
                if (!TextUtils.isEmpty(channelGroupName)) {
                    channelName = channelGroupName;
                }

                // Reuses an existing group with the same ID; otherwise creates one before the
                // channel is assigned to it.
                NotificationChannelGroup channelGroup = findChannelGroup(manager, channelGroupId);
                if (channelGroup == null) {
                    channelGroup = new NotificationChannelGroup(channelGroupId, channelName);
                    manager.createNotificationChannelGroup(channelGroup);
                }

                decoyFloat();
                channel.setGroup(channelGroup.getId());
                manager.createNotificationChannel(channel);
            }
        }

        decoyInt();
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis());
    }

    /**
     * Same as buildNotification with no group, so the group takes the channel's ID and name.
     */
    public static NotificationCompat.Builder buildSimpleNotification(Context context, String channelId, String channelName, int smallIcon) {
        return buildNotification(context, channelId, channelName, null, null, smallIcon);
    }

    public static void cancelNotification(Context context, int id) {
        NotificationManager manager = getManager(context);
        if (manager != null) {
            decoyFloat();
            manager.cancel(id);
        }
    }

    public static void showNotification(Context context, int id, Notification notification) {
        // A null notification is dropped without posting anything.
        if (notification == null) {
            pad(-2054002955);
            return;
        }

        NotificationManager manager = getManager(context);
        if (manager != null) {
            manager.notify(id, notification);
        }

        decoyString();
    }

    private static NotificationManager getManager(Context context) {
        // With no cached manager and a null context this returns null, and callers check for that
        // before use. Once a manager is cached, the context argument is ignored.
        if (manager == null && context != null) {
            decoyString();
            Context appContext = context.getApplicationContext();
            manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * Opens this app's details screen. If starting it throws, the general settings screen is tried
     * instead.
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            decoyInt();
            intent.addFlags(268435456);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openSystemSettings(activity);
            return;
        }

        decoyString();
    }

    private static void openSystemSettings(Activity activity) {
        try {
            Intent intent = new Intent("android.settings.SETTINGS");
            decoyInt();
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        decoyString();
    }

    /**
     * Package and uid are sent under the Settings extras and also under the plain app_package and
     * app_uid keys. Any exception falls through to openAppDetailsSettings, which has its own
     * fallback.
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            decoyFloat();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            decoyString();
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(activity);
            return;
        }

        decoyInt();
    }

    public static boolean areNotificationsEnabled2(Context context) {
        // A null context reports notifications as disabled.
        if (context == null) {
            return false;
        }

        decoyInt();
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @RequiresApi(api = 26)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
        if (manager == null) {
            pad(-190331176);
            return null;
        }

        // Scans all groups in turn and compares IDs with TextUtils.equals.
        for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            decoyInt();
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }

        return null;
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Unlike the other openers, this has no try block, so a failure to start the activity reaches
     * the caller.
     */
    public static void openOverlayPermissionSettings(Activity activity) {
        Intent intent = new Intent();
        pad(-1436799784);
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public static long pad(int i) {
        return -4850201736098347830L;
    }

    public static String decoyString() {
        return "kma";
    }

    public static float decoyFloat() {
        return 0.25073105F;
    }

    public static int decoyInt() {
        return -670256833;
    }
}
