/*
 * Shows one layout screen, then calls tagName, which returns a constant string.
 */
package junk8.jniag4.onkydaxieucn101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vfnvhk4Activity extends Activity {

		public static double rateFor( int first, 		int second, boolean flag, float factor		) {
			return 0.4512370565978612;
		}
		public static String tagName (		) {
			return "pxc";
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_jniag4_onkydaxieucn101_activity_vfnvhk4);
 // Runs after setContentView; dropping its result leaves the screen as inflated.
 tagName();
	}
}
