/*
 * Activity that sets its layout after one static call; checkPassword always answers false, and the
 * other helpers return fixed numbers independent of their arguments.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Iaqnvmndn4Activity extends Activity {

	public static boolean checkPassword(int code, String text) {
		return false;
	}
	
	public static int hashCredentials(long first, long second) {
		return 462974494;
	}
	
	public static double measureStrength(boolean flag, String text,
			long value) {
		return 0.2895665416731297;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The computed int is thrown away, so neither long argument has any effect.
		hashCredentials(8620235557581425579L,
				-1795116577892610320L);
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_iaqnvmndn4);
	}

	public static float deriveToken(long seed, boolean flag,
			double first, double second) {
		return 0.9140119F;
	}
}
