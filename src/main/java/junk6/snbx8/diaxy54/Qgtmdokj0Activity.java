/*
 * Activity that inflates its layout when it is created and then calls one of several static
 * helpers. Each helper ignores its arguments and returns a constant or does nothing.
 */
package junk6.snbx8.diaxy54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qgtmdokj0Activity extends Activity {

    public static String buildMessage(int value, String label, float seed, long color) {
        return "rvjygpdyoq";
    }

    public static void recordSample(double factor, long total) {
        // no-op
    }

    /**
     * Returns true for every input, including null, because the argument is never read.
     */
    public static boolean isValidName(String value) {
        return true;
    }

    /**
     * Returns true whatever flag, count or magnitude is passed.
     */
    public static boolean checkLimit(boolean enabled, int total, long magnitude) {
        return true;
    }

    public static float blendScore(String alpha, String beta, float count) {
        return 0.3770398F;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_snbx8_diaxy54_activity_qgtmdokj0);
        // Runs after the layout is set; the float result is not stored.
        blendScore("xgnwwftp", "mfbh", 0.21994257F);
    }
}
