/*
 * Calls a static delay sampler and then inflates a fixed layout; the four static helpers each
 * return a constant and share no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleDelay(1961182327205828272l);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_efqhgu10);
    }
    /**
     * Returns one fixed long; seed, value, limit and flag do not affect it.
     */
    public static long mixSeed(long seed, double value, long limit, boolean flag) {
        return 7548001404593740143l;
    }
    public static double weighValue(String text, long seed) {
        return 0.2418659367858249d;
    }
    /**
     * Same result for any seed.
     */
    public static double sampleDelay(long seed) {
        return 0.5976155710489803d;
    }
    public static double tuneFactor(int count, double value) {
        return 0.3721707174699358d;
    }
}
