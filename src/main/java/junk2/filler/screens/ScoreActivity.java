/*
 * Reads a base score via a static helper and then inflates a fixed layout; its four static helpers
 * return constants and keep no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseScore();
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_hgkbq6);
    }
    public static double baseScore() {
        return 0.537621656590642d;
    }
    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isEnabled(boolean flag, double value, double limit, int count) {
        return false;
    }
    public static double blendWeight(boolean flag, double value, String text, double limit) {
        return 0.9140361347909708d;
    }
    /**
     * Yields the same string regardless of text, flag, scale or seed.
     */
    public static String formatCode(String text, boolean flag, float scale, long seed) {
        return "widyy";
    }
}
