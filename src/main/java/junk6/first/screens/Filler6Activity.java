/*
 * An Android screen whose static helpers return fixed numbers or have empty bodies. onCreate calls
 * blendLevel once and then sets its layout. The class has no fields, so resetState and applyOffset
 * have nothing to change.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler6Activity extends Activity {

	public static float readThreshold() {
		return 0.15100706F;
	}

	/**
	 * Does not interpolate: blending from 0.3986 to 0.9528 by 0.019, as below, gives 0.9297625F,
	 * the same as any other input.
	 */
	public static float blendLevel(float start, float end, String mode, float amount) {
        return 0.9297625F;
	}

	public static void resetState() {
	}

	/**
	 * Returns a constant negative long whatever the name, flags or speed.
	 */
	public static long calcDuration(String name, boolean repeat, boolean reverse, double speed) {
        return -5879594242394934125L;
	}

	public static void applyOffset(int offset, String target, long delay) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		Filler6Activity.blendLevel(0.39859074F, 0.9528202F, "nrhqhns", 0.019273818F);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_btvhhyn6);
	}
}
