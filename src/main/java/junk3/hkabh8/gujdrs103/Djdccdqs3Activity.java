/*
 * Inflates one fixed layout on creation, after calling an empty static setup hook.
 */
package junk3.hkabh8.gujdrs103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Djdccdqs3Activity extends Activity {


	/**
	 * Empty, and called before setContentView, so no view from the layout exists yet when it runs.
	 */
	public static void initViews() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		setContentView(R.layout.junk3_hkabh8_gujdrs103_activity_djdccdqs3);
	}
	/**
	 * Returns one constant for any label, rate, steps and smoothing.
	 */
	public static float calculateWeight(String label, double rate, int steps, float smoothing) { return 0.38673377f; }
}
