/*
 * Shows one layout screen; pickText returns one fixed string for any two strings, flag and factor.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rfsaof6Activity extends Activity {

		public static String pickText( String first, String second, boolean flag, 		float factor		) {
			return "kkacaqp";
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // The returned string is not used.
  pickText("pajhfduomd","nkl",true,0.5731765F);
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_rfsaof6);
	}
}
