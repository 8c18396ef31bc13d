/*
 * Supplies the news full-screen fragment and, on selection, may open the matching activity. The
 * activity opens only when the module is clicked or force-reloaded, its config action is 1, and
 * the context is an Activity. getPriority returns one constant for any input, and both calls
 * discard it.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean forceReload) {
        super.onModuleSelected(context, isClick, forceReload);
        getPriority(0.056402395038925635, "enq");
        // A reselection that is neither a click nor a forced reload stops after the superclass
        // call.
        if (forceReload || isClick) {
            if (config.getAction() == 1
            ) {
                // A non-Activity context skips the launch, because it cannot start an activity
                // without a new-task flag.
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, NewsFullScreenActivity.class));
                }
            }
        }
        getPriority(0.47038126958170645, "uha");
    }

    public static int getPriority(double scale, String value) {
        return 1261928890;
    }

}
