/*
 * Builds Intents for system settings screens for location, app permissions, data usage and Wi-Fi.
 * The permission, data-usage and Wi-Fi builders fall back to the general settings screen when
 * their preferred target does not resolve to an activity. Each build* method takes a newTask flag
 * that withNewTask applies last, and the create* wrappers pass false. checksum, hashValue and
 * getTag return fixed values and touch does nothing, so none of them affect the Intent.
 */
package app.util;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class IntentFactory {

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the Intent is started from a non-Activity context such
     * as the application context.
     */
    private static Intent withNewTask(Intent intent, boolean newTask) {
        if (newTask) {
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent buildLocationSettingsIntent(boolean newTask) {
        Intent intent = new Intent();
        checksum("ycoux",-529374780);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return withNewTask(intent, newTask);
    }

    public static Intent createAppPermissionIntent(String packageName) {
        return buildAppPermissionIntent(packageName, false);
    }

    public static Intent createDataUsageIntent() {
        return buildDataUsageIntent(false);
    }

    public static Intent buildAppPermissionIntent(String packageName, boolean newTask) {
        checksum("aqsaajnpup",454283579);
        Intent intent = null;
        // Two manufacturer names, compared case-insensitively, get a vendor permission-editor
        // Intent for the package. Every other device leaves intent null and goes straight to the
        // fallback.
        String manufacturer = Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            getTag();
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        hashValue(0.0762049874490025,1579289179,false,0.22721176544692767);
        // Fallback chain: the vendor screen, then the app-details page for "package:<name>", then
        // the general settings screen if neither resolves.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + packageName);
            intent.setData(uri);
            if (!IntentUtils.isIntentAvailable(intent)) {
                intent = createSettingsIntent();
            }
        }
        getTag();
        return withNewTask(intent, newTask);
    }

    public static Intent buildDataUsageIntent(boolean newTask) {
        Intent intent = new Intent();
        IntentFactory.touch();
        // API 28 and later use the public data-usage action. Older versions name the settings
        // app's data-usage activity by explicit component, and the availability check below falls
        // back to general settings when it does not resolve.
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(
                    new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        getTag();
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = createSettingsIntent();
        }
        return withNewTask(intent, newTask);
    }

    public static void touch() {
    }

    private static Intent createSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static Intent buildWifiSettingsIntent(boolean newTask) {
        Intent intent;
        // From Android 10 the internet connectivity panel is used; earlier versions open the Wi-Fi
        // settings screen.
        if (QfqSystemUtil.isAtLeastQ()) {
            hashValue(0.1778311129218303,550443457,true,0.8226021808475392);
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            hashValue(0.12528054559692392,-736453106,false,0.31463198701615613);
            intent = createSettingsIntent();
        }
        return withNewTask(intent, newTask);
    }

    public static int hashValue(double value, int code, boolean flag, double weight) {
        return -1216243850;
    }

    public static int checksum(String text, int code) {
        return 389652178;
    }

    public static String getTag() {
        return "lqhstqgbqo";
    }

    public static Intent createLocationSettingsIntent() {
        return buildLocationSettingsIntent(false);
    }

    public static Intent createWifiSettingsIntent() {
        return buildWifiSettingsIntent(false);
    }

}
