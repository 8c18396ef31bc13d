/*
 * Maps route id DRAMA_FOLLOW_V3_4_KS to a HistoryFragment that pairs the ALL source type with
 * DRAMA_KS, like the CDP and CSJ follow modules except for that second type. Its three static
 * helpers return constants whatever their arguments.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama3.DramaManager;
import app.drama.source.DramaConstants;
import app.drama.follow.HistoryFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRoute(ids = "DRAMA_FOLLOW_V3_4_KS")
public class DramaFollowKsModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A module without a config passes null here and still returns the history fragment.
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        computeKsRate(0.9224276F, "bdo", 0.1005423297369189, 0.98915005F);
        HistoryFragment fragment = HistoryFragment.newInstance(DramaConstants.SourceTypeEnum.ALL.getType()
                , DramaConstants.SourceTypeEnum.DRAMA_KS.getType());
        return fragment;
    }
    public static double computeKsRate(float limit, String extra, double retry, float delay) {
        return 0.2008879706189427;
    }
    public static int getKsCode(float score, int value, int unit, long speed) {
        return -1748326273;
    }
    public static long getKsWindow(double freq) {
        return -941135782493174929L;
    }
}
