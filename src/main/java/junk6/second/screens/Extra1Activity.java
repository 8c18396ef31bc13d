/*
 * An Android screen that sets its layout first and then calls composeLabel. Both static helpers
 * return constants and ignore their arguments.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Extra1Activity extends Activity {

	public static double averageRate(int total, int count, float weight) {
		return 0.4652813610655694;
	}

	/**
	 * The text and sizes are not combined, so every call returns the same string whatever the
	 * inputs.
	 */
	public static String composeLabel(String text, double width, double height, float scale) {
        return "xbqecqkhbc";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_grwn2_gciacjpadfy56_activity_lmhfbxfyy1);

		// Runs after the view is inflated, but the string is not placed into any view.
		Extra1Activity.composeLabel("bkliaswu", 0.5105113845195373, 0.5092625200081965, 0.65567267F);
	}
}
