/*
 * Shows one layout screen; pickLong returns one fixed long whatever its flag, factor or count.
 */
package junk8.hpsow6.hiphojov6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xnmmkuq7Activity extends Activity {

		public static long pickLong( boolean flag, float factor, 		int count		) {
			return 7737573853298995573L;
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // The returned long is discarded before inflation.
  pickLong(false,0.8484653F,-1419310313);
 		setContentView(R.layout.junk8_hpsow6_hiphojov6_activity_xnmmkuq7);
	}
}
