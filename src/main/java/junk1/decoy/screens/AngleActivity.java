/*
 * Activity that shows one layout on creation, after calling a static helper that returns a fixed
 * float.
 */
package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class AngleActivity extends Activity {

	/**
	 * Ignores all four arguments and returns the same float on every call, so no result depends on
	 * input.
	 */
	public static float computeAngle(String label, double ratio, boolean flag, boolean other) {
		return 0.7725044f;
	}

	public static float computeSpacing() {
		return 0.17587256f;
	}

	public static double computeDelta(String label, int count, float weight) {
		return 0.7930906804542798;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this super call and throws if an onCreate override skips it.
		super.onCreate(savedInstanceState);

		computeAngle("huqeql", 0.13825914784974458, true, true);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_wwdmvs0);
	}

}
