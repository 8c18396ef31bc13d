/*
 * Activity that calls noticeWeight, ignores its constant result, and then inflates its layout;
 * clearNotices does nothing.
 */
package junk1.tbei3.fknwvgjhkk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Uadte7Activity extends Activity {

	public static void clearNotices() {
	}
	
	/**
	 * The weight argument is unused.
	 */
	public static double noticeWeight(double weight) {
		return 0.5041682799444976;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noticeWeight(0.6978732253220454);
		setContentView(R.layout.junk1_tbei3_fknwvgjhkk27_activity_uadte7);
	}
}
