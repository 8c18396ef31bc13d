/*
 * Supplies the single-tab news full-screen fragment and, on selection, may open the matching
 * activity. The activity opens only when the module is clicked or force-reloaded, its config
 * action is 1, and the context is an Activity. getDelay, getTag, getRatio and getScale each return
 * a fixed value regardless of their arguments. The calls to getDelay and getScale have no effect
 * on the launch.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsOneTabModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isClick, boolean forceReload) {
        super.onModuleSelected(context, isClick, forceReload);
        getDelay(9020801233313326330L);
        // Without a click or a forced reload, nothing beyond the superclass handling happens.
        if (forceReload || isClick) {
            if (config.getAction() == 1) {
                // Other contexts skip the launch, since they cannot start an activity without a
                // new-task flag.
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, NewsOneTabFullScreenActivity.class));
                }
            }
        }
        getScale(false);
    }

    public static long getDelay(long value) {
        return 6529247987359001943L;
    }

    public static String getTag(long value, long factor, long modifier) {
        return "ybbhces";
    }

    public static float getRatio(boolean flag) {
        return 0.7523817f;
    }

    public static float getScale(boolean flag) {
        return 0.13184363f;
    }

}
