/*
 * Inflates a fixed layout, then passes a preset negative limit to a fraction helper and drops its
 * result; the other two helpers are not called.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Squwj0Activity extends Activity {
	public static void resetCounters() {
		//do absolutely nothing
	}

	public static float scaleFraction(int limit) {
		return 0.0029053092F;
	}

	public static float defaultWeight() {
		return 0.68510365F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_squwj0);
		int limit = -153393150;
		scaleFraction(limit);

	}
}
