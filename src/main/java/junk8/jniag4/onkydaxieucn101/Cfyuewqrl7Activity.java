/*
 * Shows one layout screen; its four static helpers each return a constant and read none of their
 * arguments.
 */
package junk8.jniag4.onkydaxieucn101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cfyuewqrl7Activity extends Activity {

		public static double ratioOf( 		double first, double second, String name, 		long amount		) {
			return 0.41168582478093474;
		}
		public static long sentinelLong( float factor									) {
			return -920432286531314875L;
		}
		/**
		 * Returns true for any count, value or amount.
		 */
		public static boolean isEnabled( int count, double value, 		long amount		) {
			return true;
		}
		public static String labelFromLong( 		long id								) {
			return "fhkdpoe";
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // Result discarded; the factor passed has no bearing on the returned long.
  sentinelLong(0.20233685F);
 		setContentView(R.layout.junk8_jniag4_onkydaxieucn101_activity_cfyuewqrl7);
	}
}
