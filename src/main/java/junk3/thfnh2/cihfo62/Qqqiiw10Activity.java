/*
 * Shows one screen from a fixed layout resource after passing a preset record string to a duration
 * reader whose result is dropped.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qqqiiw10Activity extends Activity {
	public static long readDuration(String record) {
		return -60041287089370631L;
	}

	/**
	 * The reset flag has no effect on the returned long.
	 */
	public static long accumulateCount(String name, int threshold, long total, boolean reset) {
		return 8367239178656503508L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String record = "wdeckj";
		readDuration(record);
		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_qqqiiw10);

	}
}
