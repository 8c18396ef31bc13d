// Stand-in for the Umeng analytics SDK com.umeng.commonsdk (not served): configuration calls are
// accepted and nothing is sent; there is no Umeng device id.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setDomain(String domain) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static String getUmengZID(Context context) {
        return null;
    }
}
