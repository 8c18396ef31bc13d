/*
 * Shows one screen from a fixed layout resource after calling a notice method with an empty body;
 * the marker method is also empty, and the area helper returns a constant.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vxxtvpj12Activity extends Activity {
	public static void showNotice(String value) {
		//do absolutely nothing
	}

	public static void drawMarker(double x, double y, int color) {
		//do absolutely nothing
	}

	public static double computeArea(double ratio, int width, int base, String unit) {
		return 0.15452977549998625;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String value = "oegti";
		showNotice(value);
		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_vxxtvpj12);

	}
}
