/*
 * Shows one layout screen; every static helper returns a constant whatever its arguments.
 */
package junk8.hpsow6.hiphojov6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cwpssohsn6Activity extends Activity {

		public static boolean checkText( String text		) {
			return false;
		}
		public static float scaleValue( boolean flag, int count, float factor, 		long amount		) {
			return 0.52993417F;
		}
		public static String labelFromFloat( float value							) {
			return "viwdpeqxc";
		}
		public static long sentinelLong (		) {
			return -3073120404328636923L;
		}

		public static int fixedCode(		) {
			return 1925048989;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // The int from fixedCode is discarded and the call touches no state, so its place before
  // setContentView does not matter.
  fixedCode();
 		setContentView(R.layout.junk8_hpsow6_hiphojov6_activity_cwpssohsn6);
	}
}
