/*
 * Shows one screen from a fixed layout resource after calling a label formatter with a preset
 * scale, text and count and dropping the string it returns.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lebftmu11Activity extends Activity {
	/**
	 * Returns the same double for any point.
	 */
	public static double computeDistance(double x, double y, float extra, float base) {
		return 0.20499077833781132;
	}

	public static String formatLabel(float scale, String text, int count) {
		return "jiam";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float scale = 0.8164989F;
		String text  = "lrbj";
		int count = -1702757565;
		formatLabel(scale,text,count);

		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_lebftmu11);

	}
}
