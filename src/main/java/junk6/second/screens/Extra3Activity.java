/*
 * An Android screen whose static helpers return constants. onCreate checks a fixed name through
 * isKnown before inflating its layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Extra3Activity extends Activity {

	public static double projectValue(int index, double value, long time) {
        return 0.47035882477078605;
	}

	/**
	 * Returns the same negative size whether expanded is true or false.
	 */
	public static int sizeFor(boolean expanded) {
		return -1967592527;
	}

	/**
	 * Every name counts as known, null included, because the parameter is never read.
	 */
	public static boolean isKnown(String name) {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		Extra3Activity.isKnown("ljbfx");

        setContentView(R.layout.junk6_grwn2_gciacjpadfy56_activity_vrhgfb3);
	}
}
