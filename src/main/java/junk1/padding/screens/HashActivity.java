/*
 * Activity that computes a fixed hash and then shows its layout.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class HashActivity extends Activity {

	/**
	 * Empty body; no state is reset.
	 */
	public static void resetState(long seed, boolean flag, long offset) {
	}

	public static String buildHeader(int width, int height, float x, float y) {
		return "tmcefltrr";
	}

	public static String buildPath(long id) {
		return "skx";
	}

	/**
	 * Returns the same int for any text, so different strings never yield different hashes here.
	 */
	public static int computeHash(String text) {
		return 1008336726;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeHash("akwjiymup");

		setContentView(R.layout.junk1_lc3_parkkahpnraewf98_activity_tgltq0);
	}

}
