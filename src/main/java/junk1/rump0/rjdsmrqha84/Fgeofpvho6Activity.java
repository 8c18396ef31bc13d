/*
 * Activity that displays its own layout; each static helper returns a constant whatever its input,
 * so callers get the same title, duration, factor, column or stamp every time.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fgeofpvho6Activity extends Activity {

	public static String formatTitle(String title, boolean flag,
			long value) {
		return "klk";
	}
	
	public static long parseDuration(float amount) {
		return 7178381775565867592L;
	}
	
	public static double scaleFactor(int size) {
		return 0.10827712858004435;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned factor is discarded before the layout is set.
		Fgeofpvho6Activity.scaleFactor(882621633);
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_fgeofpvho6);
	}

	public static int pickColumn(int index, boolean flag, float ratio) {
		return -1440202297;
	}

	public static long roundStamp(double first, double second) {
		return -9010828332670821079L;
	}
}
