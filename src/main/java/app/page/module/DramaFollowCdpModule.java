/*
 * Maps route id DRAMA_FOLLOW_V3_4_CDP to a HistoryFragment. The config's ext map goes to
 * DramaManager first, then the history list is built from two DramaConstants source types. Its
 * static helpers do nothing or return fixed values.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama3.DramaManager;
import app.drama.source.DramaConstants;
import app.drama.follow.HistoryFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRoute(ids = "DRAMA_FOLLOW_V3_4_CDP")
public class DramaFollowCdpModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        recordFollow("jngko", -586151161, 0.8557864107697113);
        // Only the second source type differs among the three follow modules; here it is
        // DRAMA_CDP.
        HistoryFragment fragment = HistoryFragment.newInstance(DramaConstants.SourceTypeEnum.ALL.getType()
                , DramaConstants.SourceTypeEnum.DRAMA_CDP.getType());
        return fragment;
    }
    public static boolean isFollowEnabled(boolean beforeTransition) {
        return true;
    }
    public static void recordFollow(String contentType, int modelCount, double modelBScore) {
    }
    public static long getFollowId() {
        return 6702287571018926496L;
    }
}
