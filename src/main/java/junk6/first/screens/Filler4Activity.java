/*
 * An Android screen whose static helpers return constants regardless of their arguments. onCreate
 * passes a float through normalize, keeps nothing, and then sets its layout.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler4Activity extends Activity {

	public static String labelFor(float value, boolean shortForm) {
		return "tsdmhcbb";
	}

    public static double ratioOf(String first, String second, long total) {
        return 0.608672075548995;
    }

    public static boolean isActive() {
		return false;
	}

    /**
     * The result does not depend on the keys or the values, so every pair hashes to the same int
     * in either order.
     */
    public static int hashPair(String firstKey, float firstValue, String secondKey, float secondValue) {
        return -1093793713;
	}

	/**
	 * Returns the same float for any input. Both 0.8774695F, as passed below, and NaN give
	 * 0.9049829F.
	 */
	public static float normalize(float value) {
        return 0.9049829F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		Filler4Activity.normalize(0.8774695F);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_pbdpg4);
	}
}
