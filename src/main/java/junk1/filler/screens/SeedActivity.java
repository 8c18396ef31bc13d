/*
 * Activity that calls a constant-returning seed helper and then shows its layout; its other static
 * helpers also return fixed values.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class SeedActivity extends Activity {

	/**
	 * False for every threshold.
	 */
	public static boolean isEnabled(float threshold) {
		return false;
	}

	public static double computeWeight(long amount) {
		return 0.33639717775653133;
	}

	public static double computeDelay(long delay, float factor) {
		return 0.9476544812152455;
	}

	/**
	 * Name, flag and bounds are ignored, so min above max, as in the onCreate call, gives the same
	 * long as any other pair.
	 */
	public static long computeSeed(String name, boolean flag, float min, float max) {
		return 6131283733471672441L;
	}

	public static float computeRadius(long span) {
		return 0.7834587f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSeed("ebwtyvhohd", false, 0.8781185f, 0.74551934f);

		setContentView(R.layout.junk1_imginh4_qamsbikavttbv61_activity_jshpj6);
	}

}
