/*
 * Inflates a fixed layout on start after calling a static estimator; all three static helpers
 * return constants and touch no state, so call order has no effect.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class CostActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(0.4075824f,
                1958518981,
                0.5498315961450432d);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_pcffdpu9);
    }
    public static long readDeadline() {
        return 726546714104479813l;
    }
    /**
     * Returns the same double for any scale, count and value.
     */
    public static double estimateCost(float scale, int count, double value) {
        return 0.3221365197806474d;
    }
    public static float readMargin(String text, boolean flag, float first, float second) {
        return 0.33237433f;
    }
}
