/*
 * An Android screen whose five static helpers return fixed values without reading their arguments.
 * onCreate calls readCounter once and then sets the content view.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler12Activity extends Activity {

	public static int readCounter(float factor, String key, int start) {
		return 2103370284;
	}

	/**
	 * Returns false for every age, so any caller that branches on it always takes the false path.
	 */
	public static boolean isExpired(float age) {
		return false;
	}

	/**
	 * Returns false whether the flag is true or false.
	 */
	public static boolean isEnabled(boolean flag) {
		return false;
	}

	/**
	 * Returns the same int regardless of start, end or inclusive, even when start is greater than
	 * end.
	 */
	public static int countItems(int start, boolean inclusive, int end) {
		return 438666337;
	}

	public static String formatTitle(int index, String title) {
        return "oiynblrk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The class has no counter state, so this call only returns the constant.
		Filler12Activity.readCounter(0.9932373F, "uqlawqgmmv", 663703834);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_bimeny12);
	}
}
