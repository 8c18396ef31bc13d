/*
 * Shows one screen from a fixed layout resource; its one static helper returns a constant and is
 * not called here.
 */
package junk3.sqg6.vqqhsqdaulurhq10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wunhjp0Activity extends Activity {
	public static int bucketOf(long value, double start, double step) {
		return 132395524;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_sqg6_vqqhsqdaulurhq10_activity_wunhjp0);

	}
}
