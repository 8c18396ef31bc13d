/*
 * Shows one screen from a fixed layout resource after a call to a static speed helper.
 */
package junk3.no1.ehafygui72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ukiiduo3Activity extends Activity {
	/**
	 * Ignores speed and returns one fixed float.
	 */
	public static float adjustSpeed(float speed) {
		return 0.22131044F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float speed = 0.20907712F;
		adjustSpeed(speed);
		setContentView(R.layout.junk3_no1_ehafygui72_activity_ukiiduo3);

	}
}
