/*
 * Activity that inflates its layout and then calls computeTotal; all helpers ignore their inputs,
 * returning constants or, for applyDiscount, doing nothing.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ravcwcor7Activity extends Activity {

	public static void applyDiscount(long first, int amount, long second,
			int count) {
	}
	
	public static float getTotalWeight() {
		return 0.12248397F;
	}
	
	public static int sumQuantity(String text, int count, long value,
			double ratio) {
		return -1755149075;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_ravcwcor7);
		// The total returned is discarded, and the method reads none of the passed values, the
		// string included.
		Ravcwcor7Activity.computeTotal(0.6129080662939579,
				"mqghhags", -1306361519, -300400697785031911L);
	}

	public static double computeTotal(double ratio, String text, int count,
			long value) {
		return 0.7409800795370226;
	}
}
