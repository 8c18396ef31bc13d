/*
 * Picks the video render surface from the device model and API level. The choice is logged only
 * when the debug flag is on.
 */
package app.video.view;

import android.os.Build;

import logging.LogUtil;

import config.DebugFlags;

public class VideoViewUtil {
    public static final String logTag = "VideoViewUtil";

    // False for device models where TextureView is not used.
    private static boolean isMobile() {
        String mobile = Build.MODEL;
        // Returns false for exactly the three listed models. Any other model, including a null
        // MODEL, returns true.
        return ("C8817D".equals(mobile) || "M5".equals(mobile) || "R7t".equals(mobile)) ? false : true;
    }

    // 0 selects TextureView, 1 selects SurfaceView.
    public static int getRenderType() {
        // API 20 and anything below 14 also fall back to SurfaceView. For example, on other models
        // SDK_INT 20 returns 1 while 21 returns 0.
        if (!isMobile() || Build.VERSION.SDK_INT < 14 || Build.VERSION.SDK_INT == 20) {
            if (DebugFlags.DEBUG) {
                LogUtil.debug(logTag, "use SurfaceView......");
            }
            return 1;
        }
        if (DebugFlags.DEBUG) {
            LogUtil.debug(logTag, "use TextureView......");
        }
        return 0;
    }
}
