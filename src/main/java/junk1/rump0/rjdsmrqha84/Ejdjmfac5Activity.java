/*
 * Activity that inflates its layout, then calls a static helper whose parameters are unused and
 * whose fixed result is dropped.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ejdjmfac5Activity extends Activity {

	public static boolean isEmptyQuery() {
		return false;
	}
	
	public static String buildQueryText(String prefix, String suffix) {
		return "dlqjhuqkwh";
	}
	
	public static double estimateRelevance(int count, long value, float ratio) {
		return 0.8862555827180835;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_ejdjmfac5);
		// Placed after setContentView, but nothing is read or changed here, so the order of the
		// two calls does not matter.
		Ejdjmfac5Activity.estimateRelevance(2088272276,
				-3943110635290298838L, 0.07376081F);
	}
}
