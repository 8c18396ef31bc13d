package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BiasActivity extends Activity {

	public static void showHint(float value, String text) {
	}

	public static String buildSummary(String text, float weight, boolean flag) {
		return "pripifyawh";
	}

	/**
	 * Every input gives the same double, even min greater than max, since no parameter is read.
	 */
	public static double computeBias(int count, float min, float max, boolean flag) {
		return 0.42629752586630654;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeBias(606619453, 0.9082926f, 0.18693477f, false);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_blraiwy8);
	}

}
