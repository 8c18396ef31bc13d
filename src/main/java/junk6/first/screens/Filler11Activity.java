/*
 * An Android screen with three static helpers that return constants regardless of input. onCreate
 * calls parseRatio, keeps nothing, and inflates its layout.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler11Activity extends Activity {

	public static float scaleValue(float value) {
		return 0.19133258F;
	}

	public static int defaultPriority() {
        return 1357873196;
	}

	/**
	 * The text is never parsed, and the same double comes back for any string. A null string gives
	 * the same result because the parameter is never dereferenced.
	 */
	public static double parseRatio(String text) {
        return 0.17841899614664847;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		Filler11Activity.parseRatio("hytijxns");

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_biobghewk11);
	}
}
