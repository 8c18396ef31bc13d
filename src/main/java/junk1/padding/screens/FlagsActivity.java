/*
 * Activity that passes a flag and mode to an empty helper before inflating its layout.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class FlagsActivity extends Activity {

	/**
	 * Start, end, label and flag are ignored; one fixed double is returned.
	 */
	public static double computeRatio(int start, int end, String label, boolean flag) {
		return 0.3970473433067666;
	}

	/**
	 * Always false.
	 */
	public static boolean isActive() {
		return false;
	}

	public static float computeGain(double factor, boolean flag) {
		return 0.66666985f;
	}

	/**
	 * Empty body; no flag is set for any mode, including the negative one from onCreate.
	 */
	public static void applyFlags(boolean flag, int mode) {
	}

	public static long computeStamp() {
		return 7500010405986669803L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyFlags(true, -1779610977);

		setContentView(R.layout.junk1_lc3_parkkahpnraewf98_activity_ekrnr1);
	}

}
