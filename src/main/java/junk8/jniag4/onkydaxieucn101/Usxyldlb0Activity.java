/*
 * Shows one layout screen; both boolean helpers return true and codeFor returns one int, each for
 * any argument.
 */
package junk8.jniag4.onkydaxieucn101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Usxyldlb0Activity extends Activity {

		public static boolean isValid( int value							) {
			return true;
		}
		public static boolean testCombo( double value, float factor, boolean flag			) {
			return true;
		}
		/**
		 * Same string on every call.
		 */
		public static String fixedName (		) {
			return "ynexqqepf";
		}
		public static int codeFor( int value							) {
			return 34907002;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // testCombo's true result is discarded; changing these literals would not alter behaviour.
  testCombo(0.9305902543650939,0.8847223F,true);
 		setContentView(R.layout.junk8_jniag4_onkydaxieucn101_activity_usxyldlb0);
	}
}
