/*
 * Activity that calls one static helper before inflating its layout. Each helper returns a
 * constant and ignores every argument.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bxmxv13Activity extends Activity {

    /**
     * Returns the same int for any code, string or flags, null strings included.
     */
    public static int pickIndex(long code, String result, boolean limit, boolean enabled) {
        return 1458550219;
    }

    /**
     * Returns the same float for any string, null included; the string is not read.
     */
    public static float parseRatio(String alpha) {
        return 0.6204789F;
    }

    public static int tallyCount(float delta, String beta, String gamma, double weight) {
        return -143181906;
    }

    public static double scoreWeight(float chance, boolean approved) {
        return 0.15165536960519765;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView; the int result is not kept.
        tallyCount(0.35667264F, "uyq", "bdfpwbao", 0.3406594037362115);
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_bxmxv13);
    }
}
