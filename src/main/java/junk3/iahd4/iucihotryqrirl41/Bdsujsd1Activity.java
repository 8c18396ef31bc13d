/*
 * Creation only inflates this activity's layout; neither static helper is called from onCreate.
 */
package junk3.iahd4.iucihotryqrirl41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bdsujsd1Activity extends Activity {


	/**
	 * Empty body, so opacity and score have no effect.
	 */
	public static void notifyUpdate(long opacity, float score) {
	}
	/**
	 * Returns true for every input, including a null key or path, since no argument is read.
	 */
	public static boolean validateInput(boolean ccw, float scale, String key, String path) { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_iahd4_iucihotryqrirl41_activity_bdsujsd1);
	}
}
