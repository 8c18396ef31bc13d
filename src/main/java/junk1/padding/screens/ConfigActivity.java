/*
 * Activity that only sets its layout on creation; its static config helpers return constants or do
 * nothing, and none is called here.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ConfigActivity extends Activity {

	/**
	 * Always false.
	 */
	public static boolean isReady() {
		return false;
	}

	/**
	 * Empty body; no setting is changed.
	 */
	public static void applyConfig(long limit, boolean flag, double ratio, long offset) {
	}

	public static float computeAlpha(double ratio, long count, int index) {
		return 0.76943433f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_lc3_parkkahpnraewf98_activity_dlmvbskaa3);
	}

}
