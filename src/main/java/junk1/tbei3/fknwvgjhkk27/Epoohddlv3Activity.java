/*
 * Activity that reads a fixed inbox title, discards it, then inflates its layout; unreadRatio
 * ignores its arguments and returns a constant.
 */
package junk1.tbei3.fknwvgjhkk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Epoohddlv3Activity extends Activity {

	public static String getInboxTitle() {
		return "jndxhvelk";
	}
	
	public static float unreadRatio(double ratio, long count) {
		return 0.65237904F;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getInboxTitle();
		setContentView(R.layout.junk1_tbei3_fknwvgjhkk27_activity_epoohddlv3);
	}
}
