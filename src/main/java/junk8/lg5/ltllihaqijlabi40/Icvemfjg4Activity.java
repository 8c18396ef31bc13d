/*
 * Shows one layout screen; labelPair returns a fixed string and hashPair a fixed long, neither
 * reading its arguments.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Icvemfjg4Activity extends Activity {

		public static String labelPair( 		double value, 		long amount, boolean flag, 		long other		) {
			return "llupro";
		}
		public static long hashPair( String first, 		String second, 		long amount		) {
			return 7313449270865578184L;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // hashPair gives the same long for any pair of strings, and the value is dropped.
  hashPair("kbijjpnfir","teglayku",641330860946413739L);
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_icvemfjg4);
	}
}
