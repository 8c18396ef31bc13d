// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk) (not served): com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class SensorsDataUtils {
    private SensorsDataUtils() {
    }

    public static String getOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }
}
