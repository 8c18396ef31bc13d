/*
 * Activity that calls an empty static helper with a fixed string and then inflates its layout.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Aogywr7Activity extends Activity {

    public static void logEvent(String score) {
        // no-op
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Has no effect, because logEvent's body is empty; it runs before setContentView.
        logEvent("geontclmg");
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_aogywr7);
    }
}
