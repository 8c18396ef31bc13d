package util;

import app.config3.SdkInfoProvider;
import app.config3.ServiceLocator;

/**
 * 开屏用户提示里显示的统计数：注册天数。
 */
public final class StatsHelper {

    private StatsHelper() {
    }

    /**
     * Days since registration as the SDK info reports it; 0 when no SDK info is registered.
     */
    public static int getCount() {
        SdkInfoProvider sdkInfo = ServiceLocator.getSdkInfo();
        return sdkInfo == null ? 0 : sdkInfo.getNewUserDays();
    }
}
