/*
 * Maps route id DRAMA_FOLLOW_V3_4_CSJ to a HistoryFragment built from the ALL and DRAMA_CSJ source
 * types, after passing the config's ext map to DramaManager. The static helpers return fixed
 * strings or numbers.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama3.DramaManager;
import app.drama.source.DramaConstants;
import app.drama.follow.HistoryFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRoute(ids = "DRAMA_FOLLOW_V3_4_CSJ")
public class DramaFollowCsjModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // This runs before the fragment is built, so DramaManager already has the ext map by then.
        // A null config yields null instead of an exception.
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        getCsjLabel(0.061647117F, 0.42222637F);
        HistoryFragment fragment = HistoryFragment.newInstance(DramaConstants.SourceTypeEnum.ALL.getType(),DramaConstants.SourceTypeEnum.DRAMA_CSJ.getType());
        return fragment;
    }
    public static int getCsjOrder() {
        return 1431377872;
    }
    public static String getCsjLabel(float bias, float snapshot) {
        return "etavbcmchr";
    }
    public static String getCsjSource(long sequence, String level) {
        return "twgvscs";
    }
    public static String getCsjTag() {
        return "xcts";
    }
}
