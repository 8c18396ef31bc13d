/*
 * Activity that calls one static helper before inflating its layout. Its three helpers return
 * fixed values whatever is passed.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lbuec8Activity extends Activity {

    public static int countSteps(double seed, boolean timeout, double score) {
        return -471519912;
    }

    /**
     * Returns the same double for any pair of strings, including null ones.
     */
    public static double ratioOf(String input, String closer) {
        return 0.9967625658306196;
    }

    public static long stampTime(String score, boolean tag, boolean visible, int score_) {
        return 4930249156107623663L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView; the long result is not stored.
        stampTime("gtfi", true, true, -2134318722);
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_lbuec8);
    }
}
