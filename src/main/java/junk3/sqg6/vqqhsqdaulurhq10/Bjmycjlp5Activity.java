/*
 * Inflates a fixed layout, then passes four preset locals to a summary formatter whose string
 * result is not kept.
 */
package junk3.sqg6.vqqhsqdaulurhq10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bjmycjlp5Activity extends Activity {
	public static int countItems(int count, double threshold, boolean flag) {
		return 265420642;
	}

	/**
	 * Returns one fixed string and never touches prefix, so a null prefix does not throw.
	 */
	public static String formatSummary(double value, double base, String prefix, float ratio) {
		return "dim";
	}

	/**
	 * Gives one long for every pair of ints.
	 */
	public static long combineKeys(int first, int second) {
		return 3732569174293191562L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_sqg6_vqqhsqdaulurhq10_activity_bjmycjlp5);
		double value = 0.6030791290099129;
		double base = 0.4711855658597478;
		String prefix = "jamqcpr";
		float ratio = 0.5047287F;
		formatSummary(value,base,prefix,ratio);

	}
}
