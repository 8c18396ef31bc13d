/*
 * Activity that shows its own layout; the static helpers return constants unrelated to their
 * arguments, and updateStatus has an empty body.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Efhtiong1Activity extends Activity {

	public static long calculateBonus(long base, double ratio, long extra) {
		return -7902642411154701362L;
	}
	
	public static int sumScores(long total, double weight) {
		return 2053065956;
	}
	
	public static void updateStatus(boolean active, long value, double ratio,
			boolean visible) {
	}

	public static boolean hasAvatar() {
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result, always true, is discarded, so this call has no effect on what
		// follows.
		Efhtiong1Activity.hasAvatar();
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_efhtiong1);
	}
}
