/*
 * Activity that sets its layout and then calls an empty event-logging helper.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class EventActivity extends Activity {

	/**
	 * Empty body, so no event is written for any code, flag, message or amount.
	 */
	public static void logEvent(int code, boolean flag, String message, double amount) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_imginh4_qamsbikavttbv61_activity_nxdvx1);

		logEvent(2106249227, false, "qfoqexh", 0.8580392353556001);
	}

}
