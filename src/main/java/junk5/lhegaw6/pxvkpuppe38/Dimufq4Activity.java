/*
 * Inflates a fixed layout on creation after calling deriveIndex. That static helper returns one
 * negative int constant whatever strength it is given.
 */
package junk5.lhegaw6.pxvkpuppe38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dimufq4Activity extends Activity {

    /**
     * The strength is ignored, so the result is the same negative int for any double.
     */
    public static int deriveIndex(double strength) {
        return -1349253735;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        deriveIndex(0.17863810414554449);
        setContentView(R.layout.junk5_lhegaw6_pxvkpuppe38_activity_dimufq4);
    }
}
