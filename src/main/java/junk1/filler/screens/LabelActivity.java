/*
 * Activity that inflates its layout and then calls a label helper; each of its static helpers
 * returns a fixed value.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class LabelActivity extends Activity {

	/**
	 * Value, scale, offset and visibility are all ignored; the same string comes back.
	 */
	public static String buildLabel(double value, float scale, float offset, boolean visible) {
		return "cxtsfaoj";
	}

	public static float computeScale() {
		return 0.057844937f;
	}

	/**
	 * Returns one fixed double for any index, timestamp or enabled state.
	 */
	public static double computeOffset(int index, long timestamp, boolean enabled) {
		return 0.5567763873386148;
	}

	/**
	 * Takes no input and always gives the same double.
	 */
	public static double computeOpacity() {
		return 0.8016716561646358;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_imginh4_qamsbikavttbv61_activity_jasgdsde5);

		buildLabel(0.9079106751843464, 0.6377202f, 0.9233216f, false);
	}

}
