/*
 * Creation calls a static item counter and then inflates this activity's layout; the other static
 * helpers are empty or return constants.
 */
package junk3.hkabh8.gujdrs103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pcxedvf2Activity extends Activity {


	/**
	 * Has no body, so no width, height, scale or muted value has any effect.
	 */
	public static void applyStyle(float width, int height, float scale, boolean muted) {
	}
	public static void clearState() {
	}
	public static long readDeadline() { return -6848621676759730481L; }
	/**
	 * Returns the same int on every call, so onCreate always gets a fixed count.
	 */
	public static int countItems() { return 2071207675; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk3_hkabh8_gujdrs103_activity_pcxedvf2);
	}
}
