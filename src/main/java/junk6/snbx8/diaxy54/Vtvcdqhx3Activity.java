/*
 * Activity that sets its layout when it is created and then calls one static helper. Each helper
 * returns a constant that does not depend on its arguments.
 */
package junk6.snbx8.diaxy54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vtvcdqhx3Activity extends Activity {

    public static int readCounter() {
        return 771072667;
    }

    /**
     * Returns the same negative long for any value and score, NaN included.
     */
    public static long adjustBalance(long value, double score) {
        return -5795915341680240670L;
    }

    public static float normalizeRate(float default_) {
        return 0.5892771F;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_snbx8_diaxy54_activity_vtvcdqhx3);
        // Runs after the layout exists; the result is not stored.
        adjustBalance(-269463285242565106L, 0.576142258103918);
    }
}
