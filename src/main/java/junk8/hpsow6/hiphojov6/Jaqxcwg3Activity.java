/*
 * Shows one layout screen; both static helpers return fixed values and never read their arguments.
 */
package junk8.hpsow6.hiphojov6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jaqxcwg3Activity extends Activity {

		public static double scaleDouble( 		long amount, 		double value		) {
			return 0.33209110081689863;
		}
		public static String describeId( 		long id								) {
			return "vjceqqqa";
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // The string from describeId is discarded, so this call does not change the screen.
  describeId(-5460695705759919287L);
 		setContentView(R.layout.junk8_hpsow6_hiphojov6_activity_jaqxcwg3);
	}
}
