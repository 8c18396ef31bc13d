/*
 * Shows one screen from a fixed layout resource after calling a scale helper whose constant float
 * is not kept.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yfpciiy1Activity extends Activity {
	/**
	 * Returns one fixed double, and name may be null.
	 */
	public static double computeAverage(String name, double value) {
		return 0.38873167178255297;
	}

	public static float defaultScale() {
		return 0.20751536F;
	}

	public static String buildLabel(int index, boolean flag) {
		return "qslgvle";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultScale();
		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_yfpciiy1);

	}
}
