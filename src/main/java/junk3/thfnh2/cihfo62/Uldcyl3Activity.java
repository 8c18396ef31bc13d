/*
 * Shows one screen from a fixed layout resource after calling a percent formatter whose string
 * result is not kept.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Uldcyl3Activity extends Activity {
	public static String formatPercent(float extra) {
		return "qtmmy";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float extra  = 0.4726826F;
		formatPercent(extra);

		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_uldcyl3);

	}
}
