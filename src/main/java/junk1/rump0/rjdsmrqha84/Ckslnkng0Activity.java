/*
 * Activity that inflates its own layout on creation; its static helpers ignore their arguments and
 * either return fixed values or do nothing.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ckslnkng0Activity extends Activity {

	public static void resetDefaults() {
	}
	
	public static long computeDelay(long first, long second, long third,
			int count) {
		return -1155352838356324214L;
	}
	
	public static void applyPreference(long value, int index, float ratio,
			boolean flag) {
	}
	
	public static boolean isEnabled() {
		return true;
	}

	public static long measureSpan(float start, int count, float end) {
		return 9119203493740451232L;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called ahead of setContentView, but the method body is empty, so nothing is reset before
		// the layout is shown.
		Ckslnkng0Activity.resetDefaults();
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_ckslnkng0);
	}
}
