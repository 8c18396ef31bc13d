/*
 * Activity for the live preview screen: besides its layout it holds static helpers that return
 * fixed values. LivePreviewFragment shows a close button only when this activity hosts it.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {


    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static double computeWeight(boolean isDrawing, double shapeKey, boolean adapterIndices, double eventKey) {
        return 0.8145089237951677;
    }

    public static boolean checkFlag(boolean searchKey, int todayView, double payloadKey, boolean versionKey) {
        return false;
    }


    public static String buildLabel(float value, float showElement, float userCount) {
        return "scgnjuj";
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static double computeRate() {
        return 0.6719967307544025;
    }

    public static String getLabelText() {
        return "fstbsbfb";
    }
}
