/*
 * Shows one layout screen; textCode and scaleFloat return constants whatever their inputs, and
 * alwaysOn returns true.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Isypc1Activity extends Activity {

		public static String textCode( 		int count, 		long amount, String name, 		long other		) {
			return "iaixqtm";
		}
		public static boolean alwaysOn (		) {
			return true;
		}
		public static float scaleFloat( 		int count, 		long amount, String name		) {
			return 0.7456097F;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // The float from scaleFloat is discarded, so these argument values have no effect.
  scaleFloat(955911240,8040429404260099920L,"ykvkgpdbbj");
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_isypc1);
	}
}
