/*
 * Shows one screen from a fixed layout resource after calling a static check whose boolean result
 * onCreate does not use.
 */
package junk3.no1.ehafygui72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kjtrcn1Activity extends Activity {
	/**
	 * Returns the same int for any key and label.
	 */
	public static int resolveCode(int key, String label, boolean valueA) {
		return -1925543864;
	}

	/**
	 * Always returns false, whatever the flag and time.
	 */
	public static boolean checkExpired(boolean flagA, long time) {
		return false;
	}

	public static double computeRatio(boolean flag) {
		return 0.437196375498491;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean valueA = false;
		long time   = -7512322616502909860L;
		checkExpired(valueA, time);
		setContentView(R.layout.junk3_no1_ehafygui72_activity_kjtrcn1);

	}
}
