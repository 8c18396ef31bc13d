/*
 * Reads a threshold through a static helper and then inflates a fixed layout; the helper returns a
 * fixed float.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_jlaoeppf12);
    }
    public static float readThreshold() {
        return 0.87885153f;
    }
    /**
     * Returns true for any seed and value.
     */
    public static boolean checkRange(long seed, double value) {
        return true;
    }
}
