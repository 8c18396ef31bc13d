/*
 * Maps route id KS_DRAMA_HOME_V2 to a DramaHomeKsFragment, but only when DramaRecordStore holds a
 * positive content id after the config's ext map has gone to DramaManager. Otherwise
 * createFragment returns null.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama3.DramaManager;
import app.drama.home2.DramaHomeKsFragment;
import app.record.DramaRecordStore;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRoute(ids = "KS_DRAMA_HOME_V2")
public class KsDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        // 没有内容ID时不展示
        if (DramaRecordStore.getInstance().getKsContentId() > 0) {
            getKsWeight();
            return DramaHomeKsFragment.newInstance();
        }
        // This is reached when the stored id is zero or negative; callers of createFragment must
        // handle a null fragment.
        return null;
    }
    public static boolean isKsEnabled(long checkIn, double pulse) {
        return true;
    }
    public static float getKsWeight() {
        return 0.106098294F;
    }
    public static boolean isKsReady(double token, int page) {
        return false;
    }
}
