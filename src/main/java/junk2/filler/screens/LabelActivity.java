/*
 * Builds a label through a static helper and then inflates a fixed layout; the five static helpers
 * take no state and return fixed values regardless of arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.41568452f,
                0.992867680025472d,
                1960839646);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_dxlxjskf13);
    }
    public static float adjustLevel(long seed, int count, double value, boolean flag) {
        return 0.751474f;
    }
    public static double readOffset() {
        return 0.5729830326218234d;
    }
    /**
     * Always returns the same short literal string, independent of scale, value and count.
     */
    public static String buildLabel(float scale, double value, int count) {
        return "mwq";
    }
    public static float readGain() {
        return 0.045353115f;
    }
    public static float readRatio() {
        return 0.5193845f;
    }
}
