/*
 * Uses the same gate as KsDramaHomeV2Module, for route id KS_DRAMA_HOME_V3. A DramaKsTabFragment
 * is returned only when DramaRecordStore's content id is above zero, else null.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama3.DramaManager;
import app.drama.home2.DramaKsTabFragment;
import app.record.DramaRecordStore;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRoute(ids = "KS_DRAMA_HOME_V3")
public class KsDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // The ext map reaches DramaManager before the id check below; with no config, null is
        // passed.
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        getHomeKey(8557048059758035443L, true);
        // 没有内容ID时不展示
        if (DramaRecordStore.getInstance().getKsContentId() > 0) {
            return DramaKsTabFragment.newInstance();
        }
        return null;
    }
    public static long getHomeKey(long start, boolean shouldRefresh) {
        return 4091891471632768934L;
    }
}
