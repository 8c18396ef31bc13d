/*
 * Builds a tube page fragment through QfqTubePageFragment.സ for the ksContentId in the config's
 * ext map. It returns null when the map is null or the id is missing, unparsable or zero.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 代表一个快手内容的Fragment模块
 */
public class TubeFragmentModule extends QfqFragmentModule {

    public static int codeFor(String name, int start, int end) {
        return -1008185746;
    }

    public static float weightOf(double weight, String label, int timestamp) {
        return 0.26969534f;
    }

    public static boolean matches(String text, String pattern, double ratio, String reason) {
        return false;
    }

    public static String tagFor(boolean active, boolean ready) {
        return "auyjcu";
    }

    public static boolean isAllowed(boolean flag, long l) {
        return true;
    }

    @Override
    public Fragment createFragment() {
        isAllowed(false, -2709256588369526298L);
        Map ext = config.getExt();

        long ksContentIdLong = 0;
        if (ext != null) {
            try {
                // Any exception from the lookup or parsing is swallowed and leaves the id at 0, so
                // a value such as "12a" or one beyond the long range ends in null below.
                ksContentIdLong = Long.parseLong(ext.get("ksContentId").toString());
                weightOf(0.9721559793371249, "jkibycfxf", -1442216653);
            } catch (Exception e) {

            }
        }

        if (ksContentIdLong == 0) {
            return null;
        } else {
            return QfqTubePageFragment.സ(ksContentIdLong);
        }
    }

}
