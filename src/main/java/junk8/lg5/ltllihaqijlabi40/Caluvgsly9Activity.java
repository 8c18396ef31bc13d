/*
 * Shows one layout screen; decorate returns a fixed string and isLarge returns false, each for any
 * input.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Caluvgsly9Activity extends Activity {

		public static String decorate( float factor, String name					) {
			return "pxxcisy";
		}
		public static boolean isLarge( double value, 	int count		) {
			return false;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // The false from isLarge is not used before inflation.
  isLarge(0.6437771883570237,-666022239);
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_caluvgsly9);
	}
}
