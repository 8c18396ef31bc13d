/*
 * Shows one screen from a fixed layout resource after calling a tag builder with preset locals;
 * the other static helpers return constants, and onCreate does not call them.
 */
package junk3.no1.ehafygui72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xudjfnxuu7Activity extends Activity {


	public static boolean isReady() {
		return true;
	}

	public static float computeBias(boolean valueB, String label, double weight, float bias) {
		return 0.1388725F;
	}

	/**
	 * Returns one fixed string; no argument, a NaN ratio included, changes it.
	 */
	public static String buildTag(long timestamp, double ratio, boolean flagA) {
		return "gwgi";
	}

	public static double computeYield(int input, long start, boolean enabled, long end) {
		return 0.6468087979624143;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long timestamp = -95444371637375692L;
		double ratio = 0.3604853502753753;
		boolean flagA = false;
		buildTag(timestamp,ratio,flagA);
		setContentView(R.layout.junk3_no1_ehafygui72_activity_xudjfnxuu7);

	}
}
