/*
 * Routes both QFQ_SETTING and withDraw_setting to a new UserSettingFragmentV1 on each call. The
 * three static helpers do nothing or return constants and ignore their arguments.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.usercenter.setting.UserSettingFragmentV1;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 提现设置页module
 */

@ModuleRoute(ids = {"QFQ_SETTING", "withDraw_setting"})
public class WithdrawSettingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserSettingFragmentV1.newInstance();
    }
    public static long fetchSeed(long anchorPx, String deviceModel, float anchorDp, long previousLeft) {
        return 5538532531708747611L;
    }
    public static void logEvent(int position, String field, int top, double offset) {
    }
    public static int getRetryLimit() {
        return 503932110;
    }
}
