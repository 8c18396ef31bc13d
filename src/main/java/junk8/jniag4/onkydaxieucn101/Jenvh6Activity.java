/*
 * Shows one layout screen; each static helper returns a fixed value, and onCreate calls checkName
 * before inflating the layout.
 */
package junk8.jniag4.onkydaxieucn101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jenvh6Activity extends Activity {

		/**
		 * Returns false for any name, including null or empty, because the argument is never read.
		 */
		public static boolean checkName( String name							) {
			return false;
		}
		public static long baseTimestamp (		) {
			return -8397331137546135545L;
		}
		public static double mixDouble( 		int first, 		int second		) {
			return 0.6678536161185555;
		}
		public static float sampleFloat( boolean flag, 		int count		) {
			return 0.17579842F;
		}
		public static double computeScore( String name, float factor, boolean flag			) {
			return 0.0618515505590056;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // Its false result is dropped.
  checkName("lnwkjwnyl");
 		setContentView(R.layout.junk8_jniag4_onkydaxieucn101_activity_jenvh6);
	}
}
