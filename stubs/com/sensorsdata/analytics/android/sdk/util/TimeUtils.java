// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk) (not served): com.sensorsdata.analytics.android.sdk.util.TimeUtils
package com.sensorsdata.analytics.android.sdk.util;

import java.util.TimeZone;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Minutes west of UTC, as the SDK reports it. */
    public static Integer getZoneOffset() {
        return -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }
}
