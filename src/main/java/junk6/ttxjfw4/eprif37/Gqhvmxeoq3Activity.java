/*
 * Activity that only inflates its layout when it is created. Its static helpers return constants
 * or do nothing, and none of them reads its arguments.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gqhvmxeoq3Activity extends Activity {

    public static double measureRatio(boolean enabled) {
        return 0.04633248963909231;
    }

    /**
     * Returns the same small float for any inputs, including a null value.
     */
    public static float averageSpan(String value, long source, float score, float total) {
        return 0.0076671243F;
    }

    /**
     * Has an empty body, so any seed, NaN included, has no effect.
     */
    public static void resetLevel(float seed) {
        // no-op
    }

    /**
     * Returns the same string for any arguments.
     */
    public static String renderTitle(double success, long ratio, int level, String value) {
        return "aytmcyustv";
    }

    /**
     * Returns the same negative int whatever seed, flag or string is passed.
     */
    public static int findOffset(float seed, boolean visible, String offset) {
        return -456617450;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_gqhvmxeoq3);
    }
}
