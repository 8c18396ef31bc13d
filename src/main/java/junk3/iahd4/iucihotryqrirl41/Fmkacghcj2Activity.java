/*
 * Creation estimates a delay from fixed inputs and then inflates the layout; the other static
 * methods have empty bodies.
 */
package junk3.iahd4.iucihotryqrirl41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fmkacghcj2Activity extends Activity {


	/**
	 * Returns the same double for any width, index and exact flag.
	 */
	public static double estimateDelay(float width, int index, boolean exact) { return 0.04907891481280158d; }
	/**
	 * Empty, as are scheduleTick and recordSample below, so calling any of them changes no state.
	 */
	public static void flushBuffer(double offset) {
	}
	public static void scheduleTick(long id, float threshold) {
	}
	public static void recordSample(boolean muted, int seed, boolean mid, double limit) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateDelay(0.07964975f, 1194899252, true);
		setContentView(R.layout.junk3_iahd4_iucihotryqrirl41_activity_fmkacghcj2);
	}
}
