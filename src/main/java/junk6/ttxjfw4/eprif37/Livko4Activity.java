/*
 * Activity that calls a static helper returning a fixed string, then inflates its layout.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Livko4Activity extends Activity {

    public static String formatSummary(float source, long result, int alpha, double delta) {
        return "aitehcuo";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView; formatSummary ignores all four arguments, and the result is
        // not stored.
        formatSummary(0.40111566F, -6919532723608126904L, 1094943937, 0.5575756362579182);
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_livko4);
    }
}
