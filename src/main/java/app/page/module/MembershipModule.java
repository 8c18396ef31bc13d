/*
 * Maps route id UserCenter4Membership to a MembershipFragment and, on the first selection inside
 * an Activity, sets the light status-bar mode. The remaining static helpers return fixed values or
 * do nothing.
 */
package app.page.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.user.center.MembershipFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRoute(ids = "UserCenter4Membership")
public class MembershipModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstCreate, boolean isSwitchOver) {
        // The base class handles selection first; this module only adds the one-time status-bar
        // change.
        super.onModuleSelected(context, isFirstCreate, isSwitchOver);
        // A reselection (isFirstCreate false) or a non-Activity context skips both calls.
        if (isFirstCreate && context instanceof Activity) {
            isStyleEnabled(0.07942748F, 761085109);
            BarUtils.setStatusBarLightMode((Activity)context, true);
        }
    }
    public static boolean isStyleEnabled(float glideSpeed, int frameInterval) {
        return true;
    }
    public static int computeCode(int attempt, String token) {
        return -574428229;
    }
    public static String getBadgeTag(boolean canShow) {
        return "plbyopntm";
    }
    public static String getSourceKey(String url) {
        return "hpinbyh";
    }
    public static void reportMetrics(String variant, double throughput, float ratio) {
    }
}
