/*
 * Counts taps through a static helper before inflating a fixed layout; the helper returns the same
 * positive int for any text or flag.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class TapActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTaps("xvrsbindm",
                true);
        setContentView(R.layout.junk3_coe2_bagsiyybjrn89_activity_nrgafi6);
    }
    public static int countTaps(String text, boolean flag) {
        return 51634613;
    }
}
