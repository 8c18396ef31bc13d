/*
 * Activity that computes a constant score and then inflates its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ScoreActivity extends Activity {

	/**
	 * Start, end, level and tag are not read, so start after end or a null tag gives the same
	 * double.
	 */
	public static double computeScore(long start, long end, int level, String tag) {
		return 0.4666714748410824;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScore(2135588576642134840L, 6300685038625222700L, 1378516917, "cusngjl");

		setContentView(R.layout.junk1_imginh4_qamsbikavttbv61_activity_voutwqq7);
	}

}
