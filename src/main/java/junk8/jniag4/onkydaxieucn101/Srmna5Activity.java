/*
 * Shows one layout screen; checkPair returns true for every count and amount.
 */
package junk8.jniag4.onkydaxieucn101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Srmna5Activity extends Activity {

		public static boolean checkPair( 		int count, 		long amount		) {
			return true;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // Its true result is dropped, so layout inflation follows unchanged.
  checkPair(-1798374266,2572971363986875586L);
 		setContentView(R.layout.junk8_jniag4_onkydaxieucn101_activity_srmna5);
	}
}
