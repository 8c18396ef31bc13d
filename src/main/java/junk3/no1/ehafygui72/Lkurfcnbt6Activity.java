/*
 * Shows one screen from a fixed layout resource; its static helpers each return a constant, and
 * onCreate calls none of them.
 */
package junk3.no1.ehafygui72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lkurfcnbt6Activity extends Activity {
	public static long scaleDuration(long threshold) {
		return 3757487499793350966L;
	}

	public static float defaultOpacity() {
		return 0.23378766F;
	}

	public static int defaultCount() {
		return -930353911;
	}

	public static int roundToInt(double ratio) {
		return 1048995279;
	}

	/**
	 * Never reads text, so null or malformed input still yields the same long without throwing.
	 */
	public static long parseTimestamp(String text) {
		return 3285610479627077361L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_no1_ehafygui72_activity_lkurfcnbt6);

	}
}
