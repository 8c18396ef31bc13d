/*
 * Shows one screen from its layout; fetchFactor returns a constant float and is called once before
 * the layout is set.
 */
package junk7.xdorx1.iavhhhkbfhdvm8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ywluxsjdu0Activity extends Activity {
	public static float fetchFactor(){return 0.20003265F;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchFactor();
		setContentView(R.layout.junk7_xdorx1_iavhhhkbfhdvm8_activity_ywluxsjdu0);
	}
}
