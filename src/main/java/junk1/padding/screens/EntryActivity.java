/*
 * Activity that calls an empty entry-saving helper and then shows its layout.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class EntryActivity extends Activity {

	/**
	 * Empty body, so nothing is saved for any key, count, weight or note.
	 */
	public static void saveEntry(String key, int count, float weight, String note) {
	}

	/**
	 * Returns true for every value, even one outside min and max.
	 */
	public static boolean isInRange(float value, double min, double max, double limit) {
		return true;
	}

	public static double computeFactor(boolean flag) {
		return 0.5447981643083206;
	}

	/**
	 * Takes no input and always gives the same long.
	 */
	public static long computeDeadline() {
		return 1308786045979199962L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		saveEntry("nptejslfd", -1961032903, 0.92451864f, "xuiyiylmq");

		setContentView(R.layout.junk1_lc3_parkkahpnraewf98_activity_nawtni5);
	}

}
