/*
 * Activity that calls a static helper when it is created, then inflates its layout. Its static
 * helpers ignore their arguments: each one returns a fixed constant or does nothing.
 */
package junk6.snbx8.diaxy54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bsujildkw5Activity extends Activity {

    public static void applyFlags(int total, boolean enabled) {
        // no-op
    }

    /**
     * Returns the same long constant for any arguments, including NaN or infinite doubles.
     */
    public static long computeTimestamp(double value, boolean enabled, double limit) {
        return 8653422548056098962L;
    }

    public static int resolveCode(long mask, boolean enabled, boolean completed, boolean growth) {
        return 244091595;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView, so no views exist yet, and the returned value is not kept.
        computeTimestamp(0.2695927579256272, true, 0.22224420455672844);
		setContentView(R.layout.junk6_snbx8_diaxy54_activity_bsujildkw5);
    }
}
