/*
 * Serves four route ids with the same DramaHomeV4Fragment, so the id used to reach this module
 * does not change the page built here.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama3.DramaManager;
import app.drama.home2.DramaHomeV4Fragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Listing several ids in one annotation routes each of them to this single module.
 */
@ModuleRoute(ids = {"CDP_DRAMA_HOME"
        , "TT_DRAMA_HOME"
        , "KS_DRAMA_HOME"
        , "DRAMA_HOME_V4"})
public class DramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // The ext map is passed to DramaManager before the fragment is created; a null config
        // sends null.
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        getDramaWindow(false, false);
        return DramaHomeV4Fragment.newInstance();
    }
    public static double computeDramaRate(long discount, String amount, double salary) {
        return 0.7680727863488117;
    }
    public static double computeDramaScale(boolean locked, double total, long height) {
        return 0.7300741307286609;
    }
    public static boolean isDramaEnabled(long alpha) {
        return true;
    }
    public static long getDramaWindow(boolean lazy, boolean disabled) {
        return -4471558853148924440L;
    }
}
