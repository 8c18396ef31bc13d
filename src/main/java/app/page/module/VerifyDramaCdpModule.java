/*
 * Maps route id VERIFY_DRAMA_4_CDP to a CdpDramaListFragment keyed by the examinePageramaID value
 * from the config's ext map.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama.home.CdpDramaListFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 单独配置页名，走CDP
 */
@ModuleRoute(ids = "VERIFY_DRAMA_4_CDP")
public class VerifyDramaCdpModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // This assumes a config is set. If ext is null or lacks the key, the fragment gets an
        // empty string; any other value is turned into text with String.valueOf.
        Object localName = getConfig().getExt() != null ? getConfig().getExt().get("examinePageramaID") : null;
        getCdpWindow(7752738188437990968L, 0.1651364F);
        return CdpDramaListFragment.newInstance(localName == null ? "" : String.valueOf(localName));
    }
    public static int getCdpCode(long weight, String attempt, boolean flag) {
        return -2088156816;
    }
    public static long getCdpWindow(long frame, float maturity) {
        return -6413318259061242892L;
    }
}
