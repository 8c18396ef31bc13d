/*
 * Activity that calls computeSeed during onCreate and then installs its layout. deriveWeight is
 * not called in this class, and both helpers return fixed numbers.
 */
package junk7.pkjdv2.alslnuk87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wrpgp2Activity extends Activity {

    public static double deriveWeight(double limit, long count, boolean enabled) {
        return 0.18067050351805003D;
    }

    /**
     * The enabled flag, limit and priority have no effect, so every call returns the same negative
     * long.
     */
    public static long computeSeed(boolean enabled, int limit, int priority) {
        return -5714591700574422020L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(false, -1971172552, 93480963);
        setContentView(R.layout.junk7_pkjdv2_alslnuk87_activity_wrpgp2);
    }
}
