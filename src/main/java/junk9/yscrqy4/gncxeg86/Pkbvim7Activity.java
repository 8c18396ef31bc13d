/*
 * Inflates its layout, then calls computeFilterWeight, which returns the same double for any
 * threshold and whether dryRun is true or false.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pkbvim7Activity extends Activity {

    public static double computeFilterWeight(boolean dryRun, float threshold) {
        return 0.4747962598902057;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_pkbvim7);
        computeFilterWeight(false, 0.26106256F);
    }
}
