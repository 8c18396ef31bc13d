/*
 * Inflates the layout on creation and only then checks a static enabled flag; the other helpers
 * return constants.
 */
package junk3.hkabh8.gujdrs103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ygurm6Activity extends Activity {


	public static double parseRate(String label) { return 0.4685555076208334d; }
	/**
	 * Yields the same int for any offset, limit and speed.
	 */
	public static int computeCapacity(int offset, double limit, float speed) { return -3418427; }
	public static int computeOffset(double timeout, String label, float timeout2) { return -2097206592; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_hkabh8_gujdrs103_activity_ygurm6);
		// Runs after setContentView, so the layout is already in place when the flag is read.
		isEnabled();
	}
	/**
	 * Returns true on every call.
	 */
	public static boolean isEnabled() { return true; }
}
