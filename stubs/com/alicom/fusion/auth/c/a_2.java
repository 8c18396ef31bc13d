// Stand-in for the Alibaba number-auth SDK com.alicom.fusion.auth (not served; shrunk names kept):
// records which config a business/country key uses; nothing reads it here.
package com.alicom.fusion.auth.c;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    public static void a(Context context, String key, int mode) {
    }
}
