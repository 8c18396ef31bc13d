/*
 * Builds a feed page fragment for the ksContentId held in the module config's ext map, or returns
 * null when no usable id is found.
 */
package app.fragment.module;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 代表一个快手内容的Fragment模块
 */
public class KsContentFragmentModule extends QfqFragmentModule {

    public static void warmUp(boolean ub, long uc, long af, int c4) {
    }

    public static float scaleFor(String first, String second, float value, long seed) {
        return 0.85644627F;
    }

    public static int codeFor(float value, int index) {
        return -1105748131;
    }

    @Override
    public Fragment createFragment() {
        long ksContentId = 0;
        try {
            warmUp(false, -118606315331666647L, 6027402619475930225L, -1582576582);
            // Any failure here, such as a null map, a missing key or non-numeric text, is
            // swallowed and leaves the id at 0.
            ksContentId = Long.parseLong(config.getExt().get("ksContentId").toString());
        } catch (Exception e) {

        }

        // Zero stands for no id, so a configured id of 0 also yields null.
        if (ksContentId == 0) {
            return null;
        } else {
            return QfqKsFeedPageFragment.㹶(ksContentId);
        }
    }

}
