/*
 * Activity that calls a constant-returning level helper before inflating its layout.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class LevelActivity extends Activity {

	/**
	 * Takes no input and returns the same negative long.
	 */
	public static long computeTimeout() {
		return -5873642509539116843L;
	}

	/**
	 * Base, count and bounds are not read; the result is one fixed negative int.
	 */
	public static int computePriority(float base, long count, float min, float max) {
		return -2141756422;
	}

	public static int computeLevel() {
		return 247832917;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeLevel();

		setContentView(R.layout.junk1_lc3_parkkahpnraewf98_activity_pabcy2);
	}

}
