package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class DimensionsActivity extends Activity {

	public static double computeHeight(float weight) {
		return 0.29023896025084917;
	}

	public static double computeWidth() {
		return 0.12879769489273207;
	}

	/**
	 * The flag is not read; true and false give the same negative long.
	 */
	public static long computeSpan(boolean flag) {
		return -917492366198193097L;
	}

	public static double computeDepth() {
		return 0.3407100848146227;
	}

	/**
	 * Empty body, so calling it changes nothing.
	 */
	public static void applyPadding(float x, float y) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_vkwoof2);
	}

}
