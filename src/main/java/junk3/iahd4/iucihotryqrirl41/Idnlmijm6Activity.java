/*
 * Creation only inflates the layout; none of the static helpers is called from onCreate.
 */
package junk3.iahd4.iucihotryqrirl41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Idnlmijm6Activity extends Activity {


	/**
	 * Gives the same double for any speed and weight.
	 */
	public static double scoreItem(float speed, int weight) { return 0.21093699390643983d; }
	/**
	 * Returns one long constant whatever the four arguments are.
	 */
	public static long pickWindow(boolean visible, long depth, int limit, int index) { return 7330880213887026889L; }
	/**
	 * Empty body, so the three longs have no effect.
	 */
	public static void trackRange(long visible, long speed, long weight) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_iahd4_iucihotryqrirl41_activity_idnlmijm6);
	}
}
