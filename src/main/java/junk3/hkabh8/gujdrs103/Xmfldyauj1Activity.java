/*
 * Creation passes a fixed limit to an empty static method before inflating the layout; all three
 * static methods have empty bodies.
 */
package junk3.hkabh8.gujdrs103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xmfldyauj1Activity extends Activity {


	public static void updateVolume(boolean large, float opacity) {
	}
	public static void logEvent(int attempts, String tag) {
	}
	/**
	 * Has no body, so any maxLabel value, negative or large, leaves state unchanged.
	 */
	public static void applyLimit(int maxLabel) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLimit(764165893);
		setContentView(R.layout.junk3_hkabh8_gujdrs103_activity_xmfldyauj1);
	}
}
