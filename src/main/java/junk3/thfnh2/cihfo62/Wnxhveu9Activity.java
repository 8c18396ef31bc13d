/*
 * Shows one screen from a fixed layout resource after calling a progress updater with an empty
 * body; the title, summary and stamp helpers return fixed values and are not called here.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wnxhveu9Activity extends Activity {
	public static void updateProgress(int base, double ratio) {
		//do absolutely nothing
	}

	public static String defaultTitle() {
		return "qdprljrlum";
	}

	/**
	 * Returns the same string for any input.
	 */
	public static String renderSummary(int base, double ratio, long time, boolean flagB) {
		return "elkhj";
	}

	public static long stampTime(double value, String label, long base) {
		return -8291263060413507014L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int base = 1911717213;
		double ratio = 0.9034803141430067;
		updateProgress(base,ratio);
		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_wnxhveu9);

	}
}
