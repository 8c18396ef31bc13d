/*
 * Inflates its layout and then calls ratioOf. Every static helper here returns a literal and reads
 * no argument, so ratios, scales, seeds and tags are the same on each call.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fmveo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_fmveo2);
        // ratioOf keeps no state, so its position after setContentView does not matter.
        ratioOf(false);
    }

    /**
     * upper does not change the result.
     */
    public static double ratioOf(boolean upper) {
        return 0.11696993781291865;
    }

    public static float scaleValue() {
        return 0.17649043f;
    }

    public static long seedValue() {
        return 8804660858405117053L;
    }

    /**
     * Same tag for any weight, flags or base.
     */
    public static String tagFor(float weight, boolean even, boolean boost, int base) {
        return "dcx";
    }
}
