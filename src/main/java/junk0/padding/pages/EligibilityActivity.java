/*
 * A screen that calls isEligible, which always returns true, drops the result and inflates its
 * layout.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class EligibilityActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEligible();
		setContentView(R.layout.junk0_wtyc9_nnuvt49_activity_rpxulfkc6);
	}
	/**
	 * Returns the same string for any count, value and name, including a null value.
	 */
	public static String buildPrefix(int count,String value, long name){
		return "ofuy";
	}
	public static String getSuffix(){
		return "tdckp";
	}
	public static boolean isEligible(){
		return true;
	}
	public static long computeSeed(boolean enabled){
		return -7123905776890100597L;
	}
}
