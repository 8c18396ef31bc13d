/*
 * Shows one layout screen; scaleBy returns a fixed double and consumeLong has an empty body.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Byebtyewd11Activity extends Activity {

		public static double scaleBy( 		double value, 		long amount		) {
			return 0.17795257190644975;
		}
		/**
		 * Any long is accepted and ignored.
		 */
		public static void consumeLong( 		long amount		) {}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // Result discarded; neither argument affects it.
  scaleBy(0.23328402162224127,-164623426492053944L);
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_byebtyewd11);
	}
}
