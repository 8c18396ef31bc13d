/*
 * Activity that calls computeVersionScore, discards its fixed result, and then inflates its
 * layout.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Irovrsdol11Activity extends Activity {

	/**
	 * Both arguments are unused, so every version gets the same score.
	 */
	public static double computeVersionScore(int version, boolean flag) {
		return 0.14481820087403063;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Irovrsdol11Activity.computeVersionScore(1391340034,
				false);
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_irovrsdol11);
	}
}
