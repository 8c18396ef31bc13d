/*
 * Activity that sets its layout and then calls applyTax; every helper returns a constant no matter
 * what is passed, so neither the call order nor the amounts change anything.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wiayesm9Activity extends Activity {

	public static int countLines(int count, double ratio) {
		return 1227718466;
	}
	
	public static float shippingCost() {
		return 0.46741927F;
	}
	
	public static String buildOrderId(int first, double ratio, int second, float weight) {
		return "ojvbeci";
	}
	
	/**
	 * The amount is ignored, and any input yields this one value.
	 */
	public static float applyTax(float amount) {
		return 0.31632668F;
	}

	public static float priceLine(String first, String second) {
		return 0.1908148F;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_wiayesm9);
		applyTax(0.41387904F);
	}
}
