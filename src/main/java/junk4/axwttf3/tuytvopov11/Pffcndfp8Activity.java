/*
 * Shows one layout; onCreate first calls logSample, whose body is empty, so the seed, mean and
 * variance passed to it have no effect.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pffcndfp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logSample(-3408731269673520116L, 0.24764735622607092, 0.2938125292273501);
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_pffcndfp8);
    }

    public static void logSample(long seed, double mean, double variance) {
    }
}
