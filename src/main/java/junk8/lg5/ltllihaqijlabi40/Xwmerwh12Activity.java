/*
 * Shows one layout screen; passThrough returns false for any flag, isMatch true for any pair, and
 * fixedNumber a constant int.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xwmerwh12Activity extends Activity {

		/**
		 * Despite the parameter, passThrough(true) also gives false.
		 */
		public static boolean passThrough( boolean flag							) {
			return false;
		}
		public static boolean isMatch( int first, 		int second		) {
			return true;
		}
		public static int fixedNumber (		) {
			return -2024877964;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  passThrough(false);
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_xwmerwh12);
	}
}
