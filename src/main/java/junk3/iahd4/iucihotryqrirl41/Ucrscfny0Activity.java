/*
 * Creation reads a constant ratio and then inflates the layout; the other helpers return fixed
 * values or do nothing.
 */
package junk3.iahd4.iucihotryqrirl41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ucrscfny0Activity extends Activity {


	/**
	 * Returns the same float on every call.
	 */
	public static float readRatio() { return 0.283526f; }
	public static long readStamp() { return -5487605961076320404L; }
	/**
	 * The result is the same for any pan and end.
	 */
	public static double computeDistance(float pan, double end) { return 0.3227354045500712d; }
	/**
	 * Empty, so no counter is changed whatever first, flag and total are.
	 */
	public static void resetCounters(int first, boolean flag, int total) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk3_iahd4_iucihotryqrirl41_activity_ucrscfny0);
	}
}
