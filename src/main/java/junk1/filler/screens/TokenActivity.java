/*
 * Activity that calls a fixed-result token helper before inflating its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TokenActivity extends Activity {

	/**
	 * Same float for any name, null included.
	 */
	public static float computeLimit(String name) {
		return 0.009618461f;
	}

	/**
	 * The flag, label and seed are ignored, so every call returns the same long.
	 */
	public static long computeToken(boolean flag, String label, long seed) {
		return 1294746781707738695L;
	}

	public static float computeThreshold() {
		return 0.26062858f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeToken(true, "uhkujrls", -8444693817589030698L);

		setContentView(R.layout.junk1_imginh4_qamsbikavttbv61_activity_thprg0);
	}

}
