// Stand-in for the Umeng ZID module com.umeng.umzid (not served): the domain is accepted, nothing is
// requested.
package com.umeng.umzid;

import android.content.Context;

public final class ZIDManager {

    private ZIDManager() {
    }

    public static void configureDomain(Context context, String domain) {
    }
}
