/*
 * Shows one screen from a fixed layout resource; its two static helpers each return a constant,
 * and onCreate calls neither.
 */
package junk3.sqg6.vqqhsqdaulurhq10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qyqqwjo4Activity extends Activity {
	/**
	 * The seed does not affect the result.
	 */
	public static int pickIndex(double extra, long seed) {
		return -547023006;
	}

	public static float lookupRate(long extra) {
		return 0.3317606F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_sqg6_vqqhsqdaulurhq10_activity_qyqqwjo4);

	}
}
