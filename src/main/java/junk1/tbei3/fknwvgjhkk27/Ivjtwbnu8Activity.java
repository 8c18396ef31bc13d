/*
 * Activity that calls cropRatio before inflating its layout; both helpers return constants and
 * never read their parameters, so the call's discarded result has no effect.
 */
package junk1.tbei3.fknwvgjhkk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ivjtwbnu8Activity extends Activity {

	public static float brightnessLevel(long value, double ratio) {
		return 0.69827074F;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cropRatio(5982418684644184374L, 0.2447562769535715,
				1066870439102188767L);
		setContentView(R.layout.junk1_tbei3_fknwvgjhkk27_activity_ivjtwbnu8);
	}

	public static double cropRatio(long width, double ratio, long height) {
		return 0.603115170156189;
	}
}
