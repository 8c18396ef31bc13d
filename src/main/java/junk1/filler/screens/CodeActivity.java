/*
 * Activity that computes a constant code, ignoring its seed, and then shows its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CodeActivity extends Activity {

	/**
	 * Every seed maps to the same int.
	 */
	public static int computeCode(int seed) {
		return 1317666520;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeCode(1546076876);

		setContentView(R.layout.junk1_imginh4_qamsbikavttbv61_activity_mtgkrwfsm2);
	}

}
