/*
 * Activity that runs a range check with a fixed result and then shows its layout.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class RangeActivity extends Activity {

	/**
	 * Returns true for any value and pattern, null included.
	 */
	public static boolean checkFormat(double value, String pattern) {
		return true;
	}

	public static float computeMargin(boolean flag) {
		return 0.28212035f;
	}

	/**
	 * Returns false for every value, label and limit.
	 */
	public static boolean checkRange(double value, String label, int limit) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkRange(0.24251608807481218, "jfubxxtob", 1612405108);

		setContentView(R.layout.junk1_lc3_parkkahpnraewf98_activity_hnecb4);
	}

}
