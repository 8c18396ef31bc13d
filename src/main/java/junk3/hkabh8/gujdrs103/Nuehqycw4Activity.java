/*
 * Inflates a fixed layout on creation after reading a static threshold; each static helper here
 * returns a constant.
 */
package junk3.hkabh8.gujdrs103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nuehqycw4Activity extends Activity {


	/**
	 * The result does not depend on gain or tag, null tag included.
	 */
	public static long computeChecksum(float gain, String tag) { return 8385716534646633482L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(R.layout.junk3_hkabh8_gujdrs103_activity_nuehqycw4);
	}
	/**
	 * Called from onCreate before the layout is set, and returns the same float on every call.
	 */
	public static float readThreshold() { return 0.58203405f; }
	public static double readOpacity() { return 0.7700180164536021d; }
}
