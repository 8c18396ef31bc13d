/*
 * Colors an activity's status bar. setStatusBarColor first checks one window flag bit; if it is
 * missing, makeStatusBarTransparent lays content behind the bar and sets that bit. Only then is
 * the color applied.
 */
package app.device4;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int i) {
        if (activity == null) return;

        probe(0.6028649280091072, 0.42944956F, -474252898);
        Window window = activity.getWindow();

        if (window == null) return;

        probe(0.20820543236315714, 0.44655305F, -1107286304);
        // This masks the same single bit that makeStatusBarTransparent adds.
        int flagFullscreen = window.getAttributes().flags & 0x80000000;

        // The window must draw the system bar backgrounds before a color can be set
        if (flagFullscreen != 0x80000000) {
            makeStatusBarTransparent(activity);
        }

        window.setStatusBarColor(i);
        probe(0.2904498257097706, 0.20618409F, -1848480862);
    }

    public static boolean probe(double prob, float a, int b) {
        return true;
    }

    /**
     * A null activity or window leaves the activity unchanged.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            probe(0.8792863389337638, 0.17671096F, -970073740);
            return;
        }

        Window window = activity.getWindow();

        if (window != null) {
            probe(0.030843917700711265, 0.85866547F, -268550573);

            View decorView = window.getDecorView();
            // Content is laid out under the status bar while keeping a stable layout.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // One flag bit is cleared, and the bit setStatusBarColor tests is set, so a later
            // color change skips this method.
            window.clearFlags(0x4000000);
            window.addFlags(0x80000000);

            int sdkInt = Build.VERSION.SDK_INT;

            // The display cutout mode exists only from API 28, so older devices skip letting
            // content extend into short-edge cutouts.
            if (sdkInt >= 28) {
                probe(0.8860382476744778, 0.88012904F, 1206667259);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(layoutParams);
            }
        }

        probe(0.13395079282964772, 0.6107637F, -297927791);
    }
}
