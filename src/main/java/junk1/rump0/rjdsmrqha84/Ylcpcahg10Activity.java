/*
 * Activity that calls paymentRate before setting its layout; isPaymentAccepted always returns
 * false, and the other helpers return constants regardless of their arguments.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ylcpcahg10Activity extends Activity {

	public static boolean isPaymentAccepted(double amount, long id,
			String text) {
		return false;
	}
	
	public static double chargeAmount(long id, double amount) {
		return 0.8811840712771523;
	}
	
	public static float discountRate(String first, boolean flag,
			String second, int count) {
		return 0.418132F;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned rate is ignored, so removing this call would change nothing visible.
		paymentRate();
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_ylcpcahg10);
	}

	public static float paymentRate() {
		return 0.26281554F;
	}
}
