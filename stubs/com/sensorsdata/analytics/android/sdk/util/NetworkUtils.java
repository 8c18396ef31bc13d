// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk) (not served): com.sensorsdata.analytics.android.sdk.util.NetworkUtils
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** "WIFI", "4G"-style names are not known here: "WIFI", "MOBILE" or "NULL". */
    public static String networkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "NULL";
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
        } catch (Exception e) {
            return "NULL";
        }
    }
}
