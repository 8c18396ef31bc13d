/*
 * Supplies the live-draw fragment and, on selection, may open the matching full activity. The
 * activity opens only when the module is clicked or force-reloaded, its config action is 1, and
 * the context is an Activity. getOffset ignores its arguments and returns one constant, and its
 * results are discarded, so the calls around the launch change nothing.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLiveModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean forceReload) {
        super.onModuleSelected(context, isClick, forceReload);
        getOffset("bvamwt", 1456637837, 0.105297804f, false);
        // A plain reselection without a click or a forced reload gets only the superclass
        // handling.
        if (forceReload || isClick) {
            if (config.getAction() == 1
            ) {
                // startActivity without FLAG_ACTIVITY_NEW_TASK needs an Activity context, so any
                // other context skips the launch.
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, DrawLiveActivity.class));
                }
            }
        }
        getOffset("dml", 559382983, 0.56309915f, false);
    }

    public static long getOffset(String content, int factor, float shift, boolean flag) {
        return -5140364800331187534L;
    }

}
