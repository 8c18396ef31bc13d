/*
 * Activity that calls a fixed-result rate helper before showing its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class RateActivity extends Activity {

	public static String buildTag(long id) {
		return "smktbsu";
	}

	/**
	 * Every level, including the negative one passed in onCreate, gives the same float.
	 */
	public static float computeRate(int level) {
		return 0.042941034f;
	}

	/**
	 * Returns false for every text, null included.
	 */
	public static boolean isValid(String text) {
		return false;
	}

	public static int computeCount() {
		return 2084650724;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRate(-2076385403);

		setContentView(R.layout.junk1_imginh4_qamsbikavttbv61_activity_ngrus4);
	}

}
