/*
 * Supplies the novel list fragment and, on selection, may open the novel page through NovelSDK
 * rather than an Intent. That happens only when the module is clicked or force-reloaded, its
 * config action is 1, and the context is an Activity. The helper methods return fixed values and
 * ignore their arguments. Both getLabel calls drop their result.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import com.bytedance.novel.pangolin.NovelSDK;

import vch.qqf.common.module.QfqFragmentModule;

public class NovelListModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean forceReload) {
        super.onModuleSelected(context, isClick, forceReload);
        // A reselection without a click or a forced reload only runs the superclass handling.
        if (forceReload || isClick) {
            if (config.getAction() == 1
            ) {
                getLabel(false, 1169025652, "hrimjvq");
                // openNovelPage gets the context only when it is an Activity, so other contexts
                // open nothing.
                if (context instanceof Activity) {
                    NovelSDK.INSTANCE.openNovelPage(context);
                }
            }
        }
        getLabel(false, 163091795, "eskllsno");
    }

    public static double getWeight(boolean flag, int seed) {
        return 0.8189362195052408;
    }

    public static String getLabel(boolean flag, int seed, String text) {
        return "hxvkh";
    }

    public static int getLimit(double timeout, double retryCount) {
        return 2074724028;
    }

    public static boolean isDisabled() {
        return false;
    }

}
