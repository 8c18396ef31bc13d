/*
 * Shows one layout screen; checkFlag returns false for every int.
 */
package junk8.hpsow6.hiphojov6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vvodyr4Activity extends Activity {

		public static boolean checkFlag( int value							) {
			return false;
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_hpsow6_hiphojov6_activity_vvodyr4);
 // Called after the layout is set; its false result is dropped, so nothing changes.
 checkFlag(1083038807);
	}
}
