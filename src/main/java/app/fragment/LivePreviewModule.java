/*
 * Supplies the live preview fragment and, on selection, may open the live preview activity. The
 * activity opens only when the module is clicked or force-reloaded, its config action is 1, and
 * the context is an Activity. getAlpha and getCaption return constants whatever they receive, and
 * their results are dropped, so they do not change the outcome.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LivePreviewModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean forceReload) {
        super.onModuleSelected(context, isClick, forceReload);
        getAlpha(true, -250263878);
        // Without a click or a forced reload, only the superclass handling runs.
        if (forceReload || isClick) {
            if (config.getAction() == 1
            ) {
                // Only an Activity context can start the activity without a new-task flag, so
                // other contexts do nothing.
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, LivePreviewActivity.class));
                }
            }
        }
        getCaption("xfrubx", true);
    }

    public static String getCaption(String content, boolean flag) {
        return "igvivapkj";
    }

    public static float getAlpha(boolean flag, int id) {
        return 0.3026986f;
    }

}
