package app.device4;

import android.app.Application;

/**
 * 隐私合规：用户同意隐私协议（或已注册）之后才允许读取设备信息，此处记录该放行状态。
 */
public final class PhoneInfoHook {

    private static volatile boolean installed;

    private PhoneInfoHook() {
    }

    /**
     * Installs once per process; later calls and a null application do nothing.
     */
    public static synchronized void installHooks(Application application) {
        if (installed || application == null) {
            return;
        }
        installed = true;
    }
}
