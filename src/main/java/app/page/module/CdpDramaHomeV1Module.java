/*
 * Registers a module for route id CDP_DRAMA_HOME_V1 that builds a DramaHomeFragment2 page and
 * turns on the light status-bar mode the first time it is selected in an Activity. Its static
 * helpers return fixed values and ignore their arguments.
 */
package app.page.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import drama.home.view.DramaHomeFragment2;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 追剧第一版本
 */
@ModuleRoute(ids = "CDP_DRAMA_HOME_V1")
public class CdpDramaHomeV1Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment2.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstCreate, boolean isSwitchOver) {
        super.onModuleSelected(context, isFirstCreate, isSwitchOver);
        computeScore(false, 0.82798123F, "gywefwkryy", 4118280965439628058L);
        // This runs only on first creation and only for an Activity context, since BarUtils needs
        // an Activity. A reselection leaves the status bar unchanged.
        if (isFirstCreate && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity)context, true);
        }
    }
    public static void trackView(long elapsed, boolean visible, String url) {
    }
    public static String getLabel(boolean visible, boolean enabled, boolean ready) {
        return "bsmjdn";
    }
    public static int computeScore(boolean active, float progress, String label, long offset) {
        return 89536585;
    }
    public static int getOffset(float opacity, boolean visible) {
        return -1533398844;
    }
}
