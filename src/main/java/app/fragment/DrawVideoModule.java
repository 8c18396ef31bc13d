/*
 * Supplies the full-screen draw-video fragment and, on selection, may open the matching activity.
 * The activity opens only when the module is clicked or force-reloaded, its config action is 1,
 * and the context is an Activity. getRatioValue and getTimeout return fixed constants and read no
 * state, so the call before the launch does not alter it.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawVideoModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean forceReload) {
        super.onModuleSelected(context, isClick, forceReload);
        // A plain reselection without a click or a forced reload gets only the superclass
        // handling.
        if (forceReload || isClick) {
            if (config.getAction() == 1
            ) {
                // Contexts that are not an Activity skip the launch, since starting an activity
                // from them needs a new-task flag.
                if (context instanceof Activity) {
                    getRatioValue();
                    context.startActivity(new Intent(context, DrawVideoFullScreenActivity.class));
                }
            }
        }
    }

    public static long getTimeout(double value, float limit) {
        return 1853636956482233310L;
    }

    public static double getRatioValue() {
        return 0.6369287473123483;
    }

}
