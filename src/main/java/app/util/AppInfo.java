package app.util;

import com.blankj.utilcode.util.AppUtils;

import ad.AdUtils;

/**
 * App values an ad is created with.
 */
public final class AppInfo {

    private AppInfo() {
    }

    /** Key of the app in the ad SDK's init config; "" while unknown. */
    public static String getAppKey() {
        String key = AdUtils.getAppKey();
        return key == null ? "" : key;
    }

    /** Version name of the installed app. */
    public static String getAppVersion() {
        return AppUtils.getAppVersionName();
    }
}
