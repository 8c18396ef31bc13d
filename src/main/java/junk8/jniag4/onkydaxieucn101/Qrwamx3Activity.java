/*
 * Shows one layout screen; the four static helpers each return a constant, and onCreate calls
 * stampLong and discards the result.
 */
package junk8.jniag4.onkydaxieucn101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qrwamx3Activity extends Activity {

		public static long stampLong( 		double first, boolean flag, 		double second		) {
			return 2921763548722505027L;
		}
		public static int countItems( float factor, 		int count, 		long amount		) {
			return -462577337;
		}
		/**
		 * Returns true on every call.
		 */
		public static boolean isReady (		) {
			return true;
		}
		/**
		 * Gives the same double whether flag is true or false.
		 */
		public static double halfRatio( boolean flag							) {
			return 0.11710215685397662;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  stampLong(0.710617062683969,true,0.9190185950112448);
 		setContentView(R.layout.junk8_jniag4_onkydaxieucn101_activity_qrwamx3);
	}
}
