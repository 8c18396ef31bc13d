/*
 * Activity that inflates its layout after calling a helper; validateEmail always yields false, and
 * the builders return fixed strings whatever values are passed in.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Iihrpi3Activity extends Activity {

	public static boolean validateEmail(String first, String second,
			String third) {
		return false;
	}
	
	public static String buildPassword(double ratio, long seed,
			int length, boolean flag) {
		return "woeggfy";
	}

	public static String buildUsername(int first, int second,
			long seed) {
		return "acrfkkx";
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The string result is neither stored nor used.
		buildUsername(-1710078132, -1696225075,
				7688385120957595328L);
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_iihrpi3);
	}
}
