/*
 * Shows one layout screen; its five static helpers each return a fixed value, and onCreate calls
 * computeIndex and drops the int it gives.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yfnkka3Activity extends Activity {

		public static String labelInt( int value							) {
			return "qxqkt";
		}
		public static float fixedRatio (		) {
			return 0.27069718F;
		}
		/**
		 * Returns true for any pair, even when min is greater than max, such as checkRange(5.0,
		 * 1.0).
		 */
		public static boolean checkRange( double min, double max					) {
			return true;
		}
		public static int computeIndex( double value, 		float factor, 		long amount, 	int count		) {
			return 1289491946;
		}

		public static String tagFloat( float factor							) {
			return "sisxnnags";
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  computeIndex(0.5550678393766225,0.0916993F,-2655895406953401319L,-676547371);
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_yfnkka3);
	}
}
