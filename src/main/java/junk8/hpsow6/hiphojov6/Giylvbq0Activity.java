/*
 * Shows one layout screen; each static helper ignores its arguments and returns a fixed value.
 */
package junk8.hpsow6.hiphojov6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Giylvbq0Activity extends Activity {

		public static String fixedText(		) {
			return "fqiltsloe";
		}
		public static int computeCode( float ratio, 		long amount		) {
			return -1071623687;
		}
		public static float readRatio( boolean flag							) {
			return 0.59228575F;
		}

		public static String formatLabel( int count, String name, float factor		) {
			return "bunnrcp";
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // formatLabel returns the same string for any input, and the result is dropped, so this call
  // leaves the activity unchanged.
  formatLabel(-1784071520,"dsaxu",0.97217196F);
 		setContentView(R.layout.junk8_hpsow6_hiphojov6_activity_giylvbq0);
	}
}
