/*
 * Activity that calls a static helper returning a fixed string, then inflates its layout.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Knign12Activity extends Activity {

    public static String buildLabel(long magnitude) {
        return "oprh";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView; the returned string is not kept.
        buildLabel(9095291796933428866L);
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_knign12);
    }
}
