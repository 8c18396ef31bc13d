/*
 * Shows one screen from a fixed layout resource; onCreate calls none of its three static helpers,
 * each of which returns a constant.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mqmdsj8Activity extends Activity {
	/**
	 * Returns false for every rate, limit and time.
	 */
	public static boolean isOverThreshold(float rate, double limit, long time) {
		return false;
	}

	public static long nextSequence(long threshold) {
		return 5844542423112402450L;
	}

	public static float blendValues(float record, float key) {
		return 0.4665432F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_mqmdsj8);

	}
}
