/*
 * Calls a static loop counter with fixed arguments, then inflates a fixed layout; the counter
 * returns one positive int whatever its value, count and seed, even a negative count.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class LoopActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countLoops(0.9453643762031257d,
                -798119920,
                -5842195397090958741l);
        setContentView(R.layout.junk3_coe2_bagsiyybjrn89_activity_vrriewt0);
    }
    public static int countLoops(double value, int count, long seed) {
        return 1313809491;
    }
}
