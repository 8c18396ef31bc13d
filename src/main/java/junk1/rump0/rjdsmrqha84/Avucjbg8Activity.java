/*
 * Activity whose only visible work is inflating its own layout. Every static helper ignores its
 * parameters and either returns a fixed constant or does nothing.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Avucjbg8Activity extends Activity {

	public static int getCount() {
		return 1225700983;
	}
	
	public static void applyPadding(int start, int end, boolean enabled) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, and its returned weight is dropped, so the layout does not
		// depend on it.
		Avucjbg8Activity.computeWeight(0.6137313463447731,
				-329913313667337018L, false, -8760844330136124651L);
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_avucjbg8);
	}

	public static float readTimeFactor(long time) {
		return 0.69029284F;
	}

	public static float computeWeight(double ratio, long first,
			boolean flag, long second) {
		return 0.26059878F;
	}

	public static float blendLevels(float first, float second) {
		return 0.72432935F;
	}
}
