/*
 * Inflates a fixed layout, then passes three false flags to a static weight helper whose result is
 * not kept.
 */
package junk3.no1.ehafygui72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qjvtepym5Activity extends Activity {
	/**
	 * Returns one fixed float for all eight flag combinations.
	 */
	public static float measureWeight(boolean first, boolean second, boolean flagA) {
		return 0.02575475F;
	}

	public static void clearSelection() {
		//do absolutely nothing
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_no1_ehafygui72_activity_qjvtepym5);
		boolean first = false;
		boolean second = false;
		boolean flagA = false;
		measureWeight(first,second,flagA);

	}
}
