/*
 * Forwards privacy consent to the application; an application that is not a BaseApplication, or is
 * null, is ignored.
 */
package app.device4;

import android.app.Application;

import platform.framework.host.BaseApplication;

/**
 * 用户同意隐私协议后的应用级初始化：通知 Application 初始化依赖隐私的组件。
 */
public final class AppInitHelper {

    private AppInitHelper() {
    }

    public static void init(Application application) {
        if (application instanceof BaseApplication) {
            ((BaseApplication) application).onPrivacyChanged(true);
        }
    }
}
