/*
 * Shows one layout screen; codeFrom, sampleScale and stampFrom return constants for any input, and
 * noOp has an empty body.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rybcytwl7Activity extends Activity {

		public static int codeFrom( boolean flag, String name, double value		) {
			return -223991537;
		}
		public static float sampleScale( int value							) {
			return 0.61354977F;
		}
		public static void noOp (		) {}
		public static long stampFrom( 		double value, long amount, 		int count, double other		) {
			return 2475903515202381853L;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // sampleScale's float is discarded, so the int passed has no effect on what follows.
  sampleScale(1265026553);
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_rybcytwl7);
	}
}
