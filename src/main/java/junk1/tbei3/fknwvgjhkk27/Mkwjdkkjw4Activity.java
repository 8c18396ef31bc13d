/*
 * Activity that calls tempoFromTitle with a literal title, discards the tempo, and inflates its
 * layout; the helpers ignore their arguments and return constants.
 */
package junk1.tbei3.fknwvgjhkk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mkwjdkkjw4Activity extends Activity {

	public static double bpmEstimate(double first, String title,
			double second, float ratio) {
		return 0.6222140942146384;
	}
	
	public static double pitchShift(int steps, boolean flag) {
		return 0.8492174159947574;
	}
	
	/**
	 * The title is never read, so every title maps to this same tempo.
	 */
	public static double tempoFromTitle(String title) {
		return 0.11682322879472473;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tempoFromTitle("oybhipcln");
		setContentView(R.layout.junk1_tbei3_fknwvgjhkk27_activity_mkwjdkkjw4);
	}
}
