/*
 * An Android screen with two static helpers that return constants. onCreate calls resolveCode once
 * and then sets its layout.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler8Activity extends Activity {

    /**
     * Gives the same score for any name, base or timestamp, including a null name.
     */
    public static double scoreValue(String name, double base, long timestamp) {
		return 0.8370805029129951;
	}

	public static int resolveCode(float first, String key, float second) {
        return 351286599;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// No result is stored, so the layout step does not depend on this call.
		Filler8Activity.resolveCode(0.18369484F, "xjmu", 0.6364407F);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_aseop8);
	}
}
