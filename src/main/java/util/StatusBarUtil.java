/*
 * Sets an opaque status bar colour, darkened by an alpha value, on activities that have a window.
 */
package util;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * 状态栏着色。
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Colours the status bar; alpha 0 keeps the colour as given, 255 makes it black.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // a is the share of the colour kept: alpha 0 gives 1, 255 gives 0, and 128 gives about
        // 0.498.
        float a = 1 - statusBarAlpha / 255f;
        // Adding 0.5 rounds to the nearest value. For example, red 200 times 0.498 is 99.6, plus
        // 0.5 is 100.1, which becomes 100.
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        // setStatusBarColor only takes effect with this flag set and translucent status cleared.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(Color.argb(255, red, green, blue));
    }
}
