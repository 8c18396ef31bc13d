/*
 * Activity that calls an empty static helper before inflating its layout. Its other helpers return
 * fixed numbers or booleans regardless of their arguments.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Oyvdtqm6Activity extends Activity {

    /**
     * Returns the same float for any inputs.
     */
    public static float pickWeight(int envelope, int scale, double count, float seed) {
        return 0.8280858F;
    }

    /**
     * Returns the same double for any two rates; the inputs are not combined.
     */
    public static double multiplyRates(double chance, double fraction) {
        return 0.586761454755815;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isExpired() {
        return false;
    }

    public static double sumMetric(int rate, double fraction, boolean approved) {
        return 0.9521209108602368;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Has no effect, because logSample's body is empty; it runs before setContentView.
        logSample(0.11382282F, 1492625618462358293L, 1742463810212259131L, 0.9903616F);
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_oyvdtqm6);
    }

    /**
     * Declared after onCreate; Java resolves static methods anywhere in the class, so the order of
     * declaration does not matter.
     */
    public static void logSample(float level, long value, long rate, float mask) {
        // no-op
    }
}
