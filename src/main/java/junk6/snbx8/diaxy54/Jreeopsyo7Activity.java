/*
 * Activity that sets its layout and then calls a static helper that does nothing. A second helper
 * returns a fixed double.
 */
package junk6.snbx8.diaxy54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jreeopsyo7Activity extends Activity {

    public static void applyOffset(int offset, long limit, double ratio) {
        // no-op
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_snbx8_diaxy54_activity_jreeopsyo7);
        // Runs after setContentView; applyOffset has an empty body, so these arguments have no
        // effect.
        applyOffset(158183281, 5507203342328191753L, 0.14246746232303542);
    }

    /**
     * Returns the same double for any inputs.
     */
    public static double estimateLoad(int scale, float limit, double total, double count) {
        return 0.8978829390135055;
    }
}
