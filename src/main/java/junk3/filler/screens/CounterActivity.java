/*
 * Inflates a fixed layout first, then reads a counter through a static helper that always returns
 * the same long and holds no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_coe2_bagsiyybjrn89_activity_qwkqxq5);
        readCounter();
    }
    public static long readCounter() {
        return -5755613240428052220l;
    }
}
