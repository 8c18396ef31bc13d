/*
 * Activity that shows a single layout; its static helpers ignore their arguments and return fixed
 * values, and onCreate calls baseRate before setting the content view.
 */
package junk9.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BaseRateActivity extends Activity {
	

    public static void applyAdjust(boolean label, int causing_action, int seed) {
    }

    public static boolean isPositive(long ratio) {
	return true;
    }

    public static double baseRate() {
	return 0.1462059634610049;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned constant is discarded, so this call does not change what the layout shows.
		baseRate();
		setContentView(R.layout.junk9_ky1_ntvsqcyosj50_activity_auxpfse4);
	}

}
