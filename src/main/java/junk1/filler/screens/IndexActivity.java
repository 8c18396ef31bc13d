/*
 * Activity that calls a constant-returning index helper before inflating its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class IndexActivity extends Activity {

	/**
	 * True and false both return the same negative int.
	 */
	public static int computeIndex(boolean flag) {
		return -1423358309;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeIndex(true);

		setContentView(R.layout.junk1_imginh4_qamsbikavttbv61_activity_xwbbpt3);
	}

}
