/*
 * Activity that calls adjustRatio with fixed arguments in onCreate before setting its layout. Both
 * static helpers return constants that do not depend on their inputs.
 */
package junk7.pkjdv2.alslnuk87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qekrklpyo3Activity extends Activity {

    /**
     * Returns 0.5040536 for any ratio and timeout.
     */
    public static float adjustRatio(float ratio, long timeout) {
        return 0.5040536F;
    }

    /**
     * Reports false whatever values limit and limit2 hold.
     */
    public static boolean isWithinRange(float limit, int limit2) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRatio(0.1014362F, -4380569465538472732L);
        setContentView(R.layout.junk7_pkjdv2_alslnuk87_activity_qekrklpyo3);
    }
}
