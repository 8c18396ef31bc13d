/*
 * Activity that calls a static helper returning true before it inflates its layout. The other two
 * helpers return fixed ints.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ugvqgffub10Activity extends Activity {

    /**
     * Returns true for any total, threshold, chance and tag, including a null tag.
     */
    public static boolean verifyToken(long total, float threshold, long chance, String tag) {
        return true;
    }

    public static int deriveIndex(int total, double rate, float matter) {
        return -1552261720;
    }

    /**
     * Returns the same int for any input.
     */
    public static int mapCode(int matter) {
        return 134089077;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView; its result is not kept.
        verifyToken(4114683827198716673L, 0.8076341F, -1498726389588597203L, "jdxyi");
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_ugvqgffub10);
    }
}
