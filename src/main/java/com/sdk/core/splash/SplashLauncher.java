/*
 * Shows a preloaded splash ad in the activity's ad container, or ends the splash with finish(2)
 * when the activity is null or finishing, the ad did not load, or no ViewGroup carries the
 * container tag. Each launch makes one SplashManager call.
 */
package com.sdk.core.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.sdk.core.privacy.SplashManager;

/**
 * 开屏广告预加载完成后的展示：在开屏页的广告容器里展示；未加载成功时以加载失败结束开屏。
 */
public final class SplashLauncher {

    /**
     * The splash page tags its ad container with this in initViews.
     */
    private static final String CONTAINER_TAG = "SPLASH_CONTAINER_TAG";

    private SplashLauncher() {
    }

    public static void launch(Activity activity, String code, boolean otherSplash, boolean adLoaded) {
        if (activity == null || activity.isFinishing() || !adLoaded) {
            SplashManager.getInstance().finish(2);
            return;
        }
        // Searches the whole window hierarchy from the decor view, so the tagged container may sit
        // at any depth in the layout.
        View container = activity.getWindow().getDecorView().findViewWithTag(CONTAINER_TAG);
        if (!(container instanceof ViewGroup)) {
            SplashManager.getInstance().finish(2);
            return;
        }
        SplashManager.getInstance().showSplash(activity, (ViewGroup) container, code, otherSplash);
    }
}
