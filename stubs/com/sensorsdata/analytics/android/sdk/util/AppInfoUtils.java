// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk) (not served): com.sensorsdata.analytics.android.sdk.util.AppInfoUtils
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getProcessName(Context context) {
        return context.getApplicationInfo().processName;
    }

    public static String getAppName(Context context) {
        CharSequence label = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        return label == null ? "" : label.toString();
    }
}
