/*
 * Displays a single layout. measureLevel returns the same float for every input, and onCreate
 * calls it before setContentView without keeping the value.
 */
package junk7.euedqy7.qgevt95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class GammaActivity extends Activity {
    /**
     * No argument is checked, so a negative count, as in the call below, is accepted like any
     * other.
     */
    public static float measureLevel(String key, double ratio, boolean flag, int count) {
        return 0.8545013F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLevel("ndpxeduhw", 0.21698230960480125, true, -2074697646);
        setContentView(R.layout.junk7_euedqy7_qgevt95_activity_maegm8);
    }
}
