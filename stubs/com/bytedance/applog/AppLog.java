// Stand-in for com.bytedance.applog.AppLog (ByteDance AppLog analytics SDK, not served): init records
// the config and logs the start through the config's logger; nothing is reported anywhere.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {

    private static volatile InitConfig config;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig != null && initConfig.getLogger() != null) {
            initConfig.getLogger().log("AppLog started for " + initConfig.getAppId(), null);
        }
    }
}
