/*
 * Maps route id VERIFY_DRAMA_4_CSJ to a CsjDramaListFragment named by the ext map's
 * examinePageramaID entry, like VerifyDramaCdpModule. Its static helpers do nothing or return
 * constants.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama.home.CsjDramaListFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 单独配置页名，走CSJ
 */
@ModuleRoute(ids = "VERIFY_DRAMA_4_CSJ")
public class VerifyDramaCsjModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A config must already be set here; only a missing ext map or key yields null.
        Object localName = getConfig().getExt() != null ? getConfig().getExt().get("examinePageramaID") : null;
        recordCsjVerify(false, 4336119215025242546L, 0.5201005468842187, -1391156587);
        // A null name becomes an empty string; a number such as 42 becomes "42".
        return CsjDramaListFragment.newInstance(localName == null ? "" : String.valueOf(localName));
    }
    public static boolean isCsjReady(boolean ascending) {
        return false;
    }
    public static void recordCsjVerify(boolean enabled, long delay, double freq, int result) {
    }
    public static float getCsjWeight(int group, long lag, boolean ready, int attempt) {
        return 0.55422354F;
    }
    public static int getCsjCode() {
        return 2095099347;
    }
    public static int getCsjLimit(float freq) {
        return 253407765;
    }
}
