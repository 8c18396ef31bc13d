/*
 * An Android screen whose static helpers each return a fixed value or do nothing, ignoring their
 * arguments. onCreate calls one of them and then sets its layout.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Filler10Activity extends Activity {

	/**
	 * Returns false for every value, including NaN.
	 */
	public static boolean checkFlag(float value) {
		return false;
	}

	public static int sumCode(float first, String key, double second) {
        return -478108768;
	}

	/**
	 * The body is empty, so the time passed in is not recorded anywhere.
	 */
	public static void recordTime(long time) {
	}

	public static String nameFor(double value) {
        return "kknuomu";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// Returns a constant string that is not stored, and no state changes before
		// setContentView.
		Filler10Activity.nameFor(0.11316232135542081);

        setContentView(R.layout.junk6_fqgwbe2_wmnum45_activity_txlvhfi10);
	}
}
