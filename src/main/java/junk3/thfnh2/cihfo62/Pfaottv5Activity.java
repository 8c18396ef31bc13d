/*
 * Shows one screen from a fixed layout resource after calling a blank check on a preset string.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pfaottv5Activity extends Activity {
	/**
	 * Returns false for any text, null included.
	 */
	public static boolean isBlank(String text) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String text = "sjt";
		isBlank(text);
		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_pfaottv5);

	}
}
