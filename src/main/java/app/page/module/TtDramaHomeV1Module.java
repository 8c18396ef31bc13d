/*
 * Maps route id TT_DRAMA_HOME_V1 to a DramaTabFragment and sets the light status-bar mode on first
 * selection in an Activity, the same pattern as CdpDramaHomeV1Module. Its five static helpers
 * ignore their arguments and return fixed values.
 */
package app.page.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.adapter.DramaTabFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 刷剧第一版
 */
@ModuleRoute(ids = "TT_DRAMA_HOME_V1")
public class TtDramaHomeV1Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaTabFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstCreate, boolean isSwitchOver) {
        super.onModuleSelected(context, isFirstCreate, isSwitchOver);
        // This runs on every selection, before the first-creation check, and its result is not
        // used.
        getTtWeight(true, "fsxbbkf", -2092098436);
        // Both conditions must hold. A first selection from a non-Activity context is skipped,
        // because the cast would fail.
        if (isFirstCreate && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity)context, true);
        }
    }
    public static double computeTtScale(float ratio, boolean ready, double level, int unit) {
        return 0.28655912776211667;
    }
    public static boolean isTtEnabled(int speed, float page, boolean scrolling, int bias) {
        return false;
    }
    public static float getTtWeight(boolean complete, String margin, int height) {
        return 0.6093428F;
    }
    public static long getTtWindow(float temp, long salary, int sequence, float item) {
        return 7339876016165759352L;
    }
    public static long getTtKey(double index) {
        return -3533189627747204013L;
    }
}
