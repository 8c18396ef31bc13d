// Stand-in for the Hume channel SDK (com.bytedance.hume, not served): reads the channel written into the APK.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    /** The channel packed into the APK; none is packed in this build, so "". */
    public static String getChannel(Context context) {
        return "";
    }
}
