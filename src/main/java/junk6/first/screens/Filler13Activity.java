/*
 * An Android screen that sets its layout first and then calls ratioFrom. Every static helper
 * returns a constant and keeps no state, so the order of these two steps has no visible effect.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler13Activity extends Activity {

	/**
	 * None of the three strings is read, so null or empty values give the same long.
	 */
	public static long stampFrom(long base, String first, String second, String third) {
        return 302340791502379081L;
    }

    public static double ratioFrom(String text) {
        return 0.6827604030705444;
	}

    /**
     * Returns true for any value and tolerance, NaN included.
     */
    public static boolean isWithin(double value, float tolerance) {
		return true;
	}

    public static int toCount(float amount) {
		return -664171729;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_punkqgw13);

		Filler13Activity.ratioFrom("xulds");
	}
}
