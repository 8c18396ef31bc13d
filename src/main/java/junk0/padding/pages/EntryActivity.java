/*
 * A screen that calls logEntry with fixed values before setting its layout. logEntry's body is
 * empty, so nothing is written anywhere.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class EntryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEntry(0.92086387f, 0.6426434112367574d, "ncfr");
		setContentView(R.layout.junk0_wtyc9_nnuvt49_activity_doxkwwh2);
	}
	public static void logEntry(float limit,double timeout, String category){
	}
	public static double readWeight(){
		return 0.3170210649314852d;
	}
	/**
	 * Produces one constant key whatever the inputs.
	 */
	public static String buildKey(boolean marked, float limit, float name){
		return "aypjdkeoh";
	}
}
