/*
 * Maps route id QFQ_SETTING_V2 to the same MembershipFragment that MembershipModule builds, but
 * without its status-bar handling; both static helpers return constants.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.user.center.MembershipFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRoute(ids = "QFQ_SETTING_V2")
public class SettingV2Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance();
    }
    public static int getMaxItems(long logicalWidth) {
        return -15521898;
    }
    public static String getPageTag() {
        return "uckcyoomt";
    }
}
