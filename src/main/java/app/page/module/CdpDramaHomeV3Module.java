/*
 * Maps route id CDP_DRAMA_HOME_V3 to a DramaCdpTabFragment after handing the page config's ext map
 * to DramaManager; the two static helpers return fixed values.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama3.DramaManager;
import app.drama.home2.DramaCdpTabFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 刷剧3.0
 */
@ModuleRoute(ids = "CDP_DRAMA_HOME_V3")
public class CdpDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A missing config passes null here rather than throwing, so the fragment is still
        // created.
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        getSectionWeight("fcjsu", true, 0.5631778124523439, "brqcye");
        return DramaCdpTabFragment.newInstance();
    }

    public static String getSectionLabel(String code, float radius, int duration, long height) {
        return "fjkliuu";
    }
    public static float getSectionWeight(String name, boolean refreshing, double label, String position) {
        return 0.7847832F;
    }
}
