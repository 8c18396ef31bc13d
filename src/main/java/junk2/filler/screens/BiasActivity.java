/*
 * Shows a fixed layout on start and offers a static helper returning a constant float.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_mvordtk5);
    }
    /**
     * Ignores all three arguments and returns the same float on every call.
     */
    public static float readBias(double value, boolean flag, double limit) {
        return 0.31723595f;
    }
}
