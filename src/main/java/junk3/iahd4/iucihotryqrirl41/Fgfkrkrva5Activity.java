/*
 * On creation, hands fixed values to an empty banner renderer and then inflates the layout.
 */
package junk3.iahd4.iucihotryqrirl41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fgfkrkrva5Activity extends Activity {


	/**
	 * Has no body, so the gain, label, limit and mid passed in have no effect and nothing is
	 * drawn.
	 */
	public static void renderBanner(float gain, String label, int limit, double mid) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		renderBanner(0.054536164f, "uquvmu", -1080850271, 0.8301202389854304d);
		setContentView(R.layout.junk3_iahd4_iucihotryqrirl41_activity_fgfkrkrva5);
	}
}
