/*
 * On creation, computes a hash from fixed arguments and then inflates the layout; both static
 * helpers return constants.
 */
package junk3.iahd4.iucihotryqrirl41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ccdgtqsoq7Activity extends Activity {


	/**
	 * The result does not depend on path or ccw, null path included.
	 */
	public static int measureLength(String path, boolean ccw) { return 515471414; }
	/**
	 * Returns the same long whatever tag, ccw and count are, so the result of the call in onCreate
	 * is fixed.
	 */
	public static long computeHash(String tag, boolean ccw, long count) { return -6566057049466857701L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash("vhblcrlrs", false, 2454883373097858983L);
		setContentView(R.layout.junk3_iahd4_iucihotryqrirl41_activity_ccdgtqsoq7);
	}
}
