/*
 * Shows one layout screen after calling codeNumber, which returns one fixed int for any amount,
 * count or flag and whose result is dropped.
 */
package junk8.lg5.ltllihaqijlabi40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Iheypkw5Activity extends Activity {

		public static int codeNumber( 		long amount, 		int count, boolean flag		) {
			return -1892211511;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  codeNumber(3696297773425787123L,-834763418,true);
 		setContentView(R.layout.junk8_lg5_ltllihaqijlabi40_activity_iheypkw5);
	}
}
