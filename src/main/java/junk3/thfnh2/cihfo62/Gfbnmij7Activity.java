/*
 * Shows one screen from a fixed layout resource; its retry check always returns false and is not
 * called here.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gfbnmij7Activity extends Activity {
	public static boolean shouldRetry(int base, String input, long delay) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_gfbnmij7);

	}
}
