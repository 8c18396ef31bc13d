/*
 * Shows one layout screen; nameFor returns a fixed string and countText a fixed int, neither one
 * reading its inputs.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jpqtykmr2Activity extends Activity {

		public static String nameFor( double value, float factor, String name			) {
			return "nljgmamykp";
		}
		public static int countText( String name, float factor				) {
			return -509418381;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // The int is discarded before inflation.
  countText("lrvu",0.556849F);
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_jpqtykmr2);
	}
}
