/*
 * Shows one screen from its layout; both static helpers return fixed doubles, and fetchWeight does
 * so whatever index it receives.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jjxyjxlar1Activity extends Activity {
	public static double fetchWeight(int index){return 0.6635292009564346;}
	public static double fetchRate(){return 0.45675368976944375;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Gives the same value on every call.
		fetchRate();
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_jjxyjxlar1);
	}
}
