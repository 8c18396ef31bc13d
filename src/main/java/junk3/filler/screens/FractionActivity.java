/*
 * Inflates a fixed layout, then reads a fraction via a static helper; its three static helpers
 * each return a constant and keep no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class FractionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_coe2_bagsiyybjrn89_activity_ypmcii1);
        readFraction();
    }
    public static double readFraction() {
        return 0.572805831671466d;
    }
    public static long readCapacity() {
        return -8344812917382069841l;
    }
    /**
     * Same count for any scale.
     */
    public static int countBuckets(float scale) {
        return 1059200583;
    }
}
