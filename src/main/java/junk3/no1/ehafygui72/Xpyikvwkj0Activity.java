/*
 * Shows one screen from a fixed layout resource; onCreate first hands four preset locals to a load
 * estimator and drops its result.
 */
package junk3.no1.ehafygui72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xpyikvwkj0Activity extends Activity {
	/**
	 * Returns the same double whether enabled is true or false.
	 */
	public static double estimateLoad(long value, int threshold, double factor, boolean enabled) {
		return 0.8524238784277697;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long value = -5113539204611193572L;
		int threshold = -2076417883;
		double factor = 0.94802295177321;
		boolean enabled = true;
		estimateLoad(value,threshold,factor,enabled);

		setContentView(R.layout.junk3_no1_ehafygui72_activity_xpyikvwkj0);

	}
}
