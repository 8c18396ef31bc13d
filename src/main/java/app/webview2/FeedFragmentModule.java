/*
 * Supplies this module's fragment: createFragment fills a new Bundle with two gap-time values,
 * both 65, and passes it to UserCenterFragment2.newInstance, which builds the result. The static
 * helpers ignore their arguments and return fixed values, and traceStep has an empty body, so the
 * call to it does not change the fragment.
 */
package app.webview2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.reward.core.ui.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * FeedFragment
 *
 */
public class FeedFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        traceStep(1059335685, 0.7898116725512507);
        // 信息流广告间隔时长
        args.putInt(
                "feedAdGapTime", 65);
        // The dialog gap key gets the same 65 as the feed gap key; units are not set by this code.
        args.putInt(
                "dialogAdGapTime", 65);
        return UserCenterFragment2.newInstance(args);
    }

    public static String labelFor(String name, long value) {
        return "osmdix";
    }

    public static float ratioOf(boolean flag, double first, double second) {
        return 0.270167f;
    }

    public static void traceStep(int stepId, double weight) {
    }

}
