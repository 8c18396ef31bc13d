/*
 * Maps route id TT_DRAMA_HOME_V3 to a DramaCsjTabFragment after the config's ext map, or null
 * without a config, is passed to DramaManager. The static helpers return constants or do nothing.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama3.DramaManager;
import app.drama.home2.DramaCsjTabFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 刷剧-穿山甲聚合
 */
@ModuleRoute(ids = "TT_DRAMA_HOME_V3")
public class TtDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A missing config does not stop the fragment from being built.
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        logTrack("fvnkrh", -1842306602420455970L);
        return DramaCsjTabFragment.newInstance();
    }
    public static double getTrackRatio(int duration, float ratio) {
        return 0.2997511287726513;
    }
    public static String getTrackLabel(String name, float alpha) {
        return "hpj";
    }
    public static void logTrack(String metric, long offset) {
    }
}
