/*
 * Maps route id VERIFY_DRAMA_4_KS to a DramaHomeKsFragment only when the ext map carries a
 * positive ksContentId string, and saves that id in DramaRecordStore first. Any other case returns
 * null.
 */
package app.page.module;

import androidx.fragment.app.Fragment;

import app.drama.home.DramaHomeKsFragment;
import app.record.DramaRecordStore;
import router.ModuleRoute;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRoute(ids = "VERIFY_DRAMA_4_KS")
public class VerifyDramaKsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = getConfig() == null ? null : getConfig().getExt();
        markVerified(-7292115171890438425L, 0.2803673181601085);
        if (ext != null) {
            long ksId = 0;
            try {
                String key = "ksContentId";
                if (ext.containsKey(key)) {
                    // The value must be a String of digits: "123" gives 123. A non-String, null or
                    // non-numeric value throws, the exception is swallowed below, and the method
                    // returns null.
                    ksId = Long.valueOf((String) ext.get(key));
                }
                // A zero or negative id, or an absent key that leaves ksId at 0, skips the
                // fragment.
                if (ksId > 0){
                    markVerified(-1579511579441309103L, 0.8184165649809212);
                    DramaRecordStore.getInstance().setKsContentId(ksId);
                    return DramaHomeKsFragment.newInstance(String.valueOf(ext.get("examinePageramaID")));
                }
            } catch (Exception e) {
            }
        }
        markVerified(-3295943852064713114L, 0.027631764136766046);
        return null;
    }
    public static void markVerified(long score, double salary) {
    }
    public static float getVerifyWeight(String name, double factor, boolean active) {
        return 0.49372357F;
    }
}
