/*
 * Creation just inflates the layout; the static helpers are not invoked from onCreate and either
 * return constants or do nothing.
 */
package junk3.iahd4.iucihotryqrirl41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qrjwaasii8Activity extends Activity {


	public static float readGain() { return 0.5305671f; }
	/**
	 * Returns false for all items and count values, NaN included.
	 */
	public static boolean isInRange(float items, float count) { return false; }
	/**
	 * Empty, so no message results from any call, whatever duration or enabled is.
	 */
	public static void showMessage(String duration, boolean enabled) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_iahd4_iucihotryqrirl41_activity_qrjwaasii8);
	}
}
