package junk9.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class RangeCheckActivity extends Activity {
	

    public static void logEvent(double offset, String seed, int label) {
    }

    public static double defaultRatio() {
	return 0.7148235178969261;
    }

    /**
     * Reports false for every seed and bias, so a caller branching on it takes the false branch on
     * every call.
     */
    public static boolean isInRange(double seed, float bias) {
	return false;
    }

    public static boolean resolveFlag(boolean offset, boolean amount) {
	return true;
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ky1_ntvsqcyosj50_activity_suumws5);
		// The result is discarded after the view is set.
		isInRange(0.009332461702734163, 0.37143105f);
	}

}
