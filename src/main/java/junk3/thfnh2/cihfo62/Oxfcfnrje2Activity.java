/*
 * Shows one screen from a fixed layout resource; its three static helpers each return a constant,
 * and onCreate calls none of them.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Oxfcfnrje2Activity extends Activity {
	/**
	 * Gives the same result for true and false.
	 */
	public static double scaleFactor(boolean key) {
		return 0.4912185148224325;
	}

	public static String summarizeRange(int key, double base) {
		return "bxrqvcvc";
	}

	public static float baseRatio() {
		return 0.90371925F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_oxfcfnrje2);

	}
}
