/*
 * Shows one layout screen; each of the five static helpers returns a fixed number regardless of
 * input.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Foagrarhh0Activity extends Activity {

		public static float ratioFloat( 		double value, 		long amount		) {
			return 0.48539543F;
		}
		public static int mixCount( 		long first, 		long second		) {
			return 47215385;
		}
		public static float fixedWeight (		) {
			return 0.16882181F;
		}
		public static float weightOf( boolean flag							) {
			return 0.40420604F;
		}
		/**
		 * count may be any int, even negative; neither it nor name is read, so the result never
		 * changes.
		 */
		public static int keyCode( 		String name, int count		) {
			return 1808492881;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // Result dropped.
  keyCode("qsnbppffte",2045984874);
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_foagrarhh0);
	}
}
