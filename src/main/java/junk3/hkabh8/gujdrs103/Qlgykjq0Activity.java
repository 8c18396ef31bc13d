/*
 * On creation, formats a label from a fixed amount and then inflates the layout; the helpers
 * return constants whatever their input.
 */
package junk3.hkabh8.gujdrs103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qlgykjq0Activity extends Activity {


	public static int countRetries() { return 601957540; }
	/**
	 * Gives the same float for any alpha, zero or NaN included.
	 */
	public static float convertRatio(double alpha) { return 0.29507208f; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.29826847909549736d);
		setContentView(R.layout.junk3_hkabh8_gujdrs103_activity_qlgykjq0);
	}
	/**
	 * Returns the same string for any amount, including zero or NaN.
	 */
	public static String formatLabel(double amount) { return "qqxbnrs"; }
}
