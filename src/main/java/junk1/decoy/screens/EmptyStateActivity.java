package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class EmptyStateActivity extends Activity {

	/**
	 * Always returns false, so any branch on it takes the false side.
	 */
	public static boolean isEmpty() {
		return false;
	}

	public static float computeTint() {
		return 0.23049521f;
	}

	public static String buildSubtitle() {
		return "kxrsxda";
	}

	/**
	 * Any index, negative ones included, gives the same float.
	 */
	public static float computeDim(int index) {
		return 0.14507926f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEmpty();

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_tdaffyilj5);
	}

}
