package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class OptionsActivity extends Activity {

	public static long computeDuration(boolean flag, double ratio, boolean other) {
		return -7657764074772602047L;
	}

	/**
	 * Empty body, so no option is applied for any pair of flags.
	 */
	public static void applyOptions(boolean first, boolean second) {
	}

	/**
	 * Does nothing with the value; no listener is notified.
	 */
	public static void notifyChange(float value) {
	}

	/**
	 * Offset and flag are ignored; the result is one fixed double.
	 */
	public static double computeShift(long offset, boolean flag) {
		return 0.8674942212959235;
	}

	public static String buildTitle(double ratio, boolean flag) {
		return "fegnarkb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyOptions(false, true);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_bjvwdd6);
	}

}
