/*
 * Inflates a fixed layout on start, and offers one static helper that returns a constant float
 * whatever its four arguments are.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class SpreadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_tgxjik4);
    }
    public static float readSpread(double value, int count, int limit, String text) {
        return 0.10460031f;
    }
}
