/*
 * Shows one layout screen; its three static helpers each return a constant and ignore their
 * arguments.
 */
package junk8.jniag4.onkydaxieucn101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wrnltk1Activity extends Activity {

		public static float pickFloat( 		int value, boolean flag, 		int count		) {
			return 0.07988578F;
		}
		public static String labelFor( 		double value, String name, 		int count, 		float factor		) {
			return "uaae";
		}
		public static String textFor( boolean flag							) {
			return "gcuvlwxc";
		}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  // labelFor returns the same string for these or any other arguments, and that string is
  // discarded.
  labelFor(0.3342849910114677,"rkqsvikoip",-101761862,0.5873724F);
 		setContentView(R.layout.junk8_jniag4_onkydaxieucn101_activity_wrnltk1);
	}
}
