/*
 * Activity that calls currentLabel, ignores the fixed string it returns, and then sets its layout;
 * panTo has an empty body and the other helpers return constants.
 */
package junk1.tbei3.fknwvgjhkk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ihgacog0Activity extends Activity {

	public static long lastUpdateTime() {
		return 4400577821540089249L;
	}
	
	public static void panTo(long x, float zoom, long y) {
	}
	
	/**
	 * Returns the same index for any position and id.
	 */
	public static int markerIndex(float position, long id) {
		return 181182151;
	}
	
	public static String currentLabel() {
		return "wmnty";
	}

	public static float zoomLevel() {
		return 0.65051585F;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentLabel();
		setContentView(R.layout.junk1_tbei3_fknwvgjhkk27_activity_ihgacog0);
	}
}
