/*
 * Shows one screen from a fixed layout resource after an eligibility check on a preset id, score,
 * weight and text; the check's result is not used, and onCreate calls none of the other helpers.
 */
package junk3.sqg6.vqqhsqdaulurhq10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pigbyj3Activity extends Activity {
	public static double calculateTotal(String label, boolean flag, float base) {
		return 0.8990588935538658;
	}

	public static long deriveStamp(float threshold, long time, float factor, float offset) {
		return 1624609156544417296L;
	}

	/**
	 * Always false, whatever the id, score, weight or extra.
	 */
	public static boolean isEligible(long id, double score, float weight, String extra) {
		return false;
	}

	public static void flushBuffer() {
		//do absolutely nothing
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long id = -2699475673718862791L;
		double score = 0.28923961154786293;
		float weight = 0.33568156F;
		String extra  = "ogusjk";
		isEligible(id,score,weight,extra);

		setContentView(R.layout.junk3_sqg6_vqqhsqdaulurhq10_activity_pigbyj3);

	}
}
