/*
 * Opens system settings screens from the application context, using Intents built by IntentFactory
 * or IntentUtils with their new-task argument set to true.
 */
package app.util;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 打开设置页面
 */
public class SettingsLauncher {

    private static void startActivity(Intent intent) {
        // Nothing happens when no activity resolves the Intent, so each open method fails silently
        // rather than throwing.
        if (IntentUtils.isIntentAvailable(intent)) {
            isEnabled();
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openLocationSettings() {
        startActivity(IntentFactory.buildLocationSettingsIntent(true));
        SettingsLauncher.isEnabled();
    }

    public static void openAppDetailsSettings() {
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
    }

    public static void openDataUsageSettings() { // 数据使用情况
        startActivity(IntentFactory.buildDataUsageIntent(true));
        SettingsLauncher.isEnabled();
    }

    public static void openAppPermissionSettings() { // 应用权限
        startActivity(IntentFactory.buildAppPermissionIntent(Utils.getApp().getPackageName(), true));
        SettingsLauncher.isEnabled();
    }

    public static void openWifiSettings() {
        startActivity(IntentFactory.buildWifiSettingsIntent(true));
        SettingsLauncher.isEnabled();
    }

    /**
     * Always returns true, and the calls to it above have no influence on which screen opens.
     */
    public static boolean isEnabled() {
        return true;
    }
}
