/*
 * Shows one layout screen; onCreate calls none of the three static helpers, which each return a
 * constant for any input.
 */
package junk8.jniag4.onkydaxieucn101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fynobbnp2Activity extends Activity {

		public static float weightValue( boolean flag, 		long amount, int count, float factor		) {
			return 0.26370776F;
		}
		/**
		 * The name argument may be null, since no parameter is read.
		 */
		public static float blendFloat( float first, 			float second, String name, 			float third		) {
			return 0.25156182F;
		}
		public static String fixedLabel (		) {
			return "pddmkoushq";
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 		setContentView(R.layout.junk8_jniag4_onkydaxieucn101_activity_fynobbnp2);
	}
}
