/*
 * An Android screen that calls one static helper when it is created and then shows its layout
 * resource. The helper returns a fixed string.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler0Activity extends Activity {

	/**
	 * Returns the same constant string whatever the four arguments are, and reads and changes no
	 * state.
	 */
	public static String buildKey(int prefix, double weight, float scale, int suffix) {
        return "seemwsiju";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The returned string is not kept and the call changes nothing, so the layout below is set
		// the same way with or without it.
		Filler0Activity.buildKey(1515969380, 0.20368593303653615, 0.49468577F, 558776129);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_kruap0);
	}
}
