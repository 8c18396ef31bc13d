package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class OrderActivity extends Activity {

	/**
	 * Returns the same int for any weight.
	 */
	public static int computeColumns(float weight) {
		return 1162115418;
	}

	public static int computeGroup(long id) {
		return 1596131656;
	}

	public static int computeOrder() {
		return -2035760616;
	}

	/**
	 * None of count, weight, start or end is read, so an empty range or zero count gives the same
	 * double as any other.
	 */
	public static double computeAverage(int count, float weight, long start, long end) {
		return 0.7853153558330552;
	}

	public static String buildIcon() {
		return "esputu";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_ucevj10);

		// The helper touches no state, so running it after setContentView has no effect on the
		// layout.
		computeOrder();
	}

}
