/*
 * An Android screen with static helpers that return constants or do nothing. onCreate describes a
 * fixed state through describeState and then inflates its layout.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler5Activity extends Activity {

	/**
	 * The body is empty, so no listener or field is told of the change.
	 */
	public static void notifyChange(float oldValue, double delta, float newValue) {
	}

	public static String describeState(boolean active, float progress, double weight) {
        return "abqsbn";
	}

	/**
	 * Neither string is read, so null or empty endpoints give the same gap.
	 */
	public static double measureGap(String from, String to, long time) {
        return 0.2761782149363208;
	}

	public static long toTimestamp(float seconds) {
        return 4642853593016590299L;
	}

	/**
	 * Returns true for every pair, so a value above the limit still counts as in range.
	 */
	public static boolean isInRange(double value, double limit) {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		Filler5Activity.describeState(true, 0.8948156F, 0.5256411403575372);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_goecya5);
	}
}
