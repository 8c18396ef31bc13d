/*
 * Inflates a fixed layout, then passes a preset name and base to an event recorder with an empty
 * body; the other static helpers return constants or do nothing.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dyxxwgg4Activity extends Activity {
	public static int mapCode(long scale, int base, String limit, double factor) {
		return 905907702;
	}

	public static void warmUp(int level) {
		//do absolutely nothing
	}

	/**
	 * Returns false for every level and key.
	 */
	public static boolean isAllowed(int level, float key) {
		return false;
	}

	public static void recordEvent(String name, long base) {
		//do absolutely nothing
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_dyxxwgg4);
		String name = "eegerjhpwt";
		long base = 2652590706031652773L;
		recordEvent(name,base);

	}
}
