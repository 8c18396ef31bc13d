/*
 * Activity that, when created, calls a static helper that returns a fixed float and then inflates
 * its own layout as the screen content.
 */
package junk7.pkjdv2.alslnuk87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bouku1Activity extends Activity {

    /**
     * Returns 0.7784115 for every argument, because the ratio parameter is never read.
     */
    public static float measureRatio(double ratio) {
        return 0.7784115F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(0.3367788831180515D);
        setContentView(R.layout.junk7_pkjdv2_alslnuk87_activity_bouku1);
    }
}
