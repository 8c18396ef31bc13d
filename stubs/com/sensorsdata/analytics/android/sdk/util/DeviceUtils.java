// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk) (not served): com.sensorsdata.analytics.android.sdk.util.DeviceUtils
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** "" on devices that are not HarmonyOS. */
    public static String getHarmonyOSVersion() {
        return "";
    }

    public static String getOS() {
        return "Android";
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** Screen width and height in pixels. */
    public static int[] getDeviceSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
