/*
 * Maps route id TT_DRAMA_HOME_V2 to a new DramaCsjFragment on each call, with no config handling
 * or selection hook; the three static helpers return constants.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama.home2.DramaCsjFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 刷剧-穿山甲聚合
 */
@ModuleRoute(ids = "TT_DRAMA_HOME_V2")
public class TtDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaCsjFragment.newInstance();
    }
    public static int getTimeout(long limit, int total) {
        return 854023697;
    }
    public static int getWindowSize(int frame, double score, int total) {
        return 1084457029;
    }
    public static double scaleRatio(String target, double boost, double left) {
        return 0.3531021934249977;
    }
}
