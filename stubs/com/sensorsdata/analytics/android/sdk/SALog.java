// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk) (not served): com.sensorsdata.analytics.android.sdk.SALog
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public final class SALog {
    private static final String TAG = "SA";

    private SALog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void printStackTrace(Exception e) {
        Log.w(TAG, e);
    }
}
