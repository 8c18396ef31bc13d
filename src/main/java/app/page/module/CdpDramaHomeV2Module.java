/*
 * Maps route id CDP_DRAMA_HOME_V2 to a new DramaHomeCdpFragment on each createFragment call;
 * getHomeTitle returns a fixed string.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama.home2.DramaHomeCdpFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRoute(ids = "CDP_DRAMA_HOME_V2")
public class CdpDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeCdpFragment.newInstance();
    }
    public static String getHomeTitle() {
        return "xtowvakcvb";
    }
}
