/*
 * Shows one layout screen; its five static helpers each return a constant without reading
 * arguments, and onCreate calls codeOf before setting the layout.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dwoqjlbpv8Activity extends Activity {

		/**
		 * Returns the same int for any amount and name, null name included.
		 */
		public static int codeOf( 		long amount, String name						) {
			return 222417002;
		}
		public static long timeOf( double value, boolean flag, 		int count		) {
			return 2801196140898226835L;
		}
		public static double baseValue (		) {
			return 0.03803961055143157;
		}
		public static String tagOf( boolean flag, 		int count, float factor, double value		) {
			return "xto";
		}
		public static String nameOf( double value					) {
			return "hoababnye";
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  codeOf(1596000501632476791L,"ddg");
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_dwoqjlbpv8);
	}
}
