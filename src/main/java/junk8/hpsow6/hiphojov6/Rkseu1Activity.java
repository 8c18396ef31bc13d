/*
 * Shows one layout screen after calling doNothing, whose empty body leaves no state behind, so the
 * order of the two calls is immaterial.
 */
package junk8.hpsow6.hiphojov6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rkseu1Activity extends Activity {

		public static void doNothing (		) {}	
 		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
  doNothing();
 		setContentView(R.layout.junk8_hpsow6_hiphojov6_activity_rkseu1);
	}
}
