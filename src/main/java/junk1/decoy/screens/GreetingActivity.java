package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class GreetingActivity extends Activity {

	/**
	 * Always false, whatever the flag or ratio.
	 */
	public static boolean isEligible(boolean flag, double ratio) {
		return false;
	}

	public static String buildGreeting(String name) {
		return "orivsps";
	}

	/**
	 * Empty body; nothing is recorded.
	 */
	public static void recordValue(String text, float weight) {
	}

	/**
	 * Returns one fixed negative long for any inputs.
	 */
	public static long computeOffsetMs(double base, String label, double ratio, float weight) {
		return -7563815599140431847L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_japatcqdo4);
	}

}
